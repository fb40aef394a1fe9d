/*
 * Binds the sticky dashboard toolbar layout to typed view fields. The two-argument inflate loads
 * the layout, adds it to the parent if asked, and hands the root to bind. bind looks up seven
 * required children by id in a fixed order. It builds the binding only when all seven are found,
 * and otherwise throws, naming the first missing id. Every field is final and set once in the
 * private constructor, so a returned binding always holds every child.
 */
package com.torleno.islearn.feature_supervisor_dashboard_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.torleno.islearn.coreui.ui.view.blurView.BlurView;
import com.torleno.islearn.feature_supervisor_dashboard_ui.R;

public final class ViewDashboardStickyToolbarBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the given view to this type, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blur;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutRoot;

  @NonNull
  public final TextView tabletSubTitle;

  @NonNull
  public final TextView tabletTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private ViewDashboardStickyToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blur, @NonNull View divider, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout tabLayoutRoot, @NonNull TextView tabletSubTitle,
      @NonNull TextView tabletTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.blur = blur;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.tabLayoutRoot = tabLayoutRoot;
    this.tabletSubTitle = tabletSubTitle;
    this.tabletTitle = tabletTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardStickyToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's XML
    // layout params are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardStickyToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false and adds the view by hand. Inflating with
    // attach set to true would return the parent instead of the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.view_dashboard_sticky_toolbar, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, since the parent is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardStickyToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break, id still holds the view that
    // was not found.
    missingId: {
      id = R.id.blur;
      BlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutRoot;
      FrameLayout tabLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRoot == null) {
        break missingId;
      }

      id = R.id.tabletSubTitle;
      TextView tabletSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabletSubTitle == null) {
        break missingId;
      }

      id = R.id.tabletTitle;
      TextView tabletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabletTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewDashboardStickyToolbarBinding((ConstraintLayout) rootView, blur, divider,
          tabLayout, tabLayoutRoot, tabletSubTitle, tabletTitle, toolbar);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
