/*
 * Declares the binding for the item_good layout, one good row on the VIP page. Its variables are
 * the good's index, a GoodInfoWrap carrying the good, and the page's VipViewModel. The subclass
 * implements each abstract setter to store its field and decide whether a rebind follows; the
 * getters return the stored values. The static inflate and bind methods create the view tree or
 * attach to an existing one through ViewDataBinding with the default component.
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

public abstract class ItemGoodBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Integer mGoodIndex;

  @Bindable
  protected com.welsalia.common.data.bean.GoodInfoWrap mGoodInfoWrap;

  /**
   * The row holds the page's view model so it can compare its own good with the page's
   * selectedGood.
   */
  @Bindable
  protected com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel mViewModel;

  protected ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoodIndex(@Nullable java.lang.Integer goodIndex);

  @Nullable
  public java.lang.Integer getGoodIndex() {
    return mGoodIndex;
  }

  public abstract void setGoodInfoWrap(@Nullable com.welsalia.common.data.bean.GoodInfoWrap goodInfoWrap);

  @Nullable
  public com.welsalia.common.data.bean.GoodInfoWrap getGoodInfoWrap() {
    return mGoodInfoWrap;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_good, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_good, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoodBinding bind(@NonNull View view) {
    return (ItemGoodBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_good);
  }
}
