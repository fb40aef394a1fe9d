/*
 * Gives typed access to the item_selected_learner layout, a row for one chosen learner with an
 * avatar, a name and an unselect control. inflate creates the layout and passes its root to bind.
 * bind finds four child views by id and builds the immutable binding. Any id absent from the
 * layout makes bind throw with that id's name.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_supervisor_requests_impl.R;

public final class ItemSelectedLearnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the shared AvatarView; an element with this id of another class makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout unselectClickableArea;

  @NonNull
  public final ImageView unselectIcon;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private ItemSelectedLearnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull TextView name,
      @NonNull FrameLayout unselectClickableArea, @NonNull ImageView unselectIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.unselectClickableArea = unselectClickableArea;
    this.unselectIcon = unselectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedLearnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedLearnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, is what bind receives; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.item_selected_learner, parent, false);
    // True with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedLearnerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each lookup sets id before searching, so after a break id names the child that was not
    // found, e.g. R.id.unselectClickableArea when avatar and name exist but that area does not.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unselectClickableArea;
      FrameLayout unselectClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (unselectClickableArea == null) {
        break missingId;
      }

      id = R.id.unselectIcon;
      ImageView unselectIcon = ViewBindings.findChildViewById(rootView, id);
      if (unselectIcon == null) {
        break missingId;
      }

      // Casting the root last keeps the missing-view message ahead of a possible
      // ClassCastException.
      return new ItemSelectedLearnerBinding((ConstraintLayout) rootView, avatar, name,
          unselectClickableArea, unselectIcon);
    }
    // getResourceName turns the failed id into package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
