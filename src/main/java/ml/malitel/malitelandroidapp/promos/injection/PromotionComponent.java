/*
 * Dagger subcomponent that builds the PromotionModule bindings under PromotionScope and fills the
 * @Inject fields of a PromotionFragment.
 */
package ml.malitel.malitelandroidapp.promos.injection;

import dagger.Subcomponent;

import ml.malitel.malitelandroidapp.promos.view.viewcontroller.PromotionFragment;

@Subcomponent(modules = {
        PromotionModule.class
})

@PromotionScope
public interface PromotionComponent {

    void inject(PromotionFragment fragment);
}
