/*
 * Presenter contract for the kiosque screen: load the root nodes and handle the SMS number and
 * code of a tapped node.
 */
package ml.malitel.malitelandroidapp.kiosque.presenter;

import ml.malitel.malitelandroidapp.kiosque.presenter.base.BasePresenter;
import ml.malitel.malitelandroidapp.kiosque.view.KiosqueMvpView;

public interface KiosquePresenter extends BasePresenter<KiosqueMvpView> {

    void loadNodes();

    void onNodeClick(String smsNumber, String smsCode);
}
