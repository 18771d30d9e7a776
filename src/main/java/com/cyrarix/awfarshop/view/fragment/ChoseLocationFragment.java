/*
 * Lets the user build a new delivery address and submit it. A map tap sets the coordinates, the
 * city and area spinners set the ids, and the text fields fill in the rest. Every one of these
 * listeners writes into the shared mapQuery. The done button checks the required keys in a fixed
 * order and hands the map to LocationViewModel. Success closes the host activity with RESULT_OK.
 * onCreateView binds the views and attaches the text watchers first. onActivityCreated then
 * creates the view model, which the spinner and done handlers depend on.
 */
package com.cyrarix.awfarshop.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.base.BaseActivity;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.view.adapter.SpinnerAreaAdapter;
import com.cyrarix.awfarshop.view.adapter.SpinnerCitesAdapter;
import com.cyrarix.awfarshop.viewModel.LocationViewModel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * One listener serves both spinners; onItemSelected tells them apart by the parent's view id.
 */
public class ChoseLocationFragment extends Fragment implements  AdapterView.OnItemSelectedListener {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.bottom_sheet_container)
    ConstraintLayout bottomSheetLayout;
    @BindView(R.id.detect_location)
    TextView detectMyLocation;
    @BindView(R.id.addLocation)
    TextView doneButton;

    @BindView(R.id.spinnercity)
    Spinner citiesSpinner;
    @BindView(R.id.spinnerArea)
    Spinner areaSpinner;

    @BindView(R.id.buildNumber)
    EditText buildNumber;
    @BindView(R.id.floarNum)
    EditText floarNum;
    @BindView(R.id.flatNum)
    EditText flatNum;
    @BindView(R.id.address)
    EditText addressInpot;
    @BindView(R.id.additionalInfo)
    EditText additionalInfo;
    @BindView(R.id.titleLocation)
    EditText locationTitle;

    /**
     * Stays null until the getMapAsync callback runs. updateLocationUI dereferences it without a
     * check, so it may only be reached from that callback or after it.
     */
    private GoogleMap googleMap;
    private BottomSheetBehavior sheetBehavior;
    Unbinder unbinder;
    private SpinnerCitesAdapter spinnerCitesAdapter;
    private SpinnerAreaAdapter spinnerAreaAdapter;
    private LocationViewModel locationViewModel;
    /**
     * Tags the permission request so onRequestPermissionsResult can recognise the answer.
     */
    private final int REQUEST_PERMISSION_CODE =200;

    /**
     * Request body being assembled. A key is present only while its input is filled, so the done
     * button checks for missing input with containsKey. Coordinates are stored as doubles, ids as
     * ints, and text as the typed String.
     */
    private HashMap<String, Object> mapQuery =new HashMap<>();






    public ChoseLocationFragment() { }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chose_location, container, false);
        // Must run before lisenToData, which attaches watchers to the bound EditText fields.
        unbinder = ButterKnife.bind(this,view);
        lisenToData();
        // MapView needs its lifecycle calls forwarded. Here it is created and resumed once, when
        // the view is built, and destroyed in onDestroyView.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();

        // Initialises the Maps SDK so CameraUpdateFactory and marker factories can be used inside
        // the callback.
        MapsInitializer.initialize(getActivity().getApplicationContext());
        mapView.getMapAsync(googleMap -> {
            this.googleMap=googleMap;
            if(this.googleMap !=null){

                // If a permission is missing, the request is sent and my-location plus
                // autocomplete setup waits for onRequestPermissionsResult. Since the request is
                // only made here, googleMap is already set by the time that answer arrives.
                if (getlocationPermission()){
                    updateLocationUI();
                    initPlaceAutoComplete();
                }

                // The initial camera goes to a fixed point at zoom 8 whether or not permission was
                // granted.
                this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.0626300, 31.2496700),8f));
                // Each tap clears the previous marker, so one marker is shown at a time, and it
                // overwrites latitude and longitude. The done button's latitude check therefore
                // passes only after at least one tap.
                this.googleMap.setOnMapClickListener(latLng ->{
                    this.googleMap.clear();
                    this.googleMap.addMarker(new MarkerOptions().position(latLng).title("selected location"));
                    mapQuery.put("latitude",latLng.latitude);
                    mapQuery.put("longitude",latLng.longitude);
                }) ;

            }
        });

        citiesSpinner.setOnItemSelectedListener(this);
        areaSpinner.setOnItemSelectedListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        locationViewModel = ViewModelProviders.of(this).get(LocationViewModel.class);
        User user =locationViewModel.getCurrentUser();
        // Without a stored user there is no user_id key, and the done button stops with the
        // login-required error.
        if(user!=null)
            mapQuery.put("user_id",user.getClient_id());
        // Each cities emission replaces the adapter. A spinner with a new non-empty adapter
        // normally reports its first item to onItemSelected, which loads that city's areas.
        locationViewModel.loadCites();

        locationViewModel.getLiveCites().observe(this,  cities -> {
            Timber.v("number of cites: %s", cities.size());
            spinnerCitesAdapter =new SpinnerCitesAdapter(getActivity(),R.layout.spinner_item,cities);
            citiesSpinner.setAdapter(spinnerCitesAdapter);
        });


        // Refilled whenever loadAreas runs for a newly selected city, replacing the previous area
        // list.
        locationViewModel.getLiveAreas().observe(this,  areas ->{
            Timber.v("number of areas: %s", areas.size());
            spinnerAreaAdapter =new SpinnerAreaAdapter(getActivity(),R.layout.spinner_item,areas);
            areaSpinner.setAdapter(spinnerAreaAdapter);
        });



        sheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        // Toggles the sheet between expanded and collapsed; while it is dragging, settling or
        // hidden, a tap does nothing.
        detectMyLocation.setOnClickListener(view -> {
            switch (sheetBehavior.getState()) {
                case BottomSheetBehavior.STATE_EXPANDED:
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    break;
            }
        });

        // Both error streams only dismiss the loading dialog shown by the done button.
        locationViewModel.getNetworkResult().observe(this,result ->{
            ((BaseActivity)getActivity()).dissmisDilog();
            Timber.v("network error");
        });
        locationViewModel.getIoErrors().observe(this,result ->{
            ((BaseActivity)getActivity()).dissmisDilog();
            Timber.v("io error");
        });

        // A true result closes the activity with RESULT_OK for the caller. A false or null result
        // re-enables the done button, which was disabled on submit, so the user can retry.
        locationViewModel.getInsertSuccess().observe(this,result ->{
            if(result !=null &&result){
                ((BaseActivity)getActivity()).dissmisDilog();
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else {
                ((BaseActivity)getActivity()).dissmisDilog();
                doneButton.setEnabled(true);
            }
        });

    }

    /**
     * Returns true on API levels below 23 or when both permissions are granted. Otherwise it
     * requests only the missing ones and returns false. For example, fine denied and coarse
     * granted sends a one-element array.
     */
    public Boolean getlocationPermission(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            int fineLocation = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            int coarseLocation = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
            List<String> permissionNeed = new ArrayList<>();

            if (fineLocation !=  PackageManager.PERMISSION_GRANTED)
                permissionNeed.add(Manifest.permission.ACCESS_FINE_LOCATION);
            if (coarseLocation !=  PackageManager.PERMISSION_GRANTED)
                permissionNeed.add(Manifest.permission.ACCESS_COARSE_LOCATION);

            if (permissionNeed.size()>0){
                requestPermissions(
                        permissionNeed.toArray(new String[permissionNeed.size()]),
                        REQUEST_PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from an interrupted request, leaves the location features off.
        if (requestCode == REQUEST_PERMISSION_CODE && grantResults.length > 0) {
            // only the still missing permissions were requested, so check every result
            boolean allGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) allGranted = false;
            }
            if (allGranted) {
                updateLocationUI();
                initPlaceAutoComplete();
            }
        }
    }



    public void initPlaceAutoComplete(){
        // Looked up through the activity's platform FragmentManager, not this fragment's child
        // manager, so a fragment with this id must be attached there.
        PlaceAutocompleteFragment autocompleteFragment = (PlaceAutocompleteFragment) getActivity().getFragmentManager().findFragmentById(R.id.autocomplete_fragment);
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                // Moves the camera to zoom 12 and fills the address field, whose watcher then
                // stores street. It does not set latitude or longitude; a map tap is still
                // required before submitting.
                if(googleMap !=null)
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 12.f));
                addressInpot.setText(place.getAddress());
            }

            @Override
            public void onError(Status status) {
                Timber.e("selected places error %s", status.getStatusCode());
            }
        });

    }


    public void updateLocationUI(){
            // Enabling the my-location layer needs the location permission, so both callers reach
            // this only after getlocationPermission or a granted result.
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            // move the my-location button to the top of the map
            View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            // The cast relies on the button's parent being a RelativeLayout.
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            // Margins are in raw pixels, with 180 from the top and 180 from the right, so the
            // on-screen offset varies with screen density.
            rlp.setMargins(0, 180, 180, 0);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the map created and resumed in onCreateView.
        mapView.onDestroy();
        // Nulls the bound fields, so it must come after mapView is last used.
        unbinder.unbind();
    }


    /***
     * here we listen to touch item spinner
     * @param parent:the spiner
     * @param view
     * @param position: position selected item
     * @param id: id item
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()){
            case R.id.spinnercity:
                // position indexes the adapter's list. The city id is recorded and also triggers
                // loading that city's areas, which feed the area spinner.
                int cityId =spinnerCitesAdapter.getCityList().get(position).getCityId();
                locationViewModel.loadAreas(cityId);
                mapQuery.put("city_id",cityId);
                break;
            case R.id.spinnerArea:
                // Overwrites any area_id from a previously selected city.
                int areaId  =spinnerAreaAdapter.getAreaList().get(position).getAreaId();
                mapQuery.put("area_id",areaId);
                break;
        }
    }

    /**
     * Clearing the selection keeps the last city_id and area_id in mapQuery.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Each watcher mirrors one field into mapQuery. Blank or whitespace-only text removes the key,
     * while other text is stored untrimmed. For example, "  " removes the key, and " 12 " is
     * stored as " 12 ".
     */
    public void lisenToData(){
        buildNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().trim().isEmpty()){
                    mapQuery.put("building_number",s.toString()); }
                else  mapQuery.remove("building_number");
            }
        });

        floarNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().trim().isEmpty()){
                    mapQuery.put("floor_number",s.toString()); }
                else  mapQuery.remove("floor_number");
            }
        });


        flatNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().trim().isEmpty()){
                    mapQuery.put("apartment_number",s.toString()); }
                else  mapQuery.remove("apartment_number");
            }
        });



        addressInpot.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().trim().isEmpty()){
                    mapQuery.put("street",s.toString()); }
                else  mapQuery.remove("street");
            }
        });


        additionalInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().trim().isEmpty()){
                    mapQuery.put("location_info",s.toString()); }
                else  mapQuery.remove("location_info");
            }
        });

        locationTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!s.toString().trim().isEmpty()){
                    mapQuery.put("title",s.toString()); }
                else  mapQuery.remove("title");
            }
        });

        // Required keys are checked in this order, stopping at the first missing one with its
        // error toast; location_info is optional. On success the loading dialog is shown, the same
        // map instance is passed on, and the button is disabled until getInsertSuccess reports,
        // which prevents duplicate submissions.
        doneButton.setOnClickListener(view -> {
                if(!mapQuery.containsKey("user_id")){
                    Toasty.error(getActivity(),R.string.loginRequired).show();
                    return;}
                if(!mapQuery.containsKey("title")){
                    Toasty.error(getActivity(),R.string.title_error).show();
                    return;}
                if(!mapQuery.containsKey("city_id")){
                    Toasty.error(getActivity(),R.string.city_sellect_error).show();
                    return;}
                if(!mapQuery.containsKey("area_id")){
                    Toasty.error(getActivity(),R.string.Area_sellect_error).show();
                    return;}
                if(!mapQuery.containsKey("street")){
                    Toasty.error(getActivity(),R.string.street_error).show();
                    return;}
                if(!mapQuery.containsKey("building_number")){
                    Toasty.error(getActivity(),R.string.building_number_error).show();
                    return;}
                if(!mapQuery.containsKey("floor_number")){
                    Toasty.error(getActivity(),R.string.floor_number_error).show();
                    return;}
                if(!mapQuery.containsKey("apartment_number")){
                    Toasty.error(getActivity(),R.string.apartment_number_error).show();
                    return;}
                if(!mapQuery.containsKey("latitude")){
                    Toasty.error(getActivity(),R.string.latitude_error).show();
                    return;}
                ((BaseActivity)getActivity()).showLoading();
                locationViewModel.addNewAddress(mapQuery);
                doneButton.setEnabled(false);
            });

    }
}
