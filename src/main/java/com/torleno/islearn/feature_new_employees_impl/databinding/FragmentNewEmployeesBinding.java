/*
 * Binds the fragment_new_employees layout, whose CoordinatorLayout root holds an app bar, a
 * collapsing toolbar, tabs, a ViewPager2 and an error area. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each of six required ids in order and fails with
 * the resource name of the first one missing. The layError entry is an included layout: bind finds
 * its root view and builds a LayErrorBinding from it, so its inner views are reached through that
 * nested binding rather than through fields here.
 */
package com.torleno.islearn.feature_new_employees_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torleno.islearn.core_ui_kit.databinding.LayErrorBinding;
import com.torleno.islearn.coreui.ui.view.CommonCollapsingToolbar;
import com.torleno.islearn.feature_new_employees_impl.R;

public final class FragmentNewEmployeesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CommonCollapsingToolbar collapsingToolbar;

  @NonNull
  public final NestedScrollView errorLayout;

  /**
   * Nested binding for the included error layout. It is separate from errorLayout, which is the
   * NestedScrollView found directly by its own id.
   */
  @NonNull
  public final LayErrorBinding layError;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentNewEmployeesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CommonCollapsingToolbar collapsingToolbar,
      @NonNull NestedScrollView errorLayout, @NonNull LayErrorBinding layError,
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
  public static FragmentNewEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so attachToParent must stay false on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Attaching happens afterwards through
    // addView, so bind receives the inflated root itself. Passing true for attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_new_employees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewEmployeesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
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
      NestedScrollView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.layError;
      // Looked up as a plain View because the include's concrete root type belongs to the nested
      // binding. It is handed to LayErrorBinding.bind only after the null check passes.
      View layError = ViewBindings.findChildViewById(rootView, id);
      if (layError == null) {
        break missingId;
      }
      // Built before tabLayout and viewPager are checked. If either of those is missing, this
      // nested binding is discarded and the error names that later id.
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

      // The root must be a CoordinatorLayout or the cast throws ClassCastException.
      return new FragmentNewEmployeesBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, errorLayout, binding_layError, tabLayout, viewPager);
    }
    // Only reached via break, where id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
