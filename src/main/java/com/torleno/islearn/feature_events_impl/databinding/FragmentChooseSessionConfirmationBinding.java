/*
 * Binds the views of fragment_choose_session_confirmation to typed fields. inflate builds the
 * layout and hands it to bind, which finds seven children under the root ConstraintLayout, among
 * them a LinearLayout buttonsGroup, the cancel and choose buttons, a description text and the
 * meetingsList RecyclerView. bind returns a binding only when all seven are found, so each field
 * is non-null.
 */
package com.torleno.islearn.feature_events_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.core_ui_kit.designSystem.ButtonComponent;
import com.torleno.islearn.feature_events_impl.R;

public final class FragmentChooseSessionConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsGroup;

  /**
   * cancelButton and chooseButton share the ButtonComponent type, so the compiler will not catch
   * it if they are swapped; each is tied to its own id in bind.
   */
  @NonNull
  public final ButtonComponent cancelButton;

  @NonNull
  public final ButtonComponent chooseButton;

  /**
   * Unlike the two action buttons, this close control is a plain ImageView.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView meetingsList;

  /**
   * The toolbar is a FrameLayout, so only FrameLayout and View methods apply to it.
   */
  @NonNull
  public final FrameLayout toolbar;

  private FragmentChooseSessionConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsGroup, @NonNull ButtonComponent cancelButton,
      @NonNull ButtonComponent chooseButton, @NonNull ImageView closeButton,
      @NonNull TextView description, @NonNull RecyclerView meetingsList,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.buttonsGroup = buttonsGroup;
    this.cancelButton = cancelButton;
    this.chooseButton = chooseButton;
    this.closeButton = closeButton;
    this.description = description;
    this.meetingsList = meetingsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseSessionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseSessionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true the root is added afterwards, so parent
    // must be non-null, and bind still gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_choose_session_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseSessionConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if buttonsGroup and
    // cancelButton are found but chooseButton is not, id is R.id.chooseButton and the last four
    // are never searched.
    missingId: {
      id = R.id.buttonsGroup;
      LinearLayout buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ButtonComponent cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chooseButton;
      ButtonComponent chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.meetingsList;
      RecyclerView meetingsList = ViewBindings.findChildViewById(rootView, id);
      if (meetingsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is unchecked, so the layout's top view must be a ConstraintLayout or a
      // ClassCastException is thrown.
      return new FragmentChooseSessionConfirmationBinding((ConstraintLayout) rootView, buttonsGroup,
          cancelButton, chooseButton, closeButton, description, meetingsList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
