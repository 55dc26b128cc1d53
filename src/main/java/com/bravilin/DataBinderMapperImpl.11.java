package com.bravilin;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravilin.databinding.LayoutListDataBindBindingImpl;
import com.bravilin.databinding.LayoutListDataBindWithMarginBindingImpl;
import com.bravilin.databinding.LayoutListDataIdentificationsBindingImpl;
import com.bravilin.databinding.LayoutLoadingCoverBindingImpl;
import com.bravilin.databinding.LayoutNimMsgSendBarBindingImpl;
import com.bravilin.databinding.LayoutThirdLoginBtnBindingImpl;
import com.bravilin.databinding.LayoutTrendGridImageBindingImpl;
import com.bravilin.databinding.LayoutUserIndexAvatarBindingImpl;
import com.bravilin.databinding.LayoutVideoManagerDetailBindingImpl;
import com.bravilin.databinding.PopCommentOperationBindingImpl;
import com.bravilin.databinding.PopLayoutIndexMenuBindingImpl;
import com.bravilin.databinding.PopSzCommentCheckBindingImpl;
import com.bravilin.databinding.PopSzCommentOperationBindingImpl;
import com.bravilin.databinding.PopTrendOperationWidgetBindingImpl;
import com.bravilin.databinding.PopUserTrendOperationWidgetBindingImpl;
import com.bravilin.databinding.ViewMessageTopInfoBindingImpl;
import com.bravilin.databinding.ViewSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids to internal ids 1 to 417 and builds the generated binding that matches
 * a view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int GROUP_ONE = 1;

  private static final int GROUP_TWO = 2;

  private static final int GROUP_THREE = 3;

  private static final int GROUP_FOUR = 4;

  private static final int GROUP_FIVE = 5;

  private static final int GROUP_SIX = 6;

  private static final int GROUP_SEVEN = 7;

  private static final int GROUP_EIGHT = 8;

  private static final int GROUP_NINE = 9;

  /**
   * Capacity 417 matches the highest internal id handed out in the switch cases.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(417);

  // Bindings for internal layout ids 401 to 450
  private final ViewDataBinding createBinding401To450(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  401: {
        // The tag must equal "layout/<name>_0" exactly; any other value throws rather than falling
        // through to another case.
        if ("layout/layout_list_data_bind_0".equals(tag)) {
          return new LayoutListDataBindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_data_bind is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/layout_list_data_bind_with_margin_0".equals(tag)) {
          return new LayoutListDataBindWithMarginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_data_bind_with_margin is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/layout_list_data_identifications_0".equals(tag)) {
          return new LayoutListDataIdentificationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_data_identifications is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/layout_loading_cover_0".equals(tag)) {
          return new LayoutLoadingCoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_cover is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/layout_nim_msg_send_bar_0".equals(tag)) {
          return new LayoutNimMsgSendBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nim_msg_send_bar is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/layout_third_login_btn_0".equals(tag)) {
          return new LayoutThirdLoginBtnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_third_login_btn is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/layout_trend_grid_image_0".equals(tag)) {
          return new LayoutTrendGridImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_trend_grid_image is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/layout_user_index_avatar_0".equals(tag)) {
          return new LayoutUserIndexAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_index_avatar is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/layout_video_manager_detail_0".equals(tag)) {
          return new LayoutVideoManagerDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_manager_detail is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/pop_comment_operation_0".equals(tag)) {
          return new PopCommentOperationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_comment_operation is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/pop_layout_index_menu_0".equals(tag)) {
          return new PopLayoutIndexMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_layout_index_menu is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/pop_sz_comment_check_0".equals(tag)) {
          return new PopSzCommentCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_sz_comment_check is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/pop_sz_comment_operation_0".equals(tag)) {
          return new PopSzCommentOperationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_sz_comment_operation is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/pop_trend_operation_widget_0".equals(tag)) {
          return new PopTrendOperationWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_trend_operation_widget is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/pop_user_trend_operation_widget_0".equals(tag)) {
          return new PopUserTrendOperationWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_user_trend_operation_widget is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/view_message_top_info_0".equals(tag)) {
          return new ViewMessageTopInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_message_top_info is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/view_setting_0".equals(tag)) {
          return new ViewSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_setting is invalid. Received: " + tag);
      }
    }
    // Ids 418 to 450 have no case, so they return null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> list = new ArrayList<>(3);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.priveno.library.DataBinderMapperImpl());
    list.add(new top.zibin.luban.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.namesById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    
    // SparseIntArray.get returns 0 for a missing key, so internal ids start at 1 and 0 means the
    // layout is not mapped here; such ids fall through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts, so views of unmapped layouts may have no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        // For example, internal id 50 gives (50 - 1) / 50 = 0, id 51 gives 1, and id 417 gives 416
        // / 50 = 8, which selects createBinding401To450.
        case 0: {
          return createBinding1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBinding51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding201To250(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBinding251To300(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBinding301To350(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          return createBinding351To400(bindingComponent, view, localizedLayoutId, tag);
        }
        case 8: {
          return createBinding401To450(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int i = 0;
    // A null tag and an unknown tag both return 0, the same value layoutIds uses for an unmapped
    // layout.
    if (tag == null) {
      return 0;
    }
    Integer integer = LayoutIdLookup.idsByName.get(tag);
    return integer != null ? integer.intValue() : i;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and only for layouts mapped here. An empty or null
    // array skips the check, and this overload returns null in every case.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  private static class LayoutIdLookup {
    /**
     * Sized for the same 417 layouts as layoutIds.
     */
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(417);
  }
}
