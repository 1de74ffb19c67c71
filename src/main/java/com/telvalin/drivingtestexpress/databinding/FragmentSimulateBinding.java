/*
 * Declares the mock-exam intro layout's binding type. It holds the page fragment and view model
 * that the layout's expressions read, and leaves their setters to the implementing class. Static
 * factories inflate or bind the fragment_simulate layout with the default binding component. The
 * getters return the last value set, and null before any setter call.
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

public abstract class FragmentSimulateBinding extends ViewDataBinding {
  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateViewModel mViewModel;

  protected FragmentSimulateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null root gives the inflated views their layout parameters, and attachToRoot also adds
   * them to that root.
   */
  @NonNull
  public static FragmentSimulateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simulate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimulateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simulate, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_simulate rather than inflating a new one.
   */
  public static FragmentSimulateBinding bind(@NonNull View view) {
    return (FragmentSimulateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_simulate);
  }
}
