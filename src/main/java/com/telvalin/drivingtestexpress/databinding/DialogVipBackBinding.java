/*
 * Declares the views and variables of dialog_vip_back: two ImageViews and a price TextView fixed
 * at construction, plus six @Bindable variables. These are a LiveData countdown, four click
 * listeners and a GoodInfo. DialogVipBackBindingImpl implements the abstract setters, observes the
 * countdown and writes text and listeners on each bind. The getters only return the last stored
 * value. The static inflate and bind methods resolve that subclass through ViewDataBinding with
 * the default component.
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

public abstract class DialogVipBackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivQq;

  @NonNull
  public final android.widget.ImageView ivWechat;

  @NonNull
  public final android.widget.TextView price;

  /**
   * Held as the LiveData itself, not its value, so the subclass can observe it and redraw the
   * countdown text whenever a new value is posted.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Long> mCountDown;

  @Bindable
  protected android.view.View.OnClickListener mOnClickClose;

  @Bindable
  protected android.view.View.OnClickListener mOnClickPay;

  @Bindable
  protected android.view.View.OnClickListener mOnClickQq;

  @Bindable
  protected android.view.View.OnClickListener mOnClickWechat;

  /**
   * The subclass reads only its name, which it places in the title; a null value clears the title.
   */
  @Bindable
  protected com.welsalia.common.data.bean.GoodInfo mViewModel;

  /**
   * The subclass fills ivQq, ivWechat and price from binding slots 7, 8 and 9, the three views
   * looked up by id.
   */
  protected DialogVipBackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivQq, android.widget.ImageView ivWechat, android.widget.TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.price = price;
  }

  public abstract void setCountDown(@Nullable androidx.lifecycle.LiveData<java.lang.Long> countDown);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Long> getCountDown() {
    return mCountDown;
  }

  public abstract void setOnClickClose(@Nullable android.view.View.OnClickListener onClickClose);

  @Nullable
  public android.view.View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickPay(@Nullable android.view.View.OnClickListener onClickPay);

  @Nullable
  public android.view.View.OnClickListener getOnClickPay() {
    return mOnClickPay;
  }

  public abstract void setOnClickQq(@Nullable android.view.View.OnClickListener onClickQq);

  @Nullable
  public android.view.View.OnClickListener getOnClickQq() {
    return mOnClickQq;
  }

  public abstract void setOnClickWechat(@Nullable android.view.View.OnClickListener onClickWechat);

  @Nullable
  public android.view.View.OnClickListener getOnClickWechat() {
    return mOnClickWechat;
  }

  public abstract void setViewModel(@Nullable com.welsalia.common.data.bean.GoodInfo viewModel);

  @Nullable
  public com.welsalia.common.data.bean.GoodInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_back, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipBackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_back, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a view inflated from dialog_vip_back and casts the result to this type.
   */
  public static DialogVipBackBinding bind(@NonNull View view) {
    return (DialogVipBackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_back);
  }
}
