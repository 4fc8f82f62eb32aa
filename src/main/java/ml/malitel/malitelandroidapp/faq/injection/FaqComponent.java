/*
 * Dagger subcomponent, scoped to FaqScope and built from FaqModule, that fills a FaqFragment's
 * injected fields through inject.
 */
package ml.malitel.malitelandroidapp.faq.injection;

import dagger.Subcomponent;

import ml.malitel.malitelandroidapp.faq.view.viewcontroller.FaqFragment;

@FaqScope
@Subcomponent(modules = {FaqModule.class})
public interface FaqComponent {
    void inject(FaqFragment faqFragment);
}
