/*
 * Maps this module's layout resource ids to their data-binding classes. getDataBinder turns a
 * layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's
 * tag is the exact "layout/<name>_0" string expected for that layout, and then constructs the
 * matching binding. getLayoutId goes the other way, from tag to layout id, and convertBrIdToString
 * turns a binding variable id into its name. collectDependencies supplies the mappers of other
 * libraries for the data-binding runtime to consult as well. The static tables are filled once in
 * class initializers and only read afterwards.
 */
package com.zalvarex.module_voice_ai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvarex.module_voice_ai.databinding.ChatBottomLayoutBindingImpl;
import com.zalvarex.module_voice_ai.databinding.ChatVoiceLayoutBindingImpl;
import com.zalvarex.module_voice_ai.databinding.DialogChatInputBindingImpl;
import com.zalvarex.module_voice_ai.databinding.DialogDataPackageBindingImpl;
import com.zalvarex.module_voice_ai.databinding.DialogVoiceRecordingBindingImpl;
import com.zalvarex.module_voice_ai.databinding.ItemDataGroupTitleBindingImpl;
import com.zalvarex.module_voice_ai.databinding.ItemDataPackageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 7 and stay above zero, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_CHATBOTTOMLAYOUT = 1;

  private static final int LAYOUT_CHATVOICELAYOUT = 2;

  private static final int LAYOUT_DIALOGCHATINPUT = 3;

  private static final int LAYOUT_DIALOGDATAPACKAGE = 4;

  private static final int LAYOUT_DIALOGVOICERECORDING = 5;

  private static final int LAYOUT_ITEMDATAGROUPTITLE = 6;

  private static final int LAYOUT_ITEMDATAPACKAGE = 7;

  /**
   * Key is an R.layout id and value is one of the seven local codes above. The capacity of 7
   * matches the seven puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module_voice_ai.R.layout.chat_bottom_layout, LAYOUT_CHATBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module_voice_ai.R.layout.chat_voice_layout, LAYOUT_CHATVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module_voice_ai.R.layout.dialog_chat_input, LAYOUT_DIALOGCHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module_voice_ai.R.layout.dialog_data_package, LAYOUT_DIALOGDATAPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module_voice_ai.R.layout.dialog_voice_recording, LAYOUT_DIALOGVOICERECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module_voice_ai.R.layout.item_data_group_title, LAYOUT_ITEMDATAGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvarex.module_voice_ai.R.layout.item_data_package, LAYOUT_ITEMDATAPACKAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table, such as one from another module, gives 0 here. It then
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout the view was inflated from. A view with no tag throws here
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATBOTTOMLAYOUT: {
          // Matching uses equals, so it must be exact. For example, a view inflated from
          // chat_bottom_layout with tag "layout/chat_bottom_layout_0" gets a
          // ChatBottomLayoutBindingImpl, and any other tag throws with the received tag in the
          // message.
          if ("layout/chat_bottom_layout_0".equals(tag)) {
            return new ChatBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATVOICELAYOUT: {
          if ("layout/chat_voice_layout_0".equals(tag)) {
            return new ChatVoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_voice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATINPUT: {
          if ("layout/dialog_chat_input_0".equals(tag)) {
            return new DialogChatInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATAPACKAGE: {
          if ("layout/dialog_data_package_0".equals(tag)) {
            return new DialogDataPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_data_package is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICERECORDING: {
          if ("layout/dialog_voice_recording_0".equals(tag)) {
            return new DialogVoiceRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATAGROUPTITLE: {
          if ("layout/item_data_group_title_0".equals(tag)) {
            return new ItemDataGroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATAPACKAGE: {
          if ("layout/item_data_package_0".equals(tag)) {
            return new ItemDataPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_package is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to no local code. Every known code either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. It must be non-null even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are listed, so every call that gets past the tag check ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // An unknown tag makes the map return null. The ternary maps that to 0 instead of unboxing
    // null, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that is not a key. For example, 1 gives null because
    // the keys jump from 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    result.add(new com.github.barteksc.pdfviewer.DataBinderMapperImpl());
    result.add(new com.dormelio.common.DataBinderMapperImpl());
    result.add(new com.dormelio.lib_videoplayer.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.yuruiyin.richeditor.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the table is built only when the class is first used, on the first
   * convertBrIdToString call. It maps variable ids to variable names, and the ids are sparse (0,
   * 2, 15 … 42), which suits SparseArray.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "VM");
      sKeys.put(15, "images");
      sKeys.put(19, "itemData");
      sKeys.put(27, "showMore");
      sKeys.put(28, "state");
      sKeys.put(35, "title");
      sKeys.put(36, "type");
      sKeys.put(37, "url");
      sKeys.put(38, "value0");
      sKeys.put(39, "value1");
      sKeys.put(40, "viewModel");
      sKeys.put(42, "vm");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
   * compares against. As a nested holder, it is filled on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/chat_bottom_layout_0", com.zalvarex.module_voice_ai.R.layout.chat_bottom_layout);
      sKeys.put("layout/chat_voice_layout_0", com.zalvarex.module_voice_ai.R.layout.chat_voice_layout);
      sKeys.put("layout/dialog_chat_input_0", com.zalvarex.module_voice_ai.R.layout.dialog_chat_input);
      sKeys.put("layout/dialog_data_package_0", com.zalvarex.module_voice_ai.R.layout.dialog_data_package);
      sKeys.put("layout/dialog_voice_recording_0", com.zalvarex.module_voice_ai.R.layout.dialog_voice_recording);
      sKeys.put("layout/item_data_group_title_0", com.zalvarex.module_voice_ai.R.layout.item_data_group_title);
      sKeys.put("layout/item_data_package_0", com.zalvarex.module_voice_ai.R.layout.item_data_package);
    }
  }
}
