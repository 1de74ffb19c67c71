/*
 * Gives typed access to the back row of the fragment_collected_user layout, the only view it
 * exposes, and declares no binding variables. The static inflate and bind methods pass the layout
 * id to ViewDataBinding, which builds the concrete binding.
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

public abstract class FragmentCollectedUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llBack;

  /**
   * llBack comes from the subclass's mapping of the inflated tree.
   */
  protected FragmentCollectedUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
  }

  @NonNull
  public static FragmentCollectedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collected_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collected_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_collected_user.
   */
  public static FragmentCollectedUserBinding bind(@NonNull View view) {
    return (FragmentCollectedUserBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collected_user);
  }
}
