/*
 * Holds typed references to the learning-filter layout's ConstraintLayout root and nine descendant
 * views. These are an AppBarLayout and toolbar, an appcompat SearchView, a RecyclerView, an
 * empty-search TextView, an apply MaterialButton, two FrameLayouts and a plain reset Button. Both
 * inflate overloads hand the inflated tree to bind, which looks up each view by id and either
 * returns a complete holder or throws naming the first missing id.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

public final class FragmentLearningFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final RecyclerView recyclerViewLearningContent;

  /**
   * Typed as android.widget.Button, not MaterialButton like buttonApply, so the lookup accepts any
   * Button subclass and callers get only Button's API without a cast.
   */
  @NonNull
  public final Button reset;

  /**
   * The androidx.appcompat SearchView; a platform android.widget.SearchView under this id would
   * fail the typed lookup in bind with ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textViewEmptySearch;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Argument order must match the call at the end of bind. The two FrameLayout parameters sit side
   * by side, so swapping them would compile and bind each to the other's view.
   */
  private FragmentLearningFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton buttonApply,
      @NonNull FrameLayout buttonContainer, @NonNull FrameLayout progressBarContainer,
      @NonNull RecyclerView recyclerViewLearningContent, @NonNull Button reset,
      @NonNull SearchView searchView, @NonNull TextView textViewEmptySearch,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonApply = buttonApply;
    this.buttonContainer = buttonContainer;
    this.progressBarContainer = progressBarContainer;
    this.recyclerViewLearningContent = recyclerViewLearningContent;
    this.reset = reset;
    this.searchView = searchView;
    this.textViewEmptySearch = textViewEmptySearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_learning_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow alphabetical id order, so if searchView and appBarLayout are both missing the
    // message names appBarLayout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewLearningContent;
      RecyclerView recyclerViewLearningContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLearningContent == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textViewEmptySearch;
      TextView textViewEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptySearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all nine lookups passed; the cast fails with ClassCastException if bind
      // received a root that is not a ConstraintLayout.
      return new FragmentLearningFilterBinding((ConstraintLayout) rootView, appBarLayout,
          buttonApply, buttonContainer, progressBarContainer, recyclerViewLearningContent, reset,
          searchView, textViewEmptySearch, toolbar);
    }
    // For a missing toolbar, id is R.id.toolbar and the message ends with its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
