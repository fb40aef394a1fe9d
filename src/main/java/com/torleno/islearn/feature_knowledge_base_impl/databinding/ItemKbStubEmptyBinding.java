/*
 * Wraps the item_kb_stub_empty layout, whose root is itself a StubScreenComponent with no bound
 * children, so binding is only a checked cast of the root view.
 */
package com.torleno.islearn.feature_knowledge_base_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torleno.islearn.core_ui_kit.view.stubScreen.StubScreenComponent;
import com.torleno.islearn.feature_knowledge_base_impl.R;

public final class ItemKbStubEmptyBinding implements ViewBinding {
  @NonNull
  private final StubScreenComponent rootView;

  private ItemKbStubEmptyBinding(@NonNull StubScreenComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StubScreenComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKbStubEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKbStubEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches; addView below does, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_kb_stub_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKbStubEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is what turns a null root into a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is anything other than a StubScreenComponent.
    return new ItemKbStubEmptyBinding((StubScreenComponent) rootView);
  }
}
