/*
 * Declares the binding for records_fragment_list. It holds a FrameLayout ad container, a
 * RecyclerView and bindable slots for a RecordsListFragment page and a RecordsListViewModel. The
 * subclass constructor hands in the views once and they stay fixed after that. The page and view
 * model change only through the abstract setters, whose implementations request a rebind. inflate
 * and bind pass the layout to ViewDataBinding with the default component.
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

public abstract class RecordsFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListViewModel mViewModel;

  /**
   * Both view fields are non-null for the life of the binding, so callers can attach ad content or
   * set a layout manager and adapter directly.
   */
  protected RecordsFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListFragment page);

  /**
   * Returns whatever was last passed to setPage, or null before that.
   */
  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecordsFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.records_fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordsFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.records_fragment_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from records_fragment_list.
   */
  public static RecordsFragmentListBinding bind(@NonNull View view) {
    return (RecordsFragmentListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.records_fragment_list);
  }
}
