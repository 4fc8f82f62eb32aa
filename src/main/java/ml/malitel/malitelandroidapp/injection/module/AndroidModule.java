/*
 * Dagger module that provides the application as the Context, and derives Resources and the
 * default SharedPreferences from whatever Context the graph supplies.
 */
package ml.malitel.malitelandroidapp.injection.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

import ml.malitel.malitelandroidapp.MalitelApplication;

@Module
public class AndroidModule {

    private final MalitelApplication mApplication;

    public AndroidModule(MalitelApplication application) {
        mApplication = application;
    }

    @Provides
    Context providesContext() {
        return mApplication;
    }

    @Provides
    Resources providesResources(Context context) {
        return context.getResources();
    }

    @Provides
    SharedPreferences providesSharedPreferences(Context context) {
        // This is the same default preferences file that Settings reads and writes through
        // PreferenceManager.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
