/*
 * Declares the binding for traffic_sign_fragment_list. It exposes no view fields, only bindable
 * slots for a TrafficSignListFragment page and a TrafficSignListViewModel. The abstract setters
 * fill the slots and the getters return them unchanged. inflate and bind send the layout through
 * ViewDataBinding with the default component, which builds the concrete subclass.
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

public abstract class TrafficSignFragmentListBinding extends ViewDataBinding {
  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListViewModel mViewModel;

  /**
   * The subclass passes zero for _localFieldCount, so no observable field is watched.
   */
  protected TrafficSignFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListFragment page);

  /**
   * Returns the last page given to setPage, or null if none was given.
   */
  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrafficSignFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.traffic_sign_fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrafficSignFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.traffic_sign_fragment_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from traffic_sign_fragment_list.
   */
  public static TrafficSignFragmentListBinding bind(@NonNull View view) {
    return (TrafficSignFragmentListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.traffic_sign_fragment_list);
  }
}
