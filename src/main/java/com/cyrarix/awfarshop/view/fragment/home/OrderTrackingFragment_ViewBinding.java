/*
 * Binds the trackingRec field of an OrderTrackingFragment to its required RecyclerView in the
 * layout and nulls it again on unbind.
 */
package com.cyrarix.awfarshop.view.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;

public class OrderTrackingFragment_ViewBinding implements Unbinder {
  private OrderTrackingFragment target;

  @UiThread
  public OrderTrackingFragment_ViewBinding(OrderTrackingFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.trackingRec = Utils.findRequiredViewAsType(source, R.id.order_tracking_rec, "field 'trackingRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTrackingFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackingRec = null;
  }
}
