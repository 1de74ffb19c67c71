/*
 * Declares the binding for the item_vest_video_play layout. It holds a PlayerView, a title
 * TextView and two bindable slots, one for a VideoDetailFragment page and one for a
 * VideoDetailItemViewModel. The static inflate and bind methods pass the layout to ViewDataBinding
 * with the default component, which returns the concrete subclass. Callers then set the page and
 * view model through the abstract setters. The getters only read back what was last set.
 */
package com.telvalin.drivingtestexpress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telvalin.drivingtestexpress.R;

public abstract class ItemVestVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.media3.ui.PlayerView playerView;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.VideoDetailFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.VideoDetailItemViewModel mViewModel;

  /**
   * Both views arrive already located in the inflated layout and are final and non-null, so
   * callers can use them directly without lookups.
   */
  protected ItemVestVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.media3.ui.PlayerView playerView, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.title = title;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.VideoDetailFragment page);

  /**
   * Returns null until setPage runs, or if null was passed to it.
   */
  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.VideoDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.VideoDetailItemViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.VideoDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVestVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vest_video_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVestVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vest_video_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_vest_video_play instead of inflating a new one.
   */
  public static ItemVestVideoPlayBinding bind(@NonNull View view) {
    return (ItemVestVideoPlayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vest_video_play);
  }
}
