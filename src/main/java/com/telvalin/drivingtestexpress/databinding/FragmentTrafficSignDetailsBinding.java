/*
 * Declares the sign details layout's binding type. It exposes the banner view and holds the page
 * fragment and view model that the layout reads, leaving their setters to the implementing class.
 * It inflates fragment_traffic_sign_details or binds an inflated view with the default binding
 * component. The banner is fixed at construction, while the page and view model stay null until
 * set.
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

public abstract class FragmentTrafficSignDetailsBinding extends ViewDataBinding {
  /**
   * Set once from the view that the implementing class found by the banner id. The binding's own
   * pass never writes to it.
   */
  @NonNull
  public final com.to.aboomy.pager2banner.Banner banner;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsViewModel mViewModel;

  protected FragmentTrafficSignDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.to.aboomy.pager2banner.Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null root gives no parent layout parameters. attachToRoot adds the views to a non-null root.
   */
  @NonNull
  public static FragmentTrafficSignDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traffic_sign_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrafficSignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_traffic_sign_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout and skips inflation.
   */
  public static FragmentTrafficSignDetailsBinding bind(@NonNull View view) {
    return (FragmentTrafficSignDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_traffic_sign_details);
  }
}
