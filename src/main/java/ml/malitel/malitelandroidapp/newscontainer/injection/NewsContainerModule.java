/*
 * Dagger module for the news container subcomponent; it declares no bindings.
 */
package ml.malitel.malitelandroidapp.newscontainer.injection;

import dagger.Module;

@Module
public class NewsContainerModule {

}
