/*
 * Declares the licence text layout's binding type. It holds the page fragment and view model that
 * the layout reads, and leaves their setters to the implementing class. It inflates fragment_text2
 * or binds an inflated view with the default binding component. The getters return the last value
 * stored, and null before any setter call.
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

public abstract class FragmentText2Binding extends ViewDataBinding {
  @Bindable
  protected com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2Fragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2ViewModel mViewModel;

  protected FragmentText2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2Fragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2Fragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2ViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null root gives no parent layout parameters. attachToRoot adds the views to a non-null root.
   */
  @NonNull
  public static FragmentText2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentText2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_text2.
   */
  public static FragmentText2Binding bind(@NonNull View view) {
    return (FragmentText2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_text2);
  }
}
