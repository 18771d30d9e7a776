/*
 * A RecyclerView adapter that shows a fixed list of five image URLs, all filled in the
 * constructor, as circle-cropped images in menu_product_item rows. There is no way to change the
 * list, so getItemCount is always 5. Each row holds a single ImageView, which is found once per
 * holder and loaded with Glide on every bind.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrarix.awfarshop.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class menuHorizAdapter extends RecyclerView.Adapter<menuHorizAdapter.menuItemViewHolder> {


    List<String> urls = new ArrayList<>();
    Context context;

    public menuHorizAdapter(Context context) {

        this.context = context;
        // Five entries are added, all with the same URL, so every row shows the same picture.
        urls.add("http://images.example/upload/1531140382-Pasta.jpg");
        urls.add("http://images.example/upload/1531140382-Pasta.jpg");

        urls.add("http://images.example/upload/1531140382-Pasta.jpg");
        urls.add("http://images.example/upload/1531140382-Pasta.jpg");

        urls.add("http://images.example/upload/1531140382-Pasta.jpg");

    }

    @Override
    public menuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new menuItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(menuItemViewHolder holder, int position) {

        // With DiskCacheStrategy.NONE the image is not kept in Glide's disk cache. After it leaves
        // memory, a rebind fetches it from the network again.
        Glide.with(context).load(urls.get(position)).apply(new RequestOptions().circleCrop().diskCacheStrategy(DiskCacheStrategy.NONE)).into(holder.image);

    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public class menuItemViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        private TextView itemName;
        TextView textView;

        public menuItemViewHolder(View view) {
            super(view);
            // Only the image view is looked up, so itemName and textView stay null.
            image = view.findViewById(R.id.item_image);

        }
    }
}
