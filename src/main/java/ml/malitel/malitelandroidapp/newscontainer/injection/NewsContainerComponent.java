/*
 * Dagger subcomponent, scoped by NewsContainerScope and built from NewsContainerModule, that fills
 * the injected fields of a NewsContainerFragment.
 */
package ml.malitel.malitelandroidapp.newscontainer.injection;

import dagger.Subcomponent;

import ml.malitel.malitelandroidapp.newscontainer.NewsContainerFragment;

@NewsContainerScope
@Subcomponent(
        modules = {
                NewsContainerModule.class
        }
)

public interface NewsContainerComponent {
    void inject(NewsContainerFragment fragment);
}
