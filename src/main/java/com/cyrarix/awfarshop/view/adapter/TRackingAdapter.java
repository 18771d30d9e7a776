/*
 * A RecyclerView adapter that reports no items, together with a row holder whose fields match the
 * order-history row. Because the count is zero, RecyclerView never asks it to create or bind a
 * row.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrarix.awfarshop.R;

public class TRackingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // With zero items, neither onCreateViewHolder nor onBindViewHolder is called.
        return 0;
    }

    /**
     * The fields are package-private so the binding class can assign them when ButterKnife.bind
     * runs in the constructor.
     */
    class ViewHolderOrder extends RecyclerView.ViewHolder {

        @BindView(R.id.addToCart)
        ImageButton addToCart;

        @BindView(R.id.view1)
        View view;

        @BindView(R.id.total_price)
        TextView total_price;

        @BindView(R.id.statustext)
        TextView statustext;

        @BindView(R.id.ordertime)
        TextView ordertime;


        @BindView(R.id.orderdate)
        TextView orderdate;

        @BindView(R.id.branchname)
        TextView branchname;

        @BindView(R.id.orderid)
        TextView orderid;

        @BindView(R.id.kind)
        TextView kind;


        @BindView(R.id.address)
        TextView address;

        @BindView(R.id.amount)
        TextView amount;

        @BindView(R.id.details)
        TextView details;


        ViewHolderOrder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }
}
