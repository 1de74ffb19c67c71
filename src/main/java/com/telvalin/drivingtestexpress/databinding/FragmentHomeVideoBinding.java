/*
 * Gives typed access to the fragment_home_video layout: one RecyclerView as a final field, plus
 * bindable slots for a HomeVideoFragment and a HomeVideoViewModel. The static inflate and bind
 * calls pass this layout's resource id and the default component to ViewDataBinding. It builds the
 * concrete subclass that implements the abstract setters, and the getters then return the stored
 * values, or null until they are set.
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

public abstract class FragmentHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoViewModel mViewModel;

  /**
   * The recycler view arrives already resolved by the subclass and stays fixed for the binding's
   * lifetime.
   */
  protected FragmentHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the caller adds the root
   * view itself.
   */
  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from fragment_home_video, because the result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static FragmentHomeVideoBinding bind(@NonNull View view) {
    return (FragmentHomeVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_video);
  }
}
