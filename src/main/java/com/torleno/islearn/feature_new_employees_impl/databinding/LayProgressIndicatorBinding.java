/*
 * Binds the progress-indicator layout, a card that is both the root and the one exposed field, so
 * progressIndicator and getRoot refer to the same view. inflate loads the layout without attaching
 * it, adds it to parent when asked, then passes it to bind, which checks for null and wraps it.
 */
package com.torleno.islearn.feature_new_employees_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.feature_new_employees_impl.R;

public final class LayProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView progressIndicator;

  private LayProgressIndicatorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView progressIndicator) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the card, not parent.
    View root = inflater.inflate(R.layout.lay_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayProgressIndicatorBinding bind(@NonNull View rootView) {
    // A null view fails here with a named exception before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; a root that is not a MaterialCardView throws ClassCastException.
    MaterialCardView progressIndicator = (MaterialCardView) rootView;

    return new LayProgressIndicatorBinding((MaterialCardView) rootView, progressIndicator);
  }
}
