/*
 * Gives typed access to the fragment_privacy_center layout, which exposes no view fields of its
 * own, only bindable slots for a PrivacyCenterFragment and a MineViewModel. The static inflate and
 * bind methods pass this layout's resource id and the default component to ViewDataBinding, which
 * returns the concrete subclass implementing the abstract setters. The getters return what those
 * setters stored, or null before that.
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

public abstract class FragmentPrivacyCenterBinding extends ViewDataBinding {
  @Bindable
  protected com.telvalin.drivingtestexpress.module.mine.PrivacyCenterFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.mine.MineViewModel mViewModel;

  /**
   * With no named views to receive, the constructor only forwards to ViewDataBinding.
   */
  protected FragmentPrivacyCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.mine.PrivacyCenterFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.mine.PrivacyCenterFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.mine.MineViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.mine.MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, which is equal to the three-argument form with
   * null and false.
   */
  @NonNull
  public static FragmentPrivacyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPrivacyCenterBinding bind(@NonNull View view) {
    return (FragmentPrivacyCenterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_privacy_center);
  }
}
