/*
 * Connects ChoseLocationFragment's annotated fields to views in its inflated layout and clears
 * them again. The constructor looks up each id in source and assigns it with a type check, and a
 * missing or mistyped view fails with a message naming the field. unbind nulls the same twelve
 * fields and works only once.
 */
package com.cyrarix.awfarshop.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;
import com.google.android.gms.maps.MapView;

public class ChoseLocationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ChoseLocationFragment target;

  @UiThread
  public ChoseLocationFragment_ViewBinding(ChoseLocationFragment target, View source) {
    this.target = target;

    // The description string is used only in the failure message when the view is missing or of
    // another type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_container, "field 'bottomSheetLayout'", ConstraintLayout.class);
    target.detectMyLocation = Utils.findRequiredViewAsType(source, R.id.detect_location, "field 'detectMyLocation'", TextView.class);
    target.citiesSpinner = Utils.findRequiredViewAsType(source, R.id.spinnercity, "field 'citiesSpinner'", Spinner.class);
    target.areaSpinner = Utils.findRequiredViewAsType(source, R.id.spinnerArea, "field 'areaSpinner'", Spinner.class);
    target.buildNumber = Utils.findRequiredViewAsType(source, R.id.buildNumber, "field 'buildNumber'", EditText.class);
    target.floarNum = Utils.findRequiredViewAsType(source, R.id.floarNum, "field 'floarNum'", EditText.class);
    target.flatNum = Utils.findRequiredViewAsType(source, R.id.flatNum, "field 'flatNum'", EditText.class);
    target.addressInpot = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressInpot'", EditText.class);
    target.additionalInfo = Utils.findRequiredViewAsType(source, R.id.additionalInfo, "field 'additionalInfo'", EditText.class);
    target.locationTitle = Utils.findRequiredViewAsType(source, R.id.titleLocation, "field 'locationTitle'", EditText.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.addLocation, "field 'doneButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseLocationFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the destroyed view hierarchy be collected while the fragment
    // instance lives on.
    target.mapView = null;
    target.bottomSheetLayout = null;
    target.detectMyLocation = null;
    target.citiesSpinner = null;
    target.areaSpinner = null;
    target.buildNumber = null;
    target.floarNum = null;
    target.flatNum = null;
    target.addressInpot = null;
    target.additionalInfo = null;
    target.locationTitle = null;
    target.doneButton = null;
  }
}
