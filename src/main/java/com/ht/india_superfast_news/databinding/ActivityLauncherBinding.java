/*
 * Holds the launcher screen's logo and progress bar, which are found by id when the binding is
 * built. It binds no variables.
 */
package com.ht.india_superfast_news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ht.india_superfast_news.R;

/**
 * Data binding for R.layout.activity_launcher, in the form that the data-binding compiler generates.
 * The root (index 0) is found by its tag; the other views by their ids.
 */
public class ActivityLauncherBinding extends LayoutOnlyBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 and 2 match the casts in the private constructor. Index 0 is the root, which is
    // not kept in a field.
    sViewsWithIds.put(R.id.splashLogo, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
  }

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityLauncherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root and the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityLauncherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.splashLogo = (ImageView) bindings[1];
    this.progressBar = (ProgressBar) bindings[2];
    // Tags the root with this binding, so the binding can be looked up from the view later.
    setRootTag(root);
  }
}
