/*
 * Gives typed access to the views of the message-input layout. A caller either inflates the layout
 * through inflate, which hands the new view to bind, or passes an already inflated view straight
 * to bind. bind looks up each required child id in a fixed order and either builds the binding
 * from the root and all the found children, or throws on the first id it cannot find, so a partly
 * filled binding is never returned.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent;
import com.torleno.islearn.feature_messaging_res.R;

public final class ViewMessageInputBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once by the constructor and is non-null, because bind
   * checks every lookup before constructing.
   */
  @NonNull
  public final ImageView addAttachButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Flow editFlow;

  @NonNull
  public final TextView editText;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Flow inputFlow;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final ButtonComponent sendButton;

  @NonNull
  public final View separator;

  @NonNull
  public final Guideline start;

  @NonNull
  public final FrameLayout touchInterceptor;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ViewMessageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addAttachButton, @NonNull ImageView closeButton,
      @NonNull Flow editFlow, @NonNull TextView editText, @NonNull Guideline end,
      @NonNull Flow inputFlow, @NonNull TextInputEditText messageInput,
      @NonNull ButtonComponent sendButton, @NonNull View separator, @NonNull Guideline start,
      @NonNull FrameLayout touchInterceptor) {
    this.rootView = rootView;
    this.addAttachButton = addAttachButton;
    this.closeButton = closeButton;
    this.editFlow = editFlow;
    this.editText = editText;
    this.end = end;
    this.inputFlow = inputFlow;
    this.messageInput = messageInput;
    this.sendButton = sendButton;
    this.separator = separator;
    this.start = start;
    this.touchInterceptor = touchInterceptor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only needed when attachToParent is true, because that branch calls
   * parent.addView.
   */
  @NonNull
  public static ViewMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater can build layout params
    // from it. Attaching is then done separately below, so root stays the inflated layout itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_message_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the layout's ConstraintLayout root, since it is cast to that type on
   * success. A view of any other type fails with ClassCastException.
   */
  @NonNull
  public static ViewMessageInputBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id" so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block past the return. Control then reaches the
    // throw with id still holding the failed id, and later lookups are skipped, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.addAttachButton;
      ImageView addAttachButton = ViewBindings.findChildViewById(rootView, id);
      if (addAttachButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.editFlow;
      Flow editFlow = ViewBindings.findChildViewById(rootView, id);
      if (editFlow == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.inputFlow;
      Flow inputFlow = ViewBindings.findChildViewById(rootView, id);
      if (inputFlow == null) {
        break missingId;
      }

      id = R.id.messageInput;
      TextInputEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ButtonComponent sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.touchInterceptor;
      FrameLayout touchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (touchInterceptor == null) {
        break missingId;
      }

      return new ViewMessageInputBinding((ConstraintLayout) rootView, addAttachButton, closeButton,
          editFlow, editText, end, inputFlow, messageInput, sendButton, separator, start,
          touchInterceptor);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
