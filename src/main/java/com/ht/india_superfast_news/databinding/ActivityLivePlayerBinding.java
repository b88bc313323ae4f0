/*
 * Holds the live player screen's two layouts and its play/pause image, all found by id. No
 * variables are bound.
 */
package com.ht.india_superfast_news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ht.india_superfast_news.R;

/**
 * Data binding for R.layout.activity_live_player, in the form that the data-binding compiler generates.
 * The root (index 0) is found by its tag; the other views by their ids.
 */
public class ActivityLivePlayerBinding extends LayoutOnlyBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 3 must match the casts in the private constructor. Index 0 is the root, which
    // is not tracked.
    sViewsWithIds.put(R.id.layoutPlayer, 1);
    sViewsWithIds.put(R.id.layoutButton, 2);
    sViewsWithIds.put(R.id.imgPlayPause, 3);
  }

  @NonNull
  public final LinearLayout layoutPlayer;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final ImageView imgPlayPause;

  public ActivityLivePlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three ids. If an id is missing from the layout, its slot stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityLivePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no variables or observable fields, so LayoutOnlyBinding's empty binding methods
    // apply.
    super(bindingComponent, root);
    this.layoutPlayer = (LinearLayout) bindings[1];
    this.layoutButton = (LinearLayout) bindings[2];
    this.imgPlayPause = (ImageView) bindings[3];
    setRootTag(root);
  }
}
