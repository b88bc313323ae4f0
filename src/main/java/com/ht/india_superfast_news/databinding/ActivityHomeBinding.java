/*
 * Maps the views of the home layout to typed fields so callers avoid repeated lookups. inflate
 * loads the layout into a required parent and hands that parent to bind. bind finds each view by
 * ID and fails with a NullPointerException naming the first required view it cannot find. Every
 * field is final and set once in the private constructor, and getRoot returns the view the lookups
 * ran against.
 */
package com.ht.india_superfast_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.ht.india_superfast_news.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BrowseFrameLayout blfNavBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imgAboutUs;

  @NonNull
  public final AppCompatImageView imgChannelList;

  /**
   * May be null, because bind passes this lookup's result through without checking it.
   */
  public final AppCompatImageView imgContactUs;

  @NonNull
  public final AppCompatImageView imgHome;

  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgVideos;

  @NonNull
  public final ConstraintLayout layoutAboutUs;

  @NonNull
  public final ConstraintLayout layoutChannelList;

  public final ConstraintLayout layoutContactUs;

  @NonNull
  public final ConstraintLayout layoutHome;

  @NonNull
  public final ConstraintLayout layoutVideos;

  @NonNull
  public final MaterialTextView txtAboutUs;

  @NonNull
  public final MaterialTextView txtChannelList;

  public final MaterialTextView txtContactUs;

  @NonNull
  public final MaterialTextView txtHome;

  @NonNull
  public final MaterialTextView txtVideos;

  /**
   * Private, so instances come only from bind, after the required views have been checked; the
   * arguments are stored exactly as given.
   */
  private ActivityHomeBinding(@NonNull View rootView, @NonNull BrowseFrameLayout blfNavBar,
      @NonNull FrameLayout container, @NonNull AppCompatImageView imgAboutUs,
      @NonNull AppCompatImageView imgChannelList, AppCompatImageView imgContactUs,
      @NonNull AppCompatImageView imgHome, AppCompatImageView imgLogo,
      @NonNull AppCompatImageView imgVideos, @NonNull ConstraintLayout layoutAboutUs,
      @NonNull ConstraintLayout layoutChannelList, ConstraintLayout layoutContactUs,
      @NonNull ConstraintLayout layoutHome, @NonNull ConstraintLayout layoutVideos,
      @NonNull MaterialTextView txtAboutUs, @NonNull MaterialTextView txtChannelList,
      MaterialTextView txtContactUs, @NonNull MaterialTextView txtHome,
      @NonNull MaterialTextView txtVideos) {
    this.rootView = rootView;
    this.blfNavBar = blfNavBar;
    this.container = container;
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
    this.txtAboutUs = txtAboutUs;
    this.txtChannelList = txtChannelList;
    this.txtContactUs = txtContactUs;
    this.txtHome = txtHome;
    this.txtVideos = txtVideos;
  }

  /**
   * For a binding made by inflate this is the parent that was passed in, because the layout's
   * views are added to that parent rather than to a new root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: the layout is inflated into it and it then becomes the root that
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent, so
    // the returned view is not needed and lookups run over parent.
    inflater.inflate(R.layout.activity_home, parent);
    return bind(parent);
  }

  /**
   * Runs the lookups inside the labeled block missingId; a required view that is not found breaks
   * out of the block, leaving id set to that view's ID for the error message below.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Contact-us and logo views are optional in some layout variants, so they are not checked.
    int id;
    missingId: {
      // id is assigned before each required lookup, so when the block is exited it names the view
      // whose check failed.
      id = R.id.blfNavBar;
      BrowseFrameLayout blfNavBar = ViewBindings.findChildViewById(rootView, id);
      if (blfNavBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgAboutUs;
      AppCompatImageView imgAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutUs == null) {
        break missingId;
      }

      id = R.id.imgChannelList;
      AppCompatImageView imgChannelList = ViewBindings.findChildViewById(rootView, id);
      if (imgChannelList == null) {
        break missingId;
      }

      // Optional lookup: id is left unchanged and a null result goes straight to the constructor.
      AppCompatImageView imgContactUs = ViewBindings.findChildViewById(rootView, R.id.imgContactUs);

      id = R.id.imgHome;
      AppCompatImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      // Optional as well, so a missing logo does not stop the binding from being built.
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, R.id.imgLogo);

      id = R.id.imgVideos;
      AppCompatImageView imgVideos = ViewBindings.findChildViewById(rootView, id);
      if (imgVideos == null) {
        break missingId;
      }

      id = R.id.layoutAboutUs;
      ConstraintLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layoutChannelList;
      ConstraintLayout layoutChannelList = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannelList == null) {
        break missingId;
      }

      // Optional lookup, handled the same way as imgContactUs.
      ConstraintLayout layoutContactUs = ViewBindings.findChildViewById(rootView, R.id.layoutContactUs);

      id = R.id.layoutHome;
      ConstraintLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutVideos;
      ConstraintLayout layoutVideos = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideos == null) {
        break missingId;
      }

      id = R.id.txtAboutUs;
      MaterialTextView txtAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutUs == null) {
        break missingId;
      }

      id = R.id.txtChannelList;
      MaterialTextView txtChannelList = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelList == null) {
        break missingId;
      }

      // Optional lookup; it does not update id, so it can never be named in the error.
      MaterialTextView txtContactUs = ViewBindings.findChildViewById(rootView, R.id.txtContactUs);

      id = R.id.txtHome;
      MaterialTextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txtVideos;
      MaterialTextView txtVideos = ViewBindings.findChildViewById(rootView, id);
      if (txtVideos == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded.
      return new ActivityHomeBinding(rootView, blfNavBar, container, imgAboutUs, imgChannelList,
          imgContactUs, imgHome, imgLogo, imgVideos, layoutAboutUs, layoutChannelList,
          layoutContactUs, layoutHome, layoutVideos, txtAboutUs, txtChannelList, txtContactUs,
          txtHome, txtVideos);
    }
    // getResourceName gives the package-qualified name, so if imgHome is absent, id holds
    // R.id.imgHome and the message ends with id/imgHome rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
