/*
 * Binds the fragment_session layout, a CoordinatorLayout root, to typed fields, one of which is a
 * nested binding for the app bar. inflate creates the tree and hands it to bind, which can also
 * wrap an existing tree. Lookups run in a fixed order and the first absent id ends binding with a
 * NullPointerException carrying its resource name, so no partially filled binding is returned.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView;
import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class FragmentSessionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view: the views inside the included app bar layout are reached
   * through it.
   */
  @NonNull
  public final LaySessionInfoToolbarBinding appBar;

  @NonNull
  public final MaterialCardView buttonLayout;

  @NonNull
  public final CircularProgressIndicator buttonProgress;

  @NonNull
  public final EmptyScreenView emptyScreen;

  @NonNull
  public final Button startReviewButton;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSessionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LaySessionInfoToolbarBinding appBar, @NonNull MaterialCardView buttonLayout,
      @NonNull CircularProgressIndicator buttonProgress, @NonNull EmptyScreenView emptyScreen,
      @NonNull Button startReviewButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonLayout = buttonLayout;
    this.buttonProgress = buttonProgress;
    this.emptyScreen = emptyScreen;
    this.startReviewButton = startReviewButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value; any attach is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups follow the field order; if both emptyScreen and viewPager were absent, emptyScreen
    // would be the one reported.
    missingId: {
      id = R.id.appBar;
      // Only the included layout's root is fetched here, as a plain View, since it is handed on
      // whole to the nested binding.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Built before the other lookups, so any exception from the nested bind surfaces ahead of a
      // missing buttonLayout or later view.
      LaySessionInfoToolbarBinding binding_appBar = LaySessionInfoToolbarBinding.bind(appBar);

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

      id = R.id.emptyScreen;
      EmptyScreenView emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.startReviewButton;
      Button startReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (startReviewButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Cast to CoordinatorLayout to match getRoot; a root of another class throws
      // ClassCastException once every lookup has passed.
      return new FragmentSessionBinding((CoordinatorLayout) rootView, binding_appBar, buttonLayout,
          buttonProgress, emptyScreen, startReviewButton, viewPager);
    }
    // Reached only through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
