/*
 * Inflates or adopts the view_course_completion_congrats layout and binds a LottieAnimationView, a
 * MaterialCardView and a TextView found under its FrameLayout root. bind resolves the three ids in
 * that order and builds an instance only when all are present; the first missing id is turned into
 * its resource name and thrown as a NullPointerException.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.corecontentui.R;

public final class ViewCourseCompletionCongratsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialCardView congratsCard;

  @NonNull
  public final TextView congratsText;

  private ViewCourseCompletionCongratsBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialCardView congratsCard,
      @NonNull TextView congratsText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.congratsCard = congratsCard;
    this.congratsText = congratsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseCompletionCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseCompletionCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attachToParent false keeps the returned view as
    // this layout's root for bind.
    View root = inflater.inflate(R.layout.view_course_completion_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseCompletionCongratsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animationView;
      // findChildViewById returns its result through a generic type, so a view with this id that
      // is not a LottieAnimationView fails with ClassCastException at this assignment.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.congratsCard;
      MaterialCardView congratsCard = ViewBindings.findChildViewById(rootView, id);
      if (congratsCard == null) {
        break missingId;
      }

      id = R.id.congratsText;
      TextView congratsText = ViewBindings.findChildViewById(rootView, id);
      if (congratsText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ViewCourseCompletionCongratsBinding((FrameLayout) rootView, animationView,
          congratsCard, congratsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
