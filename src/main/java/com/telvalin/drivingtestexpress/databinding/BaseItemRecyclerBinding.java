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
 * Base of base_item_recycler's binding, holding only its RecyclerView. BaseItemRecyclerBindingImpl
 * extends it.
 */
public abstract class BaseItemRecyclerBinding extends ViewDataBinding {
  /**
   * Set once and never null: the subclass's non-null cast of its mapped slot throws before a null
   * could be stored.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields, and passes slot 1 of
   * its mapped views as recyclerView.
   */
  protected BaseItemRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_item_recycler, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false leave the view unattached and without parent layout parameters.
   */
  @NonNull
  public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_item_recycler, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from base_item_recycler in its binding.
   */
  public static BaseItemRecyclerBinding bind(@NonNull View view) {
    return (BaseItemRecyclerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_item_recycler);
  }
}
