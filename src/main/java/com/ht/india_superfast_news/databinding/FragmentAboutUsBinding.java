/*
 * Holds the About Us title and content text views, looked up by id. It binds nothing.
 */
package com.ht.india_superfast_news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ht.india_superfast_news.R;

/**
 * Data binding for R.layout.fragment_about_us, in the form that the data-binding compiler generates.
 * The root (index 0) is found by its tag; the other views by their ids.
 */
public class FragmentAboutUsBinding extends LayoutOnlyBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // txtTitle takes slot 1 and txtAboutUsContent slot 2, the indices that the casts below read.
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.txtAboutUsContent, 2);
  }

  @Nullable
  public final MaterialTextView txtTitle;

  @NonNull
  public final TextView txtAboutUsContent;

  public FragmentAboutUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at 0 and the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentAboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.txtTitle = (MaterialTextView) bindings[1];
    this.txtAboutUsContent = (TextView) bindings[2];
    // Links the root view to this binding so the binding can be found from the view later.
    setRootTag(root);
  }
}
