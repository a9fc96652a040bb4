/*
 * Lets the data binding runtime turn this module's six layouts into binding objects. getDataBinder
 * maps a layout resource id to a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag and builds the matching Impl class. getLayoutId goes the other way, from root tag to
 * layout id, via InnerLayoutIdLookup. convertBrIdToString names variable ids through
 * InnerBrLookup, and collectDependencies adds the mappers of the base and widget modules.
 */
package com.jalromex.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_login.databinding.AcForgetAccountBindingImpl;
import com.jalromex.module_login.databinding.AcLoginBindingImpl;
import com.jalromex.module_login.databinding.FgAccountRegisterBindingImpl;
import com.jalromex.module_login.databinding.FgBindbankRegisterBindingImpl;
import com.jalromex.module_login.databinding.FgBindbankRegisterSuccessBindingImpl;
import com.jalromex.module_login.databinding.LayoutPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root view tags to their binding classes, and BR ids
 * to property names. Unknown layouts give null or 0, so other mappers can handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get gives 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACFORGETACCOUNT = 1;

  private static final int LAYOUT_ACLOGIN = 2;

  private static final int LAYOUT_FGACCOUNTREGISTER = 3;

  private static final int LAYOUT_FGBINDBANKREGISTER = 4;

  private static final int LAYOUT_FGBINDBANKREGISTERSUCCESS = 5;

  private static final int LAYOUT_LAYOUTPHONE = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_forget_account, LAYOUT_ACFORGETACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_login, LAYOUT_ACLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_account_register, LAYOUT_FGACCOUNTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_bindbank_register, LAYOUT_FGBINDBANKREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_bindbank_register_success, LAYOUT_FGBINDBANKREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone, LAYOUT_LAYOUTPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.ac_login maps to 2 and takes the ac_login case. A layout from another
    // module maps to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout this mapper owns must carry a tag on its root view, and a null tag is an error
      // rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACFORGETACCOUNT: {
          // Only the _0 variant of each layout is known here, so any other tag on a known layout
          // throws instead of returning null.
          if ("layout/ac_forget_account_0".equals(tag)) {
            return new AcForgetAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_forget_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACLOGIN: {
          if ("layout/ac_login_0".equals(tag)) {
            return new AcLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FGACCOUNTREGISTER: {
          if ("layout/fg_account_register_0".equals(tag)) {
            return new FgAccountRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_account_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FGBINDBANKREGISTER: {
          if ("layout/fg_bindbank_register_0".equals(tag)) {
            return new FgBindbankRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_bindbank_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FGBINDBANKREGISTERSUCCESS: {
          if ("layout/fg_bindbank_register_success_0".equals(tag)) {
            return new FgBindbankRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_bindbank_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHONE: {
          if ("layout/layout_phone_0".equals(tag)) {
            return new LayoutPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_phone is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array gives null. For a known layout the first view must still carry a tag,
    // but the method returns null either way, so none of these layouts is bound from a views
    // array.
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
    // Reverses the lookup: a root tag such as layout/ac_login_0 gives R.layout.ac_login, while
    // null or an unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id outside 0 to 5. The names match the constants in this module's BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the mappers of the base and widget modules, so the layouts and variables those modules
    // declare are handled as well.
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

  /**
   * Keys are root tags and values are this module's layout ids, covering the same six layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/ac_forget_account_0", com.jalromex.module_login.R.layout.ac_forget_account);
      sKeys.put("layout/ac_login_0", com.jalromex.module_login.R.layout.ac_login);
      sKeys.put("layout/fg_account_register_0", com.jalromex.module_login.R.layout.fg_account_register);
      sKeys.put("layout/fg_bindbank_register_0", com.jalromex.module_login.R.layout.fg_bindbank_register);
      sKeys.put("layout/fg_bindbank_register_success_0", com.jalromex.module_login.R.layout.fg_bindbank_register_success);
      sKeys.put("layout/layout_phone_0", com.jalromex.module_login.R.layout.layout_phone);
    }
  }
}
