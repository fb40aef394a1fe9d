/*
 * Each override calls the RequestBuilder version and casts its result to GlideRequest, narrowing
 * the return type so a chain like load(x).centerCrop().override(w, h) stays typed as GlideRequest
 * and keeps these overrides.
 */
package com.torleno.islearn.coreui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;

/** Generated RequestBuilder whose options return this type, so calls chain. */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * Package-private: instances come from GlideRequests.asDrawable, which passes the manager's
   * context.
   */
  GlideRequest(@NonNull Context context) {
    super(context);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> load(Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> override(int size) {
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  @NonNull
  public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
    // The listener's type must match this request's transcode type, which is Drawable for requests
    // made by GlideRequests.
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }
}
