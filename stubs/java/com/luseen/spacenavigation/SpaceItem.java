package com.luseen.spacenavigation;

/**
 * Stand-in for SpaceNavigationView's SpaceItem (com.luseen.spacenavigation, not on Maven Central):
 * the name reported on taps and the icon shown in the bar.
 */
public class SpaceItem {

    final String name;
    final int icon;

    public SpaceItem(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
