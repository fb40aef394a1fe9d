/*
 * Binds fifteen views of the lay_session_info_toolbar layout, whose root is an AppBarLayout, to
 * typed fields. inflate creates the layout and passes its root to bind. bind looks up every view
 * in a fixed alphabetical order and calls the private constructor only when all are present, so a
 * held instance has no null field. Besides text and image views, the required set holds a
 * CollapsingToolbarLayout, a MaterialToolbar, a TabLayout, four Guidelines and a nested
 * ConstraintLayout.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.torleno.islearn.feature_on_the_job_training_impl.R;

public final class LaySessionInfoToolbarBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as AppBarLayout, so callers need no cast to use app
   * bar methods.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView checklistName;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView dateMonth;

  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final LinearLayout resultGroup;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView statusText;

  /**
   * tabStart and tabEnd use ids separate from start and end, so bind looks up each of the four
   * Guidelines, and requires it, on its own.
   */
  @NonNull
  public final Guideline tabEnd;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Guideline tabStart;

  /**
   * titleGroup is a ConstraintLayout found below the root; it is not the root, which is an
   * AppBarLayout.
   */
  @NonNull
  public final ConstraintLayout titleGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes the views in the order that bind finds them; bind is its only caller.
   */
  private LaySessionInfoToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull TextView checklistName, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView dateDay, @NonNull TextView dateMonth, @NonNull Guideline end,
      @NonNull ImageView placeholder, @NonNull LinearLayout resultGroup, @NonNull Guideline start,
      @NonNull TextView statusText, @NonNull Guideline tabEnd, @NonNull TabLayout tabLayout,
      @NonNull Guideline tabStart, @NonNull ConstraintLayout titleGroup,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.checklistName = checklistName;
    this.collapsingToolbar = collapsingToolbar;
    this.dateDay = dateDay;
    this.dateMonth = dateMonth;
    this.end = end;
    this.placeholder = placeholder;
    this.resultGroup = resultGroup;
    this.start = start;
    this.statusText = statusText;
    this.tabEnd = tabEnd;
    this.tabLayout = tabLayout;
    this.tabStart = tabStart;
    this.titleGroup = titleGroup;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySessionInfoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the AppBarLayout is built without parent layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySessionInfoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the AppBarLayout itself; when
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_session_info_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySessionInfoToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, and the first one that comes back null breaks out of
    // the block with that id. For example, if the first ten views are found but tabLayout is
    // missing, id is R.id.tabLayout, and tabStart through toolbarTitle are never searched.
    missingId: {
      id = R.id.checklistName;
      TextView checklistName = ViewBindings.findChildViewById(rootView, id);
      if (checklistName == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      // Lookups search the views below the root, so collapsingToolbar, toolbar and titleGroup are
      // all found from the same root however deeply they are nested.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dateDay;
      TextView dateDay = ViewBindings.findChildViewById(rootView, id);
      if (dateDay == null) {
        break missingId;
      }

      id = R.id.dateMonth;
      TextView dateMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateMonth == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.resultGroup;
      LinearLayout resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tabEnd;
      Guideline tabEnd = ViewBindings.findChildViewById(rootView, id);
      if (tabEnd == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabStart;
      Guideline tabStart = ViewBindings.findChildViewById(rootView, id);
      if (tabStart == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      ConstraintLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AppBarLayout, even when all
      // fifteen children were found.
      return new LaySessionInfoToolbarBinding((AppBarLayout) rootView, checklistName,
          collapsingToolbar, dateDay, dateMonth, end, placeholder, resultGroup, start, statusText,
          tabEnd, tabLayout, tabStart, titleGroup, toolbar, toolbarTitle);
    }
    // The message carries the resource name of the first absent view, such as
    // "<package>:id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
