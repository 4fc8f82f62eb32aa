/*
 * Sets the adapter's package-visible mContext from a Provider. injectMembers asks the provider for
 * a Context on each call and passes it to the static injectMContext, which assigns the field.
 */
package ml.malitel.malitelandroidapp.category;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListAdapter_MembersInjector implements MembersInjector<CategoryListAdapter> {
  private final Provider<Context> mContextProvider;

  public CategoryListAdapter_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<CategoryListAdapter> create(Provider<Context> mContextProvider) {
    return new CategoryListAdapter_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(CategoryListAdapter instance) {
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMContext(CategoryListAdapter instance, Context mContext) {
    instance.mContext = mContext;
  }
}
