/*
 * Binds the attachment item layout, a LinearLayout row with an icon and a text view, into a holder
 * with final fields. inflate builds the tree from R.layout.item_attachment and passes the root to
 * bind. bind finds the two children by id and throws a NullPointerException naming the first one
 * it cannot find. One field is the root itself rather than a child.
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

import com.torleno.islearn.feature_messaging_res.R;

public final class ItemAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentIcon;

  /**
   * The same object as the root view: bind sets it from rootView itself rather than from a child
   * lookup, so attachmentParent == getRoot() holds for every instance.
   */
  @NonNull
  public final LinearLayout attachmentParent;

  @NonNull
  public final TextView attachmentText;

  private ItemAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentIcon, @NonNull LinearLayout attachmentParent,
      @NonNull TextView attachmentText) {
    this.rootView = rootView;
    this.attachmentIcon = attachmentIcon;
    this.attachmentParent = attachmentParent;
    this.attachmentText = attachmentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.attachmentIcon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      // Taken straight from rootView, so it needs no lookup or null check and only the cast can
      // fail.
      LinearLayout attachmentParent = (LinearLayout) rootView;

      id = R.id.attachmentText;
      TextView attachmentText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as attachmentParent.
      return new ItemAttachmentBinding((LinearLayout) rootView, attachmentIcon, attachmentParent,
          attachmentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
