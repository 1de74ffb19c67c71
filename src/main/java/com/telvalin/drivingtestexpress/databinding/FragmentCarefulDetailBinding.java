/*
 * Exposes the id-bearing views of the fragment_careful_detail layout, two RecyclerViews and two
 * TextViews, plus CareFulDetailFragment and CarefulDetailViewModel variables. The constructor
 * stores the views that the subclass pulls from its binding array. In the implementation only the
 * view model setter triggers a rebind, so the page can be set without refreshing any view. Static
 * inflate and bind route through ViewDataBinding with this layout id.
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

public abstract class FragmentCarefulDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvCareful;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvFlow;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvSubTitle1;

  /**
   * Read back by getPage; the implementation stores it without marking anything dirty, because its
   * executeBindings never reads the page.
   */
  @Bindable
  protected com.telvalin.drivingtestexpress.module.careful.CareFulDetailFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.careful.CarefulDetailViewModel mViewModel;

  /**
   * Of these views the implementation binds only rcvFlow's visibility; the other three are left
   * for callers to fill.
   */
  protected FragmentCarefulDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvCareful, androidx.recyclerview.widget.RecyclerView rcvFlow, android.widget.TextView tvContent, android.widget.TextView tvSubTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCareful = rcvCareful;
    this.rcvFlow = rcvFlow;
    this.tvContent = tvContent;
    this.tvSubTitle1 = tvSubTitle1;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.careful.CareFulDetailFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.careful.CareFulDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.careful.CarefulDetailViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.careful.CarefulDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarefulDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_careful_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarefulDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_careful_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_careful_detail.
   */
  public static FragmentCarefulDetailBinding bind(@NonNull View view) {
    return (FragmentCarefulDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_careful_detail);
  }
}
