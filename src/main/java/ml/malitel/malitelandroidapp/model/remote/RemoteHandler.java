/*
 * Fetches seven kinds of catalogue data from the remote service and writes each result into Realm:
 * products, FAQs, banners, promotions, internet purchases, Mobicash and kiosque entries. Every
 * public handler follows the same path. It looks up the service for a fixed base URL and runs the
 * request on the application's default subscribe scheduler. It then receives the response on the
 * Android main thread and hands the response's results list to a new RealmService wrapping the
 * shared realm field. Failures only print a stack trace, so stored data stays as it was. Products
 * also start image saving on a separate thread once they are stored.
 */
package ml.malitel.malitelandroidapp.model.remote;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.model.entity.Banner;
import ml.malitel.malitelandroidapp.model.entity.Product;
import ml.malitel.malitelandroidapp.model.entityresponse.BannerResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.FaqResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.InternetPurchaseResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.KiosqueResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.MobicashResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.ProductResponse;
import ml.malitel.malitelandroidapp.model.entityresponse.PromosResponse;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Handlers are fire-and-forget: each returns before any response arrives, and all later work
 * happens in the observer callbacks.
 */
public class RemoteHandler {
    /**
     * Log tag for the onNext dumps of each results list.
     */
    private static final String TAG = "RemoteHandler";

    /**
     * Shared by every handler's callbacks; each onNext wraps it in a new RealmService rather than
     * keeping one around.
     */
    Realm realm;
    /**
     * The caller owns the passed Realm; nothing in this class closes it.
     */
    public RemoteHandler(Realm realm) {
        this.realm = realm;
    }

    /**
     * Starts the product request and returns at once; the Realm write and the image saving happen
     * later in onNext.
     */
    public void getProductsHandler(final Context context) {

        // The same application object supplies the service, the scheduler and, later, the image
        // saving.
        final MalitelApplication malitelApplication = MalitelApplication.get(context);
        Observable<ProductResponse> observable = malitelApplication.getMalitelService("https://telecom-api.example/api/").getProducts();
        // subscribeOn sends the network call to the default scheduler, while observeOn moves the
        // callbacks to the main thread, so the Realm writes in onNext run there and not on the
        // network thread.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(malitelApplication.defaultSubscribeScheduler())
                .subscribe(new Observer<ProductResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed: there is no retry, and nothing is written to or cleared
                // from Realm.
                e.printStackTrace();
            }

            @Override
            public void onNext(ProductResponse productResponse) {
                // Logs every product's toString, built from the results list turned into an array.
                Log.d(TAG, "onNext" + Arrays.toString(productResponse.getResults().toArray()).toString());
                new RealmService(realm).setProducts(productResponse.getResults());
                // Products are stored first; the image thread starts only after setProducts
                // returns and works from the same list that was written.
                saveImageUsingNewThread(context, productResponse.getResults());
            }
        });
    }

    /**
     * Same flow as the product handler, storing FAQ results; no image work follows.
     */
    public void faqHandler(final Context context) {
        MalitelApplication malitelApplication = MalitelApplication.get(context);
        Observable<FaqResponse> observable = malitelApplication.getMalitelService("https://telecom-api.example/api/").getFaq();
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(malitelApplication.defaultSubscribeScheduler()).subscribe(new Observer<FaqResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(FaqResponse faqResponse) {
                Log.d(TAG, "onNext" + Arrays.toString(faqResponse.getResults().toArray()).toString());
                new RealmService(realm).setFaqs(faqResponse.getResults());
            }
        });
    }

    /**
     * Same flow, but banners are stored without the log line the other handlers write.
     */
    public void bannerHandler(final Context context) {

        final MalitelApplication malitelApplication = MalitelApplication.get(context);
        Observable<BannerResponse> observable = malitelApplication.getMalitelService("https://telecom-api.example/api/").getBanners();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(malitelApplication.defaultSubscribeScheduler())
                .subscribe(new Observer<BannerResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(BannerResponse bannerResponse) {
                List<Banner> banners = bannerResponse.getResults();
                new RealmService(realm).setBanners(banners);
            }
        });
    }

    /**
     * Stores promotion results through setPromotions; like banners, nothing is logged.
     */
    public void promosHandler(final Context context) {

        final MalitelApplication malitelApplication = MalitelApplication.get(context);
        Observable<PromosResponse> observable = malitelApplication.getMalitelService("https://telecom-api.example/api/").getPromos();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(malitelApplication.defaultSubscribeScheduler())
                .subscribe(new Observer<PromosResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(PromosResponse promosResponse) {
                new RealmService(realm).setPromotions(promosResponse.getResults());
            }
        });
    }

    /**
     * Stores internet purchase results through setInternetPurchases after logging them.
     */
    public void internetPurchaseHandler(final Context context) {
        MalitelApplication malitelApplication = MalitelApplication.get(context);
        Observable<InternetPurchaseResponse> observable = malitelApplication.getMalitelService("https://telecom-api.example/api/").getInternetPurchase();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(malitelApplication.defaultSubscribeScheduler())
                .subscribe(new Observer<InternetPurchaseResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(InternetPurchaseResponse internetPurchaseResponse) {
                Log.d(TAG, "onNext" + Arrays.toString(internetPurchaseResponse.getResults().toArray()).toString());
                new RealmService(realm).setInternetPurchases(internetPurchaseResponse.getResults());
            }
        });
    }

    /**
     * Stores Mobicash results through setMobicash after logging them.
     */
    public void mobicashHandler(final Context context) {
        MalitelApplication malitelApplication = MalitelApplication.get(context);
        Observable<MobicashResponse> observable = malitelApplication.getMalitelService("https://telecom-api.example/api/").getMobiCash();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(malitelApplication.defaultSubscribeScheduler())
                .subscribe(new Observer<MobicashResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(MobicashResponse mobicashResponse) {
                Log.d(TAG, "onNext" + Arrays.toString(mobicashResponse.getResults().toArray()).toString());
                new RealmService(realm).setMobicash(mobicashResponse.getResults());
            }
        });
    }
    /**
     * Stores kiosque results through setKiosque after logging them.
     */
    public void kiosqueHandler(final Context context) {
        MalitelApplication malitelApplication = MalitelApplication.get(context);
        Observable<KiosqueResponse> observable = malitelApplication.getMalitelService("https://telecom-api.example/api/").getKiosque();
        observable.observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(malitelApplication.defaultSubscribeScheduler()).
                subscribe(new Observer<KiosqueResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(KiosqueResponse kiosqueResponse) {
                Log.d(TAG, "onNext" + Arrays.toString(kiosqueResponse.getResults().toArray()).toString());
                new RealmService(realm).setKiosque(kiosqueResponse.getResults());
            }
        });
    }

    /**
     * Runs the application's saveBannersIntoInternal on the product list in a new plain thread, so
     * the main thread running onNext is not blocked. The context is cast to MalitelApplication, so
     * the cast succeeds only when the passed context is that application object.
     */
    private void saveImageUsingNewThread(final Context context, final List<Product> products) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((MalitelApplication) context).saveBannersIntoInternal(products);
            }
        };
        // Each call starts its own thread, and nothing keeps a reference to it or joins it.
        new Thread(runnable).start();
    }
}
