/*
 * Binds the lay_review_app_dialog layout, a ConstraintLayout root holding a RatingBar and title,
 * subtitle and text views. inflate builds the tree and passes it to bind. bind looks up the rating
 * bar, subtitle, text and title in that order, and throws naming the first one it cannot find. The
 * resulting references are set once and never reassigned.
 */
package com.torleno.islearn.feature_review_app_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_review_app_impl.R;

public final class LayReviewAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A platform RatingBar, unlike the five separate star images held by the lay_rating_bar binding.
   */
  @NonNull
  public final RatingBar reviewAppRatingBar;

  @NonNull
  public final TextView reviewAppSubtitle;

  @NonNull
  public final TextView reviewAppText;

  @NonNull
  public final TextView reviewAppTitle;

  private LayReviewAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar reviewAppRatingBar, @NonNull TextView reviewAppSubtitle,
      @NonNull TextView reviewAppText, @NonNull TextView reviewAppTitle) {
    this.rootView = rootView;
    this.reviewAppRatingBar = reviewAppRatingBar;
    this.reviewAppSubtitle = reviewAppSubtitle;
    this.reviewAppText = reviewAppText;
    this.reviewAppTitle = reviewAppTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReviewAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayReviewAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.lay_review_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayReviewAppDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id naming the missing view. For example, if reviewAppText
    // is absent, the rating bar and subtitle are found, id stays at R.id.reviewAppText, and the
    // title is never looked up.
    missingId: {
      id = R.id.reviewAppRatingBar;
      RatingBar reviewAppRatingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (reviewAppRatingBar == null) {
        break missingId;
      }

      id = R.id.reviewAppSubtitle;
      TextView reviewAppSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewAppSubtitle == null) {
        break missingId;
      }

      id = R.id.reviewAppText;
      TextView reviewAppText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewAppText == null) {
        break missingId;
      }

      id = R.id.reviewAppTitle;
      TextView reviewAppTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewAppTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new LayReviewAppDialogBinding((ConstraintLayout) rootView, reviewAppRatingBar,
          reviewAppSubtitle, reviewAppText, reviewAppTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
