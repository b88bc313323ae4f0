/*
 * Finds the home layout's views by id and wires one click listener onto the menu button and the
 * five menu rows. Setting the listener marks a dirty bit and asks for a rebind. executeBindings
 * later reads and clears the bits under a lock and applies the listener to all six views together.
 * A single OnClickListenerImpl is kept and retargeted, and a null listener clears the clicks.
 */
package com.ht.india_superfast_news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.ht.india_superfast_news.BR;
import com.ht.india_superfast_news.R;
import com.ht.india_superfast_news.base.ItemClickListener;

/**
 * Binding of R.layout.activity_home_mobile, in the form that the data-binding compiler generates:
 * the menu button and the five menu rows call itemClickListener with themselves when clicked.
 */
public class ActivityHomeMobileBindingImpl extends ActivityHomeMobileBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id gets its array position plus one, because index 0 is the root. For example, imgHome
    // is sixth in the array, so it lands at bindings[6]. This order must match the casts in the
    // private constructor, or views are cast to the wrong type.
    int[] ids = {R.id.container, R.id.imageMenu, R.id.imgAboutUs, R.id.imgChannelList,
        R.id.imgContactUs, R.id.imgHome, R.id.imgLogo, R.id.imgVideos, R.id.layoutAboutUs,
        R.id.layoutChannelList, R.id.layoutContactUs, R.id.layoutHome, R.id.layoutVideos,
        R.id.navMenu, R.id.textTitle, R.id.txtAboutUs, R.id.txtChannelList, R.id.txtContactUs,
        R.id.txtHome, R.id.txtVersion, R.id.txtVideos};
    for (int i = 0; i < ids.length; i++) {
      sViewsWithIds.put(ids[i], i + 1);
    }
  }

  @Nullable
  private OnClickListenerImpl mItemClickListenerOnItemClickListenerAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks a new listener and 0x2 a full invalidation. executeBindings acts when either bit
   * is set.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityHomeMobileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots: the root plus the 21 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private ActivityHomeMobileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observable fields. There are none, so onFieldChange has nothing to
    // report.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (DrawerLayout) bindings[0],
        (ImageView) bindings[2], (AppCompatImageView) bindings[3],
        (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7],
        (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[9],
        (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11],
        (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[13],
        (NavigationView) bindings[14], (TextView) bindings[15], (MaterialTextView) bindings[16],
        (MaterialTextView) bindings[17], (MaterialTextView) bindings[18],
        (MaterialTextView) bindings[19], (MaterialTextView) bindings[20],
        (MaterialTextView) bindings[21]);
    setRootTag(root);
    // Marks the binding dirty, so the first rebind sets the click handlers even if no listener was
    // ever given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings clears the bits.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.itemClickListener == variableId) {
      setItemClickListener((ItemClickListener) variable);
      return true;
    }
    // False tells the caller that this binding has no variable with that id.
    return false;
  }

  @Override
  public void setItemClickListener(@Nullable ItemClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemClickListener);
    // The views change on the next rebind, not here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared under one lock, so a listener set while binding runs
      // marks a fresh rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemClickListener itemClickListener = mItemClickListener;
    View.OnClickListener onClick = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With no listener, onClick stays null and the six views lose their click handling.
      if (itemClickListener != null) {
        // The wrapper is built once and retargeted by setValue, so views that already hold it
        // follow a later listener.
        if (mItemClickListenerOnItemClickListenerAndroidViewViewOnClickListener == null) {
          mItemClickListenerOnItemClickListenerAndroidViewViewOnClickListener =
              new OnClickListenerImpl();
        }
        onClick = mItemClickListenerOnItemClickListenerAndroidViewViewOnClickListener
            .setValue(itemClickListener);
      }
      this.imageMenu.setOnClickListener(onClick);
      this.layoutAboutUs.setOnClickListener(onClick);
      this.layoutChannelList.setOnClickListener(onClick);
      this.layoutContactUs.setOnClickListener(onClick);
      this.layoutHome.setOnClickListener(onClick);
      this.layoutVideos.setOnClickListener(onClick);
    }
  }

  /** Hands a click to ItemClickListener.onItemClickListener with the clicked view. */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private ItemClickListener value;

    /**
     * Returns null for a null listener, so the caller clears the view's click handler instead of
     * installing one with no target.
     */
    public OnClickListenerImpl setValue(ItemClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onItemClickListener(arg0);
    }
  }
}
