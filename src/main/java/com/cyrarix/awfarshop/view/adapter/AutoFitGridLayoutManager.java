/*
 * Grid layout manager that derives its span count from the usable width (or height, when
 * horizontal) and a fixed column width, recomputing it only on the next layout pass after the
 * column width changes.
 */
package com.cyrarix.awfarshop.view.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {
    private int columnWidth;
    /**
     * Starts true so that the first layout pass always computes a span count.
     */
    private boolean columnWidthChanged = true;
    public AutoFitGridLayoutManager(Context context, int columnWidth) {

        super(context, 1);

        setColumnWidth(columnWidth);

    }
    public void setColumnWidth(int newColumnWidth) {

        // Zero, negative or unchanged widths are ignored and trigger no recompute.
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {

            columnWidth = newColumnWidth;

            columnWidthChanged = true;

        }

    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        if (columnWidthChanged && columnWidth > 0) {

            int totalSpace;

            if (getOrientation() == RecyclerView.VERTICAL) {

                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft();

            } else {

                totalSpace = getHeight() - getPaddingBottom() - getPaddingTop();

            }

            // Example: 1080 px of usable space with 300 px columns gives 1080 / 300 = 3 spans;
            // space narrower than one column still yields 1.
            int spanCount = Math.max(1, totalSpace / columnWidth);

            setSpanCount(spanCount);

            columnWidthChanged = false;

        }

        super.onLayoutChildren(recycler, state);

    }
}
