/*
 * Keeps typed references to the view_infoview_title layout: a learningTrackIcon image, titleText
 * and tvType texts, and guidelineLeft and guidelineIconRight guidelines, under a ConstraintLayout
 * root. The inflate overloads build the layout and pass its root to bind. bind finds all five
 * children by id before constructing, or throws NullPointerException naming the first id it can't
 * find.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.corecontentui.R;

public final class ViewInfoviewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both Guideline fields are looked up by id like the other widgets, so a layout without them
   * also fails bind.
   */
  @NonNull
  public final Guideline guidelineIconRight;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageView learningTrackIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this. titleText and tvType share a type, so swapping them in bind's call would
   * still compile but bind the wrong text.
   */
  private ViewInfoviewTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineIconRight, @NonNull Guideline guidelineLeft,
      @NonNull ImageView learningTrackIcon, @NonNull TextView titleText, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.guidelineIconRight = guidelineIconRight;
    this.guidelineLeft = guidelineLeft;
    this.learningTrackIcon = learningTrackIcon;
    this.titleText = titleText;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent only affects layout params unless
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_infoview_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoviewTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Example: if titleText is missing, the three lookups before it pass, id is left at
      // R.id.titleText, and tvType is never searched.
      id = R.id.guidelineIconRight;
      Guideline guidelineIconRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconRight == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.learningTrackIcon;
      ImageView learningTrackIcon = ViewBindings.findChildViewById(rootView, id);
      if (learningTrackIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // A root that isn't a ConstraintLayout throws ClassCastException here, after all five
      // lookups pass.
      return new ViewInfoviewTitleBinding((ConstraintLayout) rootView, guidelineIconRight,
          guidelineLeft, learningTrackIcon, titleText, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
