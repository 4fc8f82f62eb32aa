package ml.malitel.malitelandroidapp.contactus.presenter;

import android.content.Context;
import android.util.Log;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.base.BasePresenter;
import ml.malitel.malitelandroidapp.contactus.view.ContactUsMvpView;
import ml.malitel.malitelandroidapp.model.entity.ContactUS;
import ml.malitel.malitelandroidapp.model.entityresponse.ContactUsResponse;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Drives ContactUsMvpView for the contact form and keeps the pending send, if any, in
 * subscription.
 */
public class ContactUsPresenter  implements BasePresenter<ContactUsMvpView> {
    private static final String TAG = "ContactUsPresenter";

    private ContactUsMvpView view = null;
    private Subscription subscription;

    @Override
    public void attachView(ContactUsMvpView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        // Unsubscribing stops a pending send from delivering callbacks once the view is gone.
        // subscription is null if no send was ever started.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * Sends the contact message through the Malitel service's sendContactMessage
     * @param context
     * @param name
     * @param number
     * @param contact
     * @param email
     * @param message
     */
    public void sendMessageHandler(Context context,String name, String number, String contact, String email, String message) {
        view.showLoading();
        final MalitelApplication application = MalitelApplication.get(context);
        // Cancels and replaces any earlier subscription. The request runs on the
        // application's default scheduler, and callbacks arrive on the main thread, where the
        // view's widgets may be touched.
        if (subscription != null) subscription.unsubscribe();
        subscription = application.getMalitelService("https://service.example/api/")
                .sendContactMessage(new ContactUS(name, number, contact, email, message))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(application.defaultSubscribeScheduler())
                .subscribe(new Observer<ContactUsResponse>() {
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Error code 0 is passed on failure because there is no response to read
                        // it from.
                        view.onSendMessageResult(false,0);
                    }

                    public void onNext(ContactUsResponse response) {
                        Log.d(TAG, response.toString());
                        view.showLoading();
                        // The header's error code is passed on. sent is true whenever a response
                        // arrived, whatever that code is.
                        view.onSendMessageResult(true,response.getHeaderResponse().getError());
                    }
                });
    }
}
