/*
 * Declares the two bindable inputs of an item_traffic_sign_details page. They are a
 * TrafficSignDetailsViewModel under BR.mViewModel and the DataDesc the page shows under
 * BR.viewModel. ItemTrafficSignDetailsBindingImpl implements both setters, and the getters return
 * the stored fields, possibly null. The static methods inflate or bind that layout with the
 * default DataBindingComponent.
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

public abstract class ItemTrafficSignDetailsBinding extends ViewDataBinding {
  /**
   * Named mMViewModel because its bindable name is mViewModel, while the DataDesc field below
   * holds the name viewModel.
   */
  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsViewModel mMViewModel;

  /**
   * The sign this page displays: picture path, title and description.
   */
  @Bindable
  protected com.telvalin.drivingtestexpress.data.bean.DataDesc mViewModel;

  protected ItemTrafficSignDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMViewModel(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsViewModel mViewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsViewModel getMViewModel() {
    return mMViewModel;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.data.bean.DataDesc viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.data.bean.DataDesc getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTrafficSignDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_traffic_sign_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrafficSignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_traffic_sign_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrafficSignDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an item_traffic_sign_details layout, or the cast fails.
    return (ItemTrafficSignDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_traffic_sign_details);
  }
}
