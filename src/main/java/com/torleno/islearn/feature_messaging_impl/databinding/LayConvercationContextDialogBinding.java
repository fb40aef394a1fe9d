/*
 * Gives typed access to the conversation context dialog's layout: a LinearLayout root that holds a
 * clickable delete area and a participant name text. inflate builds the view tree and hands it to
 * bind. bind looks up both children and creates the instance only when both exist; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.torleno.islearn.feature_messaging_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_messaging_impl.R;

public final class LayConvercationContextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deleteConversationClickableArea;

  @NonNull
  public final TextView participantName;

  /**
   * Private and reached only through bind, after both lookups have found their views.
   */
  private LayConvercationContextDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout deleteConversationClickableArea, @NonNull TextView participantName) {
    this.rootView = rootView;
    this.deleteConversationClickableArea = deleteConversationClickableArea;
    this.participantName = participantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayConvercationContextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and attaching happens through
   * addView, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static LayConvercationContextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_convercation_context_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayConvercationContextDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that a break carries the failing id out. The delete area is
    // checked first, so it is the one reported when both views are missing.
    missingId: {
      id = R.id.deleteConversationClickableArea;
      FrameLayout deleteConversationClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (deleteConversationClickableArea == null) {
        break missingId;
      }

      id = R.id.participantName;
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; any other type throws ClassCastException.
      return new LayConvercationContextDialogBinding((LinearLayout) rootView,
          deleteConversationClickableArea, participantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
