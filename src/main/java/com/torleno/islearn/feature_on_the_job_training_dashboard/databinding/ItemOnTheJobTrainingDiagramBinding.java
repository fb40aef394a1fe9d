/*
 * Wraps the training diagram item layout. inflate builds the tree from
 * R.layout.item_on_the_job_training_diagram, and bind collects its four required children into
 * final fields: a HalfProgressDiagram, the MaterialCardView around it and two TextViews. A
 * returned holder has all four set; if any is absent, bind throws instead of returning.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torleno.islearn.feature_on_the_job_training_dashboard.R;
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.view.HalfProgressDiagram;

public final class ItemOnTheJobTrainingDiagramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView decription;

  /**
   * findChildViewById is generic, so the result is cast to HalfProgressDiagram on assignment. A
   * view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final HalfProgressDiagram diagram;

  @NonNull
  public final MaterialCardView diagramContainer;

  @NonNull
  public final TextView diagramTitle;

  private ItemOnTheJobTrainingDiagramBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView decription, @NonNull HalfProgressDiagram diagram,
      @NonNull MaterialCardView diagramContainer, @NonNull TextView diagramTitle) {
    this.rootView = rootView;
    this.decription = decription;
    this.diagram = diagram;
    this.diagramContainer = diagramContainer;
    this.diagramTitle = diagramTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnTheJobTrainingDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnTheJobTrainingDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but the inflater never attaches. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_on_the_job_training_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnTheJobTrainingDiagramBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Example: if diagramTitle is missing, the first three lookups succeed, id is
    // R.id.diagramTitle at the break, and the exception names that resource.
    missingId: {
      id = R.id.decription;
      TextView decription = ViewBindings.findChildViewById(rootView, id);
      if (decription == null) {
        break missingId;
      }

      id = R.id.diagram;
      HalfProgressDiagram diagram = ViewBindings.findChildViewById(rootView, id);
      if (diagram == null) {
        break missingId;
      }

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

      // Reached only when all four children were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemOnTheJobTrainingDiagramBinding((ConstraintLayout) rootView, decription,
          diagram, diagramContainer, diagramTitle);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
