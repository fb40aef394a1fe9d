/*
 * Holds references to the points preview layout under a FrameLayout root: two ImageViews, a count
 * TextView, a clickable FrameLayout, two Guidelines and a ConstraintLayout. A caller gets the
 * holder either from inflate, which creates the tree and passes it to bind, or by calling bind on
 * a view it already has. bind finds all seven children by id before building the holder, and
 * throws an exception naming the first one absent.
 */
package com.torleno.islearn.achievements_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.achievements_ui.R;

public final class ViewPointsPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final TextView count;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout pointsView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes in
   * only views it has already checked for null.
   */
  private ViewPointsPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout clickableArea, @NonNull TextView count, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView icon,
      @NonNull ConstraintLayout pointsView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.clickableArea = clickableArea;
    this.count = count;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.icon = icon;
    this.pointsView = pointsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters during inflation. The view is added to
    // it afterwards, and only when attachToParent is true, so parent must be non-null in that
    // case.
    View view = inflater.inflate(R.layout.view_points_preview, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewPointsPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The order arrow, clickableArea, count, guidelineLeft, guidelineRight, icon, pointsView
    // decides which id is reported when several are absent. For example, with both count and icon
    // missing, the message names count, because the search stops there.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pointsView;
      ConstraintLayout pointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, and it runs only after all seven
      // children were found.
      return new ViewPointsPreviewBinding((FrameLayout) rootView, arrow, clickableArea, count,
          guidelineLeft, guidelineRight, icon, pointsView);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
