// Stand-in for the binding class of the maker's Alipay signing dialog (com.welsalia.common), in the generated form.
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.R;

/**
 * A binding that holds the tvSigning text view, where inflate and bind build it from the
 * ahzy_dialog_alipay_signing layout with the default binding component.
 */
public abstract class AhzyDialogAlipaySigningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSigning;

  protected AhzyDialogAlipaySigningBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSigning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSigning = tvSigning;
  }

  @NonNull
  public static AhzyDialogAlipaySigningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ahzy_dialog_alipay_signing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyDialogAlipaySigningBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ahzy_dialog_alipay_signing, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AhzyDialogAlipaySigningBinding bind(@NonNull View view) {
    return (AhzyDialogAlipaySigningBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_dialog_alipay_signing);
  }
}
