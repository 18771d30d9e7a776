/*
 * Binds and clears the child views of a tracking row holder that has the same fields as the
 * order-history holder. The constructor looks up each child of the row by its resource id and
 * stores it in the holder, and unbind later sets those same fields to null. Only one unbind is
 * allowed per instance: the first clears the stored holder, and a second call throws.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;

public class TRackingAdapter$ViewHolderOrder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null means the bindings were already cleared.
   */
  private TRackingAdapter.ViewHolderOrder target;

  public TRackingAdapter$ViewHolderOrder_ViewBinding(TRackingAdapter.ViewHolderOrder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the row has no view with this id, and the quoted text names the
    // field in that error.
    target.view = Utils.findRequiredView(source, R.id.view1, "field 'view'");
    // The typed lookup also casts to the given class, so a widget of the wrong type fails at bind
    // time.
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
  @CallSuper
  public void unbind() {
    // The stored holder is cleared before the views are nulled, so a repeated call hits the check
    // on the next line.
    TRackingAdapter.ViewHolderOrder target = this.target;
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
