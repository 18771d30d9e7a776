/*
 * Shows a list of past orders in a RecyclerView, one row per order, using a single view type. The
 * owner passes in orders through updatedOrderList, which triggers a full rebind. Each row shows
 * the total, status, date and time, an item summary, the item count, the transaction type, the id
 * and a store name. Several labels combine a string resource with an HTML font tag and are parsed
 * into spanned text. The UI language is read once in the constructor and chooses between the
 * English and Arabic store names.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.dataBase.LanguageController;
import com.cyrarix.awfarshop.model.Item;
import com.cyrarix.awfarshop.model.Order;
import com.cyrarix.awfarshop.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater inflater;
    private List<Order> orderList = null;
    private Context context;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * Read once when the adapter is built, so a language change appears only in a newly created
     * adapter.
     */
    private int languagetype;

    public OrderHistoryAdapter(Context context) {

        this.inflater = LayoutInflater.from(context);
        this.context = context;
        languagetype = LanguageController.getInstance().getcurrentLanguage();
    }


    /**
     * Only one row layout exists, so onCreateViewHolder can ignore its type argument.
     */
    @Override
    public int getItemViewType(int position) {

        return 0;


    }

    @NonNull
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches rows itself.
        return new ViewHolderOrder(inflater.inflate(R.layout.order_history_item, viewGroup, false));


    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {


        // getItemCount returns 0 while the list is null, so no row should be bound then; this
        // check also skips any holder of another type.
        if (viewHolder instanceof ViewHolderOrder && orderList != null) {
            final Order order = orderList.get(position);
            ViewHolderOrder holder = (ViewHolderOrder) viewHolder;
            holder.addToCart.setOnClickListener(v -> {

            });

            // The label resource is followed by the taxed total wrapped in a font tag. For
            // example, a label "Total:" and a total of 25.5 give "Total:<font ...> 25.5 </font>.".
            String total = context.getResources().getString(R.string.total_amount) + "<font color='#651b10'> " + order.getTotalWTax() + " </font>.";

            // From API 24 the flags overload of fromHtml is used; older releases only have the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.total_price.setText(Html.fromHtml(total, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                holder.total_price.setText(Html.fromHtml(total), TextView.BufferType.SPANNABLE);
            }

            holder.statustext.setText(order.getStatus());

            // Expects a date part and a time part separated by a space. A value with no space
            // yields one element, so the date and time views keep whatever a recycled holder
            // showed before.
            String datetime[] = order.getDateCreated().split(" ");

            if (datetime.length > 1) {
                holder.orderdate.setText(datetime[0]);
                holder.ordertime.setText(datetime[1]);

            }


            // Status ids 1 to 4 each pick a colour for the marker view; any other id leaves the
            // background from the holder's last use.
            switch (order.getStatusId()) {
                case 1:

                    holder.view.setBackgroundResource(R.color.orange);
                    break;
                case 2:

                    holder.view.setBackgroundResource(R.color.red);
                    break;
                case 3:
                    holder.view.setBackgroundResource(R.color.green);
                    break;
                case 4:
                    holder.view.setBackgroundResource(R.color.pending);
                    break;

            }


            // Each item adds its quantity, the Pieces_of text, its size, the size text and a
            // comma, so the summary ends with a trailing comma. For example, items (qty 2, size M)
            // and (qty 1, size L) give "2…M…,1…L…,".
            StringBuilder builder = new StringBuilder();
            for (Item item : order.getItems()) {
                builder.append(item.getQty());
                builder.append(context.getResources().getString(R.string.Pieces_of));
                builder.append(item.getSize());
                builder.append(context.getResources().getString(R.string.size));
                builder.append(",");

            }
            Timber.v(builder.toString());

            holder.details.setText(builder.toString());
            // Counts item entries, not quantities: the two items above show 2, even though the
            // quantities add up to 3.
            String amount = context.getResources().getString(R.string.Amount) + "<font color='#651b10'> " + order.getItems().size() + " </font>";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.amount.setText(Html.fromHtml(amount, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                holder.amount.setText(Html.fromHtml(amount), TextView.BufferType.SPANNABLE);
            }


            String kind = context.getResources().getString(R.string.kind) + "<font color='#651b10'>" + order.getTransType() + "</font>";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.kind.setText(Html.fromHtml(kind, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                holder.kind.setText(Html.fromHtml(kind), TextView.BufferType.SPANNABLE);
            }


            String orderid = context.getResources().getString(R.string.id) + "<font color='#651b10'>" + order.getOrderId() + "</font>.";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.orderid.setText(Html.fromHtml(orderid, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
            } else {
                holder.orderid.setText(Html.fromHtml(orderid), TextView.BufferType.SPANNABLE);
            }

            // English shows the store's plain name; every other language shows the Ar name.
            if (languagetype == Constants.EN_LANG) {
                String branch = context.getResources().getString(R.string.store_name) + "<font color='#651b10'>" + order.getStore().getRestaurantName() + "</font>.";

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.branchname.setText(Html.fromHtml(branch, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                } else {
                    holder.branchname.setText(Html.fromHtml(branch), TextView.BufferType.SPANNABLE);
                }
            } else {

                String branch = context.getResources().getString(R.string.store_name) + "<font color='#651b10'>" + order.getStore().getRestaurantNameAr() + "</font>.";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.branchname.setText(Html.fromHtml(branch, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                } else {
                    holder.branchname.setText(Html.fromHtml(branch), TextView.BufferType.SPANNABLE);
                }

            }


        }


    }


    @Override
    public int getItemCount() {
        if (orderList != null) {

            return orderList.size();

        } else {
            return 0;
        }
    }

    /**
     * Stores the given list reference and rebinds every row, because no finer change notifications
     * are sent.
     */
    public void updatedOrderList(List<Order> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();

    }

    /**
     * The fields are package-private so the separate binding class can assign them;
     * ButterKnife.bind in the constructor fills them from the inflated row.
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
