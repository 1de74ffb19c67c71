/*
 * Declares the binding for the item_home layout, which is fed one VideoBean. The subclass
 * implements setViewModel to store the bean in mViewModel and handle the rebind, and getViewModel
 * returns that field. The static inflate and bind methods create the view tree or attach to an
 * existing one through ViewDataBinding with the default component.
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

public abstract class ItemHomeBinding extends ViewDataBinding {
  @Bindable
  protected com.telvalin.drivingtestexpress.data.bean.VideoBean mViewModel;

  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.data.bean.VideoBean viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.data.bean.VideoBean getViewModel() {
    return mViewModel;
  }

  /**
   * Pass attachToRoot false when a container such as a list adapter adds the view itself; the
   * parent then only supplies layout parameters.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    return (ItemHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home);
  }
}
