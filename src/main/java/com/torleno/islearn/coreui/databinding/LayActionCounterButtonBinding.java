/*
 * inflate reads the layout, attaches it if asked and hands the root to bind, which wraps it
 * without looking up any child. The root must be the layout's FrameLayout, or the cast in bind
 * throws. The one-argument inflate is the detached case with no parent.
 */
package com.torleno.islearn.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.coreui.R;

/**
 * Binding for the action button with a counter that screens include; they bind only its root.
 */
public final class LayActionCounterButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayActionCounterButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayActionCounterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayActionCounterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent. The root
    // is added afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_action_counter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayActionCounterButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayActionCounterButtonBinding((FrameLayout) rootView);
  }
}
