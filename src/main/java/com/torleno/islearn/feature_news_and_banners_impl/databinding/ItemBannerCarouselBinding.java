/*
 * Binds the banner carousel item layout to typed fields. Both inflate overloads load the layout
 * and pass its root to bind. bind looks up the RecyclerView and the FrameLayout by id and wraps
 * them with the root. If either view is absent, it throws a NullPointerException that names the
 * first missing id. getRoot returns the root FrameLayout.
 */
package com.torleno.islearn.feature_news_and_banners_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_news_and_banners_impl.R;

public final class ItemBannerCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView banners;

  @NonNull
  public final FrameLayout progress;

  private ItemBannerCarouselBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView banners,
      @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.banners = banners;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand if requested. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_banner_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerCarouselBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still holding
    // the id that failed. For example, if banners is found but progress is not, id equals
    // R.id.progress when the message is built.
    missingId: {
      id = R.id.banners;
      RecyclerView banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemBannerCarouselBinding((FrameLayout) rootView, banners, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
