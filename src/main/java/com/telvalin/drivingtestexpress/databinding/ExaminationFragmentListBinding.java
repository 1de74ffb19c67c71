/*
 * Describes the views and variables of the examination_fragment_list layout so callers can reach
 * them without lookups by id. The three final view fields are set once by the constructor from the
 * views the subclass maps out of the inflated tree. mPage and mViewModel stay null until the
 * abstract setters run. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which builds the concrete binding for that layout, so callers never construct one directly.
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

public abstract class ExaminationFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final com.to.aboomy.pager2banner.Banner banner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Only read here, by getPage; writing it is left to the subclass's setPage, which also schedules
   * a rebind.
   */
  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * are marked NonNull and are stored as they are.
   */
  protected ExaminationFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer, com.to.aboomy.pager2banner.Banner banner, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the implementation can pair the assignment with marking its bindings dirty.
   */
  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExaminationFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.examination_fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExaminationFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.examination_fragment_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from examination_fragment_list; the result is cast to this class.
   */
  public static ExaminationFragmentListBinding bind(@NonNull View view) {
    return (ExaminationFragmentListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.examination_fragment_list);
  }
}
