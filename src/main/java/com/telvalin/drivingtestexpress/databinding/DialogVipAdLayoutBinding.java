/*
 * Declares the views and variables of dialog_vip_ad_layout: three TextViews fixed at construction
 * and two nullable @Bindable values, a count and a show flag. DialogVipAdLayoutBindingImpl
 * implements the setters and, on each bind, turns these values into the message text and the
 * visibility of dialogAd. The inflate and bind methods reach it through ViewDataBinding with the
 * default component.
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

public abstract class DialogVipAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogAd;

  @NonNull
  public final android.widget.TextView dialogClose;

  @NonNull
  public final android.widget.TextView dialogVip;

  /**
   * Boxed and nullable; the subclass prints null as 0 in the message.
   */
  @Bindable
  protected java.lang.Integer mCount;

  /**
   * Only Boolean true makes dialogAd visible; null and false both hide it.
   */
  @Bindable
  protected java.lang.Boolean mIsShow;

  /**
   * The subclass passes binding slots 2, 3 and 4 for dialogAd, dialogClose and dialogVip.
   */
  protected DialogVipAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogAd, android.widget.TextView dialogClose, android.widget.TextView dialogVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAd = dialogAd;
    this.dialogClose = dialogClose;
    this.dialogVip = dialogVip;
  }

  public abstract void setCount(@Nullable java.lang.Integer count);

  @Nullable
  public java.lang.Integer getCount() {
    return mCount;
  }

  public abstract void setIsShow(@Nullable java.lang.Boolean isShow);

  @Nullable
  public java.lang.Boolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static DialogVipAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_ad_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_ad_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipAdLayoutBinding bind(@NonNull View view) {
    return (DialogVipAdLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_vip_ad_layout);
  }
}
