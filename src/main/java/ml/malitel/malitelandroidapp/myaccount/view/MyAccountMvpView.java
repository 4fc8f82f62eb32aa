package ml.malitel.malitelandroidapp.myaccount.view;

import ml.malitel.malitelandroidapp.base.BaseView;
import ml.malitel.malitelandroidapp.model.entityresponse.MyAccountResponse;

/**
 * MyAccountMvpView
 * <p>
 * This represents the mvp interface for the account screen.
 * </p>
 */

public interface MyAccountMvpView extends BaseView {

    /**
     * Delivers the account fetch outcome. MyAccountFragment ignores success and status and acts
     * only on a non-null response carrying results.
     */
    void onMyAccountSendResult(Boolean success, int status, MyAccountResponse myAccountResponse);

}
