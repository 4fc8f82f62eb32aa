/*
 * Tells Dagger how to build the FAQ presenter: every request gets a new FaqPresenterImpl that
 * wraps the RealmService supplied by the graph.
 */
package ml.malitel.malitelandroidapp.faq.injection;

import dagger.Provides;

import ml.malitel.malitelandroidapp.faq.presenter.FaqPresenter;
import ml.malitel.malitelandroidapp.faq.presenter.FaqPresenterImpl;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

@dagger.Module
public class FaqModule {

    @Provides
    FaqPresenter provideFaqPresenter(RealmService realmService) {
        return new FaqPresenterImpl(realmService);
    }
}
