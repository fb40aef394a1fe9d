/*
 * Holds typed references to the views of the assignment info layout so a fragment can reach them
 * without repeated id lookups. Both inflate methods end in bind, and bind can also be called on a
 * view the caller already holds. bind looks up each required child in a fixed order. If any child
 * is absent it throws with that view's resource name rather than returning a partly filled object.
 * The toolbar area is held as a nested binding built from its own included layout.
 */
package com.torleno.islearn.feature_assignment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torleno.islearn.corecontentui.databinding.LayInfoviewToolbarBinding;
import com.torleno.islearn.corecontentui.ui.view.launchButtons.LaunchButtonsView;
import com.torleno.islearn.feature_assignment_impl.R;

public final class FragmentAssignmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root view, because bind reuses the cast root for this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView gradient;

  /**
   * Nested binding for the included toolbar layout; its children are reached through this object.
   */
  @NonNull
  public final LayInfoviewToolbarBinding infoviewAppBarLayout;

  @NonNull
  public final LaunchButtonsView launchButtons;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind after all required views were found.
   */
  private FragmentAssignmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView gradient, @NonNull LayInfoviewToolbarBinding infoviewAppBarLayout,
      @NonNull LaunchButtonsView launchButtons, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.gradient = gradient;
    this.infoviewAppBarLayout = infoviewAppBarLayout;
    this.launchButtons = launchButtons;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params, and the add is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_assignment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentInfoBinding bind(@NonNull View rootView) {
    // Casts the root before any lookup, so a root of another type throws ClassCastException
    // immediately.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // id holds the last looked-up view id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.infoviewAppBarLayout;
      View infoviewAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoviewAppBarLayout == null) {
        break missingId;
      }
      // Binds the included layout's children through its own binding class once the include root
      // is found.
      LayInfoviewToolbarBinding binding_infoviewAppBarLayout = LayInfoviewToolbarBinding.bind(infoviewAppBarLayout);

      id = R.id.launchButtons;
      LaunchButtonsView launchButtons = ViewBindings.findChildViewById(rootView, id);
      if (launchButtons == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAssignmentInfoBinding((ConstraintLayout) rootView, container,
          coordinatorLayout, gradient, binding_infoviewAppBarLayout, launchButtons, viewPager);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
