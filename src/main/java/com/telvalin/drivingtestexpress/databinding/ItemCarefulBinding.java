/*
 * Declares the item_careful binding, whose only input is a String bound through setViewModel. It
 * builds the binding either by inflating the layout or by binding an inflated view. The data
 * binding runtime picks the concrete subclass from the layout id.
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

public abstract class ItemCarefulBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mViewModel;

  /**
   * There are no id views, and the subclass passes zero observable slots since a plain String is
   * not observed.
   */
  protected ItemCarefulBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable java.lang.String viewModel);

  @Nullable
  public java.lang.String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCarefulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_careful, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarefulBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_careful, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCarefulBinding bind(@NonNull View view) {
    return (ItemCarefulBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_careful);
  }
}
