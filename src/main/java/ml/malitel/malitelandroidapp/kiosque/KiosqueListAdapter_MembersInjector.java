/*
 * Dagger members injector for KiosqueListAdapter. injectMembers asks the provider for a Context
 * and assigns it to the mContext field through injectMContext.
 */
package ml.malitel.malitelandroidapp.kiosque;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KiosqueListAdapter_MembersInjector implements MembersInjector<KiosqueListAdapter> {
  private final Provider<Context> mContextProvider;

  public KiosqueListAdapter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<KiosqueListAdapter> create(Provider<Context> mContextProvider) {
    return new KiosqueListAdapter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(KiosqueListAdapter instance) {
    // This is the unqualified Context binding, not the @ApplicationContext one, because the field
    // carries no qualifier.
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(KiosqueListAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }
}
