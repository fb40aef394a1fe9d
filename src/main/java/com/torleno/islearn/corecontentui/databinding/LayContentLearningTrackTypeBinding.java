/*
 * Binds the learning-track type row: an icon and a title under a ConstraintLayout root. The
 * inflate overloads inflate lay_content_learning_track_type and pass the root to bind. bind checks
 * typeIcon before typeTitle and throws on the first one absent, so a returned holder always
 * carries both views.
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

public final class LayContentLearningTrackTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeTitle;

  private LayContentLearningTrackTypeBinding(@NonNull ConstraintLayout rootView,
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
  public static LayContentLearningTrackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayContentLearningTrackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_content_learning_track_type, parent, false);
    // Adding the view here, instead of letting the inflater attach it, keeps root as the inflated
    // view; inflating with attachToRoot true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayContentLearningTrackTypeBinding bind(@NonNull View rootView) {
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

      return new LayContentLearningTrackTypeBinding((ConstraintLayout) rootView, typeIcon,
          typeTitle);
    }
    // Example: a tree with typeIcon but no typeTitle leaves id at R.id.typeTitle, so
    // getResourceName yields a name of the form package:id/typeTitle and the exception message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
