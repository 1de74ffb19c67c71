/*
 * Declares the views and bindable variables of the fragment_vip2 layout and builds bindings for
 * it. inflate creates the views from the layout, while bind wraps a view tree already inflated
 * from it. Both go through the data binding runtime, which picks the concrete subclass for the
 * layout id. Callers then supply the page and the view model through the abstract setters.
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

public abstract class FragmentVip2Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodList;

  @NonNull
  public final android.widget.TextView protocol;

  @NonNull
  public final android.widget.TextView reCheckVip;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.mine.vip.VipFragment2 mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps for LiveData
   * registrations. The three id views are fixed here for the binding's whole life.
   */
  protected FragmentVip2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView goodList, android.widget.TextView protocol, android.widget.TextView reCheckVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodList = goodList;
    this.protocol = protocol;
    this.reCheckVip = reCheckVip;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.mine.vip.VipFragment2 page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.mine.vip.VipFragment2 getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVip2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVip2Binding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_vip2 layout so the runtime can map it to
    // that layout's binding.
    return (FragmentVip2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip2);
  }
}
