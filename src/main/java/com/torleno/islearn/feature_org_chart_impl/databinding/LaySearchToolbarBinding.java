/*
 * Binds the search toolbar layout by holding only its root view. inflate reads lay_search_toolbar
 * without attaching it, adds it to the parent on request, and hands the root to bind.
 */
package com.torleno.islearn.feature_org_chart_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.feature_org_chart_impl.R;

/**
 * Binding for the lay_search_toolbar include of the diagram screen; the diagram binds only its
 * root, so it has no child fields.
 */
public final class LaySearchToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LaySearchToolbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the toolbar's root and not the parent.
    View root = inflater.inflate(R.layout.lay_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySearchToolbarBinding bind(@NonNull View rootView) {
    // bind wraps whatever view it receives without checking its type or its children; only a null
    // root is refused, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LaySearchToolbarBinding(rootView);
  }
}
