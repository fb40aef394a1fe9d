/*
 * Wraps the inflated privacy-policy activity layout, whose root is itself the FrameLayout
 * container, so callers reach it through a typed field instead of an id lookup. Each inflate call
 * inflates without attaching, adds the root to the parent only when asked, and then hands the view
 * to bind, which casts it and builds the holder.
 */
package com.torleno.islearn.feature_privacy_policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.feature_privacy_policy.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout privacyPolicyContainer;

  private ActivityPrivacyPolicyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout privacyPolicyContainer) {
    this.rootView = rootView;
    this.privacyPolicyContainer = privacyPolicyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here, which is why the
      // one-argument overload passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same view, so both fields refer to one object; a root
    // that is not a FrameLayout fails this cast with a ClassCastException.
    FrameLayout privacyPolicyContainer = (FrameLayout) rootView;

    return new ActivityPrivacyPolicyBinding((FrameLayout) rootView, privacyPolicyContainer);
  }
}
