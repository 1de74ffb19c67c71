/*
 * Declares the typed views and listeners of the dialog_reward layout: four TextViews fixed at
 * construction and three click listeners held as @Bindable fields. The static inflate and bind
 * methods go through ViewDataBinding with the default component, which yields the concrete
 * DialogRewardBindingImpl. That subclass implements the abstract setters, stores each listener in
 * these fields and attaches it to its view on the next bind.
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

public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView close;

  @NonNull
  public final android.widget.TextView openVip;

  @NonNull
  public final android.widget.TextView rewadShiping;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Protected so the subclass setter can write it; the getter returns whatever was last set, or
   * null before any setter call.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickClose;

  @Bindable
  protected android.view.View.OnClickListener mOnClickConfirm;

  @Bindable
  protected android.view.View.OnClickListener mOnClickPay;

  /**
   * The arguments come in the order close, openVip, rewadShiping, title. DialogRewardBindingImpl
   * passes binding slots 1, 3, 2 and 4 in that order, so openVip comes from slot 3 and
   * rewadShiping from slot 2.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView close, android.widget.TextView openVip, android.widget.TextView rewadShiping, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.openVip = openVip;
    this.rewadShiping = rewadShiping;
    this.title = title;
  }

  public abstract void setOnClickClose(@Nullable android.view.View.OnClickListener onClickClose);

  @Nullable
  public android.view.View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setOnClickConfirm(@Nullable android.view.View.OnClickListener onClickConfirm);

  @Nullable
  public android.view.View.OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  public abstract void setOnClickPay(@Nullable android.view.View.OnClickListener onClickPay);

  @Nullable
  public android.view.View.OnClickListener getOnClickPay() {
    return mOnClickPay;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_reward, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a view inflated from dialog_reward and casts the resulting ViewDataBinding
   * to this type.
   */
  public static DialogRewardBinding bind(@NonNull View view) {
    return (DialogRewardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reward);
  }
}
