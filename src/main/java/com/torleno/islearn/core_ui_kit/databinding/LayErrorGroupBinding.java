/*
 * Gives typed access to the root of the lay_error_group layout. inflate goes through bind, which
 * only checks the root and casts it.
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
 * Binding for the error group that screens include; they bind only its root.
 */
public final class LayErrorGroupBinding implements ViewBinding {
  /**
   * The only view kept, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  private LayErrorGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayErrorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayErrorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attach set to false so the inflater builds matching layout params;
    // attaching is done just below.
    View root = inflater.inflate(R.layout.lay_error_group, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayErrorGroupBinding bind(@NonNull View rootView) {
    // A null root from a Java caller fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class throws ClassCastException at this cast.
    return new LayErrorGroupBinding((LinearLayout) rootView);
  }
}
