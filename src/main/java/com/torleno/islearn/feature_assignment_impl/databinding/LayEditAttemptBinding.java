/*
 * Binds the edit-attempt layout to typed view references. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and throws if any is absent. The root
 * itself serves as editFrame. All fields are final, so a binding stays tied to the one tree it was
 * built from.
 */
package com.torleno.islearn.feature_assignment_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_assignment_impl.R;

public final class LayEditAttemptBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind stores in
   * editFrame.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachmentItems;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ConstraintLayout editFrame;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final RecyclerView previews;

  private LayEditAttemptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachmentItems, @NonNull EditText comment,
      @NonNull ConstraintLayout editFrame, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull RecyclerView previews) {
    this.rootView = rootView;
    this.attachmentItems = attachmentItems;
    this.comment = comment;
    this.editFrame = editFrame;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.previews = previews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayEditAttemptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params for the root, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayEditAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and attachment happens through addView below, so the
    // parent still supplies layout params while the caller decides on attachment. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.lay_edit_attempt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayEditAttemptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.attachmentItems;
      RecyclerView attachmentItems = ViewBindings.findChildViewById(rootView, id);
      if (attachmentItems == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // No lookup happens here: editFrame is the root view cast directly, so bind needs a
      // ConstraintLayout root or the cast throws.
      ConstraintLayout editFrame = (ConstraintLayout) rootView;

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

      id = R.id.previews;
      RecyclerView previews = ViewBindings.findChildViewById(rootView, id);
      if (previews == null) {
        break missingId;
      }

      return new LayEditAttemptBinding((ConstraintLayout) rootView, attachmentItems, comment,
          editFrame, guidelineLeft, guidelineRight, previews);
    }
    // id still holds the value set just before the failed lookup. For example, if attachmentItems
    // is found but comment is not, the message names the comment resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
