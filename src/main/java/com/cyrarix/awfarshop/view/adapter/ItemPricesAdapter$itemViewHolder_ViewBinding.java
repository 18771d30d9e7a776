/*
 * ButterKnife binding for the item price row holder. The constructor fills the holder's button,
 * text and card fields from the row view, and unbind sets them back to null.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;

public class ItemPricesAdapter$itemViewHolder_ViewBinding implements Unbinder {
  private ItemPricesAdapter.itemViewHolder target;

  public ItemPricesAdapter$itemViewHolder_ViewBinding(ItemPricesAdapter.itemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or is not of the requested type.
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus_count, "field 'plus'", ImageView.class);
    target.dexrese = Utils.findRequiredViewAsType(source, R.id.decrease_count, "field 'dexrese'", ImageView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.priceCard, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ItemPricesAdapter.itemViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plus = null;
    target.dexrese = null;
    target.count = null;
    target.itemName = null;
    target.itemPrice = null;
    target.cardView = null;
  }
}
