/*
 * Connects the birthdays screen layout to typed fields. inflate turns the layout into views, and
 * bind finds the app bar, collapsing toolbar, error container, nested error layout, tab bar and
 * ViewPager2 under the root, failing fast if any is absent. Use bind alone when the view tree
 * already exists. The fields are fixed at construction, and getRoot returns the CoordinatorLayout
 * that holds them.
 */
package com.torleno.islearn.feature_birthdays_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torleno.islearn.core_ui_kit.databinding.LayErrorBinding;
import com.torleno.islearn.coreui.ui.view.CommonCollapsingToolbar;
import com.torleno.islearn.feature_birthdays_impl.R;

public final class FragmentBirthdaysBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CommonCollapsingToolbar collapsingToolbar;

  @NonNull
  public final FrameLayout errorLayout;

  /**
   * Not a View but the binding of the included error layout, made by LayErrorBinding.bind from the
   * view found under R.id.layError.
   */
  @NonNull
  public final LayErrorBinding layError;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentBirthdaysBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CommonCollapsingToolbar collapsingToolbar,
      @NonNull FrameLayout errorLayout, @NonNull LayErrorBinding layError,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.errorLayout = errorLayout;
    this.layError = layError;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent-derived layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; attaching is done by
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_birthdays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdaysBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CommonCollapsingToolbar collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.layError;
      View layError = ViewBindings.findChildViewById(rootView, id);
      if (layError == null) {
        break missingId;
      }
      LayErrorBinding binding_layError = LayErrorBinding.bind(layError);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a CoordinatorLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentBirthdaysBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, errorLayout, binding_layError, tabLayout, viewPager);
    }
    // id still holds the first id whose lookup returned null; getResourceName turns it into its
    // full resource name for the message, so a missing view pager is reported by its viewPager
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
