/*
 * Gives typed access to the learner content filter layout: a close button, three filter rows each
 * with an icon container, a catalog toggle row with its switch, and an apply button inside a
 * container. Instances come only from bind, either directly or through the inflate methods. bind
 * checks thirteen children in the order written and throws on the first one absent before the
 * object exists. getRoot returns the layout's top ConstraintLayout.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.feature_supervisor_dashboard_impl.R;

/**
 * Fields are final and filled once, so a held binding always points at the views found when it was
 * built.
 */
public final class FragmentLearnerContentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyFilterButton;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ImageView closeFilterButton;

  @NonNull
  public final LinearLayout completedFilter;

  @NonNull
  public final FrameLayout completedIcon;

  @NonNull
  public final LinearLayout enrolledFilter;

  @NonNull
  public final FrameLayout enrolledIcon;

  /**
   * Here filterGroup is a ScrollView, while the learner content binding reads the same
   * R.id.filterGroup as an included layout; which view the ID resolves to depends on the root
   * passed to bind.
   */
  @NonNull
  public final ScrollView filterGroup;

  @NonNull
  public final LinearLayout showCatalogFilter;

  /**
   * The switch and its row are separate views with separate IDs; each must be present for bind to
   * succeed.
   */
  @NonNull
  public final SwitchCompat showCatalogFilterSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout trainingFilter;

  @NonNull
  public final FrameLayout trainingIcon;

  /**
   * Private, so any instance has passed the null checks in bind for all thirteen views.
   */
  private FragmentLearnerContentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyFilterButton, @NonNull FrameLayout buttonContainer,
      @NonNull ImageView closeFilterButton, @NonNull LinearLayout completedFilter,
      @NonNull FrameLayout completedIcon, @NonNull LinearLayout enrolledFilter,
      @NonNull FrameLayout enrolledIcon, @NonNull ScrollView filterGroup,
      @NonNull LinearLayout showCatalogFilter,
      @NonNull SwitchCompat showCatalogFilterSwitch, @NonNull TextView title,
      @NonNull LinearLayout trainingFilter, @NonNull FrameLayout trainingIcon) {
    this.rootView = rootView;
    this.applyFilterButton = applyFilterButton;
    this.buttonContainer = buttonContainer;
    this.closeFilterButton = closeFilterButton;
    this.completedFilter = completedFilter;
    this.completedIcon = completedIcon;
    this.enrolledFilter = enrolledFilter;
    this.enrolledIcon = enrolledIcon;
    this.filterGroup = filterGroup;
    this.showCatalogFilter = showCatalogFilter;
    this.showCatalogFilterSwitch = showCatalogFilterSwitch;
    this.title = title;
    this.trainingFilter = trainingFilter;
    this.trainingIcon = trainingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnerContentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnerContentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root; a given
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_learner_content_filter, parent, false);
    // Attaching is done by hand, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnerContentFilterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a failed check it is the value turned into the
    // error message.
    int id;
    // Any null result breaks to the throw after this block; the constructor runs only when all
    // thirteen lookups succeed.
    missingId: {
      id = R.id.applyFilterButton;
      // The lookup result takes the declared MaterialButton type through the generic return, so a
      // view of another class under this ID fails the cast at this assignment, not the null check.
      MaterialButton applyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.closeFilterButton;
      ImageView closeFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (closeFilterButton == null) {
        break missingId;
      }

      id = R.id.completedFilter;
      LinearLayout completedFilter = ViewBindings.findChildViewById(rootView, id);
      if (completedFilter == null) {
        break missingId;
      }

      id = R.id.completedIcon;
      FrameLayout completedIcon = ViewBindings.findChildViewById(rootView, id);
      if (completedIcon == null) {
        break missingId;
      }

      id = R.id.enrolledFilter;
      LinearLayout enrolledFilter = ViewBindings.findChildViewById(rootView, id);
      if (enrolledFilter == null) {
        break missingId;
      }

      id = R.id.enrolledIcon;
      FrameLayout enrolledIcon = ViewBindings.findChildViewById(rootView, id);
      if (enrolledIcon == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      ScrollView filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.showCatalogFilter;
      LinearLayout showCatalogFilter = ViewBindings.findChildViewById(rootView, id);
      if (showCatalogFilter == null) {
        break missingId;
      }

      id = R.id.showCatalogFilterSwitch;
      // Typed as SwitchCompat; a plain switch widget of another class under this ID would fail the
      // implicit cast here.
      SwitchCompat showCatalogFilterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showCatalogFilterSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trainingFilter;
      LinearLayout trainingFilter = ViewBindings.findChildViewById(rootView, id);
      if (trainingFilter == null) {
        break missingId;
      }

      id = R.id.trainingIcon;
      FrameLayout trainingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trainingIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a different root throws
      // here after every child lookup succeeds.
      return new FragmentLearnerContentFilterBinding((ConstraintLayout) rootView,
          applyFilterButton, buttonContainer, closeFilterButton, completedFilter, completedIcon,
          enrolledFilter, enrolledIcon, filterGroup, showCatalogFilter, showCatalogFilterSwitch,
          title, trainingFilter, trainingIcon);
    }
    // Converts the failing ID to its package:type/entry resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping bind's @NonNull promise; if both
    // closeFilterButton and title are absent, closeFilterButton is reported because it is looked
    // up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
