/*
 * Declares the binding type for the sign-up text layout. It exposes the ad container and holds the
 * page fragment and view model that the layout reads, leaving their setters to the implementing
 * class. It inflates fragment_text1 or binds an inflated view with the default binding component.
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

public abstract class FragmentText1Binding extends ViewDataBinding {
  /**
   * The frame found by the adContainer id, set once by the constructor. executeBindings never
   * touches it.
   */
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.sign_up.text1.Text1Fragment mPage;

  @Bindable
  protected com.telvalin.drivingtestexpress.module.sign_up.text1.Text1ViewModel mViewModel;

  protected FragmentText1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  public abstract void setPage(@Nullable com.telvalin.drivingtestexpress.module.sign_up.text1.Text1Fragment page);

  @Nullable
  public com.telvalin.drivingtestexpress.module.sign_up.text1.Text1Fragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.telvalin.drivingtestexpress.module.sign_up.text1.Text1ViewModel viewModel);

  @Nullable
  public com.telvalin.drivingtestexpress.module.sign_up.text1.Text1ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A null root gives no parent layout parameters. attachToRoot adds the views to a non-null root.
   */
  @NonNull
  public static FragmentText1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentText1Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text1, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_text1.
   */
  public static FragmentText1Binding bind(@NonNull View view) {
    return (FragmentText1Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_text1);
  }
}
