/*
 * Adapter that shows a list of Branch records as store rows. Each row gets the branch rating, the
 * restaurant name, the state plus street, the closing time and an alternating background colour.
 * The list comes from setBranchList, which replaces it and redraws every row; until then the
 * adapter reports zero items and binds nothing.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.model.Branch;

import java.util.List;

public class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.BranchView>{
    private LayoutInflater inflater;
    private List<Branch> branchList = null;
    private Context context;
    public BranchAdapter(Context context) {
        inflater = LayoutInflater.from(context);

        this.context = context;
    }


    @Override
    public BranchView onCreateViewHolder(ViewGroup parent, int viewType) {

        return new BranchView(inflater.inflate(R.layout.store_item,parent,false));

    }

    @Override
    public void onBindViewHolder(BranchView holder, int position) {
        if (branchList != null){
            Branch branch = branchList.get(position);

            holder.branchRate.setRating(branch.getRate());
            holder.branchRadio.setText(branch.getRestaurantName());
            holder.branchAdres.setText(branch.getState() + " " + branch.getStreet());
            // Shows only the end value of the branch's open/close object.
            holder.branch_times.setText( "open to " + branch.getOpenclose().realmGet$end());
            // Rows alternate colours. Position 0 gives (0+1)%2 = 1 and takes tab_color, and
            // position 1 gives 0 and takes nav_view_color.
            if ((position + 1) % 2 > 0) {
                holder.branchLayout.setBackgroundResource(R.color.tab_color);
            } else {
                holder.branchLayout.setBackgroundResource(R.color.nav_view_color);

            }
        }
    }

    @Override
    public int getItemCount() {
        if (branchList!= null)
            return branchList.size();
        else return 0;
    }
    /**
     * Has no null or range check, so calling it before setBranchList, or with a position outside
     * the list, throws.
     */
    public Branch getBranchAt(int pos){
        return branchList.get(pos);
    }

    public void setBranchList(List<Branch> branchList) {
        this.branchList = branchList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once for each inflated store_item, so binding doesn't repeat the
     * searches.
     */
    class BranchView extends RecyclerView.ViewHolder{
        RadioButton branchRadio;
        RatingBar branchRate;
        TextView branch_times;
        TextView branchAdres;
        ConstraintLayout branchLayout;
        public BranchView(View itemView) {
            super(itemView);
            branchRadio = itemView.findViewById(R.id.radioBranch);
            branchRate = itemView.findViewById(R.id.ratingBranch);
            branch_times = itemView.findViewById(R.id.branch_open_time);
            branchAdres = itemView.findViewById(R.id.branch_address);
            branchLayout = itemView.findViewById(R.id.branch_layout);
        }
    }
}
