/*
 * Binds the fragment_review_app layout. Its LinearLayout root holds an apply button inside a
 * button container, info, subtitle and title texts, and a nested rating view that has its own
 * binding. bind checks each required child in turn and throws with the name of the first one that
 * is missing. The nested rating view is handed to LayRatingViewBinding.bind, so that binding's
 * checks run before the subtitle and title lookups.
 */
package com.torleno.islearn.feature_review_app_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.feature_review_app_impl.R;

public final class FragmentReviewAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView info;

  @NonNull
  public final LayRatingViewBinding ratingView;

  /**
   * This is always the same object as rootView, because bind fills both from the root view itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentReviewAppBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton apply,
      @NonNull FrameLayout buttonContainer, @NonNull TextView info,
      @NonNull LayRatingViewBinding ratingView, @NonNull LinearLayout root,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.apply = apply;
    this.buttonContainer = buttonContainer;
    this.info = info;
    this.ratingView = ratingView;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView is called
    // on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_review_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewAppBinding bind(@NonNull View rootView) {
    // Tracks the id being sought, so that after a break the error can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.apply;
      MaterialButton apply = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ratingView;
      // Fetched as a plain View because the cast happens in LayRatingViewBinding.bind, which
      // requires the view to be a RatingView.
      View ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }
      LayRatingViewBinding binding_ratingView = LayRatingViewBinding.bind(ratingView);

      // No lookup is made for root; the root view itself is used. This step cannot fail and leaves
      // id unchanged.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentReviewAppBinding((LinearLayout) rootView, apply, buttonContainer, info,
          binding_ratingView, root, subtitle, title);
    }
    // For example, if title is absent, every earlier step succeeds and id is left at R.id.title,
    // whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
