/*
 * Dagger subcomponent that fills a CategoryFragment's @Inject fields from CategoryModule's
 * bindings within CategoryScope.
 */
package ml.malitel.malitelandroidapp.category.injection;

import dagger.Subcomponent;

import ml.malitel.malitelandroidapp.category.view.viewcontroller.CategoryFragment;

@Subcomponent(modules = CategoryModule.class)
@CategoryScope
public interface CategoryComponent {
    void inject(CategoryFragment categoryFragment);
}
