/*
 * View binding for the material info layout. inflate builds the views, and bind looks up each
 * required child by id. It either returns a binding that holds all twelve references or throws
 * with the first id it could not find. Callers reach the toolbar, the texts, the five action
 * buttons, the download progress indicator and the stub screen through public final fields, and
 * the root through getRoot. The fields never change after construction, so one binding stays tied
 * to one inflated view tree.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.core_ui_kit.view.stubScreen.StubScreenComponent;
import com.torleno.islearn.feature_knowledge_base_impl.R;

/**
 * Binding for fragment_kb_material_info: a material's details with its action buttons, and the
 * stub screen shown in their place while they load or fail.
 */
public final class FragmentKbMaterialInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as the layout's root CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button openButton;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final CircularProgressIndicator downloadingProgress;

  @NonNull
  public final Button bookmarkButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final Button openCommentsButton;

  @NonNull
  public final StubScreenComponent stubScreen;

  /**
   * Private, so instances come only from bind, which passes in only views it has found; no field
   * is ever null.
   */
  private FragmentKbMaterialInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout content, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView description, @NonNull Button openButton, @NonNull Button downloadButton, @NonNull CircularProgressIndicator downloadingProgress, @NonNull Button bookmarkButton, @NonNull Button shareButton, @NonNull Button openCommentsButton, @NonNull StubScreenComponent stubScreen) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.content = content;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.openButton = openButton;
    this.downloadButton = downloadButton;
    this.downloadingProgress = downloadingProgress;
    this.bookmarkButton = bookmarkButton;
    this.shareButton = shareButton;
    this.openCommentsButton = openCommentsButton;
    this.stubScreen = stubScreen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes in the XML are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentKbMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKbMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root, which
    // bind needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_kb_material_info, parent, false);
    // Attaching is done here by hand; a null parent with attachToParent true throws a
    // NullPointerException at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView but not rootView itself, so each id
   * must sit below the root.
   */
  @NonNull
  public static FragmentKbMaterialInfoBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, skipping the
    // return.
    missingId: {
      // Lookups run in field order and stop at the first miss: if both subtitle and stubScreen
      // were absent, only subtitle is reported.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.openButton;
      Button openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadingProgress;
      CircularProgressIndicator downloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgress == null) {
        break missingId;
      }

      id = R.id.bookmarkButton;
      Button bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.openCommentsButton;
      Button openCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (openCommentsButton == null) {
        break missingId;
      }

      id = R.id.stubScreen;
      StubScreenComponent stubScreen = ViewBindings.findChildViewById(rootView, id);
      if (stubScreen == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root type throws ClassCastException
      // here rather than the missing-id error.
      return new FragmentKbMaterialInfoBinding((CoordinatorLayout) rootView, toolbar, content, title, subtitle, description, openButton, downloadButton, downloadingProgress, bookmarkButton, shareButton, openCommentsButton, stubScreen);
    }
    // getResourceName gives the full package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a lookup has failed, and the message carries the resolved name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
