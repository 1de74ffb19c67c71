/*
 * Gives typed access to the fragment_select_type layout, which has no view fields, only bindable
 * slots for a SelectTypeFragment and a SelectTypeViewModel. The static inflate and bind methods
 * send this layout's resource id and the default component to ViewDataBinding, which returns the
 * concrete subclass implementing the setters. The getters hand back what was stored, or null
 * before the first set.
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

public abstract class FragmentSelectTypeBinding extends ViewDataBinding {
  @Bindable
  protected com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeFragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeViewModel mViewModel;

  /**
   * The local field count given here sizes the base's table of observed objects; the subclass
   * passes 1 for the selected-type LiveData.
   */
  protected FragmentSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeFragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attachment, so the caller places the returned root.
   */
  @NonNull
  public static FragmentSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectTypeBinding bind(@NonNull View view) {
    return (FragmentSelectTypeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_type);
  }
}
