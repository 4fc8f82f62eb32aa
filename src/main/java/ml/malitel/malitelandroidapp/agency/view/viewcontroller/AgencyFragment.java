/*
 * Shows agencies in a list and on a map, ordered by distance from the device's last known
 * location. onCreate injects RealmService and attaches the presenter. onCreateView binds the
 * views, builds the list, spinner and map in init, and runs a location settings check that starts
 * observeLocation on success. Each location fix sets currentLocation and reloads either the
 * nearest ten agencies or the selected city through refreshList. Agencies come from the
 * presenter's response or from Realm queries, and sortAndUpdateDistance writes distances inside a
 * Realm transaction before the adapter and map are updated.
 */
package ml.malitel.malitelandroidapp.agency.view.viewcontroller;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.Unbinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.api.client.util.BackOff;
import com.google.api.client.util.ExponentialBackOff;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.adapter.NothingSelectedSpinnerAdapter;
import ml.malitel.malitelandroidapp.agency.AgencyListAdapter;
import ml.malitel.malitelandroidapp.agency.presenter.AgencyPresenter;
import ml.malitel.malitelandroidapp.agency.view.AgencyMvpView;
import ml.malitel.malitelandroidapp.agencydetail.AgencyDetailFragment;
import ml.malitel.malitelandroidapp.base.BaseFragment;
import ml.malitel.malitelandroidapp.model.entity.Agency;
import ml.malitel.malitelandroidapp.model.entityresponse.AgencyResponse;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action1;

public class AgencyFragment extends BaseFragment implements AgencyMvpView, OnMapReadyCallback, AgencyListAdapter.OnAgencyClickListener {
    /**
     * Cap on rows in the nearby lists built by onClick and onAgencySendResult: a sorted list of 25
     * keeps its first 10, and a list of 4 stays 4. City lists are not capped.
     */
    private static final int MAX_NEARBY_AGENCIES = 10;
    private static final String TAG = "AgencyFragment";
    /**
     * Request code for the settings resolution dialog; onActivityResult starts observing location
     * only when this code comes back with RESULT_OK.
     */
    private static final int REQUEST_CHECK_SETTINGS = 0x1501;
    /**
     * Created in init only when Play Services are available, so it stays null otherwise.
     */
    SupportMapFragment mapAgency;
    /**
     * Null until onMapReady runs; updateAgenciesMap clears it only when set.
     */
    private GoogleMap map;
    /**
     * Latest fix from observeLocation and never cleared. While it is null, AgencyComparator keeps
     * the input order and no distances are written.
     */
    private Location currentLocation;
    private boolean isCurrentLocationAdded = false;
    private AgencyListAdapter mAdapter;
    private Unbinder unbinder;
    /**
     * Position handled last by spinnerItemSelected, so choosing the same city again does nothing;
     * refreshList sets it to 0 to force a reload.
     */
    private int spinnerLastPosition = 0;
    private boolean googlePlayservices = true;
    private NothingSelectedSpinnerAdapter cityAdapter;
    private AgencyPresenter agencyPresenter;
    private Subscription lastKnownLocationSubscription;
    /**
     * Set to null when the check completes or fails; onMapReady reads null as "no settings check
     * in progress".
     */
    private Subscription checkLocationSettingsSubscription;
    private Observable<Location> lastKnownLocationObservable;
    /**
     * Delays between retries of observeLocation while no location has arrived. It is built once in
     * onCreate and never reset, so all retries in the fragment's life share one schedule until it
     * returns STOP.
     */
    private ExponentialBackOff backOff;
    private Handler mHandler = new Handler();
    /**
     * Posted with the backoff delay to retry observeLocation; onDestroy removes it so no retry
     * runs after destruction.
     */
    private Runnable mObserveLocation = new Runnable() {
        @Override
        public void run() {
            observeLocation();
        }
    };
    @Inject
    RealmService realmService;
    @BindView(R.id.recycle_view_agency)
    RecyclerView recycleViewAgency;
    @BindView(R.id.spinner_city)
    Spinner spinnerCity;
    @BindView(R.id.image_button_marker)
    ImageButton imageButtonMarker;
    private ReactiveLocationProvider locationProvider;

    public static AgencyFragment newInstance() {
        return new AgencyFragment();
    }

    /**
     * Views must be bound before init, which uses recycleViewAgency and spinnerCity.
     * locationProvider comes from onCreate, which runs earlier.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View agencyFragmentView = inflater.inflate(R.layout.fragment_agency, container, false);
        unbinder = ButterKnife.bind(this, agencyFragmentView);
        init(savedInstanceState);

        // Both priorities go into one settings request, so the check reports whether the device
        // settings allow high-accuracy and balanced location.
        final LocationRequest locationRequestHighAccuracy = LocationRequest.create().
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        final LocationRequest locationRequestBalancedPower = LocationRequest.create().
                setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        final LocationSettingsRequest locationSettingsRequest =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequestHighAccuracy)
                        .addLocationRequest(locationRequestBalancedPower)
                        .build();
        // The result picks the next step: RESOLUTION_REQUIRED opens the system dialog with
        // REQUEST_CHECK_SETTINGS, SUCCESS starts observing location, and
        // SETTINGS_CHANGE_UNAVAILABLE only logs.
        checkLocationSettingsSubscription = locationProvider.checkLocationSettings(locationSettingsRequest)
                .subscribe(new Observer<LocationSettingsResult>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "Check Location Settings completed");
                        // Clearing the field lets a later permission grant in onMapReady start
                        // observeLocation itself.
                        checkLocationSettingsSubscription = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "Check Location Settings error");
                        e.printStackTrace();
                        checkLocationSettingsSubscription = null;
                    }

                    @Override
                    public void onNext(LocationSettingsResult locationSettingsResult) {
                        Log.d(TAG, "Check Location Settings succeeded: " + locationSettingsResult);
                        Status status = locationSettingsResult.getStatus();
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                Log.d(TAG, "Location Settings Resolution required");
                                try {
                                    // A SendIntentException is only printed, and no location is
                                    // observed from this path.
                                    status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                Log.d(TAG, "Location Settings Change Unavailabe");
                                break;
                            case LocationSettingsStatusCodes.SUCCESS:
                                Log.d(TAG, "Location Settings OK");
                                observeLocation();
                                break;
                        }
                    }
                });

        return agencyFragmentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        ((MalitelApplication) getActivity().getApplication()).getAppComponent().inject(this);
        agencyPresenter = new AgencyPresenter();
        agencyPresenter.attachView(this);
        backOff = new ExponentialBackOff.Builder().build();
        // Uses the application context; onCreateView's settings check needs this provider before
        // any location is observed.
        locationProvider = new ReactiveLocationProvider(getActivity().getApplicationContext());
    }

    /**
     * Cancels any earlier subscription and subscribes to the last known location with a new
     * provider. onNext stores the fix and refreshes the list once the adapter exists. onCompleted
     * with still no fix posts a retry after the next backoff delay; for example, a delay of 750 ms
     * reruns this method 750 ms later. When the backoff returns STOP, the retries end. Because
     * currentLocation is never cleared, once any fix arrives, no further retry is scheduled.
     */
    private void observeLocation() {
        if (lastKnownLocationSubscription != null) {
            lastKnownLocationSubscription.unsubscribe();
        }
        locationProvider = new ReactiveLocationProvider(getActivity().getApplicationContext());
        lastKnownLocationObservable = locationProvider.getLastKnownLocation();

        lastKnownLocationSubscription = lastKnownLocationObservable
            .subscribe(new Observer<Location>() {
                @Override
                public void onCompleted() {
                    Log.d(TAG, "Last known location: onCompleted");
                    if (currentLocation == null) {
                        try {
                            long nextBackOffMillis = backOff.nextBackOffMillis();
                            if (nextBackOffMillis != BackOff.STOP) {
                                Log.v(TAG, "Current location unknown, retry after " + nextBackOffMillis + "ms");
                                mHandler.postDelayed(mObserveLocation, nextBackOffMillis);
                            } else {
                                Log.v(TAG, "Current location unknown, no more retries");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "Last known location: onError:");
                    e.printStackTrace();
                }

                @Override
                public void onNext(Location location) {
                    Log.d(TAG, "Last known location: " + location);
                    currentLocation = location;
                    // mAdapter is null until init has run in onCreateView.
                    if (mAdapter != null) {
                        refreshList();
                    }
                }
            });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        agencyPresenter.detachView();
        if (recycleViewAgency != null) {
            recycleViewAgency.setAdapter(null);
        }

        if (checkLocationSettingsSubscription != null) {
            checkLocationSettingsSubscription.unsubscribe();
            checkLocationSettingsSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the runnable first stops a retry that is already posted from subscribing again
        // after destruction.
        mHandler.removeCallbacks(mObserveLocation);
        if (lastKnownLocationSubscription != null) {
            lastKnownLocationSubscription.unsubscribe();
            lastKnownLocationSubscription = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaches again because onDestroyView detaches, then asks the presenter for agencies,
        // passing this fragment.
        agencyPresenter.attachView(this);
        agencyPresenter.getAgencyHandler(this);
    }

    @Override
    protected int getTitleId() {
        return R.string.agences;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v(TAG, "onActivityResult: " + requestCode + " (" + resultCode + ")");
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) {
            observeLocation();
        }
    }

    private void init(Bundle savedInstanceState) {
        // A span of 1 makes the grid a single-column list.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 1);
        mGridLayoutManager.supportsPredictiveItemAnimations();

        // A new adapter is made only on a fresh start. The null check below covers a restore
        // without an existing adapter, and attaches the adapter it makes.
        if (savedInstanceState == null) {
            mAdapter = new AgencyListAdapter(getActivity());
            mAdapter.setHasStableIds(true);
        }

        recycleViewAgency.setSaveEnabled(true);
        recycleViewAgency.setLayoutManager(mGridLayoutManager);
        recycleViewAgency.setAdapter(mAdapter);

        if (mAdapter == null) {
            mAdapter = new AgencyListAdapter(getActivity());
            mAdapter.setHasStableIds(true);
            recycleViewAgency.setAdapter(mAdapter);
        }
        mAdapter.setOnAgencyClickListener(this);

        int statusPlayService = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(getContext());
        // On success, the map fragment goes into the map_agency_list container and onMapReady is
        // called back when the map is ready. Otherwise an error dialog is shown with request code
        // 10, and map stays null.
        if (statusPlayService == ConnectionResult.SUCCESS) {
            Log.d(TAG, "Google Play Services are available");
            googlePlayservices = true;
            // Add the map fragment
            mapAgency = new SupportMapFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.map_agency_list, mapAgency, "agency_list_map")
                    .commit();
            setupMap();
        } else {
            Log.d(TAG, "Google Play Services are not available");
            googlePlayservices = false;
            Dialog errorDialog = GooglePlayServicesUtil
                    .getErrorDialog(statusPlayService, getActivity(), 10);
            errorDialog.show();
        }
        // The cities from Realm are wrapped in NothingSelectedSpinnerAdapter; spinnerItemSelected
        // and refreshList treat position 0 as "no city chosen".
        cityAdapter = new NothingSelectedSpinnerAdapter(
                new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, realmService.getAgencyCities()),
                R.layout.nearby_item,
                getActivity());

        spinnerCity.setAdapter(cityAdapter);
    }

    private void setupMap() {
        mapAgency.getMapAsync(this);
    }

    @Override
    public void onAgencySendResult(Boolean success, int error, AgencyResponse response) {
        if (response != null) {
            List<Agency> agencies = new ArrayList<>(response.getResults());
            sortAndUpdateDistance(agencies);
            updateAgenciesList(agencies.subList(0, Math.min(MAX_NEARBY_AGENCIES, agencies.size())));
        }
    }

    @Override
    public void loadMarkers(Boolean success, int error, AgencyResponse response) {
        // Places a marker for every result and zooms the camera to fit them all.
        displayMarkersAndZoomToCenter(response.getResults());
    }

    @Override
    public void loadCities() {
        ArrayAdapter<String> wrappedAdapter = (ArrayAdapter<String>) cityAdapter.getWrappedAdapter();
        wrappedAdapter.clear();
        wrappedAdapter.addAll(realmService.getAgencyCities());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(final Boolean granted) {
                        if (granted) {
                            map.setMyLocationEnabled(true);
                            // Observe the location only if we don't have a location check request already in progress
                            if (checkLocationSettingsSubscription == null) {
                                observeLocation();
                            }
                        }
                    }
                });
    }

    /**
     * Needs at least one agency, because LatLngBounds.Builder.build() throws when no point was
     * included; updateAgenciesMap checks the size for this reason. Each marker is tagged with its
     * agency id, the bounds grow to include it, and the camera animates to fit all markers with no
     * padding.
     */
    private void displayMarkersAndZoomToCenter(List<Agency> markers) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Agency agency : markers) {
            Log.d(TAG, "agency : " + agency.toString());
            Marker agencyMarker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(agency.getLatitude(), agency.getLongitude()))
                    .title(agency.getName())
                    .snippet(agency.getAddress()));
            agencyMarker.setTag(agency.getId());
            builder.include(agencyMarker.getPosition());
        }

        int padding = 0; // offset from edges of the map in pixels

        CameraUpdate camUpd2 = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);

        map.animateCamera(camUpd2);
        // Replaces any earlier listener. A tapped info window is hidden, and the Integer id tagged
        // on its marker opens that agency's details.
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                marker.hideInfoWindow();
                openAgencyDetailsFragment((Integer) marker.getTag());

            }
        });
    }

    private void addCurrentLocationToMap(Location location) {
        if (location != null) {
            LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
            map.addMarker(new MarkerOptions()
                    .position(loc));
            isCurrentLocationAdded = true;
        }
    }


    private AdapterView.OnItemClickListener mAutocompleteClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        }
    };

    private class ErrorHandler implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
            Toast.makeText(getActivity(),
                    getActivity().getResources().getString(R.string.erreur_survenue), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Orders agencies by straight-line distance in metres from the location captured when the
     * comparator is built. As a side effect, each comparison stores both distances on the
     * agencies, which is why sortAndUpdateDistance runs it inside a Realm transaction.
     */
    private class AgencyComparator implements Comparator<Agency> {

        private double lat;
        private double lng;
        private boolean latLngInitialized = false;

        public AgencyComparator() {
            if (AgencyFragment.this.currentLocation != null) {
                this.lat = currentLocation.getLatitude();
                this.lng = currentLocation.getLongitude();
                this.latLngInitialized = true;
            }
        }

        // Sort by distance to current position.
        @Override
        public int compare(Agency agency1, Agency agency2) {
            // With no location, every pair compares as equal; Collections.sort is stable, so the
            // order stays unchanged and no distance is written.
            if (!this.latLngInitialized) {
                return 0;
            }
            float[] results1 = new float[1];
            Location.distanceBetween(lat, lng, agency1.getLatitude(), agency1.getLongitude(), results1);
            double distance1 = results1[0];
            agency1.setDistance(distance1);

            float[] results2 = new float[1];
            Location.distanceBetween(lat, lng, agency2.getLatitude(), agency2.getLongitude(), results2);
            double distance2 = results2[0];
            agency2.setDistance(distance2);

            // For example, agencies at 1200 m and 300 m give a positive result, so the 300 m
            // agency sorts first.
            return Double.compare(distance1, distance2);
        }
    }

    public RealmService getRealmService() {
        return realmService;
    }

    @Override
    public void onAgencyClick(int agencyId) {
        openAgencyDetailsFragment(agencyId);
    }

    /**
     * Passes the id under the key "agency_id"; BaseFragment's changeFragment shows the new
     * fragment, using the class's simple name as its tag.
     */
    private void openAgencyDetailsFragment(int agencyId) {
        Bundle bundle = new Bundle();
        bundle.putInt("agency_id", agencyId);
        Fragment agencyDetailsFragment = new AgencyDetailFragment();
        agencyDetailsFragment.setArguments(bundle);
        changeFragment(agencyDetailsFragment, AgencyDetailFragment.class.getSimpleName());
    }

    @OnItemSelected(R.id.spinner_city)
    public void spinnerItemSelected(Spinner spinner, int position) {
        if (position != 0 && spinnerLastPosition != position) {
            List<Agency> agencies = realmService.getAgenciesByCity(((String) spinner.getItemAtPosition(position)));
            sortAndUpdateDistance(agencies);
            updateAgenciesList(agencies);
            updateAgenciesMap(agencies);
            imageButtonMarker.setImageResource(R.drawable.pin_map_gray);
        }
        spinnerLastPosition = position;
    }

    private void updateAgenciesMap(List<Agency> agencies) {
        // Clears every marker first. With an empty list the map simply stays empty, which also
        // keeps displayMarkersAndZoomToCenter from building empty bounds.
        if (map != null) {
            map.clear();
        }
        if (agencies.size() > 0) {
            displayMarkersAndZoomToCenter(agencies);
        }
    }

    private void updateAgenciesList(List<Agency> agencies) {
        mAdapter.setAgencies(agencies);
    }

    /**
     * The distance writes happen inside one Realm write transaction. Collections.sort never calls
     * compare for a single element, so that case computes its distance directly, and only when a
     * location is known. An empty list is sorted without any comparison.
     */
    private void sortAndUpdateDistance(List<Agency> agencies) {
        realmService.realm().beginTransaction();
        if (agencies.size() == 1) {
            if (currentLocation != null) {
                Agency agency = agencies.get(0);
                float[] r = new float[1];
                Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), agency.getLatitude(), agency.getLongitude(), r);
                agency.setDistance(r[0]);
            }
        } else {
            Collections.sort(agencies, new AgencyComparator());
        }
        realmService.realm().commitTransaction();
    }

    private void refreshList() {
        // Position 0 means no city is chosen, so the nearest agencies are shown; otherwise the
        // chosen city is reloaded.
        int position = spinnerCity.getSelectedItemPosition();
        if (position == 0) {
            onClick();
        } else {
            // Forgets the last position, so the selected city is reloaded with the new distances.
            spinnerLastPosition = 0;
            spinnerItemSelected(spinnerCity, position);
        }
    }

    @OnClick(R.id.image_button_marker)
    public void onClick() {
        imageButtonMarker.setImageResource(R.drawable.pin_map_red);
        List<Agency> agencies = new ArrayList<>(realmService.getAllAgencies());
        sortAndUpdateDistance(agencies);
        agencies = agencies.subList(0, Math.min(MAX_NEARBY_AGENCIES, agencies.size()));
        updateAgenciesList(agencies);
        updateAgenciesMap(agencies);
        spinnerCity.setSelection(0);
    }
}
