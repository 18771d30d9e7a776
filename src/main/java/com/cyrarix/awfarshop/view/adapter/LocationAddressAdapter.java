/*
 * Binds a list of UserAddress rows to inflated address items. The list comes through
 * setUserAddresses and the view model through setViewmodel, and both must be set before a delete
 * can run, since the click handler uses them.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.model.UserAddress;
import com.cyrarix.awfarshop.viewModel.ProfileVCiewModel;

import java.util.List;

/**
 * The user's addresses, title and street. Delete asks the server to remove one and drops its row
 * at once.
 */
public class LocationAddressAdapter extends RecyclerView.Adapter<LocationAddressAdapter.AddressView> {
    private LayoutInflater inflater;
    private List<UserAddress> addresses;
    /**
     * Must be set before any delete tap; it is used only to send the delete request.
     */
    private ProfileVCiewModel viewmodel;

    public LocationAddressAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setViewmodel(ProfileVCiewModel viewmodel) {
        this.viewmodel = viewmodel;
    }

    /**
     * Keeps the given list itself; deletes remove from it.
     */
    public void setUserAddresses(List<UserAddress> addresses) {
        this.addresses = addresses;
        // Redraws every row, since the new list may differ from the old one in any way.
        notifyDataSetChanged();
    }

    @Override
    public AddressView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressView(inflater.inflate(R.layout.address_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressView holder, int position) {
        UserAddress address = addresses.get(position);
        holder.title.setText(address.getTitle());
        holder.street.setText(address.getStreet());
        // The holder's current position, since earlier deletes shift the rows.
        holder.delete.setOnClickListener(v -> {
            // Example: with three rows, deleting the first moves the old third row to position 1,
            // so getAdapterPosition reports 1 where the bound position was 2.
            int current = holder.getAdapterPosition();
            viewmodel.delletAddress(addresses.get(current).getClient_address_id());
            // Removing from the shared list before notifyItemRemoved keeps getItemCount in step
            // with the animation; the server request is not awaited.
            addresses.remove(current);
            notifyItemRemoved(current);
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until a list is set, so the adapter can be attached before any data arrives.
        return addresses == null ? 0 : addresses.size();
    }

    class AddressView extends RecyclerView.ViewHolder {
        TextView title;
        TextView street;
        TextView delete;

        AddressView(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.address_title);
            street = itemView.findViewById(R.id.address_street);
            delete = itemView.findViewById(R.id.address_delete);
        }
    }
}
