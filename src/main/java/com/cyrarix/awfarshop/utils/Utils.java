package com.cyrarix.awfarshop.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class Utils {

    /**
     * How many columns of the given width in dp fit across the screen; at least one.
     */
    public static int getnumOfColums(int columnWidthDp, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int columns = (int) (displayMetrics.widthPixels / displayMetrics.density / columnWidthDp);
        return Math.max(columns, 1);
    }
}
