/*
 * ButterKnife binding for TableReservationHistoryFragment: it finds the table_history_rec view in
 * the inflated layout and stores it in tableRec. unbind nulls the field and forgets the target, so
 * a second unbind throws IllegalStateException.
 */
package com.cyrarix.awfarshop.view.fragment.orderhistory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrarix.awfarshop.R;

public class TableReservationHistoryFragment_ViewBinding implements Unbinder {
  private TableReservationHistoryFragment target;

  @UiThread
  public TableReservationHistoryFragment_ViewBinding(TableReservationHistoryFragment target,
      View source) {
    this.target = target;

    // Throws, naming the tableRec field, when the id is missing or the view is not a RecyclerView.
    target.tableRec = Utils.findRequiredViewAsType(source, R.id.table_history_rec, "field 'tableRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableReservationHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableRec = null;
  }
}
