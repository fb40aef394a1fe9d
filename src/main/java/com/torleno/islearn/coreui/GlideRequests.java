/*
 * load goes through asDrawable, so every load made here starts a fresh GlideRequest of Drawable
 * built from the manager's context.
 */
package com.torleno.islearn.coreui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;

/** Generated RequestManager whose requests are {@link GlideRequest}s. */
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Context context) {
    super(context);
  }

  @Override
  @NonNull
  public GlideRequest<Drawable> asDrawable() {
    // Makes a new request on every call; requests are never shared between loads.
    return new GlideRequest<>(context);
  }

  @Override
  @NonNull
  public GlideRequest<Drawable> load(Object model) {
    return asDrawable().load(model);
  }
}
