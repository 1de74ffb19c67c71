// The data binding of one of the app's list and dialog layouts (generated form).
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

/**
 * Binding for empty_layout_1, which declares no variables, so it exposes only one view and the
 * factory methods.
 */
public abstract class EmptyLayout1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyText;

  /**
   * emptyText is final and set once here; any text must be written to it directly by the caller.
   */
  protected EmptyLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }

  @NonNull
  public static EmptyLayout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.empty_layout_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.empty_layout_1, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a view inflated from empty_layout_1 and casts the result to this type.
   */
  public static EmptyLayout1Binding bind(@NonNull View view) {
    return (EmptyLayout1Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.empty_layout_1);
  }
}
