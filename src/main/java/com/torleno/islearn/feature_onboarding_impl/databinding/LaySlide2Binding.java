/*
 * Holds typed references into the lay_slide_2 layout: four guidelines, an image view and a text
 * view. Both inflate overloads hand the inflated root to bind. bind checks each of the six
 * children by ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find. A root that is not a ConstraintLayout fails at bind's cast.
 */
package com.torleno.islearn.feature_onboarding_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_onboarding_impl.R;

public final class LaySlide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final Guideline textGuidelineLeft;

  @NonNull
  public final Guideline textGuidelineRight;

  @NonNull
  public final TextView tvText;

  private LaySlide2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull AppCompatImageView ivIcon,
      @NonNull Guideline textGuidelineLeft, @NonNull Guideline textGuidelineRight,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivIcon = ivIcon;
    this.textGuidelineLeft = textGuidelineLeft;
    this.textGuidelineRight = textGuidelineRight;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySlide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is left detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout's own root. Any given
    // parent is used only for its layout params.
    View root = inflater.inflate(R.layout.lay_slide_2, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySlide2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks from this block with id still holding its ID for the message below. A
    // normal exit is only the return, after all six are found.
    missingId: {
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

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.textGuidelineLeft;
      Guideline textGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (textGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.textGuidelineRight;
      Guideline textGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (textGuidelineRight == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, or it throws a ClassCastException.
      return new LaySlide2Binding((ConstraintLayout) rootView, guidelineLeft, guidelineRight, ivIcon,
          textGuidelineLeft, textGuidelineRight, tvText);
    }
    // Looks up the resource name of the ID that was not found. For example, if ivIcon is missing,
    // the two guideline checks pass and the third check reports its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
