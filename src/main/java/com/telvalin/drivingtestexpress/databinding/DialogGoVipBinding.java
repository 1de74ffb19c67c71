/*
 * Abstract binding of dialog_go_vip, with three text views and no variables. content, dialogClose
 * and dialogVip are set once by the constructor and reached through final fields.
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

public abstract class DialogGoVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView dialogClose;

  @NonNull
  public final android.widget.TextView dialogVip;

  /**
   * The views arrive in the order content, dialogClose, dialogVip, matching the fields. A caller
   * passing them in another order wires the wrong views.
   */
  protected DialogGoVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content, android.widget.TextView dialogClose, android.widget.TextView dialogVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dialogClose = dialogClose;
    this.dialogVip = dialogVip;
  }

  /**
   * With attachToRoot true, the inflated tree is also added to root. The one-argument form below
   * never attaches.
   */
  @NonNull
  public static DialogGoVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_go_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoVipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_go_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGoVipBinding bind(@NonNull View view) {
    return (DialogGoVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_go_vip);
  }
}
