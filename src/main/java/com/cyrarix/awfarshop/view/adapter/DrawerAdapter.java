/*
 * Adapter for navigation drawer rows built from Navitem objects. Each row shows a title, an icon
 * loaded with Glide from the item's icon value, and either a count badge or a trailing icon.
 * setNavitems replaces the list and redraws all rows; while the list is null the drawer shows no
 * rows.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.model.Navitem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import timber.log.Timber;

public class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<Navitem> navitems = null;
    private Context context;

    public DrawerAdapter(Context context) {
        layoutInflater = LayoutInflater.from( context );
        this.context = context;
    }

    /**
     * Every row uses the same view type, so onCreateViewHolder always inflates drawer_item.
     */
    @Override
    public int getItemViewType(int position) {
        return  0;

    }

    public void setNavitems(ArrayList<Navitem> navitems) {
        this.navitems = navitems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate( R.layout.drawer_item, parent, false ));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (navitems != null) {
            Navitem item = navitems.get( position );
            // The holder is declared as the base type, so this check guards the cast to this
            // adapter's own ViewHolder.
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.title.setText( item.getTitle() );
                Timber.v( "icon %s", item.getIcon() );
                Glide
                        .with( context )
                        .load(item.getIcon())
                        .into( viewHolder.icon );
                viewHolder.count.setText("" + item.getCount());
                // A count above 0 shows the badge and hides the end icon; 0 or less does the
                // reverse. Both views are set in each branch because a recycled row keeps the
                // previous row's visibility.
                if (item.getCount() >0){
                    viewHolder.count.setVisibility(View.VISIBLE);
                    viewHolder.endicon.setVisibility(View.GONE);
                }else {
                    viewHolder.count.setVisibility(View.GONE);
                    viewHolder.endicon.setVisibility(View.VISIBLE);

                }

            }
        }
    }

    @Override
    public int getItemCount() {
        if (navitems != null)
            return navitems.size();
        return 0;
    }


    /**
     * Looks up the row's views once for each inflated drawer_item.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        ImageView endicon;
        TextView title;
        TextView count;
        ConstraintLayout constraintLayout;


        public ViewHolder(View itemView) {
            super( itemView );
            icon = itemView.findViewById( R.id.icon );
            endicon = itemView.findViewById( R.id.endIcon );
            title = itemView.findViewById( R.id.title );
            count = itemView.findViewById(R.id.countfav);
            constraintLayout = itemView.findViewById(R.id.layout);
        }
    }

}
