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
 * Maps this module's layout resource ids and root view tags to their binding classes, and BR ids
 * to property names. Unknown layouts give null or 0, so other mappers can handle them.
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACAUTO: {
          if ("layout/ac_auto_0".equals(tag)) {
            return new AcAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_auto is invalid. Received: " + tag);
        }
        case  LAYOUT_ACDEBITCARD: {
          if ("layout/ac_debit_card_0".equals(tag)) {
            return new AcDebitCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_debit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACGCASH: {
          if ("layout/ac_gcash_0".equals(tag)) {
            return new AcGcashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_gcash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACRECHARGERECORD: {
          if ("layout/ac_recharge_record_0".equals(tag)) {
            return new AcRechargeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_recharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FGSQUARE: {
          if ("layout/fg_square_0".equals(tag)) {
            return new FgSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_square is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.jalromex.module_base.DataBinderMapperImpl());
    result.add(new com.jalromex.widget.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/ac_auto_0", com.jalromex.module_recharge.R.layout.ac_auto);
      sKeys.put("layout/ac_debit_card_0", com.jalromex.module_recharge.R.layout.ac_debit_card);
      sKeys.put("layout/ac_gcash_0", com.jalromex.module_recharge.R.layout.ac_gcash);
      sKeys.put("layout/ac_recharge_record_0", com.jalromex.module_recharge.R.layout.ac_recharge_record);
      sKeys.put("layout/fg_square_0", com.jalromex.module_recharge.R.layout.fg_square);
    }
  }
}
