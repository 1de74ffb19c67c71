/*
 * Gives typed access to the fragment_home_page_tab layout. It exposes the tab strip and the pager
 * as final fields, plus two bindable slots that hold a HomePageTabFragment and a
 * HomePageTabViewModel. An instance comes from one of the static inflate methods, or from bind on
 * a view already inflated from this layout. Each of these passes this layout's resource id and the
 * default component to ViewDataBinding, which returns the concrete subclass that implements the
 * abstract setters. The getters return whatever the last setter stored, or null before any call.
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

public abstract class FragmentHomePageTabBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabViewModel mViewModel;

  /**
   * Takes views that the subclass has already looked up. The super call runs first, and then both
   * final fields are assigned once and never change.
   */
  protected FragmentHomePageTabBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root may still
   * supply layout parameters but the tree stays detached.
   */
  @NonNull
  public static FragmentHomePageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_page_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_page_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomePageTabBinding bind(@NonNull View view) {
    return (FragmentHomePageTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_page_tab);
  }
}
