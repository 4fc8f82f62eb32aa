/*
 * Shows one agency's details, loaded by id from RealmService, with its map position, phone numbers
 * that start a call, and a button that opens driving directions. newInstance stores the id in the
 * arguments. onCreate injects dependencies, loads the agency and prepares the last-known-location
 * observable. onCreateView binds the views, fills the text fields and adds a child map fragment
 * whose onMapReady callback places the marker. onStart subscribes to the location and stores it in
 * mCurrentLocation, which drawItinerary needs; onDestroyView unbinds the views and cancels that
 * subscription.
 */
package ml.malitel.malitelandroidapp.agencydetail;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.model.entity.Agency;
import ml.malitel.malitelandroidapp.model.realm.RealmService;
import ml.malitel.malitelandroidapp.utils.DistanceUtils;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class AgencyDetailFragment extends BaseFragment implements OnMapReadyCallback{

    private static final String TAG = AgencyDetailFragment.class.getSimpleName();

    /**
     * Arguments key under which newInstance stores the agency id and onCreate reads it back.
     */
    private static final String AGENCY_ID = "agency_id";
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;

    /**
     * Root view inflated in onCreateView, which is also the view ButterKnife binds the annotated
     * fields against.
     */
    public View view;

    @BindView(R.id.text_agency_name) TextView textAgencyName;
    @BindView(R.id.text_agency_address) TextView textAgencyAddress;
    @BindView(R.id.text_agency_distance) TextView textAgencyDistance;
    @BindView(R.id.imageView) ImageView imageView;
    @BindView(R.id.layout_item_container) RelativeLayout layoutItemContainer;
    @BindView(R.id.text_agency_phone_number) TextView textAgencyPhoneNumber;
    @BindView(R.id.phone2) TextView phone2;
    @BindView(R.id.button_itinerary) Button buttonItinerary;
    @BindView(R.id.phone1_wrapper) View phone1Wrapper;
    @BindView(R.id.phone2_wrapper) View phone2Wrapper;
    /**
     * Set by the injection call in onCreate, which must run before setCurrentSelectedAgency reads
     * it.
     */
    @Inject RealmService realmService;

    private SupportMapFragment mapAgency;
    private Unbinder unbinder;
    /**
     * Null when getAgency finds nothing, so each method that reads it first checks for null;
     * drawItinerary runs only after onClick's check.
     */
    private Agency agency;

    private Observable<Location> lastKnownLocationObservable;
    private Subscription lastKnownLocationSubscription;
    private ReactiveLocationProvider locationProvider;
    /**
     * Stays null until the subscription started in onStart emits; while null, drawItinerary shows
     * a toast instead of opening directions.
     */
    private Location mCurrentLocation;
    private GoogleMap map;

    /**
     * The id travels in the arguments bundle rather than a field, so the framework can restore it
     * when it recreates the fragment.
     */
    public static AgencyDetailFragment newInstance(int agencyId) {
        AgencyDetailFragment fragment = new AgencyDetailFragment();
        Bundle args = new Bundle();
        args.putInt(AGENCY_ID, agencyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MalitelApplication) getActivity().getApplication()).getAppComponent().inject(this);

        // Requires creation through newInstance; without that argument the unboxing cast fails.
        int agencyId = (Integer) getArguments().get(AGENCY_ID);

        setCurrentSelectedAgency(agencyId);
        locationProvider = new ReactiveLocationProvider(getActivity().getApplicationContext());
        // Only built and stored here; onStart subscribes to it.
        lastKnownLocationObservable = locationProvider.getLastKnownLocation();
    }

    private void setCurrentSelectedAgency(int agencyId){
        //get agency by id
        agency = realmService.getAgency(agencyId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_agency_detail, container, false);
        // Binding must come before initUI and bindDataToView touch the annotated fields; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        initUI();
        bindDataToView();

        return view;
    }

    private void initUI(){
        //agency location map
        mapAgency = new SupportMapFragment();
        // The map fragment is nested as a child inside the map_agency_detail container of this
        // fragment's layout.
        getChildFragmentManager().beginTransaction().add(R.id.map_agency_detail, mapAgency, "agency_detail_map").commit();
        setupMap();
    }

    private void setupMap() {
        // The map arrives asynchronously in onMapReady, so the marker appears after the text
        // fields are already filled.
        mapAgency.getMapAsync(this);
    }

    private void bindDataToView(){
        if(agency != null){
            textAgencyName.setText(agency.getName());
            textAgencyAddress.setText(agency.getAddress());
            // Uses the distance stored on the agency, not one computed from mCurrentLocation.
            textAgencyDistance.setText(DistanceUtils.formatDistance(getActivity(), agency.getDistance()));

            //hide the 1st phone wrapper if the agency has not phone number
            if(TextUtils.isEmpty(agency.getPhone())){
                phone1Wrapper.setVisibility(View.GONE);
            }
            else{
                phone1Wrapper.setVisibility(View.VISIBLE);
                textAgencyPhoneNumber.setText(agency.getPhone());
            }

            //hide the 2nd phone wrapper if the agency has not second phone number
            if(TextUtils.isEmpty(agency.getPhone2())){
                phone2Wrapper.setVisibility(View.GONE);
            }
            else{
                phone2Wrapper.setVisibility(View.VISIBLE);
                phone2.setText(agency.getPhone2());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each emitted location overwrites mCurrentLocation; an error goes to ErrorHandler, which
        // shows a toast.
        lastKnownLocationSubscription = lastKnownLocationObservable
                .subscribe(new Action1<Location>() {
                    @Override
                    public void call(Location location) {
                        mCurrentLocation = location;
                    }
                }, new ErrorHandler());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references so the fragment no longer holds the destroyed view hierarchy.
        unbinder.unbind();

        // The null check covers a view destroyed before onStart ever subscribed.
        if(lastKnownLocationSubscription != null){
            lastKnownLocationSubscription.unsubscribe();}
    }

    /**
     * One handler serves both the first phone text and the itinerary button, choosing the action
     * by the clicked view's id.
     */
    @OnClick({R.id.text_agency_phone_number, R.id.button_itinerary})
    public void onClick(View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.button_itinerary:
                    if(agency != null) {
                        drawItinerary();
                    }
                    break;
                case R.id.text_agency_phone_number:
                    if(agency != null) {
                        makeCallPhone(agency.getPhone());
                    }
                    break;
            }
        }
    }

    /**
     * The second number has its own handler because it is a separate view bound separately.
     */
    @OnClick(R.id.phone2)
    public void onClickPhone2(View view) {
        if(agency != null) {
            makeCallPhone(agency.getPhone2());
        }
    }


    private void drawItinerary(){

        if(mCurrentLocation != null){
            // Locale.US keeps a dot as the decimal separator so the URL parses: a latitude of
            // 12.6392 becomes 12.639200, whereas a French locale would write 12,639200; %f always
            // prints six decimals.
            String url = String.format(Locale.US, "http://maps.google.com/maps?saddr=%1$f,%2$f&daddr=%3$f,%4$f", mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), agency.getLatitude(), agency.getLongitude());
            Log.d(TAG, "GMaps url: " + url);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

            // Try Google Maps first
            intent.setPackage("com.google.android.apps.maps");

            // If no activity in the Maps package can handle the URL, clearing the package lets any
            // app that handles it open the directions.
            if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent.setPackage(null);
            }

            startActivity(intent);
        }
        else{
            Log.d(TAG, "No location");
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_current_location), Toast.LENGTH_SHORT).show();
        }
    }








    @Override
    public void onMapReady(GoogleMap map) {
        // Kept so displayMarkerAndZoomToCenter can add the marker and move the camera.
        this.map = map;
        displayMarkerAndZoomToCenter();
    }

    private void displayMarkerAndZoomToCenter() {
        // Stays null when no agency was loaded, which triggers the early return below.
        Marker agencyMarker = null;
        LatLngBounds.Builder boundBuilder = new LatLngBounds.Builder();

        if (agency != null) {
            MarkerOptions marker = new MarkerOptions()
                    .position(new LatLng(agency.getLatitude(), agency.getLongitude()))
                    .title(agency.getName());
            agencyMarker = map.addMarker(marker);
        }

        // Without an agency there is no point to bound or center on, so the camera stays as it is.
        if (agencyMarker == null) {
            return;
        }
        boundBuilder.include(agencyMarker.getPosition());

        boundBuilder.build();

        // Centers on the single marker at zoom level 17, animated rather than jumped.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(agencyMarker.getPosition(), 17);
        map.animateCamera(cameraUpdate);
    }



    @Override
    protected String getTitle() {
        // An empty title when the agency lookup failed.
        return agency == null ? "" : agency.getName();
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    /**
     * Error callback of the location subscription in onStart; it only informs the user with a
     * generic error toast.
     */
    private class ErrorHandler implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
            //something has gone wrong with location retrieval
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.erreur_survenue), Toast.LENGTH_SHORT).show();
        }
    }
}
