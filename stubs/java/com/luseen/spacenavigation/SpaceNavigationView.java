package com.luseen.spacenavigation;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SpaceNavigationView (com.luseen.spacenavigation, not on Maven Central): a row of
 * item icons split in two halves around a centre button. A tap on an item reports onItemClick, or
 * onItemReselected when that item is already the current one; a tap on the centre button reports
 * onCentreButtonClick and leaves no item current. The bar starts with no item current.
 */
public class SpaceNavigationView extends LinearLayout {

    private final List<SpaceItem> items = new ArrayList<>();
    private final List<ImageView> itemViews = new ArrayList<>();
    private final ImageView centreButton;
    private SpaceOnClickListener listener;
    private int currentItem = -1;

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        centreButton = new ImageView(context);
        centreButton.setOnClickListener(v -> {
            currentItem = -1;
            listener.onCentreButtonClick();
        });
    }

    /**
     * Lays out the bar. Its host never saves the bar's state, so the bundle holds nothing to
     * restore.
     */
    public void initWithSaveInstanceState(Bundle savedInstanceState) {
        arrange();
    }

    /**
     * The bar never shows item names, only icons.
     */
    public void showIconOnly() {
    }

    /**
     * The host swaps icons itself to mark the current item, so colours are not applied.
     */
    public void setInActiveSpaceItemColor(int color) {
    }

    public void setActiveSpaceItemColor(int color) {
    }

    public void setCentreButtonIconColorFilterEnabled(boolean enabled) {
    }

    public void addSpaceItem(SpaceItem item) {
        int index = items.size();
        items.add(item);
        ImageView view = new ImageView(getContext());
        view.setImageResource(item.icon);
        view.setOnClickListener(v -> changeCurrentItem(index));
        itemViews.add(view);
        arrange();
    }

    public void setCentreButtonIcon(int icon) {
        centreButton.setImageResource(icon);
    }

    public void changeCenterButtonIcon(int icon) {
        centreButton.setImageResource(icon);
    }

    public void changeItemIconAtPosition(int index, int icon) {
        itemViews.get(index).setImageResource(icon);
    }

    public void setSpaceOnClickListener(SpaceOnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Acts as a tap on item index.
     */
    public void changeCurrentItem(int index) {
        if (index == currentItem) {
            listener.onItemReselected(index, items.get(index).name);
        } else {
            currentItem = index;
            listener.onItemClick(index, items.get(index).name);
        }
    }

    private void arrange() {
        removeAllViews();
        for (ImageView view : itemViews) {
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(centreButton, itemViews.size() / 2, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
