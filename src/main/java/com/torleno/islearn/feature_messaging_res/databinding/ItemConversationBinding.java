/*
 * Binds the conversation list item. The layout is a ConstraintLayout root with a clickable frame,
 * name and date texts, and two TextSwitchers for the last message and unread count. It also has a
 * frame for the unread widget, a user avatar and two Guidelines. inflate creates it from
 * R.layout.item_conversation and passes the root to bind, which checks nine ids in a fixed order
 * and wraps the views in a holder with final fields. The holder gives each TextSwitcher as the
 * switcher itself; its inner text views are not separate fields.
 */
package com.torleno.islearn.feature_messaging_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_messaging_res.R;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clickableArea;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline end;

  /**
   * Held as the switcher, not a TextView, so callers change its text through the switcher's own
   * setText or setCurrentText.
   */
  @NonNull
  public final TextSwitcher lastMessage;

  @NonNull
  public final TextView name;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextSwitcher unreadMessageCount;

  /**
   * A separate id from unreadMessageCount; both must be in the layout for bind to succeed.
   */
  @NonNull
  public final FrameLayout unreadMessageWidget;

  @NonNull
  public final AvatarView userAvatar;

  private ItemConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clickableArea, @NonNull TextView date, @NonNull Guideline end,
      @NonNull TextSwitcher lastMessage, @NonNull TextView name, @NonNull Guideline start,
      @NonNull TextSwitcher unreadMessageCount, @NonNull FrameLayout unreadMessageWidget,
      @NonNull AvatarView userAvatar) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.date = date;
    this.end = end;
    this.lastMessage = lastMessage;
    this.name = name;
    this.start = start;
    this.unreadMessageCount = unreadMessageCount;
    this.unreadMessageWidget = unreadMessageWidget;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Nine lookups in alphabetical id order; id tracks the current one, so the error after the
    // block names the first absent view, e.g. clickableArea when both it and userAvatar are gone.
    missingId: {
      id = R.id.clickableArea;
      FrameLayout clickableArea = ViewBindings.findChildViewById(rootView, id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.lastMessage;
      TextSwitcher lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.unreadMessageCount;
      TextSwitcher unreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageCount == null) {
        break missingId;
      }

      id = R.id.unreadMessageWidget;
      FrameLayout unreadMessageWidget = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageWidget == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new ItemConversationBinding((ConstraintLayout) rootView, clickableArea, date, end,
          lastMessage, name, start, unreadMessageCount, unreadMessageWidget, userAvatar);
    }
    // getResourceName gives the full resource name, so the message names the id rather than
    // showing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
