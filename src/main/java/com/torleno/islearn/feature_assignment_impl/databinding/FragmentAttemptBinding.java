/*
 * Gives the attempt screen typed handles to its app bar, toolbar, scroll container, spacing view
 * and the edit-buttons area with its shadow image. Two included layouts, the attempt body and its
 * buttons, are exposed as nested bindings so their children come from their own binding classes.
 * Both inflate methods inflate fragment_attempt and hand the root to bind. bind resolves eight
 * children in declaration order and stops at the first absent one with a NullPointerException
 * naming it.
 */
package com.torleno.islearn.feature_assignment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.feature_assignment_impl.R;

public final class FragmentAttemptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout editButtonsWrap;

  @NonNull
  public final ImageView editButtonsWrapShadow;

  /**
   * Nested binding holding the children of the included attempt layout.
   */
  @NonNull
  public final LayAttemptBinding layAttempt;

  /**
   * Nested binding over the included buttons layout; it is built only after layAttempt's binding
   * has been created.
   */
  @NonNull
  public final LayAttemptButtonsBinding layAttemptButtons;

  @NonNull
  public final Space listTopMargin;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, so each field is non-null by the time a caller sees the object.
   */
  private FragmentAttemptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout editButtonsWrap,
      @NonNull ImageView editButtonsWrapShadow, @NonNull LayAttemptBinding layAttempt,
      @NonNull LayAttemptButtonsBinding layAttemptButtons, @NonNull Space listTopMargin,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.editButtonsWrap = editButtonsWrap;
    this.editButtonsWrapShadow = editButtonsWrapShadow;
    this.layAttempt = layAttempt;
    this.layAttemptButtons = layAttemptButtons;
    this.listTopMargin = listTopMargin;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttemptBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent still provides layout params while the add happens
    // only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_attempt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttemptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view.
    int id;
    // Lookups run in field order; if both scrollView and toolbar were absent, the error names
    // scrollView, because it is checked first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.editButtonsWrap;
      FrameLayout editButtonsWrap = ViewBindings.findChildViewById(rootView, id);
      if (editButtonsWrap == null) {
        break missingId;
      }

      id = R.id.editButtonsWrapShadow;
      ImageView editButtonsWrapShadow = ViewBindings.findChildViewById(rootView, id);
      if (editButtonsWrapShadow == null) {
        break missingId;
      }

      id = R.id.layAttempt;
      View layAttempt = ViewBindings.findChildViewById(rootView, id);
      if (layAttempt == null) {
        break missingId;
      }
      // The include's children are bound before later lookups, so anything thrown while binding it
      // surfaces before listTopMargin or any later view is checked.
      LayAttemptBinding binding_layAttempt = LayAttemptBinding.bind(layAttempt);

      id = R.id.layAttemptButtons;
      View layAttemptButtons = ViewBindings.findChildViewById(rootView, id);
      if (layAttemptButtons == null) {
        break missingId;
      }
      LayAttemptButtonsBinding binding_layAttemptButtons = LayAttemptButtonsBinding.bind(layAttemptButtons);

      id = R.id.listTopMargin;
      Space listTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (listTopMargin == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only after every lookup passed, so a root that is not a ConstraintLayout
      // throws ClassCastException here, not earlier.
      return new FragmentAttemptBinding((ConstraintLayout) rootView, appBarLayout, editButtonsWrap,
          editButtonsWrapShadow, binding_layAttempt, binding_layAttemptButtons, listTopMargin,
          scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
