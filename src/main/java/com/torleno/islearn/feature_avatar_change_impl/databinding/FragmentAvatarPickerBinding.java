/*
 * Gives typed access to the fragment_avatar_picker layout: a CoordinatorLayout root holding a
 * toolbar, a title, an image list, a permission layout and button, a cancel button inside a
 * buttons container, and two progress indicators. inflate builds the tree from the layout resource
 * and passes it to bind. bind looks up each required view by id and throws on the first one that
 * is absent, so a returned binding has every field set.
 */
package com.torleno.islearn.feature_avatar_change_impl.databinding;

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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.feature_avatar_change_impl.R;

public final class FragmentAvatarPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircularProgressIndicator buttonProgressBar;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final ConstraintLayout menuClickableArea;

  /**
   * Same object as rootView, exposed under the field name for the layout's root.
   */
  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final MaterialButton permissionButton;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAvatarPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressIndicator buttonProgressBar,
      @NonNull FrameLayout buttonsContainer, @NonNull MaterialButton cancelButton,
      @NonNull RecyclerView imageList, @NonNull ConstraintLayout menuClickableArea,
      @NonNull CoordinatorLayout parentLayout, @NonNull MaterialButton permissionButton,
      @NonNull LinearLayout permissionLayout, @NonNull CircularProgressIndicator progressBar,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonProgressBar = buttonProgressBar;
    this.buttonsContainer = buttonsContainer;
    this.cancelButton = cancelButton;
    this.imageList = imageList;
    this.menuClickableArea = menuClickableArea;
    this.parentLayout = parentLayout;
    this.permissionButton = permissionButton;
    this.permissionLayout = permissionLayout;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params and the root is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentAvatarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout params and returns the
    // inflated root; with true it would return parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_avatar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarPickerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Labelled block: any missing view breaks out to the error path below; reaching the return
    // means all ten looked-up views were found.
    missingId: {
      id = R.id.buttonProgressBar;
      // findChildViewById searches rootView's tree; a view with this id but another type fails the
      // implicit cast with ClassCastException instead of reaching the null check.
      CircularProgressIndicator buttonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgressBar == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.imageList;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.menuClickableArea;
      ConstraintLayout menuClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (menuClickableArea == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as parentLayout, so id is left unchanged and this
      // step cannot take the missing-view path; a root that is not a CoordinatorLayout throws
      // ClassCastException.
      CoordinatorLayout parentLayout = (CoordinatorLayout) rootView;

      id = R.id.permissionButton;
      MaterialButton permissionButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionButton == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and parentLayout refer to the
      // same view.
      return new FragmentAvatarPickerBinding((CoordinatorLayout) rootView, buttonProgressBar,
          buttonsContainer, cancelButton, imageList, menuClickableArea, parentLayout,
          permissionButton, permissionLayout, progressBar, title, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // toolbar is reported by the toolbar id's name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
