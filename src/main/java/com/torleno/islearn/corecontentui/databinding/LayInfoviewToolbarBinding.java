/*
 * Wraps the inflated app bar and requires the layout's root to be an AppBarLayout.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

import com.torleno.islearn.corecontentui.R;

/**
 * Binding for the app bar of content info screens that they include; they bind only its root.
 */
public final class LayInfoviewToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  private LayInfoviewToolbarBinding(@NonNull AppBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayInfoviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayInfoviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the root passed to bind is the app bar, not the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.lay_infoview_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayInfoviewToolbarBinding bind(@NonNull View rootView) {
    // Java callers can still pass null; this fails at once, naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A layout whose root is another view type fails here with ClassCastException.
    return new LayInfoviewToolbarBinding((AppBarLayout) rootView);
  }
}
