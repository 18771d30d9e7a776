/*
 * Holds app-wide constants: the server base URL, topic and database names, intent-extra keys, a
 * shop id, the page size, and two groups of integer codes counted from 0.
 */
package com.cyrarix.awfarshop.utils;

public final class Constants {

    public static final String BASE_URL = "http://203.0.113.10/~shopuser/food/shop/public/index.php/";


    public static final String TOPIC_GLOBAL = "global";
    public static final String DatabasName = "corona";
    public static String CAT_DATE = "catData";
    /**
     * Key under which MyFirebaseMessagingService puts the parsed product into the item details
     * intent.
     */
    public static String itemData = "ItemData";

    public static int RESTOURANT_ID = 94;
    public static final String NAME_TRANSITION = "itemName";
    public static final String IMAGE_TRANSITION = "itemImage";

    public static final int page_size = 10;
    public static final int EN_LANG = 0;
    public static final int AR_LANG = 1;

    public static final int DELIVERY_TYPE = 0;
    public static final int BOOK_TABLE_TYPE = 1;
    public static final int BIC_UP_TYPE = 2;
    public static final int IN_STORE_TYPE = 3;

}
