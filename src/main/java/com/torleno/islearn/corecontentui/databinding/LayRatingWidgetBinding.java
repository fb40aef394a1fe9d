/*
 * Inflates or adopts the lay_rating_widget layout, checks that its two required children exist
 * under the root, and stores them with the root in final fields. Both inflate overloads finish in
 * bind, and a missing child surfaces as a NullPointerException naming its resource id.
 */
package com.torleno.islearn.corecontentui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.corecontentui.R;

public final class LayRatingWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView rating;

  /**
   * The same object as rootView and getRoot(), exposed under a second name; it is taken from the
   * root, not looked up.
   */
  @NonNull
  public final LinearLayout ratingWidget;

  private LayRatingWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView rating, @NonNull LinearLayout ratingWidget) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rating = rating;
    this.ratingWidget = ratingWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRatingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_rating_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRatingWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // No lookup or null check for this field: the root view is itself the widget, so only the
      // cast can fail, with ClassCastException if the root is not a LinearLayout.
      LinearLayout ratingWidget = (LinearLayout) rootView;

      return new LayRatingWidgetBinding((LinearLayout) rootView, imageView, rating, ratingWidget);
    }
    // Reached only through break, with id set to whichever of imageView or rating was the first
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
