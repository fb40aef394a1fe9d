/*
 * Holds the three views of one attachment row in a question: the file name, the icon and the area
 * that takes the download tap. inflate creates the row and passes it to bind, which looks up each
 * child in turn and builds the binding only when all three exist, so no field is ever null.
 */
package com.torleno.islearn.feature_questions_answers_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torleno.islearn.feature_questions_answers_impl.R;

/**
 * Binding for the layout R.layout.item_questions_list_attachment, generated-style. Every child is required, and a
 * missing one fails bind() with its resource name.
 */
public final class ItemQuestionsListAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final FrameLayout downloadClickableArea;

  @NonNull
  public final ImageView icon;

  private ItemQuestionsListAttachmentBinding(@NonNull LinearLayout rootView, @NonNull TextView attachmentName, @NonNull FrameLayout downloadClickableArea, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.attachmentName = attachmentName;
    this.downloadClickableArea = downloadClickableArea;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionsListAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionsListAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row, not the parent, is returned for bind; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_questions_list_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionsListAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block with id still set to that view, so the error below
    // names it; the order attachmentName, downloadClickableArea, icon decides which is named when
    // several are absent.
    missingId: {
      id = R.id.attachmentName;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.downloadClickableArea;
      FrameLayout downloadClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (downloadClickableArea == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemQuestionsListAttachmentBinding((LinearLayout) rootView, attachmentName, downloadClickableArea, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
