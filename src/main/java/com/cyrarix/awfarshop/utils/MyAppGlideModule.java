/*
 * Empty AppGlideModule subclass that leaves Glide's configuration at its defaults.
 */
package com.cyrarix.awfarshop.utils;

import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {
}
