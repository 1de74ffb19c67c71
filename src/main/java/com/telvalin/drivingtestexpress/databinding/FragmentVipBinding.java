/*
 * Describes the fragment_vip layout for data binding: its goods list, price, protocol and re-check
 * views, plus three bindable inputs. These inputs are a countdown LiveData of Long, the
 * VipFragment page and the VipViewModel. Static inflate and bind create or attach a binding
 * through the data binding runtime. Values flow in through the abstract setters, which the
 * concrete subclass turns into view updates.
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

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodList;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView protocol;

  @NonNull
  public final android.widget.TextView reCheckVip;

  /**
   * Held as a LiveData so the subclass can observe it; the getter hands back this same object, not
   * its current value.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Long> mCountDown;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.mine.vip.VipFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel mViewModel;

  /**
   * price is a fourth id view here, and all four stay fixed for the binding's life.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView goodList, android.widget.TextView price, android.widget.TextView protocol, android.widget.TextView reCheckVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodList = goodList;
    this.price = price;
    this.protocol = protocol;
    this.reCheckVip = reCheckVip;
  }

  /**
   * Abstract so the subclass can register the countdown for observation as it stores it.
   */
  public abstract void setCountDown(@Nullable androidx.lifecycle.LiveData<java.lang.Long> countDown);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Long> getCountDown() {
    return mCountDown;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.mine.vip.VipFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.mine.vip.VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, parent layout params are not applied to the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return (FragmentVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip);
  }
}
