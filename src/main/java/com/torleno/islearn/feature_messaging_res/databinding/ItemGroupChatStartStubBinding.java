/*
 * Binds the group chat start stub: a LinearLayout root with an image, a label, a
 * start-conversation text and an add-members button. The inflate overloads build the tree from
 * R.layout.item_group_chat_start_stub and hand it to bind. bind looks up the four children in
 * order and throws a NullPointerException naming the first one it cannot find; otherwise it
 * returns a holder with all four set.
 */
package com.torleno.islearn.feature_messaging_res.databinding;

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

import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent;
import com.torleno.islearn.feature_messaging_res.R;

public final class ItemGroupChatStartStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ButtonComponent held by its own type, so callers reach its API without a cast.
   */
  @NonNull
  public final ButtonComponent addMembersButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView startConversation;

  /**
   * Private constructor: instances come only from bind, after every argument has been found.
   */
  private ItemGroupChatStartStubBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonComponent addMembersButton, @NonNull ImageView image,
      @NonNull TextView label, @NonNull TextView startConversation) {
    this.rootView = rootView;
    this.addMembersButton = addMembersButton;
    this.image = image;
    this.label = label;
    this.startConversation = startConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChatStartStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatStartStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_chat_start_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatStartStubBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Checked in the order addMembersButton, image, label, startConversation; the first null
    // breaks out with id set to that view's id.
    missingId: {
      id = R.id.addMembersButton;
      ButtonComponent addMembersButton = ViewBindings.findChildViewById(rootView, id);
      if (addMembersButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.startConversation;
      TextView startConversation = ViewBindings.findChildViewById(rootView, id);
      if (startConversation == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new ItemGroupChatStartStubBinding((LinearLayout) rootView, addMembersButton, image,
          label, startConversation);
    }
    // Reached only when a break leaves the block, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
