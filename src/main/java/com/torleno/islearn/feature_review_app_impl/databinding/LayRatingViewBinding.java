/*
 * Binds the lay_rating_view layout, whose root is itself the RatingView. The rating field and the
 * root are the same object, so no child lookup is made.
 */
package com.torleno.islearn.feature_review_app_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.feature_review_app_impl.R;
import com.torleno.islearn.feature_review_app_impl.ui.reviewApp.RatingView;

public final class LayRatingViewBinding implements ViewBinding {
  @NonNull
  private final RatingView rootView;

  @NonNull
  public final RatingView rating;

  private LayRatingViewBinding(@NonNull RatingView rootView, @NonNull RatingView rating) {
    this.rootView = rootView;
    this.rating = rating;
  }

  @Override
  @NonNull
  public RatingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.lay_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRatingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for. A root of any other type therefore throws
    // ClassCastException, not the missing-view error the other bindings use.
    RatingView rating = (RatingView) rootView;

    return new LayRatingViewBinding((RatingView) rootView, rating);
  }
}
