/*
 * Declares the views and variables of examination_details_fragment_list: a RecyclerView fixed at
 * construction and two @Bindable variables. These are the ExaminationDetailsListFragment as page
 * and its ExaminationDetailsListViewModel. ExaminationDetailsFragmentListBindingImpl implements
 * both setters, observes the view model's reportCardData and wires the retake action to page. The
 * getters return the last stored value. Inflate and bind resolve that subclass through
 * ViewDataBinding with the default component.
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

public abstract class ExaminationDetailsFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass calls retake() on this page when the retake view is tapped; with a null page the
   * tap does nothing.
   */
  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListFragment mPage;

  /**
   * The subclass observes this view model's reportCardData to build the summary text.
   */
  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListViewModel mViewModel;

  /**
   * The subclass passes binding slot 3, the only view found by id.
   */
  protected ExaminationDetailsFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExaminationDetailsFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.examination_details_fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExaminationDetailsFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.examination_details_fragment_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ExaminationDetailsFragmentListBinding bind(@NonNull View view) {
    return (ExaminationDetailsFragmentListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.examination_details_fragment_list);
  }
}
