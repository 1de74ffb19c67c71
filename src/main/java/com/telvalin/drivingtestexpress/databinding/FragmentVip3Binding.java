/*
 * Exposes the goods list, protocol and re-check views of fragment_vip3, and holds the VipFragment3
 * page and the VipViewModel bound to it. The static methods create or attach a binding through the
 * data binding runtime, which resolves the concrete subclass from the layout id. The abstract
 * setters leave it to that subclass how new values reach the views.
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

public abstract class FragmentVip3Binding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodList;

  @NonNull
  public final android.widget.TextView protocol;

  @NonNull
  public final android.widget.TextView reCheckVip;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.mine.vip.VipFragment3 mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel mViewModel;

  /**
   * The id views are assigned once and stay final. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected FragmentVip3Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView goodList, android.widget.TextView protocol, android.widget.TextView reCheckVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodList = goodList;
    this.protocol = protocol;
    this.reCheckVip = reCheckVip;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.mine.vip.VipFragment3 page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.mine.vip.VipFragment3 getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVip3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new views are added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVip3Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vip3, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVip3Binding bind(@NonNull View view) {
    return (FragmentVip3Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip3);
  }
}
