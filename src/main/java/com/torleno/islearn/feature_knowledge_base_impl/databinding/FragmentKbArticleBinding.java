/*
 * Maps the fragment_kb_article layout onto typed fields for its app bar, toolbar, stub screen and
 * a loading group made of an image, a progress indicator and a text. inflate creates the views and
 * delegates to bind. bind resolves seven children by id in a fixed order and builds the holder
 * only when all of them are present; otherwise it throws, naming the first missing id. The root
 * must be a CoordinatorLayout.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.core_ui_kit.view.stubScreen.StubScreenComponent;
import com.torleno.islearn.feature_knowledge_base_impl.R;

public final class FragmentKbArticleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout loadingContent;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final CircularProgressIndicator loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final StubScreenComponent stubScreen;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which ensures every field refers to a view that was
   * actually found.
   */
  private FragmentKbArticleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout loadingContent,
      @NonNull ImageView loadingImage, @NonNull CircularProgressIndicator loadingProgress,
      @NonNull TextView loadingText, @NonNull StubScreenComponent stubScreen,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loadingContent = loadingContent;
    this.loadingImage = loadingImage;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.stubScreen = stubScreen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKbArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKbArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching by hand afterwards means bind receives the
    // inflated layout root in both cases, never the parent.
    View root = inflater.inflate(R.layout.fragment_kb_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKbArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id names the lookup that failed.
    // For example, if loadingImage is absent, appBarLayout and loadingContent are found, id equals
    // R.id.loadingImage, and that resource name ends up in the exception message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.loadingContent;
      LinearLayout loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      CircularProgressIndicator loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.stubScreen;
      StubScreenComponent stubScreen = ViewBindings.findChildViewById(rootView, id);
      if (stubScreen == null) {
        break missingId;
      }

      // Checked last, so a missing toolbar is reported only when all six earlier views were found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, for instance
      // when bind is given a view from another layout.
      return new FragmentKbArticleBinding((CoordinatorLayout) rootView, appBarLayout,
          loadingContent, loadingImage, loadingProgress, loadingText, stubScreen, toolbar);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
