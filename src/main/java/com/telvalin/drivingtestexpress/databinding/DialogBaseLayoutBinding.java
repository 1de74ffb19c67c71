// The data binding of one of the app's list and dialog layouts (generated form).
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

/**
 * Base of dialog_base_layout's binding, with its four text views as final fields.
 * DialogBaseLayoutBindingImpl supplies them from mapped slots 1 to 4.
 */
public abstract class DialogBaseLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. The subclass's non-null cast of its slot throws rather than pass
   * a null here.
   */
  @NonNull
  public final android.widget.TextView dialogCancel;

  @NonNull
  public final android.widget.TextView dialogConfirm;

  @NonNull
  public final android.widget.TextView dialogContent;

  @NonNull
  public final android.widget.TextView dialogTitle;

  /**
   * The views come in alphabetical order of id, the same order as the fields and as slots 1 to 4.
   */
  protected DialogBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogCancel, android.widget.TextView dialogConfirm, android.widget.TextView dialogContent, android.widget.TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  /**
   * inflateInternal picks dialog_base_layout and the default DataBindingComponent, so callers need
   * no component of their own.
   */
  @NonNull
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBaseLayoutBinding bind(@NonNull View view) {
    return (DialogBaseLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_base_layout);
  }
}
