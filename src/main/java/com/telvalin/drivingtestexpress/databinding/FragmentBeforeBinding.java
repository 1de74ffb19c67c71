/*
 * Gives typed access to the start button and the back row of the fragment_before layout, which
 * declares no binding variables. The constructor stores the two views that the subclass maps out
 * of the inflated tree. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * so the matching implementation is built.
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

public abstract class FragmentBeforeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnStart;

  @NonNull
  public final android.widget.LinearLayout llBack;

  /**
   * The subclass passes 0 local fields, since this layout observes no LiveData.
   */
  protected FragmentBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnStart, android.widget.LinearLayout llBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.llBack = llBack;
  }

  @NonNull
  public static FragmentBeforeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_before, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_before, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_before.
   */
  public static FragmentBeforeBinding bind(@NonNull View view) {
    return (FragmentBeforeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_before);
  }
}
