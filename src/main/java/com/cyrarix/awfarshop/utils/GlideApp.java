package com.cyrarix.awfarshop.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Entry point that hands out {@link GlideRequests}. Glide builds them through
 * GeneratedAppGlideModuleImpl's request-manager factory, so the casts below hold.
 */
public final class GlideApp {
  private GlideApp() {
  }

  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
}
