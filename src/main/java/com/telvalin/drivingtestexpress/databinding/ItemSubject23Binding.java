/*
 * Declares the one bindable input of the item_subject23 cell, a Subject23.
 * ItemSubject23BindingImpl implements the setter. The static methods inflate that layout, or bind
 * an existing view of it, with the default DataBindingComponent.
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

public abstract class ItemSubject23Binding extends ViewDataBinding {
  /**
   * Filled only through setViewModel; getViewModel returns it as it is, possibly null.
   */
  @Bindable
  protected com.telvalin.drivingtestexpress.data.bean.Subject23 mViewModel;

  protected ItemSubject23Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.data.bean.Subject23 viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.data.bean.Subject23 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSubject23Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subject23, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubject23Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subject23, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubject23Binding bind(@NonNull View view) {
    // Works only on a view inflated from item_subject23, since the result is cast to this type.
    return (ItemSubject23Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_subject23);
  }
}
