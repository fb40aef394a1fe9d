/*
 * Wraps the FrameLayout root of R.layout.item_messages_pagination_preloader; no child views are
 * bound by ID, so the binding carries only the root. inflate builds the view detached and
 * optionally adds it to parent before calling bind.
 */
package com.torleno.islearn.feature_messaging_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.feature_messaging_res.R;

public final class ItemMessagesPaginationPreloaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMessagesPaginationPreloaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagesPaginationPreloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagesPaginationPreloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_messages_pagination_preloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups happen, so bind's only checks are the explicit null test and the FrameLayout
   * cast, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static ItemMessagesPaginationPreloaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMessagesPaginationPreloaderBinding((FrameLayout) rootView);
  }
}
