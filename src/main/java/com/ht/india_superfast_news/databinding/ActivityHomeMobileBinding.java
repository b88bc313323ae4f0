/*
 * Declares the data-binding holder for the mobile home layout: typed fields for the drawer,
 * navigation menu, menu rows and title views, plus a bindable item-click listener variable.
 * Instances are created through the static inflate and bind factories. These route through
 * ViewDataBinding with the activity_home_mobile layout ID and, unless a component is passed in,
 * the default binding component. Setting the listener is abstract and must be supplied by a
 * subclass.
 */
package com.ht.india_superfast_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.ht.india_superfast_news.R;
import com.ht.india_superfast_news.base.ItemClickListener;

/**
 * Abstract: it fixes the fields and factory methods, while a subclass provides the setter for the
 * bound variable.
 */
public abstract class ActivityHomeMobileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final AppCompatImageView imgAboutUs;

  @NonNull
  public final AppCompatImageView imgChannelList;

  @NonNull
  public final AppCompatImageView imgContactUs;

  @NonNull
  public final AppCompatImageView imgHome;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgVideos;

  @NonNull
  public final ConstraintLayout layoutAboutUs;

  @NonNull
  public final ConstraintLayout layoutChannelList;

  @NonNull
  public final ConstraintLayout layoutContactUs;

  @NonNull
  public final ConstraintLayout layoutHome;

  @NonNull
  public final ConstraintLayout layoutVideos;

  @NonNull
  public final NavigationView navMenu;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final MaterialTextView txtAboutUs;

  @NonNull
  public final MaterialTextView txtChannelList;

  @NonNull
  public final MaterialTextView txtContactUs;

  @NonNull
  public final MaterialTextView txtHome;

  @NonNull
  public final MaterialTextView txtVersion;

  @NonNull
  public final MaterialTextView txtVideos;

  @Bindable
  protected ItemClickListener mItemClickListener;

  protected ActivityHomeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, DrawerLayout drawerLayout, ImageView imageMenu,
      AppCompatImageView imgAboutUs, AppCompatImageView imgChannelList,
      AppCompatImageView imgContactUs, AppCompatImageView imgHome, AppCompatImageView imgLogo,
      AppCompatImageView imgVideos, ConstraintLayout layoutAboutUs,
      ConstraintLayout layoutChannelList, ConstraintLayout layoutContactUs,
      ConstraintLayout layoutHome, ConstraintLayout layoutVideos, NavigationView navMenu,
      TextView textTitle, MaterialTextView txtAboutUs, MaterialTextView txtChannelList,
      MaterialTextView txtContactUs, MaterialTextView txtHome, MaterialTextView txtVersion,
      MaterialTextView txtVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.imageMenu = imageMenu;
    this.imgAboutUs = imgAboutUs;
    this.imgChannelList = imgChannelList;
    this.imgContactUs = imgContactUs;
    this.imgHome = imgHome;
    this.imgLogo = imgLogo;
    this.imgVideos = imgVideos;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutChannelList = layoutChannelList;
    this.layoutContactUs = layoutContactUs;
    this.layoutHome = layoutHome;
    this.layoutVideos = layoutVideos;
    this.navMenu = navMenu;
    this.textTitle = textTitle;
    this.txtAboutUs = txtAboutUs;
    this.txtChannelList = txtChannelList;
    this.txtContactUs = txtContactUs;
    this.txtHome = txtHome;
    this.txtVersion = txtVersion;
    this.txtVideos = txtVideos;
  }

  /**
   * The getter below reads only mItemClickListener, so it reflects whatever an implementation of
   * this setter stores there.
   */
  public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

  @Nullable
  public ItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Supplies the process-wide default component from DataBindingUtil; attachToRoot decides whether
   * the inflated root is added to root.
   */
  @NonNull
  public static ActivityHomeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_home_mobile and returns the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityHomeMobileBinding>inflateInternal(inflater, R.layout.activity_home_mobile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root is never attached to anything.
   */
  @NonNull
  public static ActivityHomeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the no-parent overload above but with a caller-chosen
    // component.
    return ViewDataBinding.<ActivityHomeMobileBinding>inflateInternal(inflater, R.layout.activity_home_mobile, null, false, component);
  }

  /**
   * Creates a binding over a view that is already inflated, using the default component.
   */
  public static ActivityHomeMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout ID and view; the cast relies on that
    // layout producing this class.
    return (ActivityHomeMobileBinding)bind(component, view, R.layout.activity_home_mobile);
  }
}
