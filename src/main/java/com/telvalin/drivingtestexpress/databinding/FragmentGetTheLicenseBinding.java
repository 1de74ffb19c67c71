/*
 * Describes the fragment_get_the_license layout for data binding: it exposes no views by id and
 * carries only a GetTheLicenseFragment page and a GetTheLicenseViewModel. The setters are abstract
 * and left to the concrete binding, and the getters return mPage and mViewModel as stored. inflate
 * and bind pass the layout id to ViewDataBinding so that the concrete binding is built.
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

public abstract class FragmentGetTheLicenseBinding extends ViewDataBinding {
  /**
   * Null until a page is set; getPage returns whatever is stored here.
   */
  @Bindable
  protected com.telvalin.drivingtestexpress.module.get_the_license.GetTheLicenseFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.get_the_license.GetTheLicenseViewModel mViewModel;

  /**
   * Takes only the three base arguments, since no view in the layout is exposed as a field.
   */
  protected FragmentGetTheLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.get_the_license.GetTheLicenseFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.get_the_license.GetTheLicenseFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.get_the_license.GetTheLicenseViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.get_the_license.GetTheLicenseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGetTheLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_the_license, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGetTheLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_the_license, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGetTheLicenseBinding bind(@NonNull View view) {
    return (FragmentGetTheLicenseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_get_the_license);
  }
}
