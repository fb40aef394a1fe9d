/*
 * Each with overload wraps only a Context in a new GlideRequests. The fragment overload uses
 * requireContext, which throws when the fragment is not attached, and the view overload uses the
 * view's context.
 */
package com.torleno.islearn.coreui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The app's entry to Glide (generated for the app's Glide module): requests typed as
 * {@link GlideRequests}.
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return new GlideRequests(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return new GlideRequests(fragment.requireContext());
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return new GlideRequests(view.getContext());
  }
}
