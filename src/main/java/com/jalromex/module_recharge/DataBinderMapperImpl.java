/*
 * Resolves data binding classes for this module's five layouts. getDataBinder turns a layout id
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag through
 * getLayoutId and then builds the matching binding. convertBrIdToString serves variable names from
 * InnerBrLookup. collectDependencies adds the base and widget mappers, so their layouts resolve as
 * well.
 */
package com.jalromex.module_recharge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_recharge.databinding.AcAutoBindingImpl;
import com.jalromex.module_recharge.databinding.AcDebitCardBindingImpl;
import com.jalromex.module_recharge.databinding.AcGcashBindingImpl;
import com.jalromex.module_recharge.databinding.AcRechargeRecordBindingImpl;
import com.jalromex.module_recharge.databinding.FgSquareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and root tags to their bindings; unknown layouts give null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACAUTO = 1;

  private static final int LAYOUT_ACDEBITCARD = 2;

  private static final int LAYOUT_ACGCASH = 3;

  private static final int LAYOUT_ACRECHARGERECORD = 4;

  private static final int LAYOUT_FGSQUARE = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_auto, LAYOUT_ACAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_debit_card, LAYOUT_ACDEBITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_gcash, LAYOUT_ACGCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_recharge_record, LAYOUT_ACRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_square, LAYOUT_FGSQUARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag must be "layout/<name>_0" of this very layout.
      if(tag == null || getLayoutId(tag.toString()) != layoutId) {
        // For example, a root tagged for ac_auto that is bound as ac_gcash fails here instead of
        // building the wrong binding.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACAUTO:
          return new AcAutoBindingImpl(component, view);
        case  LAYOUT_ACDEBITCARD:
          return new AcDebitCardBindingImpl(component, view);
        case  LAYOUT_ACGCASH:
          return new AcGcashBindingImpl(component, view);
        case  LAYOUT_ACRECHARGERECORD:
          return new AcRechargeRecordBindingImpl(component, view);
        case  LAYOUT_FGSQUARE:
          return new FgSquareBindingImpl(component, view);
      }
    }
    // Null signals that this mapper holds no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload always answers null, so no layout here is bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag missing from the table, maps to 0. No layout id equals 0, so the tag
    // check in getDataBinder throws.
    Integer tmpVal = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.jalromex.module_base.DataBinderMapperImpl());
    result.add(new com.jalromex.widget.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The id-to-name pairs must match the ids in BR, since a variable id is looked up here to get
     * its name.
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

  private static class InnerLayoutIdLookup {
    /**
     * Keys follow the "layout/<name>_0" form that each root tag must carry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/ac_auto_0", R.layout.ac_auto);
      sKeys.put("layout/ac_debit_card_0", R.layout.ac_debit_card);
      sKeys.put("layout/ac_gcash_0", R.layout.ac_gcash);
      sKeys.put("layout/ac_recharge_record_0", R.layout.ac_recharge_record);
      sKeys.put("layout/fg_square_0", R.layout.fg_square);
    }
  }
}
