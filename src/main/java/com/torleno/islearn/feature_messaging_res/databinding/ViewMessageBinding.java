/*
 * Binds the R.layout.view_message layout, a LinearLayout root with three required children, into
 * public fields: two TextViews and a MaxWidthWrapTextView from this module. inflate creates the
 * view detached, optionally adds it to parent, and calls bind. bind looks up each child in order
 * and throws on the first missing ID.
 */
package com.torleno.islearn.feature_messaging_res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_messaging_res.MaxWidthWrapTextView;
import com.torleno.islearn.feature_messaging_res.R;

public final class ViewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  /**
   * Typed as MaxWidthWrapTextView, so the view under R.id.messageText must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MaxWidthWrapTextView messageText;

  @NonNull
  public final TextView timeText;

  private ViewMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView authorName,
      @NonNull MaxWidthWrapTextView messageText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageBinding bind(@NonNull View rootView) {
    int id;
    // If authorName is found but messageText is not, the break leaves id at R.id.messageText and
    // timeText is never looked up.
    missingId: {
      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.messageText;
      MaxWidthWrapTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; all three children have passed their null checks by
      // this point.
      return new ViewMessageBinding((LinearLayout) rootView, authorName, messageText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
