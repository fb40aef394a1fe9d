/*
 * Gives typed access to the root of the lay_error layout. Both inflate overloads inflate it,
 * attach it to the parent when asked, and pass the root to bind, which wraps it without looking up
 * any children.
 */
package com.torleno.islearn.core_ui_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.core_ui_kit.R;

/**
 * Binding for the lay_error include; screens bind only its root, so it has no child fields.
 */
public final class LayErrorBinding implements ViewBinding {
  /**
   * The only view kept, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private LayErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attach set to false, so the inflater can build layout params from it;
    // attaching is done just below.
    View root = inflater.inflate(R.layout.lay_error, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayErrorBinding bind(@NonNull View rootView) {
    // Java callers can pass null despite @NonNull; that fails here with the message rootView
    // instead of inside a later call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the include's root is not a LinearLayout.
    return new LayErrorBinding((LinearLayout) rootView);
  }
}
