/*
 * A RecyclerView adapter that lists booking records, one row per BookingItem, all rows built from
 * the same booking_history_item layout. The list is null until updatedBookingList supplies one.
 * Until then getItemCount reports 0 and binding does nothing. Each bind copies text fields from
 * the item into the row's views and builds the id line as HTML with a coloured booking id.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.dataBase.LanguageController;
import com.cyrarix.awfarshop.model.BookingItem;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TableRecirvationHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater inflater;
    private List<BookingItem> bookingList = null;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
private Context context;
    private int languagetype;

    public TableRecirvationHistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
        // The language is read once here, so the adapter keeps the value current at construction
        // time.
        this.languagetype = LanguageController.getInstance().getcurrentLanguage();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            // The view type is ignored, so every row uses the same layout and holder class.
            return new ViewHolderBooking(inflater.inflate(R.layout.booking_history_item, viewGroup, false));
        }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        // With a single holder class this check always passes, but it makes the cast below safe.
        if (holder instanceof ViewHolderBooking) {


            // The position comes from getItemCount, which is 0 while the list is null, so this
            // guard matters only if a bind arrives with a null list.
            if(bookingList!=null) {

                BookingItem bookingItem = bookingList.get(i);

                ViewHolderBooking bookingHolder = (ViewHolderBooking) holder;

                bookingHolder.statustext.setText(bookingItem.getStatus());
                bookingHolder.ordertime.setText(bookingItem.getBookingTime());
                bookingHolder.orderdate.setText(bookingItem.getDateBooking());
                bookingHolder.details.setText(bookingItem.getBookingNotes());
                // The kind view shows the item's mobile value.
                bookingHolder.kind.setText(bookingItem.getMobile());
                // The text is the localized id label, then the booking id wrapped in a font tag
                // coloured #651b10, then a period. For id 42 the markup after the label is <font
                // color='#651b10'>42</font>.
                String bookingIdText=context.getResources().getString(R.string.id)+"<font color='#651b10'>"+bookingItem.getBookingId()+"</font>"+".";
                // From API 24 the mode-taking fromHtml is used. Older devices fall back to the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bookingHolder.orderid.setText(Html.fromHtml(bookingIdText, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }else {
                    bookingHolder.orderid.setText(Html.fromHtml(bookingIdText), TextView.BufferType.SPANNABLE);
                }
                // The branchname view shows the booking name.
                bookingHolder.branchname.setText(bookingItem.getBookingName());

            }
        }
    }

    @Override
    public int getItemCount() {

        if(bookingList!=null) {
            return  bookingList.size();
        }else {
            return 0;
        }

    }

    /**
     * Stores the given list reference as-is and redraws every row. Later changes to that list show
     * only after another notify.
     */
    public void updatedBookingList(List<BookingItem> bookingList) {

        this.bookingList = bookingList;
        notifyDataSetChanged();
    }

    /**
     * A single view type, 0, matching the single holder built in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }



    /**
     * Holds the row's views. total_price, address, amount, addToCart and view are bound but not
     * set in onBindViewHolder, so they keep whatever the layout gives them.
     */
    class ViewHolderBooking extends RecyclerView.ViewHolder {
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
        @BindView(R.id.addToCart)
        ImageButton addToCart;
        @BindView(R.id.view1)
        View view;

        ViewHolderBooking(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view. This needs the matching _ViewBinding
            // class at runtime.
            ButterKnife.bind(this, itemView);
        }
    }
}
