/*
 * Declares the view references and bindable values for the fg_home layout, along with the static
 * factories that create a binding from it. A concrete subclass sets the fields once in the
 * constructor, supplying the views and four included-layout bindings from its mapping step. The
 * view model and event handlers are held here, but storing them and refreshing the views is left
 * to the subclass through the two abstract setters. Each inflate and bind overload without a
 * component argument passes the default component to its counterpart, which hands R.layout.fg_home
 * to the data binding base class.
 */
package com.jalromex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.jalromex.module_base.widget.CommonTitleView;
import com.jalromex.module_home.R;
import com.jalromex.module_home.home.HomeFg;
import com.jalromex.module_home.home.HomeViewModel;
import com.jalromex.module_home.widget.MenuHomeView;
import com.jalromex.widget.ScrollingTextView;
import com.jalromex.widget.floatingMenu.floatingmenubutton.FloatingMenuButton;

/**
 * Abstract: the instance returned by inflate or bind is a subclass that fills these fields and
 * implements the setters.
 */
public abstract class FgHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flWithdraw;

  @NonNull
  public final FloatingMenuButton floatingMenu;

  /**
   * Holds the binding of an included layout rather than a plain view. The subclass registers it as
   * a child so its updates run together with this binding's.
   */
  @NonNull
  public final LayoutHomeGameBinding inGameRoot;

  @NonNull
  public final LayoutHomeHelperBinding inHelper;

  @NonNull
  public final LayoutHomeProviderBinding inHomeProvider;

  @NonNull
  public final LayoutHomeLanguageBinding inLanguage;

  @NonNull
  public final ImageView ivLotty;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final ScrollingTextView marqueeTextView;

  @NonNull
  public final MenuHomeView menuHome;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CommonTitleView topView;

  /**
   * Typed as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View tvWithdrawUnread;

  @NonNull
  public final View vBar;

  /**
   * Read through getViewModel; only the subclass setter assigns it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Holds the handlers for home screen actions; read through getEventHandlers and assigned only by
   * the subclass setter.
   */
  @Bindable
  protected HomeFg.HomeEvent mEventHandlers;

  /**
   * _localFieldCount is the number of observed slots the base class reserves; the subclass passes
   * 4, one per included binding.
   */
  protected FgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
      FrameLayout flWithdraw, FloatingMenuButton floatingMenu, LayoutHomeGameBinding inGameRoot,
      LayoutHomeHelperBinding inHelper, LayoutHomeProviderBinding inHomeProvider,
      LayoutHomeLanguageBinding inLanguage, ImageView ivLotty, LinearLayout llFlow,
      ScrollingTextView marqueeTextView, MenuHomeView menuHome, RecyclerView rvClassify,
      SmartRefreshLayout smartRefreshLayout, CommonTitleView topView, View tvWithdrawUnread,
      View vBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flWithdraw = flWithdraw;
    this.floatingMenu = floatingMenu;
    this.inGameRoot = inGameRoot;
    this.inHelper = inHelper;
    this.inHomeProvider = inHomeProvider;
    this.inLanguage = inLanguage;
    this.ivLotty = ivLotty;
    this.llFlow = llFlow;
    this.marqueeTextView = marqueeTextView;
    this.menuHome = menuHome;
    this.rvClassify = rvClassify;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvWithdrawUnread = tvWithdrawUnread;
    this.vBar = vBar;
  }

  /**
   * Abstract, so the subclass decides whether setting the value marks anything for rebinding.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEventHandlers(@Nullable HomeFg.HomeEvent eventHandlers);

  @Nullable
  public HomeFg.HomeEvent getEventHandlers() {
    return mEventHandlers;
  }

  @NonNull
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgHomeBinding>inflateInternal(inflater, R.layout.fg_home, root, attachToRoot, component);
  }

  @NonNull
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<FgHomeBinding>inflateInternal(inflater, R.layout.fg_home, null, false, component);
  }

  public static FgHomeBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fg_home; the base class binds it by that layout id
    // and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgHomeBinding)bind(component, view, R.layout.fg_home);
  }
}
