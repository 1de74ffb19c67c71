/*
 * Gives typed access to the fragment_mine layout: a FrameLayout ad container as a final field,
 * plus bindable slots for a MineFragment and a MineViewModel. The static inflate and bind methods
 * hand this layout's resource id and the default component to ViewDataBinding. It returns the
 * concrete subclass that implements the two abstract setters, and the getters only return the last
 * stored values, or null before the first set.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.mine.MineFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.mine.MineViewModel mViewModel;

  /**
   * The ad container arrives already looked up by the subclass and is assigned once, after the
   * required super call.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.mine.MineFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.mine.MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.mine.MineViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.mine.MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the new tree is added under root. With false, it stays detached for
   * the caller to place.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return (FragmentMineBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
