/*
 * Dagger factory for FaqModule's FaqPresenter binding. get takes a RealmService from its provider
 * on every call, hands it to the module's provideFaqPresenter and passes the result through a null
 * check. The static create and provideFaqPresenter let a component build the factory or call the
 * provision directly.
 */
package ml.malitel.malitelandroidapp.faq.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.faq.presenter.FaqPresenter;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class FaqModule_ProvideFaqPresenterFactory implements Factory<FaqPresenter> {
  private final FaqModule module;

  private final Provider<RealmService> realmServiceProvider;

  public FaqModule_ProvideFaqPresenterFactory(FaqModule module,
      Provider<RealmService> realmServiceProvider) {
    this.module = module;
    this.realmServiceProvider = realmServiceProvider;
  }

  @Override
  public FaqPresenter get() {
    return provideFaqPresenter(module, realmServiceProvider.get());
  }

  public static FaqModule_ProvideFaqPresenterFactory create(FaqModule module,
      Provider<RealmService> realmServiceProvider) {
    return new FaqModule_ProvideFaqPresenterFactory(module, realmServiceProvider);
  }

  public static FaqPresenter provideFaqPresenter(FaqModule instance,
      RealmService realmService) {
    // A null from the module method throws with this message, because that method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.provideFaqPresenter(realmService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
