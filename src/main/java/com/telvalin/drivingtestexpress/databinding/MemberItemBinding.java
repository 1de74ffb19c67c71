/*
 * Gives typed entry points for the member_item layout, which exposes no views and no variables.
 * Both inflate overloads and bind go through ViewDataBinding with the default component, which
 * returns the concrete subclass for this layout.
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

public abstract class MemberItemBinding extends ViewDataBinding {
  protected MemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from member_item.
   */
  public static MemberItemBinding bind(@NonNull View view) {
    return (MemberItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.member_item);
  }
}
