/*
 * Callbacks a presenter makes with the agency response: a result with its success flag and error
 * code, markers, and a request to load cities.
 */
package ml.malitel.malitelandroidapp.agency.view;

import ml.malitel.malitelandroidapp.base.BaseView;
import ml.malitel.malitelandroidapp.model.entityresponse.AgencyResponse;

public interface AgencyMvpView extends BaseView{
    void onAgencySendResult(Boolean success, int error, AgencyResponse agencyResponse);
    void loadMarkers(Boolean success, int error, AgencyResponse agencyResponse);
    void loadCities();
}
