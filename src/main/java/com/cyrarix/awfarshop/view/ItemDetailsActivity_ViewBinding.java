/*
 * Connects an ItemDetailsActivity to its layout: the constructor looks up ten views by resource id
 * and stores each one in a field of the activity, and unbind later clears those same fields.
 * Binding must happen after the activity's content view is set, because the lookups search the
 * layout that is already in place. Each binding can be unbound only once.
 */
package com.cyrarix.awfarshop.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ItemDetailsActivity_ViewBinding implements Unbinder {
  private ItemDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public ItemDetailsActivity_ViewBinding(ItemDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. A missing id, or a view of the wrong class, stops binding with an
   * exception whose message names the field from the description string.
   */
  public ItemDetailsActivity_ViewBinding(ItemDetailsActivity target, View source) {
    this.target = target;

    target.ItemImage = Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'ItemImage'", ImageView.class);
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.itemDescription, "field 'itemDescription'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemRate = Utils.findRequiredViewAsType(source, R.id.itemRate, "field 'itemRate'", RatingBar.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.Favorite, "field 'favorite'", ImageView.class);
    target.total_result = Utils.findRequiredViewAsType(source, R.id.total_result, "field 'total_result'", TextView.class);
    target.cartFab = Utils.findRequiredViewAsType(source, R.id.cartFab, "field 'cartFab'", FloatingActionButton.class);
    target.itemPricesRecycler = Utils.findRequiredViewAsType(source, R.id.itemPricesRecycler, "field 'itemPricesRecycler'", RecyclerView.class);
    target.home_fab = Utils.findRequiredViewAsType(source, R.id.home_fab, "field 'home_fab'", FloatingActionButton.class);
    target.cartCounter = Utils.findRequiredViewAsType(source, R.id.cart_counter, "field 'cartCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ItemImage = null;
    target.itemDescription = null;
    target.itemName = null;
    target.itemRate = null;
    target.favorite = null;
    target.total_result = null;
    target.cartFab = null;
    target.itemPricesRecycler = null;
    target.home_fab = null;
    target.cartCounter = null;
  }
}
