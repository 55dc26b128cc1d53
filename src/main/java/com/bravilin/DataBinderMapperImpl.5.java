package com.bravilin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravilin.databinding.FragmentShanzhaiDataBindingImpl;
import com.bravilin.databinding.FragmentShanzhaivvBindingImpl;
import com.bravilin.databinding.FragmentSquareTrendBindingImpl;
import com.bravilin.databinding.FragmentSquareTrendV2BindingImpl;
import com.bravilin.databinding.FragmentTopicV2BindingImpl;
import com.bravilin.databinding.FragmentUnCheckListBindingImpl;
import com.bravilin.databinding.FragmentUserCenterBindingImpl;
import com.bravilin.databinding.FragmentUserCenterV2BindingImpl;
import com.bravilin.databinding.FragmentUserDetailInfoBindingImpl;
import com.bravilin.databinding.FragmentVerifyCodeV3BindingImpl;
import com.bravilin.databinding.FragmentVidoPlayBindingImpl;
import com.bravilin.databinding.FragmentWbActivityBindingImpl;
import com.bravilin.databinding.HeaderAlbumHotItemBindingImpl;
import com.bravilin.databinding.HeaderAlbumUserItemBindingImpl;
import com.bravilin.databinding.Im2ChatActivityBindingImpl;
import com.bravilin.databinding.Im2ChatContentBindingImpl;
import com.bravilin.databinding.Im2MessageListFragmentBindingImpl;
import com.bravilin.databinding.Im2SendBarBindingImpl;
import com.bravilin.databinding.IncludeArticleHeaderBindingImpl;
import com.bravilin.databinding.IncludeArticleTypeLineBindingImpl;
import com.bravilin.databinding.IncludeCityTypeLineBindingImpl;
import com.bravilin.databinding.IncludeCommentBarBindingImpl;
import com.bravilin.databinding.IncludeCommentReplyContentBindingImpl;
import com.bravilin.databinding.IncludeFooterBindingImpl;
import com.bravilin.databinding.IncludeFooterNewBindingImpl;
import com.bravilin.databinding.IncludeHandlerFooterBindingImpl;
import com.bravilin.databinding.IncludeHandlerTopicFooterBindingImpl;
import com.bravilin.databinding.IncludeHotImageV4BindingImpl;
import com.bravilin.databinding.IncludeHuibaDetailRecomBindingImpl;
import com.bravilin.databinding.IncludeHuibaLabelBindingImpl;
import com.bravilin.databinding.IncludeLoginAgreementBindingImpl;
import com.bravilin.databinding.IncludeMoreContentBindingImpl;
import com.bravilin.databinding.IncludeReplyTrendImagesBindingImpl;
import com.bravilin.databinding.IncludeReplyUserHeaderBindingImpl;
import com.bravilin.databinding.IncludeSendHuibaSelectBindingImpl;
import com.bravilin.databinding.IncludeSmallAvatarBindingImpl;
import com.bravilin.databinding.IncludeTopicDetailHeadBindingImpl;
import com.bravilin.databinding.IncludeTopicTrendImagesBindingImpl;
import com.bravilin.databinding.IncludeTrendAlbumBindingImpl;
import com.bravilin.databinding.IncludeTrendFooterActionV2BindingImpl;
import com.bravilin.databinding.IncludeTrendImagesBindingImpl;
import com.bravilin.databinding.IncludeTrendImagesNewBindingImpl;
import com.bravilin.databinding.IncludeTrendImagesTopicReplyBindingImpl;
import com.bravilin.databinding.IncludeTrendNormalBindingImpl;
import com.bravilin.databinding.IncludeTrendStyleActivityBindingImpl;
import com.bravilin.databinding.IncludeTrendStyleArticleBindingImpl;
import com.bravilin.databinding.IncludeTrendStyleVideoBindingImpl;
import com.bravilin.databinding.IncludeTrendStyleVideoLargerBindingImpl;
import com.bravilin.databinding.IncludeTrendTopicBindingImpl;
import com.bravilin.databinding.IncludeTrendTopicReplyBindingImpl;

/**
 * Maps the layout ids 101 to 150 to their binding classes. Each case first checks that the root
 * view carries the tag expected for that layout, so a view inflated from a different layout is
 * rejected instead of being bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This value falls outside 101 to 150, so passing it to internalGetViewDataBinding2 returns null
   * rather than a binding or an exception.
   */
  private static final int LAYOUT_ID = 3;

  /**
   * The ids here run from 101 to 150 without gaps, one per layout, in alphabetical order of layout
   * name. A new layout needs a value not already used, because Java rejects duplicate constant
   * labels in one switch. Renumbering an existing constant is harmless here as long as the case
   * labels and callers use the constant rather than the raw number.
   */
  private static final int LAYOUT_FRAGMENTSHANZHAIDATA = 101;

  private static final int LAYOUT_FRAGMENTSHANZHAIVV = 102;

  private static final int LAYOUT_FRAGMENTSQUARETREND = 103;

  private static final int LAYOUT_FRAGMENTSQUARETRENDV2 = 104;

  private static final int LAYOUT_FRAGMENTTOPICV2 = 105;

  private static final int LAYOUT_FRAGMENTUNCHECKLIST = 106;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 107;

  private static final int LAYOUT_FRAGMENTUSERCENTERV2 = 108;

  private static final int LAYOUT_FRAGMENTUSERDETAILINFO = 109;

  private static final int LAYOUT_FRAGMENTVERIFYCODEV3 = 110;

  private static final int LAYOUT_FRAGMENTVIDOPLAY = 111;

  private static final int LAYOUT_FRAGMENTWBACTIVITY = 112;

  private static final int LAYOUT_HEADERALBUMHOTITEM = 113;

  private static final int LAYOUT_HEADERALBUMUSERITEM = 114;

  private static final int LAYOUT_IM2CHATACTIVITY = 115;

  private static final int LAYOUT_IM2CHATCONTENT = 116;

  private static final int LAYOUT_IM2MESSAGELISTFRAGMENT = 117;

  private static final int LAYOUT_IM2SENDBAR = 118;

  private static final int LAYOUT_INCLUDEARTICLEHEADER = 119;

  private static final int LAYOUT_INCLUDEARTICLETYPELINE = 120;

  private static final int LAYOUT_INCLUDECITYTYPELINE = 121;

  private static final int LAYOUT_INCLUDECOMMENTBAR = 122;

  private static final int LAYOUT_INCLUDECOMMENTREPLYCONTENT = 123;

  private static final int LAYOUT_INCLUDEFOOTER = 124;

  private static final int LAYOUT_INCLUDEFOOTERNEW = 125;

  private static final int LAYOUT_INCLUDEHANDLERFOOTER = 126;

  private static final int LAYOUT_INCLUDEHANDLERTOPICFOOTER = 127;

  private static final int LAYOUT_INCLUDEHOTIMAGEV4 = 128;

  private static final int LAYOUT_INCLUDEHUIBADETAILRECOM = 129;

  private static final int LAYOUT_INCLUDEHUIBALABEL = 130;

  private static final int LAYOUT_INCLUDELOGINAGREEMENT = 131;

  private static final int LAYOUT_INCLUDEMORECONTENT = 132;

  private static final int LAYOUT_INCLUDEREPLYTRENDIMAGES = 133;

  private static final int LAYOUT_INCLUDEREPLYUSERHEADER = 134;

  private static final int LAYOUT_INCLUDESENDHUIBASELECT = 135;

  private static final int LAYOUT_INCLUDESMALLAVATAR = 136;

  private static final int LAYOUT_INCLUDETOPICDETAILHEAD = 137;

  private static final int LAYOUT_INCLUDETOPICTRENDIMAGES = 138;

  private static final int LAYOUT_INCLUDETRENDALBUM = 139;

  private static final int LAYOUT_INCLUDETRENDFOOTERACTIONV2 = 140;

  private static final int LAYOUT_INCLUDETRENDIMAGES = 141;

  private static final int LAYOUT_INCLUDETRENDIMAGESNEW = 142;

  private static final int LAYOUT_INCLUDETRENDIMAGESTOPICREPLY = 143;

  private static final int LAYOUT_INCLUDETRENDNORMAL = 144;

  private static final int LAYOUT_INCLUDETRENDSTYLEACTIVITY = 145;

  private static final int LAYOUT_INCLUDETRENDSTYLEARTICLE = 146;

  private static final int LAYOUT_INCLUDETRENDSTYLEVIDEO = 147;

  private static final int LAYOUT_INCLUDETRENDSTYLEVIDEOLARGER = 148;

  private static final int LAYOUT_INCLUDETRENDTOPIC = 149;

  /**
   * This is the last id the switch handles. An id above 150 that is added without its own case
   * falls through to the null return.
   */
  private static final int LAYOUT_INCLUDETRENDTOPICREPLY = 150;

  // Creates the binding for layout ids 101 to 150 after checking the root view's tag; null for other ids.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case has two outcomes: it returns a new binding when the tag matches, or it throws. No
    // case falls through to the next one or to the null return, so null means only that the id had
    // no case.
    switch(internalId) {
      case  LAYOUT_FRAGMENTSHANZHAIDATA: {
        // The literal is on the left of equals, so a view with no tag (null) does not cause a
        // NullPointerException. It fails the check and reaches the throw, and the message then
        // reads "Received: null".
        if ("layout/fragment_shanzhai_data_0".equals(tag)) {
          return new FragmentShanzhaiDataBindingImpl(bindingComponent, view);
        }
        // The exception is unchecked and is not caught here, so it reaches whoever asked for the
        // binding. The message includes the tag that was actually found, which shows which layout
        // the view really came from.
        throw new IllegalArgumentException("The tag for fragment_shanzhai_data is invalid. Received: " + tag);
      }
      // fragment_shanzhaivv and fragment_shanzhai_data are separate layouts with separate ids and
      // tags. A view tagged for one fails the check in the other's case.
      case  LAYOUT_FRAGMENTSHANZHAIVV: {
        if ("layout/fragment_shanzhaivv_0".equals(tag)) {
          return new FragmentShanzhaivvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shanzhaivv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUARETREND: {
        if ("layout/fragment_square_trend_0".equals(tag)) {
          return new FragmentSquareTrendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_trend is invalid. Received: " + tag);
      }
      // Tags are compared exactly, with no prefix matching. For example, id 103 with tag
      // "layout/fragment_square_trend_v2_0" throws even though that tag is valid for id 104, and
      // the reverse throws as well.
      case  LAYOUT_FRAGMENTSQUARETRENDV2: {
        if ("layout/fragment_square_trend_v2_0".equals(tag)) {
          return new FragmentSquareTrendV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_trend_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICV2: {
        if ("layout/fragment_topic_v2_0".equals(tag)) {
          return new FragmentTopicV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNCHECKLIST: {
        if ("layout/fragment_un_check_list_0".equals(tag)) {
          return new FragmentUnCheckListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_un_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCENTER: {
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new FragmentUserCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCENTERV2: {
        if ("layout/fragment_user_center_v2_0".equals(tag)) {
          return new FragmentUserCenterV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDETAILINFO: {
        if ("layout/fragment_user_detail_info_0".equals(tag)) {
          return new FragmentUserDetailInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYCODEV3: {
        if ("layout/fragment_verify_code_v3_0".equals(tag)) {
          return new FragmentVerifyCodeV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_code_v3 is invalid. Received: " + tag);
      }
      // The spelling in this literal is compared character for character against the view's tag.
      // Changing the literal, the class name or the constant on its own would make this case throw
      // for every view it previously accepted.
      case  LAYOUT_FRAGMENTVIDOPLAY: {
        if ("layout/fragment_vido_play_0".equals(tag)) {
          return new FragmentVidoPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vido_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWBACTIVITY: {
        if ("layout/fragment_wb_activity_0".equals(tag)) {
          return new FragmentWbActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wb_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERALBUMHOTITEM: {
        if ("layout/header_album_hot_item_0".equals(tag)) {
          return new HeaderAlbumHotItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_album_hot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERALBUMUSERITEM: {
        if ("layout/header_album_user_item_0".equals(tag)) {
          return new HeaderAlbumUserItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_album_user_item is invalid. Received: " + tag);
      }
      // The four im2 layouts, 115 to 118, each have their own binding class. A chat activity view
      // cannot be bound through the chat content or send bar ids.
      case  LAYOUT_IM2CHATACTIVITY: {
        if ("layout/im2_chat_activity_0".equals(tag)) {
          return new Im2ChatActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for im2_chat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_IM2CHATCONTENT: {
        if ("layout/im2_chat_content_0".equals(tag)) {
          return new Im2ChatContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for im2_chat_content is invalid. Received: " + tag);
      }
      case  LAYOUT_IM2MESSAGELISTFRAGMENT: {
        if ("layout/im2_message_list_fragment_0".equals(tag)) {
          return new Im2MessageListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for im2_message_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IM2SENDBAR: {
        if ("layout/im2_send_bar_0".equals(tag)) {
          return new Im2SendBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for im2_send_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEARTICLEHEADER: {
        if ("layout/include_article_header_0".equals(tag)) {
          return new IncludeArticleHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_article_header is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEARTICLETYPELINE: {
        if ("layout/include_article_type_line_0".equals(tag)) {
          return new IncludeArticleTypeLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_article_type_line is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECITYTYPELINE: {
        if ("layout/include_city_type_line_0".equals(tag)) {
          return new IncludeCityTypeLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_city_type_line is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECOMMENTBAR: {
        if ("layout/include_comment_bar_0".equals(tag)) {
          return new IncludeCommentBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_comment_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECOMMENTREPLYCONTENT: {
        if ("layout/include_comment_reply_content_0".equals(tag)) {
          return new IncludeCommentReplyContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_comment_reply_content is invalid. Received: " + tag);
      }
      // include_footer and include_footer_new, 124 and 125, differ only by a suffix. The exact
      // match keeps a view tagged for one from being accepted under the other.
      case  LAYOUT_INCLUDEFOOTER: {
        if ("layout/include_footer_0".equals(tag)) {
          return new IncludeFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFOOTERNEW: {
        if ("layout/include_footer_new_0".equals(tag)) {
          return new IncludeFooterNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_footer_new is invalid. Received: " + tag);
      }
      // The handler footer and the handler topic footer, 126 and 127, are distinct. The tag
      // "layout/include_handler_footer_0" matches only this case.
      case  LAYOUT_INCLUDEHANDLERFOOTER: {
        if ("layout/include_handler_footer_0".equals(tag)) {
          return new IncludeHandlerFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_handler_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHANDLERTOPICFOOTER: {
        if ("layout/include_handler_topic_footer_0".equals(tag)) {
          return new IncludeHandlerTopicFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_handler_topic_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHOTIMAGEV4: {
        if ("layout/include_hot_image_v4_0".equals(tag)) {
          return new IncludeHotImageV4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_hot_image_v4 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHUIBADETAILRECOM: {
        if ("layout/include_huiba_detail_recom_0".equals(tag)) {
          return new IncludeHuibaDetailRecomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_huiba_detail_recom is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEHUIBALABEL: {
        if ("layout/include_huiba_label_0".equals(tag)) {
          return new IncludeHuibaLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_huiba_label is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELOGINAGREEMENT: {
        if ("layout/include_login_agreement_0".equals(tag)) {
          return new IncludeLoginAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_login_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMORECONTENT: {
        if ("layout/include_more_content_0".equals(tag)) {
          return new IncludeMoreContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_more_content is invalid. Received: " + tag);
      }
      // include_reply_trend_images (133) and include_topic_trend_images (138) are further image
      // layouts with their own ids. They must not be confused with the include_trend_images group
      // at 141 to 143.
      case  LAYOUT_INCLUDEREPLYTRENDIMAGES: {
        if ("layout/include_reply_trend_images_0".equals(tag)) {
          return new IncludeReplyTrendImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_reply_trend_images is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREPLYUSERHEADER: {
        if ("layout/include_reply_user_header_0".equals(tag)) {
          return new IncludeReplyUserHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_reply_user_header is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESENDHUIBASELECT: {
        if ("layout/include_send_huiba_select_0".equals(tag)) {
          return new IncludeSendHuibaSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_send_huiba_select is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESMALLAVATAR: {
        if ("layout/include_small_avatar_0".equals(tag)) {
          return new IncludeSmallAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_small_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOPICDETAILHEAD: {
        if ("layout/include_topic_detail_head_0".equals(tag)) {
          return new IncludeTopicDetailHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_topic_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOPICTRENDIMAGES: {
        if ("layout/include_topic_trend_images_0".equals(tag)) {
          return new IncludeTopicTrendImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_topic_trend_images is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETRENDALBUM: {
        if ("layout/include_trend_album_0".equals(tag)) {
          return new IncludeTrendAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_album is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETRENDFOOTERACTIONV2: {
        if ("layout/include_trend_footer_action_v2_0".equals(tag)) {
          return new IncludeTrendFooterActionV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_footer_action_v2 is invalid. Received: " + tag);
      }
      // include_trend_images, include_trend_images_new and include_trend_images_topic_reply (141,
      // 142, 143) share a prefix. Only the full tag string decides which binding class is built.
      case  LAYOUT_INCLUDETRENDIMAGES: {
        if ("layout/include_trend_images_0".equals(tag)) {
          return new IncludeTrendImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_images is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETRENDIMAGESNEW: {
        if ("layout/include_trend_images_new_0".equals(tag)) {
          return new IncludeTrendImagesNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_images_new is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETRENDIMAGESTOPICREPLY: {
        if ("layout/include_trend_images_topic_reply_0".equals(tag)) {
          return new IncludeTrendImagesTopicReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_images_topic_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETRENDNORMAL: {
        if ("layout/include_trend_normal_0".equals(tag)) {
          return new IncludeTrendNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETRENDSTYLEACTIVITY: {
        if ("layout/include_trend_style_activity_0".equals(tag)) {
          return new IncludeTrendStyleActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_style_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETRENDSTYLEARTICLE: {
        if ("layout/include_trend_style_article_0".equals(tag)) {
          return new IncludeTrendStyleArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_style_article is invalid. Received: " + tag);
      }
      // include_trend_style_video (147) and include_trend_style_video_larger (148) have separate
      // bindings. Passing id 147 with the larger layout's tag throws.
      case  LAYOUT_INCLUDETRENDSTYLEVIDEO: {
        if ("layout/include_trend_style_video_0".equals(tag)) {
          return new IncludeTrendStyleVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_style_video is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETRENDSTYLEVIDEOLARGER: {
        if ("layout/include_trend_style_video_larger_0".equals(tag)) {
          return new IncludeTrendStyleVideoLargerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_style_video_larger is invalid. Received: " + tag);
      }
      // include_trend_topic (149) and include_trend_topic_reply (150) follow the same rule: one
      // id, one exact tag, one class.
      case  LAYOUT_INCLUDETRENDTOPIC: {
        if ("layout/include_trend_topic_0".equals(tag)) {
          return new IncludeTrendTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETRENDTOPICREPLY: {
        if ("layout/include_trend_topic_reply_0".equals(tag)) {
          return new IncludeTrendTopicReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_topic_reply is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case, for example 3 or anything outside 101 to 150. A view
    // whose tag does not match its id never reaches this line, because each case throws instead.
    return null;
  }

}
