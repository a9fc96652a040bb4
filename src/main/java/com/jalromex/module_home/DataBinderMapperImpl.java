/*
 * Turns inflated views of this module's layouts into their typed binding objects, and maps binding
 * tag strings and variable ids back to layout ids and names. A layout resource id is first
 * translated to a small local constant through a static lookup table. The view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding class is
 * built. A second table maps tags to resource ids, and a third maps numeric variable ids to names.
 * collectDependencies lists the mappers of four other modules this one builds on.
 */
package com.jalromex.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_home.databinding.AcCommonPageBindingImpl;
import com.jalromex.module_home.databinding.AcHotGameBindingImpl;
import com.jalromex.module_home.databinding.AcTurntableBindingImpl;
import com.jalromex.module_home.databinding.DialogCodeBindingImpl;
import com.jalromex.module_home.databinding.DialogRegisterTipsBindingImpl;
import com.jalromex.module_home.databinding.DialogUserTipsBindingImpl;
import com.jalromex.module_home.databinding.FgHomeBindingImpl;
import com.jalromex.module_home.databinding.FgSportBindingImpl;
import com.jalromex.module_home.databinding.LayoutHomeGameBindingImpl;
import com.jalromex.module_home.databinding.LayoutHomeHelperBindingImpl;
import com.jalromex.module_home.databinding.LayoutHomeLanguageBindingImpl;
import com.jalromex.module_home.databinding.LayoutHomeProviderBindingImpl;
import com.jalromex.module_home.databinding.LayoutMenuHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup is read-only static state filled in class initializers, so the methods keep no
 * per-call state and can be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants only need to be distinct and greater than zero, because a missing key
   * in the lookup table reads as 0. The gaps between values, such as 1, 3 and 7, change nothing.
   */
  private static final int LAYOUT_ACCOMMONPAGE = 1;

  private static final int LAYOUT_ACHOTGAME = 3;

  private static final int LAYOUT_ACTURNTABLE = 7;

  private static final int LAYOUT_DIALOGCODE = 8;

  private static final int LAYOUT_DIALOGREGISTERTIPS = 9;

  private static final int LAYOUT_DIALOGUSERTIPS = 10;

  private static final int LAYOUT_FGHOME = 11;

  private static final int LAYOUT_FGSPORT = 12;

  private static final int LAYOUT_LAYOUTHOMEGAME = 15;

  private static final int LAYOUT_LAYOUTHOMEHELPER = 16;

  private static final int LAYOUT_LAYOUTHOMELANGUAGE = 17;

  private static final int LAYOUT_LAYOUTHOMEPROVIDER = 18;

  private static final int LAYOUT_LAYOUTMENUHOME = 20;

  /**
   * Keyed by R.layout resource id, valued by the local constant used in the switch below. Thirteen
   * entries are stored, so the initial capacity of 20 is just room to spare.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each of the thirteen layouts needs one entry here and one case in the single-view
    // getDataBinder, or its views will not bind.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_common_page, LAYOUT_ACCOMMONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_hot_game, LAYOUT_ACHOTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_turntable, LAYOUT_ACTURNTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_code, LAYOUT_DIALOGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_tips, LAYOUT_DIALOGREGISTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_tips, LAYOUT_DIALOGUSERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_home, LAYOUT_FGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_sport, LAYOUT_FGSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_game, LAYOUT_LAYOUTHOMEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_helper, LAYOUT_LAYOUTHOMEHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_language, LAYOUT_LAYOUTHOMELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_provider, LAYOUT_LAYOUTHOMEPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_home, LAYOUT_LAYOUTMENUHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown layout id, which skips the whole block and ends
    // at the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present, because it is what proves the view came from the expected layout
      // file.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOMMONPAGE: {
          // Example: layoutId R.layout.fg_home gives 11, which reaches the fg_home case. A tag of
          // "layout/fg_home_0" builds FgHomeBindingImpl, while any other tag, such as
          // "layout/fg_sport_0", throws IllegalArgumentException.
          if ("layout/ac_common_page_0".equals(tag)) {
            return new AcCommonPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_common_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHOTGAME: {
          if ("layout/ac_hot_game_0".equals(tag)) {
            return new AcHotGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_hot_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTURNTABLE: {
          if ("layout/ac_turntable_0".equals(tag)) {
            return new AcTurntableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCODE: {
          if ("layout/dialog_code_0".equals(tag)) {
            return new DialogCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERTIPS: {
          if ("layout/dialog_register_tips_0".equals(tag)) {
            return new DialogRegisterTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERTIPS: {
          if ("layout/dialog_user_tips_0".equals(tag)) {
            return new DialogUserTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FGHOME: {
          if ("layout/fg_home_0".equals(tag)) {
            return new FgHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FGSPORT: {
          if ("layout/fg_sport_0".equals(tag)) {
            return new FgSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEGAME: {
          if ("layout/layout_home_game_0".equals(tag)) {
            return new LayoutHomeGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_game is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHELPER: {
          if ("layout/layout_home_helper_0".equals(tag)) {
            return new LayoutHomeHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMELANGUAGE: {
          if ("layout/layout_home_language_0".equals(tag)) {
            return new LayoutHomeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEPROVIDER: {
          if ("layout/layout_home_provider_0".equals(tag)) {
            return new LayoutHomeProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENUHOME: {
          if ("layout/layout_menu_home_0".equals(tag)) {
            return new LayoutMenuHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, which keeps views[0] from being read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a null tag still throws. No
    // layout here has a multi-view case, so this method returns null for every input that does not
    // throw.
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
    // A null tag returns 0 without touching the map, and 0 also stands for any tag not listed.
    if (tag == null) {
      return 0;
    }
    // The map is keyed by the same "layout/<name>_0" strings that getDataBinder compares against.
    // For example, "layout/dialog_code_0" returns R.layout.dialog_code.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 6 or -1 gives null, while 4 gives
    // "toolbarViewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below. Each one is a new instance on every call,
    // and the list is not cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jalromex.module_base.DataBinderMapperImpl());
    result.add(new com.jalromex.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for variable id names, created on first access to InnerBrLookup as the language
   * initializes nested classes. The ids run from 0 to 5, and 0 names the "_all" entry.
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
   * Reverse of the tag checks in getDataBinder: each key here must match the string its switch
   * case expects, or getLayoutId and binding will disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // The same thirteen layouts as INTERNAL_LAYOUT_ID_LOOKUP, each with the "_0" suffix that
      // getDataBinder requires.
      sKeys.put("layout/ac_common_page_0", com.jalromex.module_home.R.layout.ac_common_page);
      sKeys.put("layout/ac_hot_game_0", com.jalromex.module_home.R.layout.ac_hot_game);
      sKeys.put("layout/ac_turntable_0", com.jalromex.module_home.R.layout.ac_turntable);
      sKeys.put("layout/dialog_code_0", com.jalromex.module_home.R.layout.dialog_code);
      sKeys.put("layout/dialog_register_tips_0", com.jalromex.module_home.R.layout.dialog_register_tips);
      sKeys.put("layout/dialog_user_tips_0", com.jalromex.module_home.R.layout.dialog_user_tips);
      sKeys.put("layout/fg_home_0", com.jalromex.module_home.R.layout.fg_home);
      sKeys.put("layout/fg_sport_0", com.jalromex.module_home.R.layout.fg_sport);
      sKeys.put("layout/layout_home_game_0", com.jalromex.module_home.R.layout.layout_home_game);
      sKeys.put("layout/layout_home_helper_0", com.jalromex.module_home.R.layout.layout_home_helper);
      sKeys.put("layout/layout_home_language_0", com.jalromex.module_home.R.layout.layout_home_language);
      sKeys.put("layout/layout_home_provider_0", com.jalromex.module_home.R.layout.layout_home_provider);
      sKeys.put("layout/layout_menu_home_0", com.jalromex.module_home.R.layout.layout_menu_home);
    }
  }
}
