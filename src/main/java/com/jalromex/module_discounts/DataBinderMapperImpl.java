/*
 * Resolves this module's four layouts for the data binding runtime. A layout resource id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, the root view's tag is checked
 * against the expected layout tag, and the matching binding class is built. getLayoutId maps the
 * other way, from tag to resource id, and convertBrIdToString turns a BR id into its variable
 * name. Layouts of other modules are left to the mapper returned by collectDependencies.
 */
package com.jalromex.module_discounts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_discounts.databinding.AcDiscountsDetailsBindingImpl;
import com.jalromex.module_discounts.databinding.AcProjectBindingImpl;
import com.jalromex.module_discounts.databinding.FgDiscountsBindingImpl;
import com.jalromex.module_discounts.databinding.FgSubDiscountsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root view tags to their binding classes, and BR ids
 * to property names. Unknown layouts give null or 0, so other mappers can handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout of another module.
   */
  private static final int LAYOUT_ACDISCOUNTSDETAILS = 1;

  private static final int LAYOUT_ACPROJECT = 2;

  private static final int LAYOUT_FGDISCOUNTS = 3;

  private static final int LAYOUT_FGSUBDISCOUNTS = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalromex.module_discounts.R.layout.ac_discounts_details, LAYOUT_ACDISCOUNTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalromex.module_discounts.R.layout.ac_project, LAYOUT_ACPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalromex.module_discounts.R.layout.fg_discounts, LAYOUT_FGDISCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalromex.module_discounts.R.layout.fg_sub_discounts, LAYOUT_FGSUBDISCOUNTS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fg_discounts maps to 3 and reaches the LAYOUT_FGDISCOUNTS case; a layout
    // id of another module maps to 0 and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails loudly here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACDISCOUNTSDETAILS: {
          // Each case accepts only the exact root tag of its layout; a wrong tag on a known layout
          // throws rather than binding the wrong class.
          if ("layout/ac_discounts_details_0".equals(tag)) {
            return new AcDiscountsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_discounts_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPROJECT: {
          if ("layout/ac_project_0".equals(tag)) {
            return new AcProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FGDISCOUNTS: {
          if ("layout/fg_discounts_0".equals(tag)) {
            return new FgDiscountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_discounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FGSUBDISCOUNTS: {
          if ("layout/fg_sub_discounts_0".equals(tag)) {
            return new FgSubDiscountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_sub_discounts is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only checks that the first root of a known layout has a tag; this overload returns null in
    // every case, including null or empty views.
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
    // A null tag, or one not in InnerLayoutIdLookup, gives 0, meaning an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 5 gives null, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * ac_discounts_details includes module_base's top_bar.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the one dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.jalromex.module_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys must match the BR constants; for example 3 is "item". convertBrIdToString reads this
   * table by key.
   */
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

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same root tag strings that
   * getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/ac_discounts_details_0", com.jalromex.module_discounts.R.layout.ac_discounts_details);
      sKeys.put("layout/ac_project_0", com.jalromex.module_discounts.R.layout.ac_project);
      sKeys.put("layout/fg_discounts_0", com.jalromex.module_discounts.R.layout.fg_discounts);
      sKeys.put("layout/fg_sub_discounts_0", com.jalromex.module_discounts.R.layout.fg_sub_discounts);
    }
  }
}
