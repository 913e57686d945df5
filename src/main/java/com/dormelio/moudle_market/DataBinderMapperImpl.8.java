package com.dormelio.moudle_market;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dormelio.moudle_market.databinding.StockHkTenContentOpenLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockHkTenTitleItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockIndexDesItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockIndexLineItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StockIndexSettingItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.StrokTenDividerLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.TagerTextItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.TargerContextItemLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.TestFragmentBindingImpl;
import com.dormelio.moudle_market.databinding.TimeChartItemStockDetailBindingImpl;
import com.dormelio.moudle_market.databinding.TimeChartRecyclerItemHeadBindingImpl;
import com.dormelio.moudle_market.databinding.ViewHeadStockDetailBindingImpl;
import com.dormelio.moudle_market.databinding.ViewMarketTabBindingImpl;
import com.dormelio.moudle_market.databinding.ViewUsStockListBindingImpl;
import com.dormelio.moudle_market.databinding.WordItemGridLayoutBindingImpl;
import com.dormelio.moudle_market.databinding.WordItemGroupLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to binding classes for this module's layouts, whose internal ids run from 301 to
 * 316, and lists the mappers of other modules as dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_STOCKHKTENCONTENTOPENLAYOUT = 301;

  private static final int LAYOUT_STOCKHKTENTITLEITEMLAYOUT = 302;

  private static final int LAYOUT_STOCKINDEXDESITEMLAYOUT = 303;

  private static final int LAYOUT_STOCKINDEXLINEITEMLAYOUT = 304;

  private static final int LAYOUT_STOCKINDEXSETTINGITEMLAYOUT = 305;

  private static final int LAYOUT_STROKTENDIVIDERLAYOUT = 306;

  private static final int LAYOUT_TAGERTEXTITEMLAYOUT = 307;

  private static final int LAYOUT_TARGERCONTEXTITEMLAYOUT = 308;

  private static final int LAYOUT_TESTFRAGMENT = 309;

  private static final int LAYOUT_TIMECHARTITEMSTOCKDETAIL = 310;

  private static final int LAYOUT_TIMECHARTRECYCLERITEMHEAD = 311;

  private static final int LAYOUT_VIEWHEADSTOCKDETAIL = 312;

  private static final int LAYOUT_VIEWMARKETTAB = 313;

  private static final int LAYOUT_VIEWUSSTOCKLIST = 314;

  private static final int LAYOUT_WORDITEMGRIDLAYOUT = 315;

  private static final int LAYOUT_WORDITEMGROUPLAYOUT = 316;

  /**
   * SparseIntArray.get returns 0 for a missing key, so internal ids must stay above 0. An id of 0
   * means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(316);

  // Creates the bindings for the internal layout ids 301 and above.
  private final ViewDataBinding createBindingForLayouts301To350(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // An id with no case returns null rather than throwing, so the caller can treat it like an
    // unknown layout.
    switch(localizedLayoutId) {
      case  LAYOUT_STOCKHKTENCONTENTOPENLAYOUT: {
        // The tag must match the layout name plus the "_0" suffix exactly. Any other tag,
        // including a non-String one, fails equals and throws instead of building the wrong
        // binding.
        if ("layout/stock_hk_ten_content_open_layout_0".equals(tag)) {
          return new StockHkTenContentOpenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_hk_ten_content_open_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKHKTENTITLEITEMLAYOUT: {
        if ("layout/stock_hk_ten_title_item_layout_0".equals(tag)) {
          return new StockHkTenTitleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_hk_ten_title_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKINDEXDESITEMLAYOUT: {
        if ("layout/stock_index_des_item_layout_0".equals(tag)) {
          return new StockIndexDesItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_index_des_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKINDEXLINEITEMLAYOUT: {
        if ("layout/stock_index_line_item_layout_0".equals(tag)) {
          return new StockIndexLineItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_index_line_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STOCKINDEXSETTINGITEMLAYOUT: {
        if ("layout/stock_index_setting_item_layout_0".equals(tag)) {
          return new StockIndexSettingItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_index_setting_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STROKTENDIVIDERLAYOUT: {
        if ("layout/strok_ten_divider_layout_0".equals(tag)) {
          return new StrokTenDividerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for strok_ten_divider_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGERTEXTITEMLAYOUT: {
        if ("layout/tager_text_item_layout_0".equals(tag)) {
          return new TagerTextItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tager_text_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TARGERCONTEXTITEMLAYOUT: {
        if ("layout/targer_context_item_layout_0".equals(tag)) {
          return new TargerContextItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for targer_context_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTFRAGMENT: {
        if ("layout/test_fragment_0".equals(tag)) {
          return new TestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMECHARTITEMSTOCKDETAIL: {
        if ("layout/time_chart_item_stock_detail_0".equals(tag)) {
          return new TimeChartItemStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_chart_item_stock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMECHARTRECYCLERITEMHEAD: {
        if ("layout/time_chart_recycler_item_head_0".equals(tag)) {
          return new TimeChartRecyclerItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_chart_recycler_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEADSTOCKDETAIL: {
        if ("layout/view_head_stock_detail_0".equals(tag)) {
          return new ViewHeadStockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_head_stock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMARKETTAB: {
        if ("layout/view_market_tab_0".equals(tag)) {
          return new ViewMarketTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_market_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUSSTOCKLIST: {
        if ("layout/view_us_stock_list_0".equals(tag)) {
          return new ViewUsStockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_us_stock_list is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDITEMGRIDLAYOUT: {
        if ("layout/word_item_grid_layout_0".equals(tag)) {
          return new WordItemGridLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for word_item_grid_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WORDITEMGROUPLAYOUT: {
        if ("layout/word_item_group_layout_0".equals(tag)) {
          return new WordItemGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for word_item_group_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    result.add(new com.github.barteksc.pdfviewer.DataBinderMapperImpl());
    result.add(new com.dormelio.common.DataBinderMapperImpl());
    result.add(new com.dormelio.lib_videoplayer.DataBinderMapperImpl());
    result.add(new com.dormelio.module_chart.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.yuruiyin.richeditor.DataBinderMapperImpl());
    result.add(new com.zalvarex.module_voice_ai.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdStrings.variableNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 here and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked for null before dispatch because every case compares it. A missing tag
      // fails here with one message for all layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The internal ids are split into groups of 50, each handled by its own method.
      switch((localizedLayoutId - 1) / 50) {
        // For example, id 50 gives (49) / 50 = 0, id 51 gives 50 / 50 = 1, and id 316 gives 315 /
        // 50 = 6, which reaches the 301To350 method. Ids 301 to 316 only ever reach case 6.
        case 0:
          return createBindingForLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return createBindingForLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return createBindingForLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          return createBindingForLayouts251To300(component, view, localizedLayoutId, tag);
        case 6:
          return createBindingForLayouts301To350(component, view, localizedLayoutId, tag);
        // An internal id above 350 would land here and return null, because no method covers it.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdByName.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal != null ? tmpVal.intValue() : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding. It only enforces the tag rule on the first view for
    // layouts of this module. A null or empty array skips the check.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * The map sits in a nested class, so it is initialized the first time getLayoutId reads it, not
   * when the outer class loads.
   */
  private static class LayoutIdMap {
    static final HashMap<String,Integer> layoutIdByName = new HashMap<String,Integer>(316);
  }
}
