/*
 * Declares the typed view handles and the two bindable variables of the promotion page. The view
 * model supplies the observable texts and the event handlers receive the clicks. The
 * implementation resolves each view from its slot and watches the view model's fields.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_mine.agent.tab1.PromoteFg;
import com.jalromex.module_mine.agent.tab1.PromoteViewModel;

/**
 * Binding of fg_share_promote: banner, code, link and text to copy, report by period and rules.
 */
public abstract class FgSharePromoteBinding extends ViewDataBinding {
  /**
   * Found by id only; executeBindings never sets anything on it.
   */
  public final com.youth.banner.Banner banner;

  public final android.widget.FrameLayout cvBanner;

  public final android.widget.ImageView ivBkgeRule;

  public final android.widget.TextView tvAmount;

  public final android.widget.TextView tvCode;

  public final android.widget.TextView tvDes;

  public final android.widget.TextView tvDetail;

  public final android.widget.TextView tvLink;

  /**
   * This field, tvTopupNumber and tvAmount show viewModel.reg_num, rech_num and amount and take no
   * clicks.
   */
  public final android.widget.TextView tvRegisterNumber;

  public final android.widget.TextView tvTopupNumber;

  public final android.widget.TextView tvTxt;

  /**
   * Read at click time by the implementation's callback, so replacing it redirects clicks without
   * reattaching listeners; while it is null, clicks do nothing.
   */
  @Bindable
  protected PromoteFg.PromoteEvent mEventHandlers;

  /**
   * Its six ObservableField texts are watched one by one; setting a new model rebinds all of them.
   */
  @Bindable
  protected PromoteViewModel mViewModel;

  /**
   * The arguments arrive in alphabetical field order, not slot order; the implementation maps each
   * slot to its parameter.
   */
  protected FgSharePromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner, android.widget.FrameLayout cvBanner,
      android.widget.ImageView ivBkgeRule, android.widget.TextView tvAmount,
      android.widget.TextView tvCode, android.widget.TextView tvDes, android.widget.TextView tvDetail,
      android.widget.TextView tvLink, android.widget.TextView tvRegisterNumber,
      android.widget.TextView tvTopupNumber, android.widget.TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cvBanner = cvBanner;
    this.ivBkgeRule = ivBkgeRule;
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvDes = tvDes;
    this.tvDetail = tvDetail;
    this.tvLink = tvLink;
    this.tvRegisterNumber = tvRegisterNumber;
    this.tvTopupNumber = tvTopupNumber;
    this.tvTxt = tvTxt;
  }

  public abstract void setEventHandlers(@Nullable PromoteFg.PromoteEvent eventHandlers);

  public abstract void setViewModel(@Nullable PromoteViewModel viewModel);
}
