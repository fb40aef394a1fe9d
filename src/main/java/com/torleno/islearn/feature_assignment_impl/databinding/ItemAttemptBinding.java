/*
 * Binds the item_attempt layout, whose root is a ConstraintLayout, to typed fields for its
 * clickable area, content container, divider, two guidelines, an image view and three text views.
 * Both inflate overloads inflate the layout with attachToRoot false, attach it to a parent only if
 * asked, and then call bind. bind checks the nine required children one at a time in declaration
 * order. The first child that is missing ends the search with a NullPointerException naming its
 * resource id. A binding is returned only when every child was found.
 */
package com.torleno.islearn.feature_assignment_impl.databinding;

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

import com.torleno.islearn.feature_assignment_impl.R;

/**
 * Holds the views of one attempt row. The fields are final and set once in the constructor.
 */
public final class ItemAttemptBinding implements ViewBinding {
  /**
   * The root of the inflated layout, cast from the view passed to bind. A root that is not a
   * ConstraintLayout throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The clickable area with an attempt.
   */
  @NonNull
  public final FrameLayout clickableArea;

  /**
   * The ConstraintLayout view container.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * The divider view.
   */
  @NonNull
  public final View divider;

  /**
   * Found by R.id.frameLayout2 and typed as an ImageView. A view with that id but another type
   * would fail the assignment in bind.
   */
  @NonNull
  public final ImageView frameLayout2;

  /**
   * The guideline at the start side.
   */
  @NonNull
  public final Guideline guidelineLeft;

  /**
   * The guideline at the end side.
   */
  @NonNull
  public final Guideline guidelineRight;

  /**
   * The attempt date text view.
   */
  @NonNull
  public final TextView tvAttemptDate;

  /**
   * The attempt number text view.
   */
  @NonNull
  public final TextView tvAttemptNum;

  /**
   * The attempt status text view.
   */
  @NonNull
  public final TextView tvAttemptStatus;

  /**
   * Receives views that bind has already checked for null. No other code can create a binding.
   */
  private ItemAttemptBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clickableArea, @NonNull ConstraintLayout contentContainer,
      @NonNull View divider, @NonNull ImageView frameLayout2, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView tvAttemptDate,
      @NonNull TextView tvAttemptNum, @NonNull TextView tvAttemptStatus) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.frameLayout2 = frameLayout2;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tvAttemptDate = tvAttemptDate;
    this.tvAttemptNum = tvAttemptNum;
    this.tvAttemptStatus = tvAttemptStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttemptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. bind needs that root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_attempt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because the view is added here
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttemptBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block, which leads to the exception below.
    missingId: {
      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      // A nested ConstraintLayout, looked up the same way as the plain views.
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      ImageView frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // Guidelines are views too, so they must be present in the tree under these ids or binding
      // fails.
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

      id = R.id.tvAttemptDate;
      TextView tvAttemptDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptDate == null) {
        break missingId;
      }

      id = R.id.tvAttemptNum;
      TextView tvAttemptNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptNum == null) {
        break missingId;
      }

      id = R.id.tvAttemptStatus;
      TextView tvAttemptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttemptStatus == null) {
        break missingId;
      }

      // Reached only after all nine children were found. The cast assumes the root type.
      return new ItemAttemptBinding((ConstraintLayout) rootView, clickableArea, contentContainer,
          divider, frameLayout2, guidelineLeft, guidelineRight, tvAttemptDate, tvAttemptNum,
          tvAttemptStatus);
    }
    // id still holds the id whose lookup failed. For example, if the divider is missing, the
    // message names the divider's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
