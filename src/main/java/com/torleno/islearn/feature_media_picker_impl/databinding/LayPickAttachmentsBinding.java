/*
 * Holds the views of the lay_pick_attachments layout, whose root is a CoordinatorLayout: the
 * picker dialog, toolbar, file list, permission prompt, action buttons, counters and progress
 * overlay. Either inflate method builds the view tree and passes its root to bind. bind looks up
 * 20 child views by id in a fixed order and takes the root itself as parentLayout. It either
 * returns a binding in which every field is non-null or throws a NullPointerException naming the
 * first id that was missing. Callers then read the public final fields, which never change after
 * construction.
 */
package com.torleno.islearn.feature_media_picker_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.torleno.islearn.coreui.ui.view.RectangleBadgeView;
import com.torleno.islearn.feature_media_picker_impl.R;
import com.torleno.islearn.feature_media_picker_impl.ui.view.FileTypesLayout;

public final class LayPickAttachmentsBinding implements ViewBinding {
  /**
   * Returned by getRoot and passed in as the same object as parentLayout, so both refer to one
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final FrameLayout addButtonClickableArea;

  @NonNull
  public final LinearLayout attachmentTypesLayout;

  @NonNull
  public final LinearLayout blockerLayout;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LinearLayout countGroup;

  @NonNull
  public final TextView emptyListText;

  @NonNull
  public final FileTypesLayout fileTypesLayout;

  @NonNull
  public final MaterialButton grantReadESPermissionButton;

  @NonNull
  public final RecyclerView mediaFilesRecyclerView;

  @NonNull
  public final MaterialToolbar mediaPickerToolbar;

  @NonNull
  public final LinearLayout noReadESPermissionLayout;

  /**
   * Not looked up by id. It is the root cast to CoordinatorLayout, so it cannot be missing and
   * always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final ConstraintLayout pickerDialog;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final RectangleBadgeView rectangleBadgeView;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so whatever widget carries this id satisfies the lookup, and callers
   * cannot rely on a narrower type.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private LayPickAttachmentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addButton, @NonNull FrameLayout addButtonClickableArea,
      @NonNull LinearLayout attachmentTypesLayout, @NonNull LinearLayout blockerLayout,
      @NonNull LinearLayout buttonsContainer, @NonNull MaterialButton cancelButton,
      @NonNull LinearLayout countGroup, @NonNull TextView emptyListText,
      @NonNull FileTypesLayout fileTypesLayout, @NonNull MaterialButton grantReadESPermissionButton,
      @NonNull RecyclerView mediaFilesRecyclerView, @NonNull MaterialToolbar mediaPickerToolbar,
      @NonNull LinearLayout noReadESPermissionLayout, @NonNull CoordinatorLayout parentLayout,
      @NonNull ConstraintLayout pickerDialog, @NonNull FrameLayout progressView,
      @NonNull RectangleBadgeView rectangleBadgeView, @NonNull TextView selectedCount,
      @NonNull TextView textView, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addButtonClickableArea = addButtonClickableArea;
    this.attachmentTypesLayout = attachmentTypesLayout;
    this.blockerLayout = blockerLayout;
    this.buttonsContainer = buttonsContainer;
    this.cancelButton = cancelButton;
    this.countGroup = countGroup;
    this.emptyListText = emptyListText;
    this.fileTypesLayout = fileTypesLayout;
    this.grantReadESPermissionButton = grantReadESPermissionButton;
    this.mediaFilesRecyclerView = mediaFilesRecyclerView;
    this.mediaPickerToolbar = mediaPickerToolbar;
    this.noReadESPermissionLayout = noReadESPermissionLayout;
    this.parentLayout = parentLayout;
    this.pickerDialog = pickerDialog;
    this.progressView = progressView;
    this.rectangleBadgeView = rectangleBadgeView;
    this.selectedCount = selectedCount;
    this.textView = textView;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPickAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no parent to build its LayoutParams from. Use
    // the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPickAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout root, which bind requires.
    // With true it would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.lay_pick_attachments, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPickAttachmentsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the labeled block, it holds the
    // id that failed.
    int id;
    missingId: {
      id = R.id.addButton;
      // The lookups run in this fixed order and stop at the first null. If several views are
      // missing, only the earliest one in this sequence is reported.
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addButtonClickableArea;
      FrameLayout addButtonClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (addButtonClickableArea == null) {
        break missingId;
      }

      id = R.id.attachmentTypesLayout;
      LinearLayout attachmentTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTypesLayout == null) {
        break missingId;
      }

      id = R.id.blockerLayout;
      LinearLayout blockerLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockerLayout == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.countGroup;
      LinearLayout countGroup = ViewBindings.findChildViewById(rootView, id);
      if (countGroup == null) {
        break missingId;
      }

      id = R.id.emptyListText;
      TextView emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }

      id = R.id.fileTypesLayout;
      // The declared FileTypesLayout type is assigned without a check. A view of another class
      // with this id fails with ClassCastException, not the missing-id exception.
      FileTypesLayout fileTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileTypesLayout == null) {
        break missingId;
      }

      id = R.id.grantReadESPermissionButton;
      MaterialButton grantReadESPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (grantReadESPermissionButton == null) {
        break missingId;
      }

      id = R.id.mediaFilesRecyclerView;
      RecyclerView mediaFilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mediaFilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.mediaPickerToolbar;
      MaterialToolbar mediaPickerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mediaPickerToolbar == null) {
        break missingId;
      }

      id = R.id.noReadESPermissionLayout;
      LinearLayout noReadESPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noReadESPermissionLayout == null) {
        break missingId;
      }

      // No lookup and no null check here. If the layout root is not a CoordinatorLayout, this cast
      // throws ClassCastException before the remaining lookups run.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.pickerDialog;
      ConstraintLayout pickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (pickerDialog == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rectangleBadgeView;
      RectangleBadgeView rectangleBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (rectangleBadgeView == null) {
        break missingId;
      }

      id = R.id.selectedCount;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last of the 20 lookups, so reaching the constructor below means every view in
      // the layout was found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. It is the same object as parentLayout,
      // so the two fields always match.
      return new LayPickAttachmentsBinding((CoordinatorLayout) rootView, addButton,
          addButtonClickableArea, attachmentTypesLayout, blockerLayout, buttonsContainer,
          cancelButton, countGroup, emptyListText, fileTypesLayout, grantReadESPermissionButton,
          mediaFilesRecyclerView, mediaPickerToolbar, noReadESPermissionLayout, parentLayout,
          pickerDialog, progressView, rectangleBadgeView, selectedCount, textView, title, view);
    }
    // Reached only through a break. For example, if every view up to emptyListText exists but
    // fileTypesLayout is absent, id equals R.id.fileTypesLayout, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
