/*
 * Wraps the videos fragment, whose only tracked view is its root: the video list.
 */
package com.ht.india_superfast_news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.india_superfast_news.R;

/**
 * Data binding for R.layout.fragment_videos, in the form that the data-binding compiler generates.
 * The root (index 0) is found by its tag; the other views by their ids.
 */
public class FragmentVideosBinding extends LayoutOnlyBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no id lookups, so the map stays empty and only the root is found.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  public final RecyclerView recyclerVideos;

  public FragmentVideosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, which holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FragmentVideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The cast throws if the layout's root is not a RecyclerView.
    this.recyclerVideos = (RecyclerView) bindings[0];
    setRootTag(root);
  }
}
