/*
 * Holds typed references to the views of the fragment_root_filter layout: an app bar with a
 * toolbar, a filter RecyclerView, a progress indicator, an error area and a button container with
 * a select button. Callers get an instance from an inflate method, which inflates the layout and
 * hands its root to bind, or by calling bind on a view that is already inflated. bind looks up
 * each required child by id and throws a NullPointerException naming the first id it cannot find.
 * So once an instance exists, every public field is non-null. Two of the fields are nested
 * bindings for included layouts.
 */
package com.torleno.islearn.feature_org_chart_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.core_ui_kit.databinding.LayErrorGroupBinding;
import com.torleno.islearn.coreui.databinding.LayActionCounterButtonBinding;
import com.torleno.islearn.feature_org_chart_impl.R;

public final class FragmentRootFilterBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, returned by getRoot; bind casts whatever view
   * it is given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout buttonContainer;

  /**
   * A nested binding built from the child with id errorGroup; the views inside it are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final LayErrorGroupBinding errorGroup;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final CircularProgressIndicator progress;

  /**
   * A nested binding over the child with id selectButtonLayout, built the same way as errorGroup.
   */
  @NonNull
  public final LayActionCounterButtonBinding selectButtonLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentRootFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout buttonContainer,
      @NonNull LayErrorGroupBinding errorGroup, @NonNull FrameLayout errorLayout,
      @NonNull RecyclerView filterList, @NonNull CircularProgressIndicator progress,
      @NonNull LayActionCounterButtonBinding selectButtonLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonContainer = buttonContainer;
    this.errorGroup = errorGroup;
    this.errorLayout = errorLayout;
    this.filterList = filterList;
    this.progress = progress;
    this.selectButtonLayout = selectButtonLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRootFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRootFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_root_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRootFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and control breaks out
    // of this block, id still holds the id that was missing. For example, if appBarLayout and
    // buttonContainer are found but errorGroup is not, the exception names errorGroup.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      View errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if one of that layout's own required views is
      // missing.
      LayErrorGroupBinding binding_errorGroup = LayErrorGroupBinding.bind(errorGroup);

      id = R.id.errorLayout;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selectButtonLayout;
      View selectButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonLayout == null) {
        break missingId;
      }
      LayActionCounterButtonBinding binding_selectButtonLayout = LayActionCounterButtonBinding.bind(selectButtonLayout);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child id was found.
      return new FragmentRootFilterBinding((ConstraintLayout) rootView, appBarLayout,
          buttonContainer, binding_errorGroup, errorLayout, filterList, progress,
          binding_selectButtonLayout, toolbar);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
