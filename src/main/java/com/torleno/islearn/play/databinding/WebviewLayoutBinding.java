/*
 * Binds the views of the webview_layout resource to typed fields, so callers reach the reload
 * button, the reload prompt container, the no-internet text and the web view without their own
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by id in a fixed order and either returns a binding holding all four views or throws,
 * naming the first id it could not find. getRoot returns the FrameLayout the views were found
 * under.
 */
package com.torleno.islearn.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.play.R;

public final class WebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final LinearLayout layRequestReload;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final WebView webViewUrl;

  private WebviewLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btnReload,
      @NonNull LinearLayout layRequestReload, @NonNull TextView tvNoInternet,
      @NonNull WebView webViewUrl) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.layRequestReload = layRequestReload;
    this.tvNoInternet = tvNoInternet;
    this.webViewUrl = webViewUrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, because LayoutInflater.inflate with attach set to
    // true returns the parent, not the inflated root that bind needs.
    View root = inflater.inflate(R.layout.webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by resource name.
    int id;
    // Any break skips the constructor and falls through to the error path with id still holding
    // the id that failed. For example, if btnReload is found but layRequestReload is not, id
    // equals R.id.layRequestReload when the block exits.
    missingId: {
      id = R.id.btnReload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.layRequestReload;
      LinearLayout layRequestReload = ViewBindings.findChildViewById(rootView, id);
      if (layRequestReload == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.webViewUrl;
      WebView webViewUrl = ViewBindings.findChildViewById(rootView, id);
      if (webViewUrl == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a FrameLayout, matching the type of
      // rootView and getRoot.
      return new WebviewLayoutBinding((FrameLayout) rootView, btnReload, layRequestReload,
          tvNoInternet, webViewUrl);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
