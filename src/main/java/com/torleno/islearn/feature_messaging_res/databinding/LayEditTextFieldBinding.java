/*
 * Binds the R.layout.lay_edit_text_field layout, a ConstraintLayout root with four required
 * children: two TextViews, a FrameLayout and an ImageView. inflate builds the layout detached,
 * optionally attaches it to parent, and calls bind. bind finds each child by ID in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.torleno.islearn.feature_messaging_res.databinding;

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

import com.torleno.islearn.feature_messaging_res.R;

public final class LayEditTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editMessageTitle;

  /**
   * Typed as TextView rather than EditText, so only TextView methods are reachable through this
   * field.
   */
  @NonNull
  public final TextView editableMessage;

  /**
   * removeEditMessageClickableArea and removeEditMessageIcon are looked up as separate children;
   * each must be present or bind throws.
   */
  @NonNull
  public final FrameLayout removeEditMessageClickableArea;

  @NonNull
  public final ImageView removeEditMessageIcon;

  private LayEditTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editMessageTitle, @NonNull TextView editableMessage,
      @NonNull FrameLayout removeEditMessageClickableArea, @NonNull ImageView removeEditMessageIcon) {
    this.rootView = rootView;
    this.editMessageTitle = editMessageTitle;
    this.editableMessage = editableMessage;
    this.removeEditMessageClickableArea = removeEditMessageClickableArea;
    this.removeEditMessageIcon = removeEditMessageIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayEditTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the returned root is already inside parent, so callers must not
   * add it again; a second addView with a view that already has a parent throws
   * IllegalStateException.
   */
  @NonNull
  public static LayEditTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_edit_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayEditTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the four lookups; after a break it holds the ID of the first
    // missing view, which the code below turns into a resource name.
    missingId: {
      id = R.id.editMessageTitle;
      TextView editMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (editMessageTitle == null) {
        break missingId;
      }

      id = R.id.editableMessage;
      TextView editableMessage = ViewBindings.findChildViewById(rootView, id);
      if (editableMessage == null) {
        break missingId;
      }

      id = R.id.removeEditMessageClickableArea;
      FrameLayout removeEditMessageClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (removeEditMessageClickableArea == null) {
        break missingId;
      }

      id = R.id.removeEditMessageIcon;
      ImageView removeEditMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeEditMessageIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayEditTextFieldBinding((ConstraintLayout) rootView, editMessageTitle,
          editableMessage, removeEditMessageClickableArea, removeEditMessageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
