package com.bravilin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravilin.databinding.ActivitySzSearchBindingImpl;
import com.bravilin.databinding.ActivitySzUserRankBindingImpl;
import com.bravilin.databinding.ActivityTopicBindingImpl;
import com.bravilin.databinding.ActivityTopicDetail2BindingImpl;
import com.bravilin.databinding.ActivityTopicDetailBindingImpl;
import com.bravilin.databinding.ActivityTopicTrendBindingImpl;
import com.bravilin.databinding.ActivityTrendDetailV2BindingImpl;
import com.bravilin.databinding.ActivityTrendNewBindingImpl;
import com.bravilin.databinding.ActivityUserAtiBindingImpl;
import com.bravilin.databinding.ActivityUserBindingImpl;
import com.bravilin.databinding.ActivityUserDetailBindingImpl;
import com.bravilin.databinding.ActivityUserFollowBindingImpl;
import com.bravilin.databinding.ActivityUserIndexBindingImpl;
import com.bravilin.databinding.ActivityUserIndexPastBindingImpl;
import com.bravilin.databinding.ActivityUserRankV1BindingImpl;
import com.bravilin.databinding.ActivityUserTrendSearchV1BindingImpl;
import com.bravilin.databinding.ActivityVerifyLoginBindingImpl;
import com.bravilin.databinding.ActivityVerifyRegBindingImpl;
import com.bravilin.databinding.ActivityVideoDetailBindingImpl;
import com.bravilin.databinding.ActivityVideoFullscreenBindingImpl;
import com.bravilin.databinding.ActivityVideoManagerBindingImpl;
import com.bravilin.databinding.ActivityVideoPlayV2BindingImpl;
import com.bravilin.databinding.ActivityVideoPreviewV3BindingImpl;
import com.bravilin.databinding.ActivityVideoSettingBindingImpl;
import com.bravilin.databinding.ActivityWbTopicDetailBindingImpl;
import com.bravilin.databinding.ActivityWbTopicSearchBindingImpl;
import com.bravilin.databinding.ActivityWelcomBindingImpl;
import com.bravilin.databinding.ActivtyWbTopicBindingImpl;
import com.bravilin.databinding.DialogCommentV2BindingImpl;
import com.bravilin.databinding.DialogSharePicBindingImpl;
import com.bravilin.databinding.DialogSignGuidBindingImpl;
import com.bravilin.databinding.DialogSzCommentBindingImpl;
import com.bravilin.databinding.FragmengRegisterSetPwdBindingImpl;
import com.bravilin.databinding.FragmentCodeLoginBindingImpl;
import com.bravilin.databinding.FragmentDiscoveryAlbumsBindingImpl;
import com.bravilin.databinding.FragmentDiscoveryTopicBindingImpl;
import com.bravilin.databinding.FragmentDiscoveryUserBindingImpl;
import com.bravilin.databinding.FragmentFollowTopBindingImpl;
import com.bravilin.databinding.FragmentHomeAlbumsBindingImpl;
import com.bravilin.databinding.FragmentHomeHuibaBindingImpl;
import com.bravilin.databinding.FragmentHomeRecomHuibaHotBindingImpl;
import com.bravilin.databinding.FragmentHomeTopicBindingImpl;
import com.bravilin.databinding.FragmentHuibaListBindingImpl;
import com.bravilin.databinding.FragmentMessageListBindingImpl;
import com.bravilin.databinding.FragmentNimMessageBindingImpl;
import com.bravilin.databinding.FragmentPsdLoginV3BindingImpl;
import com.bravilin.databinding.FragmentRecommendBindingImpl;
import com.bravilin.databinding.FragmentRecommendChildBindingImpl;
import com.bravilin.databinding.FragmentRegisterV3BindingImpl;
import com.bravilin.databinding.FragmentShanzhaiBindingImpl;

// Maps layout tags to the matching binding implementations for each layout,
// and returns null for unknown ids.
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int GROUP_TWO = 2;

  // Handles the internal layout ids 51 to 100.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each id from 51 to 100 belongs to exactly one layout, and the view's root tag must name that
    // same layout before a binding is built. If the id matches a case but the tag does not, the
    // view came from some other layout, so the case throws rather than attach the wrong binding
    // class to it.
    switch (layoutId) {
      case 51: {
        // The literal is the receiver of equals, so a null tag just fails the check. It then ends
        // in the exception with "Received: null", not a NullPointerException.
        if ("layout/activity_sz_search_0".equals(tag)) {
          // Each call builds a new binding object, and nothing in this method caches or reuses one
          // for the same view.
          return new ActivitySzSearchBindingImpl(component, view);
        }
        // The message gives the layout name without the "layout/" prefix and "_0" suffix that the
        // tag carries, then adds the tag that actually arrived. That lets the exception text show
        // which layout was expected and which one was supplied.
        throw new IllegalArgumentException("The tag for activity_sz_search is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_sz_user_rank_0".equals(tag)) {
          return new ActivitySzUserRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sz_user_rank is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new ActivityTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_topic_detail2_0".equals(tag)) {
          return new ActivityTopicDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail2 is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_topic_trend_0".equals(tag)) {
          return new ActivityTopicTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_trend is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_trend_detail_v2_0".equals(tag)) {
          return new ActivityTrendDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend_detail_v2 is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_trend_new_0".equals(tag)) {
          return new ActivityTrendNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend_new is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_user_0".equals(tag)) {
          return new ActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_user_ati_0".equals(tag)) {
          return new ActivityUserAtiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_ati is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_user_follow_0".equals(tag)) {
          return new ActivityUserFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_follow is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_user_index_0".equals(tag)) {
          return new ActivityUserIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_index is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_user_index_past_0".equals(tag)) {
          return new ActivityUserIndexPastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_index_past is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_user_rank_v1_0".equals(tag)) {
          return new ActivityUserRankV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_rank_v1 is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_user_trend_search_v1_0".equals(tag)) {
          return new ActivityUserTrendSearchV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_trend_search_v1 is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_verify_login_0".equals(tag)) {
          return new ActivityVerifyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_login is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_verify_reg_0".equals(tag)) {
          return new ActivityVerifyRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_reg is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_video_fullscreen_0".equals(tag)) {
          return new ActivityVideoFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_fullscreen is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_video_manager_0".equals(tag)) {
          return new ActivityVideoManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_manager is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_video_play_v2_0".equals(tag)) {
          return new ActivityVideoPlayV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play_v2 is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_video_preview_v3_0".equals(tag)) {
          return new ActivityVideoPreviewV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview_v3 is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_video_setting_0".equals(tag)) {
          return new ActivityVideoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_setting is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_wb_topic_detail_0".equals(tag)) {
          return new ActivityWbTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wb_topic_detail is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_wb_topic_search_0".equals(tag)) {
          return new ActivityWbTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wb_topic_search is invalid. Received: " + tag);
      }
      case 77: {
        // "activity_welcom" is compared character for character. The name must stay as written
        // here for its views to bind.
        if ("layout/activity_welcom_0".equals(tag)) {
          return new ActivityWelcomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcom is invalid. Received: " + tag);
      }
      case 78: {
        // The ids here run in alphabetical order of layout name. "activty_wb_topic" sorts after
        // every "activity_" name because 't' follows 'i', so it sits at 78, after activity_welcom
        // at 77. The tag literal, the exception text and the class name all keep this spelling.
        // Changing only one of them makes the check fail for every view of this layout.
        if ("layout/activty_wb_topic_0".equals(tag)) {
          return new ActivtyWbTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activty_wb_topic is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_comment_v2_0".equals(tag)) {
          return new DialogCommentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_v2 is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_share_pic_0".equals(tag)) {
          return new DialogSharePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_pic is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_sign_guid_0".equals(tag)) {
          return new DialogSignGuidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_guid is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_sz_comment_0".equals(tag)) {
          return new DialogSzCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sz_comment is invalid. Received: " + tag);
      }
      case 83: {
        // "fragmeng_register_set_pwd" sorts before every "fragment_" name because 'g' precedes
        // 't', so it takes 83, just ahead of fragment_code_login at 84. The literal must stay
        // identical to the layout's tag, spelling included.
        if ("layout/fragmeng_register_set_pwd_0".equals(tag)) {
          return new FragmengRegisterSetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmeng_register_set_pwd is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_code_login_0".equals(tag)) {
          return new FragmentCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_login is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_discovery_albums_0".equals(tag)) {
          return new FragmentDiscoveryAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery_albums is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_discovery_topic_0".equals(tag)) {
          return new FragmentDiscoveryTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery_topic is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_discovery_user_0".equals(tag)) {
          return new FragmentDiscoveryUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery_user is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_follow_top_0".equals(tag)) {
          return new FragmentFollowTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_top is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_home_albums_0".equals(tag)) {
          return new FragmentHomeAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_albums is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_home_huiba_0".equals(tag)) {
          return new FragmentHomeHuibaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_huiba is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_home_recom_huiba_hot_0".equals(tag)) {
          return new FragmentHomeRecomHuibaHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recom_huiba_hot is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_home_topic_0".equals(tag)) {
          return new FragmentHomeTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_topic is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_huiba_list_0".equals(tag)) {
          return new FragmentHuibaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_huiba_list is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_nim_message_0".equals(tag)) {
          return new FragmentNimMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nim_message is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_psd_login_v3_0".equals(tag)) {
          return new FragmentPsdLoginV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_psd_login_v3 is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_recommend_child_0".equals(tag)) {
          return new FragmentRecommendChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_child is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_register_v3_0".equals(tag)) {
          return new FragmentRegisterV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_v3 is invalid. Received: " + tag);
      }
      // 100 is the highest id handled here. Any id above it, such as 101, falls through to the
      // null return below.
      case 100: {
        if ("layout/fragment_shanzhai_0".equals(tag)) {
          return new FragmentShanzhaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shanzhai is invalid. Received: " + tag);
      }
    }
    // Only ids outside 51 to 100 reach this line, and they yield null. A known id with a
    // mismatched tag never gets here, because it throws inside its own case.
    return null;
  }

}
