/*
 * Binds the views of the fragment_conversation layout to typed, non-null fields so callers need no
 * per-view lookups. inflate() builds the view tree without attaching it, adds it to the parent if
 * asked, and hands the root to bind(). bind() looks up each required child by id in a fixed order
 * and throws a NullPointerException naming the first one absent. Only when every lookup succeeds
 * does it call the private constructor. The included editableMessageGroup view is wrapped in its
 * own LayEditTextFieldBinding, and the root object fills both rootView and pickerContainer.
 */
package com.torleno.islearn.feature_messaging_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.coreui.ui.view.AvatarView;
import com.torleno.islearn.feature_messaging_impl.R;
import com.torleno.islearn.feature_messaging_res.databinding.LayEditTextFieldBinding;

public final class FragmentConversationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); bind() casts the root to ConstraintLayout, so it
   * is always that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout attachedCourseGroup;

  @NonNull
  public final TextView attachedCourseName;

  @NonNull
  public final TextView attachedCourseTitle;

  @NonNull
  public final ConstraintLayout bottomGroup;

  @NonNull
  public final TextView deletedUserDescription;

  @NonNull
  public final ConstraintLayout deletedUserErrorGroup;

  @NonNull
  public final ImageView deletedUserIcon;

  /**
   * A nested binding rather than a view: bind() finds the included view by id and wraps it with
   * LayEditTextFieldBinding.bind(), and lookups inside that subtree belong to that class.
   */
  @NonNull
  public final LayEditTextFieldBinding editableMessageGroup;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout inputHeaderGroup;

  @NonNull
  public final MaterialCardView messageInputGroup;

  @NonNull
  public final EditText messageText;

  /**
   * A Guideline only positions other views inside a ConstraintLayout, yet it is bound like any
   * other view, so its absence also makes bind() fail.
   */
  @NonNull
  public final Guideline messageTextStart;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final AvatarView participantAvatar;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final ImageButton pickAttachmentsButton;

  @NonNull
  public final RecyclerView pickedAttachmentList;

  @NonNull
  public final View pickedAttachmentListBottomDivider;

  /**
   * Same object as rootView: bind() takes it from the root itself instead of a child lookup, so it
   * can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout pickerContainer;

  @NonNull
  public final FrameLayout preLoaderView;

  @NonNull
  public final FrameLayout removeAttachedCourseClickableArea;

  @NonNull
  public final ImageView removeAttachedCourseIcon;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final FrameLayout sendButtonClickableArea;

  @NonNull
  public final CircularProgressIndicator sendButtonProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarSeparator;

  /**
   * Private, so instances come only from bind(), after every argument has been found; the
   * constructor just stores the references.
   */
  private FragmentConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachedCourseGroup, @NonNull TextView attachedCourseName,
      @NonNull TextView attachedCourseTitle, @NonNull ConstraintLayout bottomGroup,
      @NonNull TextView deletedUserDescription, @NonNull ConstraintLayout deletedUserErrorGroup,
      @NonNull ImageView deletedUserIcon, @NonNull LayEditTextFieldBinding editableMessageGroup,
      @NonNull TextView emptyView, @NonNull FrameLayout inputHeaderGroup,
      @NonNull MaterialCardView messageInputGroup, @NonNull EditText messageText,
      @NonNull Guideline messageTextStart, @NonNull RecyclerView messagesList,
      @NonNull AvatarView participantAvatar, @NonNull TextView participantName,
      @NonNull ImageButton pickAttachmentsButton, @NonNull RecyclerView pickedAttachmentList,
      @NonNull View pickedAttachmentListBottomDivider, @NonNull ConstraintLayout pickerContainer,
      @NonNull FrameLayout preLoaderView, @NonNull FrameLayout removeAttachedCourseClickableArea,
      @NonNull ImageView removeAttachedCourseIcon, @NonNull ImageButton sendButton,
      @NonNull FrameLayout sendButtonClickableArea,
      @NonNull CircularProgressIndicator sendButtonProgress, @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarSeparator) {
    this.rootView = rootView;
    this.attachedCourseGroup = attachedCourseGroup;
    this.attachedCourseName = attachedCourseName;
    this.attachedCourseTitle = attachedCourseTitle;
    this.bottomGroup = bottomGroup;
    this.deletedUserDescription = deletedUserDescription;
    this.deletedUserErrorGroup = deletedUserErrorGroup;
    this.deletedUserIcon = deletedUserIcon;
    this.editableMessageGroup = editableMessageGroup;
    this.emptyView = emptyView;
    this.inputHeaderGroup = inputHeaderGroup;
    this.messageInputGroup = messageInputGroup;
    this.messageText = messageText;
    this.messageTextStart = messageTextStart;
    this.messagesList = messagesList;
    this.participantAvatar = participantAvatar;
    this.participantName = participantName;
    this.pickAttachmentsButton = pickAttachmentsButton;
    this.pickedAttachmentList = pickedAttachmentList;
    this.pickedAttachmentListBottomDivider = pickedAttachmentListBottomDivider;
    this.pickerContainer = pickerContainer;
    this.preLoaderView = preLoaderView;
    this.removeAttachedCourseClickableArea = removeAttachedCourseClickableArea;
    this.removeAttachedCourseIcon = removeAttachedCourseIcon;
    this.sendButton = sendButton;
    this.sendButtonClickableArea = sendButtonClickableArea;
    this.sendButtonProgress = sendButtonProgress;
    this.toolbar = toolbar;
    this.toolbarSeparator = toolbarSeparator;
  }

  /**
   * Narrowed from ViewBinding's View to ConstraintLayout, so callers can use constraint-layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind() needs; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent; the
    // one-argument inflate always passes false, so this branch never runs from it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() throws if any required view is absent, so a layout edit that drops or renames an id
    // fails at inflation time, not later on first use.
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere, such as a fragment's existing view; that root must be
   * a ConstraintLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in this order, so when several views are missing only the first is named, e.g.
    // attachedCourseGroup rather than toolbar; the return at the end of the block is its only
    // normal exit, so the code after it runs only on failure.
    missingId: {
      id = R.id.attachedCourseGroup;
      // findChildViewById searches the root's descendants, not the root itself, and the generic
      // return is cast to the declared type at assignment, so a view with the right id but another
      // class throws ClassCastException.
      ConstraintLayout attachedCourseGroup = ViewBindings.findChildViewById(rootView, id);
      if (attachedCourseGroup == null) {
        break missingId;
      }

      id = R.id.attachedCourseName;
      TextView attachedCourseName = ViewBindings.findChildViewById(rootView, id);
      if (attachedCourseName == null) {
        break missingId;
      }

      id = R.id.attachedCourseTitle;
      TextView attachedCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (attachedCourseTitle == null) {
        break missingId;
      }

      id = R.id.bottomGroup;
      ConstraintLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.deletedUserDescription;
      TextView deletedUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (deletedUserDescription == null) {
        break missingId;
      }

      id = R.id.deletedUserErrorGroup;
      ConstraintLayout deletedUserErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (deletedUserErrorGroup == null) {
        break missingId;
      }

      id = R.id.deletedUserIcon;
      ImageView deletedUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (deletedUserIcon == null) {
        break missingId;
      }

      id = R.id.editableMessageGroup;
      // Taken as a plain View because its typed wrapper is built in the next step.
      View editableMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (editableMessageGroup == null) {
        break missingId;
      }
      // Wraps the included subtree in its own binding, which is stored in place of a view in the
      // editableMessageGroup field.
      LayEditTextFieldBinding binding_editableMessageGroup = LayEditTextFieldBinding.bind(editableMessageGroup);

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.inputHeaderGroup;
      FrameLayout inputHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputHeaderGroup == null) {
        break missingId;
      }

      id = R.id.messageInputGroup;
      MaterialCardView messageInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageInputGroup == null) {
        break missingId;
      }

      id = R.id.messageText;
      EditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTextStart;
      Guideline messageTextStart = ViewBindings.findChildViewById(rootView, id);
      if (messageTextStart == null) {
        break missingId;
      }

      id = R.id.messagesList;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.participantAvatar;
      AvatarView participantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (participantAvatar == null) {
        break missingId;
      }

      id = R.id.participantName;
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.pickAttachmentsButton;
      ImageButton pickAttachmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (pickAttachmentsButton == null) {
        break missingId;
      }

      id = R.id.pickedAttachmentList;
      RecyclerView pickedAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (pickedAttachmentList == null) {
        break missingId;
      }

      id = R.id.pickedAttachmentListBottomDivider;
      View pickedAttachmentListBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickedAttachmentListBottomDivider == null) {
        break missingId;
      }

      // The root is cast instead of looked up because child lookups never match the root; a root
      // that is not a ConstraintLayout throws ClassCastException here rather than a missing-view
      // error.
      ConstraintLayout pickerContainer = (ConstraintLayout) rootView;

      id = R.id.preLoaderView;
      FrameLayout preLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (preLoaderView == null) {
        break missingId;
      }

      id = R.id.removeAttachedCourseClickableArea;
      FrameLayout removeAttachedCourseClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (removeAttachedCourseClickableArea == null) {
        break missingId;
      }

      id = R.id.removeAttachedCourseIcon;
      ImageView removeAttachedCourseIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeAttachedCourseIcon == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sendButtonClickableArea;
      FrameLayout sendButtonClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonClickableArea == null) {
        break missingId;
      }

      id = R.id.sendButtonProgress;
      CircularProgressIndicator sendButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSeparator;
      View toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as pickerContainer, so both fields hold one
      // object.
      return new FragmentConversationBinding((ConstraintLayout) rootView, attachedCourseGroup,
          attachedCourseName, attachedCourseTitle, bottomGroup, deletedUserDescription,
          deletedUserErrorGroup, deletedUserIcon, binding_editableMessageGroup, emptyView,
          inputHeaderGroup, messageInputGroup, messageText, messageTextStart, messagesList,
          participantAvatar, participantName, pickAttachmentsButton, pickedAttachmentList,
          pickedAttachmentListBottomDivider, pickerContainer, preLoaderView,
          removeAttachedCourseClickableArea, removeAttachedCourseIcon, sendButton,
          sendButtonClickableArea, sendButtonProgress, toolbar, toolbarSeparator);
    }
    // getResourceName turns the numeric id still held in id into a name of the form
    // package:id/entry, e.g. ending in id/sendButton, so the message names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches callers of bind() and both inflate() overloads without a throws
    // clause; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
