/*
 * View binding for lay_attempt_buttons that holds just the root view. The one-argument inflate
 * passes no parent and does not attach, and every path ends in bind.
 */
package com.torleno.islearn.feature_assignment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.feature_assignment_impl.R;

/**
 * Holds the root of lay_attempt_buttons, included by the attempt screen; its children are read by no binding
 * caller yet.
 */
public final class LayAttemptButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayAttemptButtonsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAttemptButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAttemptButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_attempt_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAttemptButtonsBinding bind(@NonNull View rootView) {
    // Guards the Java entry point, where @NonNull is not enforced, with an exception that names
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayAttemptButtonsBinding(rootView);
  }
}
