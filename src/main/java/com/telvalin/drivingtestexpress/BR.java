/*
 * Integer ids of bindable variables, numbered 0 to 36 in alphabetical order of name. A binding's
 * setVariable switches on them to pick a setter, as DialogExminationLayoutBindingImpl maps title
 * to setTitle. The summary dialog also notifies with these same ids after each change.
 */
package com.telvalin.drivingtestexpress;

/** Binding variable ids of this app, by number, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  /**
   * _all is the id data binding uses to mean that every property of an observable changed at once.
   */
  public static final int _all = 0;
  public static final int checked = 1;
  public static final int count = 2;
  public static final int countDown = 3;
  public static final int descColor = 4;
  public static final int detail = 5;
  public static final int goneImage = 6;
  public static final int goneRight = 7;
  public static final int goodIndex = 8;
  public static final int goodInfoWrap = 9;
  public static final int icon = 10;
  public static final int img = 11;
  public static final int imgRs = 12;
  public static final int isEdit = 13;
  public static final int isGone = 14;
  public static final int isShow = 15;
  public static final int lineColor = 16;
  public static final int loadMoreState = 17;
  public static final int mViewModel = 18;
  public static final int notAnswered = 19;
  public static final int numberOfQuestions = 20;
  /**
   * The onClick ids name listener variables. The summary dialog takes only onClickCancel and
   * onClickConfirm.
   */
  public static final int onClickBack = 21;
  public static final int onClickCancel = 22;
  public static final int onClickClose = 23;
  public static final int onClickConfirm = 24;
  public static final int onClickJump = 25;
  public static final int onClickPay = 26;
  public static final int onClickQq = 27;
  public static final int onClickWechat = 28;
  public static final int onItemClickListener = 29;
  public static final int page = 30;
  public static final int position = 31;
  public static final int score = 32;
  public static final int title = 33;
  public static final int titleColor = 34;
  public static final int url = 35;
  public static final int viewModel = 36;
}
