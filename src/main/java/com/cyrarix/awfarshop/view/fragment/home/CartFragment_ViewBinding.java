/*
 * Links a CartFragment to its layout by looking up the branch name text, the cart recycler and the
 * checkout button. Each must exist with the expected type or the lookup throws. unbind clears
 * those fields again.
 */
package com.cyrarix.awfarshop.view.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    target.branchName = Utils.findRequiredViewAsType(source, R.id.branch_name_toolbar, "field 'branchName'", TextView.class);
    target.cartItemsRecycler = Utils.findRequiredViewAsType(source, R.id.cart_items_recycler, "field 'cartItemsRecycler'", RecyclerView.class);
    target.checkout = Utils.findRequiredViewAsType(source, R.id.check_out, "field 'checkout'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branchName = null;
    target.cartItemsRecycler = null;
    target.checkout = null;
  }
}
