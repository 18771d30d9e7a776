package com.cyrarix.awfarshop.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type {@link GlideRequests} keeps. It adds nothing to RequestOptions.
 */
public final class GlideOptions extends RequestOptions {
}
