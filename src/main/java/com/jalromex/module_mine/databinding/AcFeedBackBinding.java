/*
 * Typed binding for the feedback form. It exposes ten fields (the reason and picture code inputs,
 * the phone InputView, the picture code image, the list, the top bar binding and several texts and
 * containers) and two bindable slots. The event-handler slot feeds the Impl's click listeners, and
 * the view model slot feeds only the top bar.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of ac_feed_back: the type picker, description, pictures, phone and picture code.
 */
public abstract class AcFeedBackBinding extends ViewDataBinding {
  public final android.widget.EditText etImageCode;
  /**
   * This is the module's own InputView type, not an EditText like the other two inputs.
   */
  public final com.jalromex.module_mine.info.InputView etPhone;
  public final android.widget.EditText etReason;
  public final android.widget.ImageView ivImageCode;
  /**
   * llFeedBack and tvAccountHit are typed only as View, so anything more specific needs a cast.
   */
  public final android.view.View llFeedBack;
  public final androidx.recyclerview.widget.RecyclerView rvList;
  public final android.widget.TextView textInputAccount;
  public final com.jalromex.module_base.databinding.TopBarBinding topBar;
  public final android.view.View tvAccountHit;
  public final android.widget.TextView tvLength;

  /**
   * The Impl's listeners read this field on each click, so it may be set after the binding is
   * built.
   */
  @Bindable
  protected com.jalromex.module_mine.feedback.FeedBackAc.FeedBackEvent mEventHandlers;

  /**
   * Only this slot marks the binding dirty when set; setting the handlers does not.
   */
  @Bindable
  protected com.jalromex.module_mine.feedback.FeedBackViewModel mViewModel;

  protected AcFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etImageCode, com.jalromex.module_mine.info.InputView etPhone, android.widget.EditText etReason, android.widget.ImageView ivImageCode, android.view.View llFeedBack, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView textInputAccount, com.jalromex.module_base.databinding.TopBarBinding topBar, android.view.View tvAccountHit, android.widget.TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etImageCode = etImageCode;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.ivImageCode = ivImageCode;
    this.llFeedBack = llFeedBack;
    this.rvList = rvList;
    this.textInputAccount = textInputAccount;
    this.topBar = topBar;
    this.tvAccountHit = tvAccountHit;
    this.tvLength = tvLength;
  }

  /**
   * Changes here need no rebind, because the click listeners look the handler up when a click
   * arrives.
   */
  public abstract void setEventHandlers(@Nullable com.jalromex.module_mine.feedback.FeedBackAc.FeedBackEvent eventHandlers);

  public abstract void setViewModel(@Nullable com.jalromex.module_mine.feedback.FeedBackViewModel viewModel);
}
