/*
 * Binds the group chat notification item: a ConstraintLayout root with a label and an included
 * persona layout. bind finds the label, then the persona layout's root view by its id. It hands
 * that view to ItemBasePersonaBinding.bind, so the persona binding's own rules build and check the
 * nested holder before this holder is created.
 */
package com.torleno.islearn.feature_messaging_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_messaging_res.R;

public final class ItemGroupChatNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * A nested binding rather than a view; its getRoot() is the view found under id memberLayout.
   */
  @NonNull
  public final ItemBasePersonaBinding memberLayout;

  private ItemGroupChatNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull ItemBasePersonaBinding memberLayout) {
    this.rootView = rootView;
    this.label = label;
    this.memberLayout = memberLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChatNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_chat_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.memberLayout;
      // Looked up as a plain View because its type is checked later, by the cast inside the nested
      // bind.
      View memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }
      // Any failure in the nested bind passes up unchanged: if avatar or name is absent inside the
      // persona layout, the persona binding's error names that inner id, not memberLayout, and the
      // labeled block does not catch it.
      ItemBasePersonaBinding binding_memberLayout = ItemBasePersonaBinding.bind(memberLayout);

      return new ItemGroupChatNotificationBinding((ConstraintLayout) rootView, label,
          binding_memberLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
