// Stand-in for the binding class of the maker's complaint-type popup (com.welsalia.common), in the generated form.
package com.welsalia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welsalia.common.R;

/**
 * A binding with a nullable Integer viewModel variable, kept in mViewModel and set by subclasses
 * through setViewModel, where inflate and bind use the ahzy_dialog_complaint_pop layout with the
 * default component.
 */
public abstract class AhzyDialogComplaintPopBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Integer mViewModel;

  protected AhzyDialogComplaintPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable java.lang.Integer viewModel);

  @Nullable
  public java.lang.Integer getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AhzyDialogComplaintPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ahzy_dialog_complaint_pop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AhzyDialogComplaintPopBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ahzy_dialog_complaint_pop, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AhzyDialogComplaintPopBinding bind(@NonNull View view) {
    return (AhzyDialogComplaintPopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ahzy_dialog_complaint_pop);
  }
}
