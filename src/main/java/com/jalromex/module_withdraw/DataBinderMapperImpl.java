/*
 * Resolves data binding for the withdraw module in three ways: a layout id with its root view
 * becomes an AcWithdrawBindingImpl, a root tag becomes a layout id, and a BR id becomes a property
 * name. Any other layout falls through to null or 0. collectDependencies lists the base and widget
 * modules' mappers so the framework can consult them as well.
 */
package com.jalromex.module_withdraw;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_withdraw.databinding.AcWithdrawBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout (ac_withdraw) and its root tag to its binding; others give null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.ac_withdraw) {
      final Object tag = view.getTag();
      // The root must carry the tag the layout was inflated with. A null tag or another layout's
      // tag fails here, instead of the wrong views being cast.
      if (!"layout/ac_withdraw_0".equals(tag)) {
        throw new IllegalArgumentException("The tag for ac_withdraw is invalid. Received: " + tag);
      }
      return new AcWithdrawBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has several roots, so this answers null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Only the exact tag maps to a layout; null or any other string gives 0.
    return "layout/ac_withdraw_0".equals(tag) ? R.layout.ac_withdraw : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0-5 give null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.jalromex.module_base.DataBinderMapperImpl());
    result.add(new com.jalromex.widget.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six BR ids put in below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "eventHandlers");
      sKeys.put(3, "item");
      sKeys.put(4, "toolbarViewModel");
      sKeys.put(5, "viewModel");
    }
  }
}
