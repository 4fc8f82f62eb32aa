/*
 * Dagger module that exposes the application both as Application and as the
 * @ApplicationContext-qualified Context. It also builds a RealmService on top of a Realm from
 * Realm.getDefaultInstance.
 */
package ml.malitel.malitelandroidapp.injection.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.injection.scope.ApplicationContext;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

/**
 * Built before Realm.init, so Realm is only opened when a Realm is provided.
 */
@Module
public class ApplicationModule {

    private final MalitelApplication mApplication;

    public ApplicationModule(MalitelApplication application) {
        mApplication = application;
    }

    @Provides
    Realm provideRealm() {
        // The method has no scope annotation, so each request for a Realm calls getDefaultInstance
        // again.
        return Realm.getDefaultInstance();
    }

    @Provides
    RealmService provideRealmService(final Realm realm) {
        // Dagger passes in the Realm from provideRealm above.
        return new RealmService(realm);
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }
}
