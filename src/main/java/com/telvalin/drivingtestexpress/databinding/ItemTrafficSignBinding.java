/*
 * Declares the traffic-sign category row: the public trafficSignBt button and three bindable
 * inputs (an Object-typed click listener, a nullable position and an IdentificationItem).
 * ItemTrafficSignBindingImpl implements the setters and passes the button view into the
 * constructor. The static methods inflate or bind item_traffic_sign with the default
 * DataBindingComponent.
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

public abstract class ItemTrafficSignBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can reach the button directly. The subclass supplies the view
   * found at binding index 2.
   */
  @NonNull
  public final android.widget.TextView trafficSignBt;

  /**
   * Typed to Object, so the handler receives the IdentificationItem as a plain Object and must
   * cast it.
   */
  @Bindable
  protected listener.OnItemClickListener<java.lang.Object> mOnItemClickListener;

  /**
   * Boxed and nullable; the click handler turns null into 0.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * The category shown by the row; its title and list fill the row.
   */
  @Bindable
  protected com.telvalin.drivingtestexpress.data.bean.IdentificationItem mViewModel;

  /**
   * trafficSignBt is stored once here and never reassigned.
   */
  protected ItemTrafficSignBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView trafficSignBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trafficSignBt = trafficSignBt;
  }

  public abstract void setOnItemClickListener(@Nullable listener.OnItemClickListener<java.lang.Object> onItemClickListener);

  @Nullable
  public listener.OnItemClickListener<java.lang.Object> getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.data.bean.IdentificationItem viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.data.bean.IdentificationItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTrafficSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root; root supplies layout params in both
    // cases.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_traffic_sign, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrafficSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_traffic_sign, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrafficSignBinding bind(@NonNull View view) {
    // The view must be the root of an item_traffic_sign layout, or the cast fails.
    return (ItemTrafficSignBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_traffic_sign);
  }
}
