/*
 * Declares the item_careful_flow binding, which takes one CarefulFlowBean through setViewModel. It
 * builds the binding by inflating item_careful_flow or by binding a view tree already inflated
 * from it. The data binding runtime supplies the concrete subclass for the layout id.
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

public abstract class ItemCarefulFlowBinding extends ViewDataBinding {
  @Bindable
  protected com.telvalin.drivingtestexpress.data.bean.CarefulFlowBean mViewModel;

  /**
   * Holds no id views; the subclass reserves zero observable slots because the bean is read once
   * per rebind and never watched.
   */
  protected ItemCarefulFlowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.data.bean.CarefulFlowBean viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.data.bean.CarefulFlowBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCarefulFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_careful_flow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarefulFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_careful_flow, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCarefulFlowBinding bind(@NonNull View view) {
    return (ItemCarefulFlowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_careful_flow);
  }
}
