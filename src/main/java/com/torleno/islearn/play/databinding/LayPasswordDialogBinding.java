/*
 * Typed view holder for the lay_password_dialog layout: a title, a password field inside its
 * TextInputLayout, and cancel and open buttons under a ConstraintLayout root. inflate() builds the
 * tree detached, and bind() resolves all five children by id in field order. It throws a
 * NullPointerException naming the first missing view, so a returned binding has every field
 * non-null.
 */
package com.torleno.islearn.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torleno.islearn.play.R;

public final class LayPasswordDialogBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final MaterialButton cancelButton;

  public final MaterialButton openButton;

  /**
   * R.id.title, bound below, is the same id constant FragmentWebBinding uses. Lookups search only
   * within this root, so the two layouts do not clash.
   */
  public final TextInputEditText password;

  public final TextInputLayout passwordInputLayout;

  public final MaterialTextView title;

  private LayPasswordDialogBinding(ConstraintLayout rootView,
      MaterialButton cancelButton,
      MaterialButton openButton,
      TextInputEditText password,
      TextInputLayout passwordInputLayout,
      MaterialTextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.openButton = openButton;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
    this.title = title;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPasswordDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_password_dialog, parent, false);
    // With attachToParent true the caller must pass a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.openButton;
      MaterialButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      // title is looked up last, so a layout missing both title and an earlier view reports the
      // earlier one.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new LayPasswordDialogBinding((ConstraintLayout) rootView, cancelButton, openButton,
          password, passwordInputLayout, title);
    }
    // Converts the numeric id into its resource name, such as the entry name of R.id.password, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
