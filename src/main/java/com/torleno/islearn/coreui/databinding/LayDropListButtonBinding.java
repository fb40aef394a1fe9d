/*
 * Wraps the drop-down button layout's root, a LinearLayout, without looking up any child. Both
 * inflate overloads end in bind, which checks only for null before the cast.
 */
package com.torleno.islearn.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.coreui.R;

/**
 * Binding for the drop-down list button that screens include; they bind only its root.
 */
public final class LayDropListButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayDropListButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDropListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDropListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the root itself; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_drop_list_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDropListButtonBinding bind(@NonNull View rootView) {
    // A null root is reported here by its parameter name instead of reaching the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayDropListButtonBinding((LinearLayout) rootView);
  }
}
