/*
 * Describes the fragment_guide layout: the enter button and the ViewPager, plus GuideFragment and
 * GuideViewModel variables. The implementation hooks the pager so that its position flows into the
 * view model, then shows or hides btnEnter from that position. Instances come from inflate or
 * bind, which hand the layout id to ViewDataBinding.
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

public abstract class FragmentGuideBinding extends ViewDataBinding {
  /**
   * The binding rewrites its visibility whenever the page index or the view model changes.
   */
  @NonNull
  public final android.widget.TextView btnEnter;

  /**
   * The binding adds its own page-change listener here.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Read when the enter button is tapped; while it is null, a tap does nothing.
   */
  @Bindable
  protected com.telvalin.drivingtestexpress.module.splash.guide.GuideFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.splash.guide.GuideViewModel mViewModel;

  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnEnter, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.splash.guide.GuideFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.splash.guide.GuideFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.splash.guide.GuideViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.splash.guide.GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_guide.
   */
  public static FragmentGuideBinding bind(@NonNull View view) {
    return (FragmentGuideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_guide);
  }
}
