/*
 * Declares a scoped subcomponent that uses ProductModule's bindings to fill the injected fields of
 * a ProductFragment when inject is called.
 */
package ml.malitel.malitelandroidapp.products.injection;

import dagger.Subcomponent;

import ml.malitel.malitelandroidapp.products.view.viewcontroller.ProductFragment;

@ProductScope
@Subcomponent(modules = {ProductModule.class})
public interface ProductComponent {
    void inject(ProductFragment fragment);
}
