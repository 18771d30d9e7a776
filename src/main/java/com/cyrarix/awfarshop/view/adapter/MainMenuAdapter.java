/*
 * Shows menu categories in a RecyclerView that grows page by page. setCategoryList appends each
 * page to categoryList and announces only the inserted range, onCreateViewHolder inflates
 * main_menu_item rows held by CategoryView, and onBindViewHolder fills a row's name and photo. It
 * also wires the row's tap to start MenuItemsActivity with that category as an extra. The name
 * column follows the language read once when the adapter is built.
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
import com.cyrarix.awfarshop.dataBase.LanguageController;
import com.cyrarix.awfarshop.model.MainCategory;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.utils.GlideApp;
import com.cyrarix.awfarshop.view.MenuItemsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu categories, one page appended at a time. A tap opens the category's items.
 */
public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.CategoryView> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty and only grows: setCategoryList is the sole writer, and it only appends.
     */
    private List<MainCategory> categoryList = new ArrayList<>();
    /**
     * Language 1 shows the translated category names.
     */
    private int langId = LanguageController.getInstance().getcurrentLanguage();

    public MainMenuAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CategoryView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryView(inflater.inflate(R.layout.main_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryView holder, int position) {
        // The click listener below captures this category, so a recycled row opens whichever
        // category it was last bound to.
        MainCategory category = categoryList.get(position);
        // langId is fixed when the adapter is created, so a later language switch shows only in a
        // newly created adapter.
        holder.name.setText(langId == Constants.AR_LANG ? category.getCategoryNameTrans() : category.getCategoryName());
        GlideApp.with(context).load(category.getPhoto())
                .placeholder(R.drawable.product_placeholder)
                .error(R.drawable.item_not_found)
                .into(holder.image);
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, MenuItemsActivity.class).putExtra(Constants.CAT_DATE, category)));
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Appends one page after the rows already shown; a null or empty page (past the last one, or
     * an error) changes nothing.
     */
    public void setCategoryList(List<MainCategory> page) {
        if (page == null || page.isEmpty())
            return;
        // Example: with 20 rows shown and a page of 10, rows 20 to 29 are announced as inserted
        // and the first 20 are left untouched.
        int start = categoryList.size();
        categoryList.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    class CategoryView extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        CategoryView(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.category_image);
            name = itemView.findViewById(R.id.category_name);
        }
    }
}
