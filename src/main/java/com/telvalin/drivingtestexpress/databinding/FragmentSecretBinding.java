/*
 * Gives typed access to the fragment_secret layout: an ImageView and a LinearLayout as final
 * fields, with no bindable variables. Instances come from the static inflate methods or from bind
 * on a view inflated from this layout, and all of these are routed through ViewDataBinding with
 * the default component.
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

public abstract class FragmentSecretBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgContent;

  @NonNull
  public final android.widget.LinearLayout llBack;

  /**
   * The parameter order is image first and back container second. The subclass passes its array
   * entries in that same order.
   */
  protected FragmentSecretBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgContent, android.widget.LinearLayout llBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContent = imgContent;
    this.llBack = llBack;
  }

  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_secret, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_secret, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout's resource id.
   */
  public static FragmentSecretBinding bind(@NonNull View view) {
    return (FragmentSecretBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_secret);
  }
}
