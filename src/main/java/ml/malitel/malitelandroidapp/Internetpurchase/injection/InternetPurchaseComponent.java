/*
 * Dagger subcomponent built from InternetPurchaseModule; its single inject method fills the
 * @Inject fields of InternetPurchaseFragment.
 */
package ml.malitel.malitelandroidapp.Internetpurchase.injection;

import dagger.Subcomponent;

import ml.malitel.malitelandroidapp.Internetpurchase.view.viewcontroller.InternetPurchaseFragment;

@Subcomponent(modules = {InternetPurchaseModule.class})
@InternetPurchaseScope
public interface InternetPurchaseComponent {
    void inject(InternetPurchaseFragment fragment);
}
