/*
 * Holds the home fragment's scroll root, video card, player area, progress bar, bottom area and
 * video list, and forwards clicks on the card to itemClickListener. Unlike the home activity's
 * binding, it keeps no dirty bits: setting the listener installs the click handler at once.
 */
package com.ht.india_superfast_news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ht.india_superfast_news.BR;
import com.ht.india_superfast_news.R;
import com.ht.india_superfast_news.base.ItemClickListener;

/**
 * Data binding for R.layout.fragment_home, in the form that the data-binding compiler generates:
 * a click on cardVideo calls itemClickListener with the card.
 */
public class FragmentHomeBinding extends LayoutOnlyBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 1 to 5. The root, a NestedScrollView, is slot 0.
    sViewsWithIds.put(R.id.cardVideo, 1);
    sViewsWithIds.put(R.id.layoutPlayer, 2);
    sViewsWithIds.put(R.id.progress, 3);
    sViewsWithIds.put(R.id.layoutBottom, 4);
    sViewsWithIds.put(R.id.recyclerVideos, 5);
  }

  @Nullable
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialCardView cardVideo;

  @NonNull
  public final LinearLayout layoutPlayer;

  @NonNull
  public final ProgressBar progress;

  @Nullable
  public final LinearLayout layoutBottom;

  @Nullable
  public final RecyclerView recyclerVideos;

  @Nullable
  protected ItemClickListener mItemClickListener;

  public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Slot 0 is the root view itself, so scrollView is the layout's root.
    this.scrollView = (NestedScrollView) bindings[0];
    this.cardVideo = (MaterialCardView) bindings[1];
    this.layoutPlayer = (LinearLayout) bindings[2];
    this.progress = (ProgressBar) bindings[3];
    this.layoutBottom = (LinearLayout) bindings[4];
    this.recyclerVideos = (RecyclerView) bindings[5];
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Data binding passes itemClickListener here by its id. Any other id is declined with false.
    if (BR.itemClickListener == variableId) {
      setItemClickListener((ItemClickListener) variable);
      return true;
    }
    return false;
  }

  public void setItemClickListener(@Nullable ItemClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
    // A new wrapper is made on each call. A null listener makes setValue return null, which
    // removes the card's click handler. For example, setting a listener and then null leaves the
    // card unclickable.
    this.cardVideo.setOnClickListener(
        new ActivityHomeMobileBindingImpl.OnClickListenerImpl().setValue(ItemClickListener));
  }

  @Nullable
  public ItemClickListener getItemClickListener() {
    // Returns the last listener given, or null.
    return mItemClickListener;
  }
}
