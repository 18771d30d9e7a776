package com.luseen.spacenavigation;

/**
 * Stand-in for SpaceNavigationView's tap listener (com.luseen.spacenavigation, not on Maven
 * Central). Item indices follow the order of addSpaceItem calls; the centre button has none.
 */
public interface SpaceOnClickListener {

    void onCentreButtonClick();

    void onItemClick(int itemIndex, String itemName);

    void onItemReselected(int itemIndex, String itemName);
}
