/*
 * A view binding that holds only the root view: bind wraps the given view, and getRoot returns it
 * unchanged.
 */
package com.torleno.islearn.feature_new_employees_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for lay_profile_form, the form included by fragment_profile_form; only its root is
 * looked up, so binding cannot fail on a missing child.
 */
public final class LayProfileFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayProfileFormBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayProfileFormBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null view fails here with a named exception
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayProfileFormBinding(rootView);
  }
}
