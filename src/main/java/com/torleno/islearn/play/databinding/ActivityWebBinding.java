/*
 * Typed view holder for the activity_web layout. inflate() builds the view tree and hands it to
 * bind(), which looks up six required child views by id and throws on the first one absent. The
 * root must be a LinearLayout because bind() casts it. All fields are final and set once, so a
 * binding reflects the view tree as it was at bind time.
 */
package com.torleno.islearn.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.play.R;
import com.torleno.islearn.play.ui.CustomWebView;

public final class ActivityWebBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final Button btnReload;

  public final FrameLayout customViewContainer;

  public final RelativeLayout layRequestReload;

  public final TextView tvCheckConnection;

  public final TextView tvNoInternet;

  public final CustomWebView webView;

  private ActivityWebBinding(LinearLayout rootView,
      Button btnReload,
      FrameLayout customViewContainer,
      RelativeLayout layRequestReload,
      TextView tvCheckConnection,
      TextView tvNoInternet,
      CustomWebView webView) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.customViewContainer = customViewContainer;
    this.layRequestReload = layRequestReload;
    this.tvCheckConnection = tvCheckConnection;
    this.tvNoInternet = tvNoInternet;
    this.webView = webView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing false still lets parent supply
    // layout params, and the explicit addView below does the attaching. Passing true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on the first null the break leaves id naming
    // the missing view. For example, a layout without webView exits here with id = R.id.webView.
    missingId: {
      id = R.id.btnReload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.custom_view_container;
      FrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.layRequestReload;
      RelativeLayout layRequestReload = ViewBindings.findChildViewById(rootView, id);
      if (layRequestReload == null) {
        break missingId;
      }

      id = R.id.tvCheckConnection;
      TextView tvCheckConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConnection == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, btnReload, customViewContainer,
          layRequestReload, tvCheckConnection, tvNoInternet, webView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
