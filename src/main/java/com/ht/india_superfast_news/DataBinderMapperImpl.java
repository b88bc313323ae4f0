/*
 * Chooses the binding class that wraps a data-bound layout's inflated view, keyed by layout
 * resource id, and gives the name of the one binding variable by its id. The home screen gets its
 * Impl class, which binds a click listener; every other layout gets a binding that only holds
 * views.
 */
package com.ht.india_superfast_news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ht.india_superfast_news.databinding.ActivityHomeMobileBindingImpl;
import com.ht.india_superfast_news.databinding.ActivityLauncherBinding;
import com.ht.india_superfast_news.databinding.ActivityLivePlayerBinding;
import com.ht.india_superfast_news.databinding.FragmentAboutUsBinding;
import com.ht.india_superfast_news.databinding.FragmentHomeBinding;
import com.ht.india_superfast_news.databinding.FragmentVideosBinding;

/** The app's data-binding mapper: the binding class of each data-bound layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not listed here falls through to null, so the caller gets no binding for that
    // layout.
    if (layoutId == R.layout.activity_home_mobile) {
      return new ActivityHomeMobileBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_launcher) {
      return new ActivityLauncherBinding(component, view);
    } else if (layoutId == R.layout.activity_live_player) {
      return new ActivityLivePlayerBinding(component, view);
    } else if (layoutId == R.layout.fragment_about_us) {
      return new FragmentAboutUsBinding(component, view);
    } else if (layoutId == R.layout.fragment_home) {
      return new FragmentHomeBinding(component, view);
    } else if (layoutId == R.layout.fragment_videos) {
      return new FragmentVideosBinding(component, view);
    }
    return null;
  }

  /**
   * Always null, so this mapper binds no layout from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Every tag maps to 0, so this mapper finds no layout by its tag.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 1 has a name. _all (0) and any unknown id give null.
    return id == BR.itemClickListener ? "itemClickListener" : null;
  }
}
