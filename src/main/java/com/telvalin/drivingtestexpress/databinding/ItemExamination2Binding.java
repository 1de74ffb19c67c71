/*
 * Declares the binding for the item_examination_2 layout. It holds an Examination, an
 * OnItemClickListener over Examination and a nullable position. The subclass implements each
 * abstract setter to store its field and decide how the change is flagged and rebound, while the
 * getters just return those fields. The static inflate and bind methods create the view tree or
 * attach to an existing one through ViewDataBinding with the default component, so bind expects a
 * view of this layout.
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

public abstract class ItemExamination2Binding extends ViewDataBinding {
  @Bindable
  protected com.telvalin.drivingtestexpress.data.bean.Examination mViewModel;

  @Bindable
  protected listener.OnItemClickListener<com.telvalin.drivingtestexpress.data.bean.Examination> mOnItemClickListener;

  /**
   * Boxed, so it is null until setPosition runs.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * The implementation passes 1 here: its single observed slot holds the question's result.
   */
  protected ItemExamination2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.data.bean.Examination viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.data.bean.Examination getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable listener.OnItemClickListener<com.telvalin.drivingtestexpress.data.bean.Examination> onItemClickListener);

  @Nullable
  public listener.OnItemClickListener<com.telvalin.drivingtestexpress.data.bean.Examination> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemExamination2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_examination_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExamination2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_examination_2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExamination2Binding bind(@NonNull View view) {
    return (ItemExamination2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_examination_2);
  }
}
