/*
 * Exposes the fragment_careful layout's views, a LinearLayout, two RecyclerViews and a TabLayout,
 * along with CarefulFragment and CarefulViewModel variables. The views are fixed by the
 * constructor. The variables are written by the concrete binding's setters and read back unchanged
 * through getPage and getViewModel. Callers get an instance through inflate or bind, which pass
 * the layout id to ViewDataBinding to build the concrete class.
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

public abstract class FragmentCarefulBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout frameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvCareful;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvCareful1;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Null until setPage runs; getPage returns it exactly as stored.
   */
  @Bindable
  protected com.telvalin.drivingtestexpress.module.careful.CarefulFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.careful.CarefulViewModel mViewModel;

  /**
   * The views arrive in the order the subclass maps them, and they are stored without checks.
   */
  protected FragmentCarefulBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout frameLayout, androidx.recyclerview.widget.RecyclerView rcvCareful, androidx.recyclerview.widget.RecyclerView rcvCareful1, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rcvCareful = rcvCareful;
    this.rcvCareful1 = rcvCareful1;
    this.tabLayout = tabLayout;
  }

  /**
   * The concrete binding decides how a new page reaches the views; getPage only reads mPage.
   */
  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.careful.CarefulFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.careful.CarefulFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.careful.CarefulViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.careful.CarefulViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarefulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_careful, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarefulBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_careful, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_careful; the result is cast to this class.
   */
  public static FragmentCarefulBinding bind(@NonNull View view) {
    return (FragmentCarefulBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_careful);
  }
}
