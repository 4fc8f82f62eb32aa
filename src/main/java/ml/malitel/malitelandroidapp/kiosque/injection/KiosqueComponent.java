/*
 * Declares the Dagger subcomponent, tied to KiosqueScope and KiosqueModule, that fills the
 * injected fields of a KiosqueFragment.
 */
package ml.malitel.malitelandroidapp.kiosque.injection;

import dagger.Subcomponent;

import ml.malitel.malitelandroidapp.kiosque.view.viewcontroller.KiosqueFragment;

@KiosqueScope
@Subcomponent(modules = KiosqueModule.class)
public interface KiosqueComponent {

    void inject(KiosqueFragment kiosqueFragment);
}
