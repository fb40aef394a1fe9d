/*
 * Typed view holder for the fragment_pdf_viewer layout, holding its app bar, menu button, PDF view
 * and toolbar. inflate() creates the tree detached and then calls bind(), which resolves each
 * child by id and throws on the first absent one. A returned binding therefore never has a null
 * field.
 */
package com.torleno.islearn.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.torleno.islearn.play.R;

public final class FragmentPdfViewerBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView menuButton;

  public final PDFView pdfView;

  /**
   * This is the platform android.widget.Toolbar, not the AndroidX one. A view of another toolbar
   * class under this id fails with a ClassCastException in bind().
   */
  public final Toolbar pdfViewToolbar;

  private FragmentPdfViewerBinding(LinearLayout rootView,
      AppBarLayout appBarLayout,
      ImageView menuButton,
      PDFView pdfView,
      Toolbar pdfViewToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.menuButton = menuButton;
    this.pdfView = pdfView;
    this.pdfViewToolbar = pdfViewToolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching lets parent's layout params apply, while the add
    // itself stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each missing view into a break. id keeps the last id tried, so the
    // exception names exactly the first view not found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pdfViewToolbar;
      Toolbar pdfViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewToolbar == null) {
        break missingId;
      }

      return new FragmentPdfViewerBinding((LinearLayout) rootView, appBarLayout, menuButton, pdfView,
          pdfViewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
