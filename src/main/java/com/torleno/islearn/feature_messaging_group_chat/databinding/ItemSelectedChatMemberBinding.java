/*
 * Holds typed references to the avatar, delete image and name text of a selected chat member row.
 * Both inflate methods end in bind, which builds the instance only when all three children are
 * found.
 */
package com.torleno.islearn.feature_messaging_group_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_messaging_group_chat.R;

public final class ItemSelectedChatMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * bind only checks that a view with this id exists; assigning it to this ShapeableImageView type
   * throws ClassCastException if it is some other class.
   */
  @NonNull
  public final ShapeableImageView deleteButton;

  @NonNull
  public final TextView name;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ItemSelectedChatMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull ShapeableImageView deleteButton,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.deleteButton = deleteButton;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_selected_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedChatMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the first missing child and later ones
    // are skipped.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ShapeableImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSelectedChatMemberBinding((ConstraintLayout) rootView, avatar, deleteButton,
          name);
    }
    // Example: if deleteButton is missing, avatar passes, id stays at R.id.deleteButton, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
