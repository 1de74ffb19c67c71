/*
 * Declares the bindable inputs of the item_records row: a ReportCard, a click listener typed to
 * ReportCard, and a nullable position. ItemRecordsBindingImpl implements the setters that fill
 * these fields, and the getters return them as stored. Rows are created through inflate or bind
 * with the default DataBindingComponent, and the setters are called afterwards.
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

public abstract class ItemRecordsBinding extends ViewDataBinding {
  @Bindable
  protected com.telvalin.drivingtestexpress.room.ReportCard mViewModel;

  /**
   * Typed to ReportCard, so a handler gets the report card itself rather than a plain Object.
   */
  @Bindable
  protected listener.OnItemClickListener<com.telvalin.drivingtestexpress.room.ReportCard> mOnItemClickListener;

  /**
   * Boxed, so a row can be bound without a position and null is kept as null.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  protected ItemRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.room.ReportCard viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.room.ReportCard getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable listener.OnItemClickListener<com.telvalin.drivingtestexpress.room.ReportCard> onItemClickListener);

  @Nullable
  public listener.OnItemClickListener<com.telvalin.drivingtestexpress.room.ReportCard> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated row is not added to
   * it.
   */
  @NonNull
  public static ItemRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_records, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_records, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_records layout; the result is cast to this type.
   */
  public static ItemRecordsBinding bind(@NonNull View view) {
    return (ItemRecordsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_records);
  }
}
