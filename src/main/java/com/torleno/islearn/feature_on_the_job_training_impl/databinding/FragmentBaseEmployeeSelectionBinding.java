/*
 * Gives typed, null-checked access to the views of the fragment_base_employee_selection layout.
 * Callers either use inflate, which inflates the layout, optionally attaches it and then calls
 * bind, or pass an already inflated root straight to bind. bind resolves the twelve child
 * references by id, wraps the included error layout in its own binding, and throws a
 * NullPointerException naming the first id it cannot find, so a constructed binding never holds a
 * null reference.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.core_ui_kit.databinding.LayErrorBinding;
import com.torleno.islearn.feature_on_the_job_training_impl.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so one binding keeps fixed references into one inflated view tree.
 */
public final class FragmentBaseEmployeeSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView buttonLayout;

  @NonNull
  public final CircularProgressIndicator buttonProgress;

  @NonNull
  public final TextView emptySearchText;

  @NonNull
  public final FrameLayout errorContainer;

  /**
   * Holds a nested binding rather than a view, so the included error layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayErrorBinding layError;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout touchLocker;

  private FragmentBaseEmployeeSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView buttonLayout,
      @NonNull CircularProgressIndicator buttonProgress, @NonNull TextView emptySearchText,
      @NonNull FrameLayout errorContainer, @NonNull LayErrorBinding layError,
      @NonNull Button nextButton, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull TextView subTitle, @NonNull MaterialToolbar toolbar,
      @NonNull FrameLayout touchLocker) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonLayout = buttonLayout;
    this.buttonProgress = buttonProgress;
    this.emptySearchText = emptySearchText;
    this.errorContainer = errorContainer;
    this.layError = layError;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.subTitle = subTitle;
    this.toolbar = toolbar;
    this.touchLocker = touchLocker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseEmployeeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseEmployeeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, since true would make LayoutInflater return the parent
    // instead of the new root; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_base_employee_selection, parent, false);
    // Attaching is done by hand instead; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseEmployeeSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any failed lookup breaks to the shared throw below. The order is fixed, so with buttonLayout
    // and toolbar both absent only buttonLayout is reported.
    missingId: {
      id = R.id.appBarLayout;
      // Searches below rootView, not rootView itself, and returns null when no view has the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      MaterialCardView buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonProgress;
      CircularProgressIndicator buttonProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgress == null) {
        break missingId;
      }

      id = R.id.emptySearchText;
      TextView emptySearchText = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchText == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.layError;
      // Fetched as a plain View, because only the included layout's root is needed to build the
      // nested binding.
      View layError = ViewBindings.findChildViewById(rootView, id);
      if (layError == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an exception from the nested bind surfaces ahead of
      // any missing view from nextButton onward.
      LayErrorBinding binding_layError = LayErrorBinding.bind(layError);

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touchLocker;
      FrameLayout touchLocker = ViewBindings.findChildViewById(rootView, id);
      if (touchLocker == null) {
        break missingId;
      }

      // Assumes the layout's root is a CoordinatorLayout; a root of any other type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentBaseEmployeeSelectionBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonLayout, buttonProgress, emptySearchText, errorContainer, binding_layError,
          nextButton, recyclerView, searchView, subTitle, toolbar, touchLocker);
    }
    // Reached only through a break, with id still holding the id that failed; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
