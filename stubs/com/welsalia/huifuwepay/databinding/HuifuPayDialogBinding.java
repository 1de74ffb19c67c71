// Stand-in for the binding class of the maker's Huifu payment waiting dialog (com.welsalia.huifuwepay), in the generated form.
package com.welsalia.huifuwepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welsalia.huifuwepay.R;

public abstract class HuifuPayDialogBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mOnClickCancel;

  @Bindable
  protected android.view.View.OnClickListener mOnClickConfirm;

  protected HuifuPayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickCancel(@Nullable android.view.View.OnClickListener onClickCancel);

  @Nullable
  public android.view.View.OnClickListener getOnClickCancel() {
    return mOnClickCancel;
  }

  public abstract void setOnClickConfirm(@Nullable android.view.View.OnClickListener onClickConfirm);

  @Nullable
  public android.view.View.OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  @NonNull
  public static HuifuPayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.huifu_pay_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HuifuPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.huifu_pay_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HuifuPayDialogBinding bind(@NonNull View view) {
    return (HuifuPayDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.huifu_pay_dialog);
  }
}
