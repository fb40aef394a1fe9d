/*
 * Binds a diagram list-item layout: a card, a title text, a ProgressDiagram view and a spreadsheet
 * group whose contents are wrapped by a nested LayLearningDiagramSpreadsheetBinding. Both inflate
 * overloads inflate the item layout and pass its root to bind. bind finds the views in field order
 * and throws a NullPointerException naming the first missing ID, so a returned instance always has
 * every field set.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.feature_supervisor_dashboard_impl.R;
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.view.ProgressDiagram;

public final class ItemDiagramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView diagramContainer;

  @NonNull
  public final TextView diagramTitle;

  /**
   * Nested binding for the spreadsheet subtree, built by bind from the view found under this ID.
   */
  @NonNull
  public final LayLearningDiagramSpreadsheetBinding layoutSpreadsheet;

  @NonNull
  public final ProgressDiagram progressDiagram;

  @NonNull
  public final FrameLayout spreadsheetGroup;

  /**
   * Private; only bind calls it, after all five lookups have succeeded.
   */
  private ItemDiagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView diagramContainer, @NonNull TextView diagramTitle,
      @NonNull LayLearningDiagramSpreadsheetBinding layoutSpreadsheet,
      @NonNull ProgressDiagram progressDiagram, @NonNull FrameLayout spreadsheetGroup) {
    this.rootView = rootView;
    this.diagramContainer = diagramContainer;
    this.diagramTitle = diagramTitle;
    this.layoutSpreadsheet = layoutSpreadsheet;
    this.progressDiagram = progressDiagram;
    this.spreadsheetGroup = spreadsheetGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned root is the item itself. The parent only
    // supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the throw below; id still holds the ID that
    // failed.
    missingId: {
      id = R.id.diagramContainer;
      MaterialCardView diagramContainer = ViewBindings.findChildViewById(rootView, id);
      if (diagramContainer == null) {
        break missingId;
      }

      id = R.id.diagramTitle;
      TextView diagramTitle = ViewBindings.findChildViewById(rootView, id);
      if (diagramTitle == null) {
        break missingId;
      }

      id = R.id.layoutSpreadsheet;
      View layoutSpreadsheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpreadsheet == null) {
        break missingId;
      }
      // Delegates to the nested binding, which may throw for a missing view inside the spreadsheet
      // layout.
      LayLearningDiagramSpreadsheetBinding binding_layoutSpreadsheet = LayLearningDiagramSpreadsheetBinding.bind(layoutSpreadsheet);

      id = R.id.progressDiagram;
      // The lookup is typed to the feature's own ProgressDiagram class, so the layout must declare
      // this ID with that view class or the assignment fails with ClassCastException.
      ProgressDiagram progressDiagram = ViewBindings.findChildViewById(rootView, id);
      if (progressDiagram == null) {
        break missingId;
      }

      id = R.id.spreadsheetGroup;
      FrameLayout spreadsheetGroup = ViewBindings.findChildViewById(rootView, id);
      if (spreadsheetGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the item layout's top element must be one.
      return new ItemDiagramBinding((ConstraintLayout) rootView, diagramContainer, diagramTitle,
          binding_layoutSpreadsheet, progressDiagram, spreadsheetGroup);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
