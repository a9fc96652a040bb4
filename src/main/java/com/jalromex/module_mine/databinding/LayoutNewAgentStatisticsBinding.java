/*
 * Keeps final references to the statistics panel's twenty-two views: twelve NewAgentItemView
 * tiles, two LinearLayouts, five RadioButtons, two RecyclerViews and one TextView. A subclass
 * locates each in the inflated tree and passes it through the protected constructor, which assigns
 * every field once. Nothing here fills the views or listens to them, so callers set their content,
 * adapters and handlers themselves.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_new_agent_statistics: the agent statistics: period choice, tiles, games and top members.
 */
public abstract class LayoutNewAgentStatisticsBinding extends ViewDataBinding {
  /**
   * Tile fields run in text order, not numeric order, so item10 to item14 come before item2, both
   * here and in the constructor's parameters.
   */
  public final com.jalromex.module_mine.widget.NewAgentItemView item10;

  public final com.jalromex.module_mine.widget.NewAgentItemView item11;

  public final com.jalromex.module_mine.widget.NewAgentItemView item12;

  public final com.jalromex.module_mine.widget.NewAgentItemView item13;

  public final com.jalromex.module_mine.widget.NewAgentItemView item14;

  public final com.jalromex.module_mine.widget.NewAgentItemView item2;

  public final com.jalromex.module_mine.widget.NewAgentItemView item3;

  public final com.jalromex.module_mine.widget.NewAgentItemView item4;

  public final com.jalromex.module_mine.widget.NewAgentItemView item5;

  public final com.jalromex.module_mine.widget.NewAgentItemView item7;

  public final com.jalromex.module_mine.widget.NewAgentItemView item8;

  public final com.jalromex.module_mine.widget.NewAgentItemView item9;

  public final android.widget.LinearLayout llGameContent;

  public final android.widget.LinearLayout llGameTitleView;

  /**
   * The binding keeps no record of which period button is checked; that state lives only in these
   * RadioButton views.
   */
  public final android.widget.RadioButton rbLastMonth;

  public final android.widget.RadioButton rbLastWeek;

  public final android.widget.RadioButton rbThisMonth;

  public final android.widget.RadioButton rbThisWeek;

  public final android.widget.RadioButton rbYesterday;

  /**
   * Both lists are exposed bare; nothing here attaches an adapter, so the caller supplies one
   * before rows can show.
   */
  public final androidx.recyclerview.widget.RecyclerView rvGameList;

  public final androidx.recyclerview.widget.RecyclerView rvMember;

  public final android.widget.TextView tvNoData;

  /**
   * The twenty-two view parameters follow the field order. The subclass passes them positionally,
   * so adding, removing or moving one needs the same change to its argument list, or a cast fails.
   */
  protected LayoutNewAgentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalromex.module_mine.widget.NewAgentItemView item10,
      com.jalromex.module_mine.widget.NewAgentItemView item11,
      com.jalromex.module_mine.widget.NewAgentItemView item12,
      com.jalromex.module_mine.widget.NewAgentItemView item13,
      com.jalromex.module_mine.widget.NewAgentItemView item14,
      com.jalromex.module_mine.widget.NewAgentItemView item2,
      com.jalromex.module_mine.widget.NewAgentItemView item3,
      com.jalromex.module_mine.widget.NewAgentItemView item4,
      com.jalromex.module_mine.widget.NewAgentItemView item5,
      com.jalromex.module_mine.widget.NewAgentItemView item7,
      com.jalromex.module_mine.widget.NewAgentItemView item8,
      com.jalromex.module_mine.widget.NewAgentItemView item9,
      android.widget.LinearLayout llGameContent,
      android.widget.LinearLayout llGameTitleView,
      android.widget.RadioButton rbLastMonth,
      android.widget.RadioButton rbLastWeek,
      android.widget.RadioButton rbThisMonth,
      android.widget.RadioButton rbThisWeek,
      android.widget.RadioButton rbYesterday,
      androidx.recyclerview.widget.RecyclerView rvGameList,
      androidx.recyclerview.widget.RecyclerView rvMember,
      android.widget.TextView tvNoData) {
    // The local field count tells the base class how many observables to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.item10 = item10;
    this.item11 = item11;
    this.item12 = item12;
    this.item13 = item13;
    this.item14 = item14;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.llGameContent = llGameContent;
    this.llGameTitleView = llGameTitleView;
    this.rbLastMonth = rbLastMonth;
    this.rbLastWeek = rbLastWeek;
    this.rbThisMonth = rbThisMonth;
    this.rbThisWeek = rbThisWeek;
    this.rbYesterday = rbYesterday;
    this.rvGameList = rvGameList;
    this.rvMember = rvMember;
    this.tvNoData = tvNoData;
  }
}
