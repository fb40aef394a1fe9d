// Generated-style view binding for the layout R.layout.lay_review_comment_menu: the menu of the
// learner's own review, editing or deleting it.
package com.torleno.islearn.feature_course_reviews_impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_course_reviews_impl.R;

/**
 * Gives the review menu's delete and edit buttons to the screen as fields, each found once by
 * bind.
 */
public final class LayReviewCommentMenuBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editButton;

  private LayReviewCommentMenuBinding(@NonNull View rootView, @NonNull TextView deleteButton,
      @NonNull TextView editButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayReviewCommentMenuBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error, with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.deleteButton;
      // Searches the root's children and returns null, rather than throwing, when no view has the
      // id.
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }
      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }
      return new LayReviewCommentMenuBinding(rootView, deleteButton, editButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
