/*
 * Binds the expandable description block: a LinearLayoutCompat root with a text view, a ScrollView
 * frame, an expand toggle and an open button. inflate routes into bind, which checks each required
 * child by ID and throws on the first missing one. The expandableTextView reference is the root
 * itself rather than a child found by search.
 */
package com.torleno.islearn.feature_services_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_services_impl.R;

public final class ViewServiceExpandableTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView expandButton;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ScrollView expandableTextFrame;

  @NonNull
  public final LinearLayoutCompat expandableTextView;

  @NonNull
  public final TextView openButton;

  /**
   * bind passes the same object as rootView and expandableTextView, so getRoot and the
   * expandableTextView field refer to one view.
   */
  private ViewServiceExpandableTextViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView expandButton, @NonNull TextView expandableText,
      @NonNull ScrollView expandableTextFrame, @NonNull LinearLayoutCompat expandableTextView,
      @NonNull TextView openButton) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.expandableText = expandableText;
    this.expandableTextFrame = expandableTextFrame;
    this.expandableTextView = expandableTextView;
    this.openButton = openButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_service_expandable_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceExpandableTextViewBinding bind(@NonNull View rootView) {
    // Set before each required lookup so that, after a break, it identifies the first child not
    // found.
    int id;
    missingId: {
      id = R.id.expandButton;
      TextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expandableText;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.expandableTextFrame;
      ScrollView expandableTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextFrame == null) {
        break missingId;
      }

      // Taken from the root without a lookup because the child search covers only descendants of
      // rootView. That is why it needs no null check and id is not reassigned. The cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat expandableTextView = (LinearLayoutCompat) rootView;

      id = R.id.openButton;
      TextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      return new ViewServiceExpandableTextViewBinding((LinearLayoutCompat) rootView, expandButton,
          expandableText, expandableTextFrame, expandableTextView, openButton);
    }
    // For example, if openButton is absent, id still holds R.id.openButton and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
