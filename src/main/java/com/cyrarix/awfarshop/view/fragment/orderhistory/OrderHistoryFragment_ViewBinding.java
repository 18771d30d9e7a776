/*
 * ButterKnife binding for OrderHistoryFragment: the constructor finds the orderHistory view in the
 * inflated layout and stores it in orderHistoryRec. unbind drops the target and nulls that field,
 * and a second unbind throws because the target is already gone.
 */
package com.cyrarix.awfarshop.view.fragment.orderhistory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;

public class OrderHistoryFragment_ViewBinding implements Unbinder {
  private OrderHistoryFragment target;

  @UiThread
  public OrderHistoryFragment_ViewBinding(OrderHistoryFragment target, View source) {
    this.target = target;

    // Throws, naming orderHistoryRec, if the layout lacks the id or the view is not a
    // RecyclerView.
    target.orderHistoryRec = Utils.findRequiredViewAsType(source, R.id.orderHistory, "field 'orderHistoryRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderHistoryRec = null;
  }
}
