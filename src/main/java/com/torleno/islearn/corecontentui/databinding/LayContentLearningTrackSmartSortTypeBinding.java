/*
 * Binds the smart-sort type row, a ConstraintLayout holding an icon and a title. bind requires
 * typeIcon and then typeTitle, reports the first one missing by resource name in a
 * NullPointerException, and otherwise wraps the root and both children. The inflate overloads only
 * produce that root and defer to bind. The shape matches LayContentLearningTrackTypeBinding, but
 * the two inflate different layout resources.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.corecontentui.R;

public final class LayContentLearningTrackSmartSortTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeTitle;

  private LayContentLearningTrackSmartSortTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView typeIcon, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.typeIcon = typeIcon;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayContentLearningTrackSmartSortTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container and leaves the view detached; the caller adds getRoot() to a
    // parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayContentLearningTrackSmartSortTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_content_learning_track_smart_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any ConstraintLayout passes here if it contains an ImageView with typeIcon and a TextView with
   * typeTitle beneath it, whether or not it came from this layout.
   */
  @NonNull
  public static LayContentLearningTrackSmartSortTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.typeIcon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      return new LayContentLearningTrackSmartSortTypeBinding((ConstraintLayout) rootView, typeIcon,
          typeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
