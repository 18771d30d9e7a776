/*
 * Binds the view fields of a booking history row holder to the child views of that row, and clears
 * them again. The constructor looks up each child by resource id under the row's root view and
 * stores it in the holder. Each typed lookup also checks the view's class. unbind drops the holder
 * reference first and then nulls every field, so a single binding object can be released only
 * once.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;

public class TableRecirvationHistoryAdapter$ViewHolderBooking_ViewBinding implements Unbinder {
  private TableRecirvationHistoryAdapter.ViewHolderBooking target;

  /**
   * Must run after the row layout is inflated. ButterKnife's required lookups throw if an id is
   * missing from the source view, and the quoted field name appears in that error.
   */
  public TableRecirvationHistoryAdapter$ViewHolderBooking_ViewBinding(
      TableRecirvationHistoryAdapter.ViewHolderBooking target, View source) {
    this.target = target;

    // This field is an untyped View found under view1, so no class check is made for it.
    target.view = Utils.findRequiredView(source, R.id.view1, "field 'view'");
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.statustext = Utils.findRequiredViewAsType(source, R.id.statustext, "field 'statustext'", TextView.class);
    target.ordertime = Utils.findRequiredViewAsType(source, R.id.ordertime, "field 'ordertime'", TextView.class);
    target.orderdate = Utils.findRequiredViewAsType(source, R.id.orderdate, "field 'orderdate'", TextView.class);
    target.branchname = Utils.findRequiredViewAsType(source, R.id.branchname, "field 'branchname'", TextView.class);
    target.orderid = Utils.findRequiredViewAsType(source, R.id.orderid, "field 'orderid'", TextView.class);
    target.kind = Utils.findRequiredViewAsType(source, R.id.kind, "field 'kind'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
    target.addToCart = Utils.findRequiredViewAsType(source, R.id.addToCart, "field 'addToCart'", ImageButton.class);
  }

  @Override
  public void unbind() {
    TableRecirvationHistoryAdapter.ViewHolderBooking target = this.target;
    // A second unbind on the same binding fails here, because the target reference was already set
    // to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.total_price = null;
    target.statustext = null;
    target.ordertime = null;
    target.orderdate = null;
    target.branchname = null;
    target.orderid = null;
    target.kind = null;
    target.address = null;
    target.amount = null;
    target.details = null;
    target.addToCart = null;
  }
}
