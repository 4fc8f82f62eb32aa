/*
 * Fills FaqFragment's two injected fields from Dagger providers. injectMembers asks each provider
 * for an instance, RealmService first and then FaqPresenter, and writes each instance straight
 * into the fragment's package-visible fields. The static inject methods let a component set a
 * single field without going through a provider.
 */
package ml.malitel.malitelandroidapp.faq.view.viewcontroller;

import dagger.MembersInjector;

import javax.inject.Provider;

import ml.malitel.malitelandroidapp.faq.presenter.FaqPresenter;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<RealmService> realmServiceProvider;

  private final Provider<FaqPresenter> mFaqPresenterProvider;

  public FaqFragment_MembersInjector(Provider<RealmService> realmServiceProvider,
      Provider<FaqPresenter> mFaqPresenterProvider) {
    this.realmServiceProvider = realmServiceProvider;
    this.mFaqPresenterProvider = mFaqPresenterProvider;
  }

  public static MembersInjector<FaqFragment> create(Provider<RealmService> realmServiceProvider,
      Provider<FaqPresenter> mFaqPresenterProvider) {
    return new FaqFragment_MembersInjector(realmServiceProvider, mFaqPresenterProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    // Each injectMembers call asks the providers again, so with FaqModule's unscoped binding the
    // fragment receives a new FaqPresenterImpl every time.
    injectRealmService(instance, realmServiceProvider.get());
    injectMFaqPresenter(instance, mFaqPresenterProvider.get());
  }

  public static void injectRealmService(FaqFragment instance, RealmService realmService) {
    instance.realmService = realmService;
  }

  public static void injectMFaqPresenter(FaqFragment instance, FaqPresenter mFaqPresenter) {
    instance.mFaqPresenter = mFaqPresenter;
  }
}
