/*
 * Declares the binding type for the fragment_subject14 layout. It carries the page fragment and
 * view model that the layout reads, and leaves their setters to the implementing class. Static
 * factories inflate or bind that layout with the default binding component.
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

public abstract class FragmentSubject14Binding extends ViewDataBinding {
  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.Subject14Fragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.Subject14ViewModel mViewModel;

  protected FragmentSubject14Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.Subject14Fragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.Subject14Fragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.Subject14ViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.Subject14ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a null root, the views get no parent layout parameters. attachToRoot adds the result to a
   * non-null root.
   */
  @NonNull
  public static FragmentSubject14Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subject14, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubject14Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subject14, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_subject14 instead of inflating a new one.
   */
  public static FragmentSubject14Binding bind(@NonNull View view) {
    return (FragmentSubject14Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_subject14);
  }
}
