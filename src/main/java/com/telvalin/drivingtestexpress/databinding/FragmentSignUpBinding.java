/*
 * Gives typed access to the fragment_sign_up layout: a TabLayout and a ViewPager as final fields,
 * plus bindable slots for a SignUpFragment and a SignUpViewModel. The static inflate methods and
 * bind resolve this layout's resource id through ViewDataBinding with the default component. They
 * return the concrete subclass that implements both abstract setters, and the getters return the
 * values those setters stored, or null until a set happens.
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

public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.sign_up.SignUpFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.sign_up.SignUpViewModel mViewModel;

  /**
   * The two views arrive already resolved. After the mandatory super call they are assigned once
   * and stay fixed.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.sign_up.SignUpFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.sign_up.SignUpFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.sign_up.SignUpViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.sign_up.SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the result is added to root. With false, root can still shape the
   * layout parameters while the tree stays detached.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSignUpBinding bind(@NonNull View view) {
    return (FragmentSignUpBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_up);
  }
}
