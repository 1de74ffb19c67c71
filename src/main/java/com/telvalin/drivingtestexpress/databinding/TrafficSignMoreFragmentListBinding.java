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

/**
 * Declares the binding for traffic_sign_more_fragment_list, with bindable slots for a
 * TrafficSignMoreListFragment page and a TrafficSignMoreListViewModel. Its subclass writes the
 * view model's title into the layout when that slot changes. The getters return whatever the
 * abstract setters last stored. inflate and bind go through ViewDataBinding with the default
 * component.
 */
public abstract class TrafficSignMoreFragmentListBinding extends ViewDataBinding {
  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.TrafficSignMoreListFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.TrafficSignMoreListViewModel mViewModel;

  /**
   * The subclass passes zero for _localFieldCount, so changes inside the view model are not
   * observed; only replacing it refreshes the title.
   */
  protected TrafficSignMoreFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.TrafficSignMoreListFragment page);

  /**
   * Null until setPage is called with a page.
   */
  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.TrafficSignMoreListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.TrafficSignMoreListViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.TrafficSignMoreListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrafficSignMoreFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.traffic_sign_more_fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrafficSignMoreFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.traffic_sign_more_fragment_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from traffic_sign_more_fragment_list.
   */
  public static TrafficSignMoreFragmentListBinding bind(@NonNull View view) {
    return (TrafficSignMoreFragmentListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.traffic_sign_more_fragment_list);
  }
}
