/*
 * Binds the news-view layout: a FrameLayout root with twelve required children, including a
 * toolbar, a close button, loading, error and retry views, and a container named webViewContent.
 * Either inflate overload creates the tree from R.layout.fragment_news_view and passes its root to
 * bind. bind resolves every child by ID, and the resulting binding exposes them as public final
 * fields. A layout missing any listed ID makes bind throw instead of returning a partly filled
 * binding.
 */
package com.torleno.islearn.feature_news_and_banners_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torleno.islearn.feature_news_and_banners_impl.R;

public final class FragmentNewsViewBinding implements ViewBinding {
  /**
   * The root returned by getRoot. Its FrameLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout closeNewsButton;

  @NonNull
  public final LinearLayout errorGroup;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout loadingContent;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final CircularProgressIndicator progress;

  /**
   * Barrier is a ConstraintLayout helper, but it is still required here, so dropping it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier textBarrier;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tryAgainButton;

  @NonNull
  public final FrameLayout webViewContent;

  private FragmentNewsViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout closeNewsButton, @NonNull LinearLayout errorGroup,
      @NonNull ImageView errorImage, @NonNull TextView errorText,
      @NonNull ConstraintLayout loadingContent, @NonNull ImageView loadingImage,
      @NonNull TextView loadingText, @NonNull CircularProgressIndicator progress,
      @NonNull Barrier textBarrier, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton tryAgainButton, @NonNull FrameLayout webViewContent) {
    this.rootView = rootView;
    this.closeNewsButton = closeNewsButton;
    this.errorGroup = errorGroup;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.loadingContent = loadingContent;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
    this.progress = progress;
    this.textBarrier = textBarrier;
    this.toolbar = toolbar;
    this.tryAgainButton = tryAgainButton;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater would otherwise return the
    // parent. The addView below attaches the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_news_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first lookup that returns null, and id then holds
    // that view's ID. For example, a layout lacking only loadingText exits at that check with id =
    // R.id.loadingText, and the code after the block reports it.
    missingId: {
      id = R.id.closeNewsButton;
      FrameLayout closeNewsButton = ViewBindings.findChildViewById(rootView, id);
      if (closeNewsButton == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      LinearLayout errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      // The layout ID error_image fills the errorImage field.
      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.loadingContent;
      ConstraintLayout loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textBarrier;
      Barrier textBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textBarrier == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.webViewContent;
      FrameLayout webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every value passed here is non-null, as
      // annotated.
      return new FragmentNewsViewBinding((FrameLayout) rootView, closeNewsButton, errorGroup,
          errorImage, errorText, loadingContent, loadingImage, loadingText, progress, textBarrier,
          toolbar, tryAgainButton, webViewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the package:id/entry name of the missing view, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
