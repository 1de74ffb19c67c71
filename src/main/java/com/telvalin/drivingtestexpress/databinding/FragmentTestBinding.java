/*
 * Declares the test page's binding type. It holds the page fragment and view model, and leaves
 * their setters abstract for the implementing class. Instances are built by inflating
 * fragment_test or by binding an inflated view with the default binding component. The getters
 * return whatever the last setter call stored.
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

public abstract class FragmentTestBinding extends ViewDataBinding {
  @Bindable
  protected com.telvalin.drivingtestexpress.module.test.TestFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.test.TestViewModel mViewModel;

  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.test.TestFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.test.TestFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.test.TestViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.test.TestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null root gives no parent layout parameters. attachToRoot adds the views to a non-null root.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_test rather than inflating it again.
   */
  public static FragmentTestBinding bind(@NonNull View view) {
    return (FragmentTestBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_test);
  }
}
