/*
 * Lists one category's products. The caller passes the language at construction and hands over the
 * full loaded list through setProducts, which swaps the reference and redraws every row. Each row
 * is inflated from menu_item into a ProductView and shows the product's name in the chosen
 * language and its photo loaded by Glide. A tap starts ItemDetailsActivity with the product as the
 * item extra.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.utils.GlideApp;
import com.cyrarix.awfarshop.view.ItemDetailsActivity;

import java.util.List;

/**
 * Products of one category. A tap opens the product's details.
 */
public class MenuItemsAdapter extends RecyclerView.Adapter<MenuItemsAdapter.ProductView> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until the first setProducts call; getItemCount counts that as no rows.
     */
    private List<MenuProductItem> products;
    /**
     * Language 1 shows the translated product names.
     */
    private int langId;

    public MenuItemsAdapter(Context context, int langId) {
        this.context = context;
        this.langId = langId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ProductView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductView(inflater.inflate(R.layout.menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductView holder, int position) {
        MenuProductItem item = products.get(position);
        holder.name.setText(langId == Constants.AR_LANG ? item.getItemNameTrans() : item.getItemName());
        // The placeholder shows while the photo loads, and the not-found image replaces it if
        // loading fails.
        GlideApp.with(context).load(item.getPhoto())
                .placeholder(R.drawable.product_placeholder)
                .error(R.drawable.item_not_found)
                .into(holder.image);
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, ItemDetailsActivity.class).putExtra(Constants.itemData, item)));
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * Keeps the given list, the whole list loaded so far, and rebinds every row.
     */
    public void setProducts(List<MenuProductItem> products) {
        // The adapter keeps the caller's list itself rather than a copy, so later changes to that
        // list show only after another notify call.
        this.products = products;
        notifyDataSetChanged();
    }

    class ProductView extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        ProductView(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.product_image);
            name = itemView.findViewById(R.id.product_name);
        }
    }
}
