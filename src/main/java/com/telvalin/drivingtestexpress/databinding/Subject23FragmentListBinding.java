/*
 * Declares the binding for subject23_fragment_list. It exposes no view fields, only bindable slots
 * for a Subject23ListFragment page and a Subject23ListViewModel. The abstract setters store the
 * two objects and the getters return them. inflate and bind pass the layout to ViewDataBinding
 * with the default component to get the concrete subclass.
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

public abstract class Subject23FragmentListBinding extends ViewDataBinding {
  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject23.Subject23ListFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.home_page_tab.subject23.Subject23ListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes zero.
   */
  protected Subject23FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject23.Subject23ListFragment page);

  /**
   * Null until setPage is called, and again after null is passed.
   */
  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject23.Subject23ListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.home_page_tab.subject23.Subject23ListViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.home_page_tab.subject23.Subject23ListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Subject23FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.subject23_fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Subject23FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.subject23_fragment_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from subject23_fragment_list.
   */
  public static Subject23FragmentListBinding bind(@NonNull View view) {
    return (Subject23FragmentListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.subject23_fragment_list);
  }
}
