/*
 * Binds the edit-attempt layout: app bar and toolbar, a scroll view, a card of attach buttons, a
 * media picker container and the included edit layout, which is exposed as a nested binding. The
 * app bar container and the left and right guidelines are looked up without being required, so
 * their fields may be null and readers must check them. bind resolves the views in declaration
 * order and throws a NullPointerException naming the first required one that is absent. inflate
 * only builds the layout and defers to bind.
 */
package com.torleno.islearn.feature_assignment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.torleno.islearn.feature_assignment_impl.R;

public final class FragmentEditAttemptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no view with this id; bind accepts that instead of failing.
   */
  @Nullable
  public final CoordinatorLayout appBarContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout attachButtonsCard;

  /**
   * Null-capable like appBarContainer, and guidelineRight follows the same rule.
   */
  @Nullable
  public final Guideline guidelineLeft;

  @Nullable
  public final Guideline guidelineRight;

  @NonNull
  public final LayEditAttemptBinding layEditAttempt;

  @NonNull
  public final FrameLayout mediaPickerContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; only bind builds instances, after every required view was found.
   */
  private FragmentEditAttemptBinding(@NonNull ConstraintLayout rootView,
      @Nullable CoordinatorLayout appBarContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout attachButtonsCard, @Nullable Guideline guidelineLeft,
      @Nullable Guideline guidelineRight, @NonNull LayEditAttemptBinding layEditAttempt,
      @NonNull FrameLayout mediaPickerContainer, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.appBarLayout = appBarLayout;
    this.attachButtonsCard = attachButtonsCard;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.layEditAttempt = layEditAttempt;
    this.mediaPickerContainer = mediaPickerContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAttemptBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_edit_attempt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAttemptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the missing view;
    // appBarContainer and the guidelines are optional and may be null.
    int id;
    missingId: {
      // id is not set for this optional lookup, so the view never appears in the error message and
      // a null result does not break out.
      CoordinatorLayout appBarContainer = ViewBindings.findChildViewById(rootView, R.id.appBarContainer);
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attachButtonsCard;
      LinearLayout attachButtonsCard = ViewBindings.findChildViewById(rootView, id);
      if (attachButtonsCard == null) {
        break missingId;
      }

      // Both guidelines are read without touching id; if layEditAttempt is then missing, the
      // message still names layEditAttempt.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, R.id.guidelineLeft);
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, R.id.guidelineRight);
      id = R.id.layEditAttempt;
      View layEditAttempt = ViewBindings.findChildViewById(rootView, id);
      if (layEditAttempt == null) {
        break missingId;
      }
      // The included layout's own children are bound here, before mediaPickerContainer and the
      // later views are checked.
      LayEditAttemptBinding binding_layEditAttempt = LayEditAttemptBinding.bind(layEditAttempt);

      id = R.id.mediaPickerContainer;
      FrameLayout mediaPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaPickerContainer == null) {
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

      return new FragmentEditAttemptBinding((ConstraintLayout) rootView, appBarContainer,
          appBarLayout, attachButtonsCard, guidelineLeft, guidelineRight, binding_layEditAttempt,
          mediaPickerContainer, scrollView, toolbar);
    }
    // Reached only through a break, with id set to the first required view found missing; optional
    // views can never be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
