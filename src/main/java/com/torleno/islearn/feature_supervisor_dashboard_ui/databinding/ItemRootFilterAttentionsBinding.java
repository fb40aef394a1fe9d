/*
 * Binds the item_root_filter_attentions layout, a LinearLayout root containing a count text, a
 * RecyclerView list and a separator view. inflate builds the tree and calls bind, which resolves
 * the three children in order. bind returns a complete binding or throws a NullPointerException
 * with the resource name of the first id not found. The RecyclerView is only located here; no
 * adapter or layout manager is set on it.
 */
package com.torleno.islearn.feature_supervisor_dashboard_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torleno.islearn.feature_supervisor_dashboard_ui.R;

public final class ItemRootFilterAttentionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attentionsCount;

  @NonNull
  public final RecyclerView attentionsList;

  @NonNull
  public final View attentionsSeparator;

  private ItemRootFilterAttentionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attentionsCount, @NonNull RecyclerView attentionsList,
      @NonNull View attentionsSeparator) {
    this.rootView = rootView;
    this.attentionsCount = attentionsCount;
    this.attentionsList = attentionsList;
    this.attentionsSeparator = attentionsSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRootFilterAttentionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRootFilterAttentionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is explicit and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_root_filter_attentions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRootFilterAttentionsBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break id identifies the view that was
    // missing. For example, it names attentionsList when only attentionsCount was found.
    missingId: {
      id = R.id.attentionsCount;
      TextView attentionsCount = ViewBindings.findChildViewById(rootView, id);
      if (attentionsCount == null) {
        break missingId;
      }

      id = R.id.attentionsList;
      RecyclerView attentionsList = ViewBindings.findChildViewById(rootView, id);
      if (attentionsList == null) {
        break missingId;
      }

      id = R.id.attentionsSeparator;
      View attentionsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (attentionsSeparator == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ItemRootFilterAttentionsBinding((LinearLayout) rootView, attentionsCount,
          attentionsList, attentionsSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
