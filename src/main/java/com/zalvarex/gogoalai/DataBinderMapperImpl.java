/*
 * Turns a layout id plus an inflated root view into a generated binding object for five layouts,
 * and answers the reverse and side lookups the data-binding runtime makes. getDataBinder maps the
 * shared R layout id to a small index through layoutIdToIndex, checks that the root view's tag
 * equals the expected "layout/<name>_0" string, and only then builds the matching BindingImpl.
 * getLayoutId goes from that tag string back to the layout id, and convertBrIdToString turns a
 * variable id into its name. All tables are static and filled once in static initializers; each
 * nested lookup class fills its table on first use.
 */
package com.zalvarex.gogoalai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.gogoalai.databinding.ActivityAdvertrisementBindingImpl;
import com.zalvarex.gogoalai.databinding.ActivityGuideBindingImpl;
import com.zalvarex.gogoalai.databinding.ActivityMainBindingImpl;
import com.zalvarex.gogoalai.databinding.ActivityMainSplashBindingImpl;
import com.zalvarex.gogoalai.databinding.NavHeaderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids from com.zalvarex.ai_shared.R to this module's binding classes. Layouts not listed
 * here get null, and collectDependencies names the mappers of the other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this mapper.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(5);

  static {
    // The index given here must equal the switch case in getDataBinder that builds the same
    // layout, so adding a layout means adding it here, to the switch and to InnerLayoutIdLookup
    // together.
    layoutIdToIndex.put(com.zalvarex.ai_shared.R.layout.activity_advertrisement, 1);
    layoutIdToIndex.put(com.zalvarex.ai_shared.R.layout.activity_guide, 2);
    layoutIdToIndex.put(com.zalvarex.ai_shared.R.layout.activity_main, 3);
    layoutIdToIndex.put(com.zalvarex.ai_shared.R.layout.activity_main_splash, 4);
    layoutIdToIndex.put(com.zalvarex.ai_shared.R.layout.nav_header_layout, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of activity_guide yields 2 and reaches case 2, while any id not put
    // above yields 0 and falls through to return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error rather than a miss, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the exact tag string, and any other tag throws
          // IllegalArgumentException with the received tag in the message.
          if("layout/activity_advertrisement_0".equals(tag)) {
            return new ActivityAdvertrisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertrisement is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_main_splash_0".equals(tag)) {
            return new ActivityMainSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_splash is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/nav_header_layout_0".equals(tag)) {
            return new NavHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids get here: the switch has no default, but every case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even for a known layout with a tag this method
      // then returns null, because no case here builds a binding from several views.
      Object tag = views[0].getTag();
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
    // The null check stops the unboxing of a missing entry from throwing NullPointerException;
    // "layout/activity_main_0" gives the activity_main id, and any other tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for an id outside 0 to 47, because SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the 13 mappers added below, and the list keeps the order they are
    // added in.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    result.add(new com.github.barteksc.pdfviewer.DataBinderMapperImpl());
    result.add(new com.dormelio.common.DataBinderMapperImpl());
    result.add(new com.dormelio.lib_videoplayer.DataBinderMapperImpl());
    result.add(new com.dormelio.modele_home_ai.DataBinderMapperImpl());
    result.add(new com.dormelio.module_center.DataBinderMapperImpl());
    result.add(new com.dormelio.module_community.DataBinderMapperImpl());
    result.add(new com.dormelio.module_login.DataBinderMapperImpl());
    result.add(new com.dormelio.moudle_market.DataBinderMapperImpl());
    result.add(new com.fensatec.alipush.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.yuruiyin.richeditor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids run from 0 to 47 with no gaps, which is why the capacity is 48. Id 0 is "_all".
   */
  private static class InnerBrLookup {
    /**
     * The table below holds keys 0 through 50 with no gaps, which is 51 entries and the capacity
     * given here; convertBrIdToString(42) yields "vm" and 51 yields null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "M");
      sKeys.put(2, "VM");
      sKeys.put(3, "VM2");
      sKeys.put(4, "activityViewModel");
      sKeys.put(5, "bean");
      sKeys.put(6, "billboard");
      sKeys.put(7, "changeRate");
      sKeys.put(8, "chatViewModel");
      sKeys.put(9, "data");
      sKeys.put(10, "day");
      sKeys.put(11, "entity");
      sKeys.put(12, "etfItem");
      sKeys.put(13, "etfScore");
      sKeys.put(14, "fundOver");
      sKeys.put(15, "images");
      sKeys.put(16, "index");
      sKeys.put(17, "invitationEditorViewModel");
      sKeys.put(18, "item");
      sKeys.put(19, "itemData");
      sKeys.put(20, "listViewModel");
      sKeys.put(21, "listdata");
      sKeys.put(22, "markEvent");
      sKeys.put(23, "medal");
      sKeys.put(24, "post");
      sKeys.put(25, "rankViewModel");
      sKeys.put(26, "record");
      sKeys.put(27, "showMore");
      sKeys.put(28, "state");
      sKeys.put(29, "stateViewModel");
      sKeys.put(30, "stateVm");
      sKeys.put(31, "stockData");
      sKeys.put(32, "stockItem");
      sKeys.put(33, "stockListViewModel");
      sKeys.put(34, "switchState");
      sKeys.put(35, "title");
      sKeys.put(36, "type");
      sKeys.put(37, "url");
      sKeys.put(38, "value0");
      sKeys.put(39, "value1");
      sKeys.put(40, "viewModel");
      sKeys.put(41, "viewType");
      sKeys.put(42, "vm");
      sKeys.put(43, "vm2");
      sKeys.put(44, "warnData");
      // From key 45 on, the names no longer follow alphabetical order, so you cannot find a name's
      // id from its position in a sorted list.
      sKeys.put(45, "marketTotalBean");
      sKeys.put(46, "minuteViewModel");
      sKeys.put(47, "view");
      sKeys.put(48, "indexBean");
      sKeys.put(49, "hotTopicViewModel");
      sKeys.put(50, "user");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string getDataBinder compares against, so the two must change
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_advertrisement_0", com.zalvarex.ai_shared.R.layout.activity_advertrisement);
      sKeys.put("layout/activity_guide_0", com.zalvarex.ai_shared.R.layout.activity_guide);
      sKeys.put("layout/activity_main_0", com.zalvarex.ai_shared.R.layout.activity_main);
      sKeys.put("layout/activity_main_splash_0", com.zalvarex.ai_shared.R.layout.activity_main_splash);
      sKeys.put("layout/nav_header_layout_0", com.zalvarex.ai_shared.R.layout.nav_header_layout);
    }
  }
}
