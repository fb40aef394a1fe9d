/*
 * Binds the lay_toolbar_root layout, an AppBarLayout root holding one CommonCollapsingToolbar, and
 * exposes that toolbar as a field. Both inflate variants inflate the layout and delegate to bind.
 * bind finds collapsingToolbar by ID and throws a NullPointerException naming the ID when it is
 * absent.
 */
package com.torleno.islearn.feature_knowledge_base_legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.torleno.islearn.coreui.ui.view.CommonCollapsingToolbar;
import com.torleno.islearn.feature_knowledge_base_legacy.R;

public final class LayToolbarRootBinding implements ViewBinding {
  public final CommonCollapsingToolbar collapsingToolbar;

  private final AppBarLayout rootView;

  private LayToolbarRootBinding(AppBarLayout rootView,
      CommonCollapsingToolbar collapsingToolbar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static LayToolbarRootBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayToolbarRootBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to generate layout params here. Attaching happens afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_toolbar_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayToolbarRootBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.collapsingToolbar;
      // The element with this ID must be a CommonCollapsingToolbar, or the assignment from the
      // generic lookup throws ClassCastException.
      CommonCollapsingToolbar collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      return new LayToolbarRootBinding((AppBarLayout) rootView, collapsingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
