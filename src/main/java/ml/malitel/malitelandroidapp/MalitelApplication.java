/*
 * Application object that sets up process-wide services at start: analytics, the dependency graph,
 * the Realm database and a pending-push flag. It lazily creates the app component, the web service
 * client, the YouTube connector and an IO scheduler, and returns the same instance on later calls.
 * Feature subcomponents are derived from the app component with plus and held in fields until
 * their release method clears them. saveBannersIntoInternal downloads product pictures and stores
 * them under each product's name.
 */
package ml.malitel.malitelandroidapp;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;
import java.util.concurrent.ExecutionException;

import ml.malitel.malitelandroidapp.Internetpurchase.injection.InternetPurchaseComponent;
import ml.malitel.malitelandroidapp.Internetpurchase.injection.InternetPurchaseModule;
import ml.malitel.malitelandroidapp.category.injection.CategoryComponent;
import ml.malitel.malitelandroidapp.category.injection.CategoryModule;
import ml.malitel.malitelandroidapp.faq.injection.FaqComponent;
import ml.malitel.malitelandroidapp.faq.injection.FaqModule;
import ml.malitel.malitelandroidapp.injection.component.ApplicationComponent;
import ml.malitel.malitelandroidapp.injection.component.DaggerApplicationComponent;
import ml.malitel.malitelandroidapp.injection.module.AndroidModule;
import ml.malitel.malitelandroidapp.injection.module.ApplicationModule;
import ml.malitel.malitelandroidapp.kiosque.injection.KiosqueComponent;
import ml.malitel.malitelandroidapp.kiosque.injection.KiosqueModule;
import ml.malitel.malitelandroidapp.model.Settings;
import ml.malitel.malitelandroidapp.model.entity.Picture;
import ml.malitel.malitelandroidapp.model.entity.Product;
import ml.malitel.malitelandroidapp.newscontainer.injection.NewsContainerComponent;
import ml.malitel.malitelandroidapp.newscontainer.injection.NewsContainerModule;
import ml.malitel.malitelandroidapp.products.injection.ProductComponent;
import ml.malitel.malitelandroidapp.products.injection.ProductModule;
import ml.malitel.malitelandroidapp.promos.injection.PromotionComponent;
import ml.malitel.malitelandroidapp.promos.injection.PromotionModule;
import ml.malitel.malitelandroidapp.service.MalitelService;
import ml.malitel.malitelandroidapp.service.YoutubeConnector;
import ml.malitel.malitelandroidapp.shortcut.injection.ShortcutComponent;
import ml.malitel.malitelandroidapp.shortcut.injection.ShortcutModule;
import ml.malitel.malitelandroidapp.utils.AndroidUtils;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class MalitelApplication extends Application {

    private static final String TAG = "MalitelApplication";
    private ApplicationComponent mAppComponent;
    private MalitelService malitelService;
    private YoutubeConnector youtubeConnector;
    private Scheduler defaultSubscribeScheduler;

    private FaqComponent faqComponent;
    private ProductComponent productComponent;
    private CategoryComponent categoryComponent;
    private ShortcutComponent shortcutComponent;
    private KiosqueComponent kiosqueComponent;
    private PromotionComponent promotionComponent;

    private InternetPurchaseComponent internetPurchaseComponent;

    private NewsContainerComponent newsContainerComponent;

    /**
     * Installs MultiDex support before the application is created.
     */
    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Starts the Flurry analytics session with logging on. The listener only logs when a
        // session begins.
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withListener(new FlurryAgentListener() {
                    @Override
                    public void onSessionStarted() {
                        Log.d(TAG, "Flurry session started");
                    }
                }).build(this, "YOUR_FLURRY_API_KEY");

        // Builds mAppComponent here through getAppComponent. The create methods below read the
        // field directly, so they depend on this having run, or on setAppComponent with a non-null
        // value.
        getAppComponent().inject(this);

        // Realm must be initialised with a context before a RealmConfiguration can be built and
        // set as the default.
        Realm.init(this);

        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build();


        Realm.setDefaultConfiguration(realmConfiguration);

        // Resets the pending-push flag on every process start.
        Settings.setPushPending(this, false);
    }

    public void saveBannersIntoInternal(List<Product> products) {
        for (Product product : products) {
            try {
                Picture picture = product.getPicture();
                if (picture != null) {
                    String pictureUrl = picture.getUrl();
                    if (pictureUrl != null) {
                        // Glide's get() blocks until the image is downloaded and decoded, so this
                        // loop holds its calling thread for every picture in turn.
                        Bitmap bitmap = Glide.with(this)
                                .load(pictureUrl)
                                .asBitmap()
                                .into(-1, -1)
                                .get();
                        // The bitmap is stored under the product's name, so two products with the
                        // same name write to the same entry.
                        AndroidUtils.saveBitmapToInternalStorage(this, bitmap, product.getName());
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
    }

    public static MalitelApplication get(final Context context) {
        return (MalitelApplication) context.getApplicationContext();
    }

    /**
     * A component set here is returned by getAppComponent as is, so no default one is built.
     */
    public void setAppComponent(ApplicationComponent appComponent) {
        this.mAppComponent = appComponent;
    }

    public ApplicationComponent getAppComponent() {
        if (mAppComponent == null) {
            mAppComponent = DaggerApplicationComponent.builder()
                    .androidModule(new AndroidModule(this))
                    .applicationModule(new ApplicationModule(this)).build();
        }
        return mAppComponent;
    }

    public MalitelService getMalitelService(String serviceBaseUrl) {
        // Only the base URL of the first call is used. Later calls with another URL still get the
        // cached client unless setMalitelService replaces it.
        if (malitelService == null) {
            malitelService = MalitelService.Factory.create(serviceBaseUrl);
        }
        return malitelService;
    }

    public void setMalitelService(final MalitelService malitelService) {
        this.malitelService = malitelService;
    }

    public YoutubeConnector getYoutubeConnector() {
        if (youtubeConnector == null) {
            youtubeConnector = new YoutubeConnector();
        }
        return youtubeConnector;
    }

    public Scheduler defaultSubscribeScheduler() {
        if (defaultSubscribeScheduler == null) {
            // The IO scheduler is cached on first use. Once a value is in the field, later calls
            // keep returning it.
            defaultSubscribeScheduler = Schedulers.io();
        }
        return defaultSubscribeScheduler;
    }

    public FaqComponent createFaqComponent() {
        // Each call builds a new subcomponent and overwrites the field. The same pattern holds for
        // every create method below.
        faqComponent = mAppComponent.plus(new FaqModule());
        return faqComponent;
    }

    public void releaseFaqComponent() {
        // Only clears this field. Any caller that still holds the returned component can keep
        // using it.
        faqComponent = null;
    }

    public ProductComponent createProductComponent() {
        productComponent = mAppComponent.plus(new ProductModule());
        return productComponent;
    }

    public void releaseProductComponent() {
        productComponent = null;
    }

    public PromotionComponent createPromotionComponent() {
        promotionComponent = mAppComponent.plus(new PromotionModule());
        return promotionComponent;
    }

    public void releasePromotionComponent() {
        promotionComponent = null;
    }

    public InternetPurchaseComponent createInternetPurchaseComponent() {
        internetPurchaseComponent = mAppComponent.plus(new InternetPurchaseModule());
        return internetPurchaseComponent;
    }

    public void releaseInternetPurchaseComponent() {
        internetPurchaseComponent = null;
    }

    public NewsContainerComponent createNewsContainerComponent() {
        newsContainerComponent = mAppComponent.plus(new NewsContainerModule());
        return newsContainerComponent;
    }

    public void releaseNewsContainerComponent() {
        newsContainerComponent = null;
    }

    public CategoryComponent createCategoryComponent() {
        categoryComponent = mAppComponent.plus(new CategoryModule());
        return categoryComponent;
    }

    public void releaseCategoryComponent() {
        categoryComponent = null;
    }

    public ShortcutComponent createShortcutComponent() {
        shortcutComponent = mAppComponent.plus(new ShortcutModule());
        return shortcutComponent;
    }

    public void releaseShortcutComponent() {
        shortcutComponent = null;
    }

    public KiosqueComponent createKiosqueComponent() {
        kiosqueComponent = mAppComponent.plus(new KiosqueModule());
        return kiosqueComponent;
    }

    public void releaseKiosqueComponent() {
        kiosqueComponent = null;
    }
}
