/*
 * Adapts the app's Glide setup to the hook Glide calls at startup. Options, component registration
 * and the manifest-parsing flag are passed straight to one MyAppGlideModule instance, and no
 * modules are excluded.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.cyrarix.awfarshop.utils.GlideRequests;
import com.cyrarix.awfarshop.utils.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module, found by Glide through Class.forName. It applies MyAppGlideModule and has
 * every request manager built as a {@link GlideRequests}, which GlideApp relies on.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Created once in the constructor; each delegating method below uses this same instance.
   */
  private final MyAppGlideModule appGlideModule;

  /**
   * The context is not used; MyAppGlideModule is built with no arguments.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyAppGlideModule();
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set, so no manifest-declared module is skipped when manifest parsing is on.
    return Collections.emptySet();
  }

  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // Each call returns a new factory whose build passes its four arguments unchanged to a
    // GlideRequests; a plain RequestManager here would make the casts in GlideApp.with throw
    // ClassCastException.
    return new RequestManagerRetriever.RequestManagerFactory() {
      @Override
      public RequestManager build(Glide glide, Lifecycle lifecycle,
          RequestManagerTreeNode treeNode, Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
      }
    };
  }
}
