package com.bravilin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.databinding.ActiivytPushSettingBindingImpl;
import com.bravilin.databinding.ActivityAboutBindingImpl;
import com.bravilin.databinding.ActivityAboutV2BindingImpl;
import com.bravilin.databinding.ActivityAccountMergeIndexBindingImpl;
import com.bravilin.databinding.ActivityAccountSafetyBindingImpl;
import com.bravilin.databinding.ActivityAlbumBindingImpl;
import com.bravilin.databinding.ActivityAreaCodeBindingImpl;
import com.bravilin.databinding.ActivityArticleBindingImpl;
import com.bravilin.databinding.ActivityBindPhoneV3BindingImpl;
import com.bravilin.databinding.ActivityChatSettingBindingImpl;
import com.bravilin.databinding.ActivityCoinV3BindingImpl;
import com.bravilin.databinding.ActivityContentRankV1BindingImpl;
import com.bravilin.databinding.ActivityDataBindListBindingImpl;
import com.bravilin.databinding.ActivityEditAccountBindingImpl;
import com.bravilin.databinding.ActivityEditNickBindingImpl;
import com.bravilin.databinding.ActivityEditUserDescBindingImpl;
import com.bravilin.databinding.ActivityFansBindingImpl;
import com.bravilin.databinding.ActivityHotSpotBindingImpl;
import com.bravilin.databinding.ActivityHuibaDetailBindingImpl;
import com.bravilin.databinding.ActivityHuibaSelectV3BindingImpl;
import com.bravilin.databinding.ActivityHuibaSelecterBindingImpl;
import com.bravilin.databinding.ActivityLicenseWebBindingImpl;
import com.bravilin.databinding.ActivityListBindV2BindingImpl;
import com.bravilin.databinding.ActivityListBindingBindingImpl;
import com.bravilin.databinding.ActivityLoginPasswordBindingImpl;
import com.bravilin.databinding.ActivityLoginV2BindingImpl;
import com.bravilin.databinding.ActivityLoginV3BindingImpl;
import com.bravilin.databinding.ActivityLoginV4BindingImpl;
import com.bravilin.databinding.ActivityLoginWrapperBindingImpl;
import com.bravilin.databinding.ActivityLogoutAcountBindingImpl;
import com.bravilin.databinding.ActivityMainV2BindingImpl;
import com.bravilin.databinding.ActivityMergeConfirmBindingImpl;
import com.bravilin.databinding.ActivityMessageInfoBindingImpl;
import com.bravilin.databinding.ActivityMyIdentificationBindingImpl;
import com.bravilin.databinding.ActivityNewArticleBindingImpl;
import com.bravilin.databinding.ActivityNimBindingImpl;
import com.bravilin.databinding.ActivityNimSessionListBindingImpl;
import com.bravilin.databinding.ActivityPasswordLoginV2SmallBindingImpl;
import com.bravilin.databinding.ActivityProfileEditBindingImpl;
import com.bravilin.databinding.ActivityPunishBindingImpl;
import com.bravilin.databinding.ActivitySchoolBindingImpl;
import com.bravilin.databinding.ActivitySelectBranchBindingImpl;
import com.bravilin.databinding.ActivitySendAlbumV2BindingImpl;
import com.bravilin.databinding.ActivitySendArticleBindingImpl;
import com.bravilin.databinding.ActivitySendTopicV2BindingImpl;
import com.bravilin.databinding.ActivitySendTrendV2BindingImpl;
import com.bravilin.databinding.ActivitySendVideoV2BindingImpl;
import com.bravilin.databinding.ActivitySzDetailBindingImpl;
import com.bravilin.databinding.ActivitySzListBindingImpl;
import com.bravilin.databinding.LoginSmallBindingImpl;

/**
 * Resolves a layout id and tag into the matching generated binding implementation
 * for each layout in this range.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Only id 1 has a named constant. Ids 2 to 50 appear as literals in the switch. All 50 run in
   * alphabetical order of layout name, one id per layout. Each id must equal the value the caller
   * passes for that layout, or the wrong binding class is built or the tag check throws.
   */
  private static final int LAYOUT_ACTIIVYTPUSHSETTING = 1;

  /**
   * Builds a new binding for a layout id and the tag found on its root view. There are three
   * outcomes. A known id with its exact tag returns a fresh instance made from component and view.
   * A known id with any other tag throws IllegalArgumentException. An id outside 1 to 50 returns
   * null and never looks at the tag. Nothing is cached, so every call makes a new instance.
   */
  private final ViewDataBinding resolveBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case accepts exactly one tag, "layout/<layout name>_0", compared with String.equals.
    // Case and every character count. A tag for the right layout name with any suffix other than
    // _0 is rejected, not treated as a match.
    switch (layoutId) {
        case LAYOUT_ACTIIVYTPUSHSETTING: {
          // The literal is the receiver of equals, so a null tag does not throw
          // NullPointerException here. It fails the match and reaches the IllegalArgumentException
          // below, whose message then ends in "Received: null". Every case below works the same
          // way.
          if ("layout/actiivyt_push_setting_0".equals(tag)) {
            return new ActiivytPushSettingBindingImpl(component, view);
          }
          // The tag is joined into the message by string concatenation, so a tag of any type, or
          // null, can be reported without a cast.
          throw new IllegalArgumentException("The tag for actiivyt_push_setting is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_about_v2_0".equals(tag)) {
            return new ActivityAboutV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_v2 is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_account_merge_index_0".equals(tag)) {
            return new ActivityAccountMergeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_merge_index is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_account_safety_0".equals(tag)) {
            return new ActivityAccountSafetyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safety is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/activity_area_code_0".equals(tag)) {
            return new ActivityAreaCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_code is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/activity_article_0".equals(tag)) {
            return new ActivityArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/activity_bind_phone_v3_0".equals(tag)) {
            return new ActivityBindPhoneV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone_v3 is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_chat_setting_0".equals(tag)) {
            return new ActivityChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_coin_v3_0".equals(tag)) {
            return new ActivityCoinV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_v3 is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_content_rank_v1_0".equals(tag)) {
            return new ActivityContentRankV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_rank_v1 is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/activity_data_bind_list_0".equals(tag)) {
            return new ActivityDataBindListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_bind_list is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/activity_edit_account_0".equals(tag)) {
            return new ActivityEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_account is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/activity_edit_nick_0".equals(tag)) {
            return new ActivityEditNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/activity_edit_user_desc_0".equals(tag)) {
            return new ActivityEditUserDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_desc is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/activity_fans_0".equals(tag)) {
            return new ActivityFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_hot_spot_0".equals(tag)) {
            return new ActivityHotSpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_spot is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/activity_huiba_detail_0".equals(tag)) {
            return new ActivityHuibaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huiba_detail is invalid. Received: " + tag);
        }
        case 20: {
          // activity_huiba_select_v3 and activity_huiba_selecter in case 21 are different layouts
          // with different binding classes despite the similar names.
          if ("layout/activity_huiba_select_v3_0".equals(tag)) {
            return new ActivityHuibaSelectV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huiba_select_v3 is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/activity_huiba_selecter_0".equals(tag)) {
            return new ActivityHuibaSelecterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huiba_selecter is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/activity_license_web_0".equals(tag)) {
            return new ActivityLicenseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_license_web is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/activity_list_bind_v2_0".equals(tag)) {
            return new ActivityListBindV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_bind_v2 is invalid. Received: " + tag);
        }
        case 24: {
          // The doubled "Binding" in the class name comes from the layout name itself ending in
          // "binding". This layout is distinct from activity_list_bind_v2 in case 23.
          if ("layout/activity_list_binding_0".equals(tag)) {
            return new ActivityListBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_binding is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/activity_login_password_0".equals(tag)) {
            return new ActivityLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/activity_login_v2_0".equals(tag)) {
            return new ActivityLoginV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v2 is invalid. Received: " + tag);
        }
        case 27: {
          // The layout activity_login_v2_small is bound by LoginSmallBindingImpl, whose name does
          // not follow the layout name. The tag check still uses the layout name.
          if ("layout/activity_login_v2_small_0".equals(tag)) {
            return new LoginSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v2_small is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/activity_login_v3_0".equals(tag)) {
            return new ActivityLoginV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v3 is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/activity_login_v4_0".equals(tag)) {
            return new ActivityLoginV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v4 is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/activity_login_wrapper_0".equals(tag)) {
            return new ActivityLoginWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wrapper is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/activity_logout_acount_0".equals(tag)) {
            return new ActivityLogoutAcountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_acount is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/activity_main_v2_0".equals(tag)) {
            return new ActivityMainV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_v2 is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/activity_merge_confirm_0".equals(tag)) {
            return new ActivityMergeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merge_confirm is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/activity_message_info_0".equals(tag)) {
            return new ActivityMessageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_info is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/activity_my_identification_0".equals(tag)) {
            return new ActivityMyIdentificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_identification is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/activity_new_article_0".equals(tag)) {
            return new ActivityNewArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_article is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/activity_nim_0".equals(tag)) {
            return new ActivityNimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nim is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/activity_nim_session_list_0".equals(tag)) {
            return new ActivityNimSessionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nim_session_list is invalid. Received: " + tag);
        }
        case 39: {
          // This is a separate layout from activity_login_v2_small in case 27, with its own tag
          // and binding class. The two tags differ only by the "password_" part.
          if ("layout/activity_password_login_v2_small_0".equals(tag)) {
            return new ActivityPasswordLoginV2SmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login_v2_small is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/activity_punish_0".equals(tag)) {
            return new ActivityPunishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punish is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/activity_school_0".equals(tag)) {
            return new ActivitySchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/activity_select_branch_0".equals(tag)) {
            return new ActivitySelectBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_branch is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/activity_send_album_v2_0".equals(tag)) {
            return new ActivitySendAlbumV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_album_v2 is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/activity_send_article_0".equals(tag)) {
            return new ActivitySendArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_article is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/activity_send_topic_v2_0".equals(tag)) {
            return new ActivitySendTopicV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_topic_v2 is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/activity_send_trend_v2_0".equals(tag)) {
            return new ActivitySendTrendV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_trend_v2 is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/activity_send_video_v2_0".equals(tag)) {
            return new ActivitySendVideoV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_video_v2 is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/activity_sz_detail_0".equals(tag)) {
            return new ActivitySzDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sz_detail is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/activity_sz_list_0".equals(tag)) {
            return new ActivitySzListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sz_list is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matches no case. A null result therefore means the id is not
    // handled here. An exception means the id is known but the tag did not match, so callers can
    // tell the two apart.
    return null;
  }
}
