/*
 * Adapter for the cart's price rows. Each row shows a price entry's size, its amount with a
 * currency label, its quantity and the photo of its parent menu item, which is looked up through
 * CartViewModel. The plus and minus buttons change the entry's item count in place, hand the entry
 * to the view model's updateItemPriceAsync and redraw that row. updatelist supplies the list and
 * updateLanguage switches between English and translated labels; both redraw every row.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.model.Price;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.utils.GlideApp;
import com.cyrarix.awfarshop.viewModel.CartViewModel;

import java.util.List;

import timber.log.Timber;

public class CartPricesAdapter extends RecyclerView.Adapter<CartPricesAdapter.itemViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    /**
     * Defaults to English. Any other value selects the translated size text and the non-English
     * currency suffix.
     */
    private int language = Constants.EN_LANG;
    private CartViewModel viewmodel;
    private List<Price> priceList;

    public CartPricesAdapter(Context context, CartViewModel viewmodel) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.viewmodel = viewmodel;
    }

    @Override
    public itemViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View view = inflater.inflate(R.layout.item_price_cart, parent, false);
        return new itemViewHolder( view );
    }

    @Override
    public void onBindViewHolder(itemViewHolder holder, int position) {
        // Binds only happen after updatelist has set a list, because getItemCount returns 0 while
        // priceList is null.
        Price price = priceList.get( position );
        holder.count.setText( ""+price.getItem_count() );
        // Each row fetches its parent menu item by the price's parent id, narrowed to int, and
        // uses it only to load the product photo.
        MenuProductItem product = viewmodel.getMenuProductItemById((int) price.getParent_id());
        GlideApp
                .with( context )
                .load( product.getPhoto() )
                .into( holder.itemIMage );
        int color;
        // A positive count marks the row as chosen: green card, gray buttons and white text. A
        // count of 0 gives a white card, green buttons and light gray text. Both branches set
        // every style because a recycled row would otherwise keep the previous row's look.
        if (price.getItem_count() > 0) {
            color = ContextCompat.getColor(context, R.color.green);
            holder.dexrese.setBackgroundResource(R.drawable.gray_circle);
            holder.plus.setBackgroundResource(R.drawable.gray_circle);
            holder.itemPrice.setTextColor(Color.WHITE);
            holder.itemName.setTextColor(Color.WHITE);
            holder.count.setTextColor(Color.WHITE);
        }else  {
            color = ContextCompat.getColor(context, R.color.white);
            holder.dexrese.setBackgroundResource(R.drawable.green_circle);
            holder.plus.setBackgroundResource(R.drawable.green_circle);
            holder.itemPrice.setTextColor(Color.LTGRAY);
            holder.itemName.setTextColor(Color.LTGRAY);
            holder.count.setTextColor(Color.LTGRAY);
        }

            holder.cardView.setCardBackgroundColor(color);
            if (language == Constants.EN_LANG){
            holder.itemName.setText(price.getSize());
            holder.itemPrice.setText(price.getPrice() + " EGP");

        }else {
            holder.itemName.setText(price.getSize_trans());
            holder.itemPrice.setText(price.getPrice() + "جنية");

        }
        // The listener captures the position from this bind. It raises the count on the Price
        // object in the list and rebinds the row so its colours follow; for example, a count going
        // from 0 to 1 turns the card green.
        holder.plus.setOnClickListener( view -> {
            priceList.get( position ).setItem_count( priceList.get( position ).getItem_count() + 1 );
            viewmodel.updateItemPriceAsync(priceList.get( position ) );
            notifyItemChanged( position );
        } );
        holder.dexrese.setOnClickListener( view -> {
            try {
                // Counts below 1 are left alone, so the count never drops under 0. Any exception
                // from the list access is logged, not rethrown.
                if (priceList.get( position ).getItem_count() < 1)
                    return;
                priceList.get( position ).setItem_count( priceList.get( position ).getItem_count() - 1 );
                viewmodel.updateItemPriceAsync(priceList.get( position ) );
                notifyItemChanged( position );
            }catch (Exception e){
                Timber.e( e );
            }

        } );
    }

    @Override
    public int getItemCount() {
        if (priceList != null){
            return  priceList.size();
        }else return 0;
    }

    public class itemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.decrease_count)
        ImageView dexrese;
        @BindView(R.id.plus_count)
        ImageView plus;
        @BindView(R.id.mailImage)
        ImageView itemIMage;
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.item_price)
        TextView itemPrice;
        @BindView(R.id.count)
        TextView count;
        @BindView( R.id.priceCard )
        CardView cardView;

        public itemViewHolder(View view) {
            super( view );
            ButterKnife.bind( this,view );
        }


    }
    /**
     * Keeps the caller's list itself, not a copy, so the click handlers change the caller's Price
     * objects directly.
     */
    public void updatelist(List<Price> priceList){
        this.priceList = priceList;
        notifyDataSetChanged();
    }
    public void updateLanguage(int languageId){
        this.language = languageId;
        notifyDataSetChanged();
    }
}
