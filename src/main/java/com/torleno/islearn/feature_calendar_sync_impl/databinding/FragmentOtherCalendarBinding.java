/*
 * Holds typed references to the views of the fragment_other_calendar layout: a LinearLayout root,
 * twelve child views and one nested LayErrorBinding for the included error block. Callers get an
 * instance from inflate, which inflates the layout and hands the tree to bind, or from bind on a
 * tree they already hold. The constructor is private, so every instance has passed through bind.
 * bind looks up each required id in a fixed order and throws on the first one absent, so a built
 * binding never holds a null view.
 */
package com.torleno.islearn.feature_calendar_sync_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.torleno.islearn.core_ui_kit.databinding.LayErrorBinding;
import com.torleno.islearn.feature_calendar_sync_impl.R;

public final class FragmentOtherCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the tree's root to LinearLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Button copyLinkButton;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final TextView infoText;

  /**
   * The included error layout gets its own binding, so its children are reached through layError
   * rather than through fields here.
   */
  @NonNull
  public final LayErrorBinding layError;

  @NonNull
  public final TextView learnMoreText;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText syncLinkField;

  @NonNull
  public final FrameLayout syncLinkFieldTouchArea;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView useLinkText;

  private FragmentOtherCalendarBinding(@NonNull LinearLayout rootView, @NonNull Group contentGroup,
      @NonNull Button copyLinkButton, @NonNull FrameLayout errorLayout,
      @NonNull TextView infoText, @NonNull LayErrorBinding layError, @NonNull TextView learnMoreText,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull NestedScrollView scrollView, @NonNull TextInputEditText syncLinkField,
      @NonNull FrameLayout syncLinkFieldTouchArea, @NonNull MaterialToolbar toolbar,
      @NonNull TextView useLinkText) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.copyLinkButton = copyLinkButton;
    this.errorLayout = errorLayout;
    this.infoText = infoText;
    this.layError = layError;
    this.learnMoreText = learnMoreText;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.scrollView = scrollView;
    this.syncLinkField = syncLinkField;
    this.syncLinkFieldTouchArea = syncLinkFieldTouchArea;
    this.toolbar = toolbar;
    this.useLinkText = useLinkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stands alone and the caller adds it to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when parent is given, it is used only to build fitting
    // layout params, and addView below does the attaching. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_other_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherCalendarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any break leaves the block and skips the return, dropping to the error path below; reaching
    // the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.copyLinkButton;
      Button copyLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.layError;
      // Looked up as a plain View, since it is the root of an included layout;
      // LayErrorBinding.bind then resolves that layout's own children and can fail on its own ids.
      View layError = ViewBindings.findChildViewById(rootView, id);
      if (layError == null) {
        break missingId;
      }
      LayErrorBinding binding_layError = LayErrorBinding.bind(layError);

      id = R.id.learnMoreText;
      TextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.syncLinkField;
      TextInputEditText syncLinkField = ViewBindings.findChildViewById(rootView, id);
      if (syncLinkField == null) {
        break missingId;
      }

      id = R.id.syncLinkFieldTouchArea;
      FrameLayout syncLinkFieldTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (syncLinkFieldTouchArea == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.useLinkText;
      TextView useLinkText = ViewBindings.findChildViewById(rootView, id);
      if (useLinkText == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new FragmentOtherCalendarBinding((LinearLayout) rootView, contentGroup, copyLinkButton,
          errorLayout, infoText, binding_layError, learnMoreText, leftGuideline, rightGuideline,
          scrollView, syncLinkField, syncLinkFieldTouchArea, toolbar, useLinkText);
    }
    // Turns the numeric id into its resource name for the message; for example, if syncLinkField
    // is absent, id still equals R.id.syncLinkField and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
