/*
 * Abstract binding of the exam summary dialog. It holds the two buttons as final view fields and
 * six @Bindable variables: four strings and two click listeners. Getters return the protected
 * fields at once. The setters are abstract, and DialogExminationLayoutBindingImpl implements each
 * one to store the value, notify its BR id and schedule a rebind.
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

public abstract class DialogExminationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.widget.TextView confirm;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * A string, not a number: the caller formats the count, which the dialog shows after its
   * answered-count label.
   */
  @Bindable
  protected java.lang.String mNumberOfQuestions;

  @Bindable
  protected java.lang.String mNotAnswered;

  @Bindable
  protected java.lang.String mScore;

  /**
   * May be null; what a null listener means for the button is up to
   * ViewBindingAdapters.setOnClick.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickCancel;

  @Bindable
  protected android.view.View.OnClickListener mOnClickConfirm;

  protected DialogExminationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, android.widget.TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  /**
   * A getter called right after this returns the new value at once, even though the views change
   * only on the next rebind.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setNumberOfQuestions(@Nullable java.lang.String numberOfQuestions);

  @Nullable
  public java.lang.String getNumberOfQuestions() {
    return mNumberOfQuestions;
  }

  public abstract void setNotAnswered(@Nullable java.lang.String notAnswered);

  @Nullable
  public java.lang.String getNotAnswered() {
    return mNotAnswered;
  }

  public abstract void setScore(@Nullable java.lang.String score);

  @Nullable
  public java.lang.String getScore() {
    return mScore;
  }

  public abstract void setOnClickCancel(@Nullable android.view.View.OnClickListener onClickCancel);

  @Nullable
  public android.view.View.OnClickListener getOnClickCancel() {
    return mOnClickCancel;
  }

  public abstract void setOnClickConfirm(@Nullable android.view.View.OnClickListener onClickConfirm);

  @Nullable
  public android.view.View.OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  /**
   * Goes through inflateInternal with the default component, so the result is the binding created
   * for dialog_exmination_layout.
   */
  @NonNull
  public static DialogExminationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exmination_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExminationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exmination_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogExminationLayoutBinding bind(@NonNull View view) {
    return (DialogExminationLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_exmination_layout);
  }
}
