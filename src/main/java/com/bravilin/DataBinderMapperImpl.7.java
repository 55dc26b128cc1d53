package com.bravilin;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravilin.databinding.ItemFollowUserBindingImpl;
import com.bravilin.databinding.ItemHanbiHeaderBindingImpl;
import com.bravilin.databinding.ItemHanbiV3BindingImpl;
import com.bravilin.databinding.ItemHomeHuibaBindingImpl;
import com.bravilin.databinding.ItemHomeRecomHotspotBindingImpl;
import com.bravilin.databinding.ItemHomeRecomHuibaBindingImpl;
import com.bravilin.databinding.ItemHomeTrendActivityBindingImpl;
import com.bravilin.databinding.ItemHomeTrendAlbumBindingImpl;
import com.bravilin.databinding.ItemHomeTrendArticleBindingImpl;
import com.bravilin.databinding.ItemHomeTrendHuibaBindingImpl;
import com.bravilin.databinding.ItemHomeTrendNormalBindingImpl;
import com.bravilin.databinding.ItemHomeTrendRmbBindingImpl;
import com.bravilin.databinding.ItemHomeTrendTopicBindingImpl;
import com.bravilin.databinding.ItemHomeTrendTopicReplyBindingImpl;
import com.bravilin.databinding.ItemHomeTrendVideoBindingImpl;
import com.bravilin.databinding.ItemHotSpotBindingImpl;
import com.bravilin.databinding.ItemHotSpotListBindingImpl;
import com.bravilin.databinding.ItemHuibaActivityBindingImpl;
import com.bravilin.databinding.ItemHuibaAlbumBindingImpl;
import com.bravilin.databinding.ItemHuibaArticleBindingImpl;
import com.bravilin.databinding.ItemHuibaDetailRecomBindingImpl;
import com.bravilin.databinding.ItemHuibaEmptyV3BindingImpl;
import com.bravilin.databinding.ItemHuibaNormalBindingImpl;
import com.bravilin.databinding.ItemHuibaNormalMoreBindingImpl;
import com.bravilin.databinding.ItemHuibaOldBindingImpl;
import com.bravilin.databinding.ItemHuibaTopicBindingImpl;
import com.bravilin.databinding.ItemHuibaTopicHotBindingImpl;
import com.bravilin.databinding.ItemHuibaTopicReplayBindingImpl;
import com.bravilin.databinding.ItemHuibaTrendBindingImpl;
import com.bravilin.databinding.ItemHuibaTrendImageGridBindingImpl;
import com.bravilin.databinding.ItemHuibaTypeNormalBindingImpl;
import com.bravilin.databinding.ItemHuibaV3BindingImpl;
import com.bravilin.databinding.ItemHuibaVideoBindingImpl;
import com.bravilin.databinding.ItemHuibaVideoLargerBindingImpl;
import com.bravilin.databinding.ItemIdentificationAppraisalBindingImpl;
import com.bravilin.databinding.ItemIdentificationSendBindingImpl;
import com.bravilin.databinding.ItemListBottomRadius5BindingImpl;
import com.bravilin.databinding.ItemListDivider10dpBindingImpl;
import com.bravilin.databinding.ItemListHuibaV3BindingImpl;
import com.bravilin.databinding.ItemMergeAccountLoginBindingImpl;
import com.bravilin.databinding.ItemMergeStepBindingImpl;
import com.bravilin.databinding.ItemMoreHotSpotBindingImpl;
import com.bravilin.databinding.ItemMsgCommentBindingImpl;
import com.bravilin.databinding.ItemMsgTopBindingImpl;
import com.bravilin.databinding.ItemNewAlbumBindingImpl;
import com.bravilin.databinding.ItemNewArticleBindingImpl;
import com.bravilin.databinding.ItemNewTopicBindingImpl;
import com.bravilin.databinding.ItemNimUserBindingImpl;
import com.bravilin.databinding.ItemNoticeBindingImpl;
import com.bravilin.databinding.ItemPlaceholderBindingImpl;

/*
 * Builds binding objects for item layouts, choosing a binding by layout id and
 * checking the layout tag before creating it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int GROUP_FIVE = 5;

  /**
   * Maps one internal layout id to its binding class. The id selects the case, and the view tag
   * must then equal exactly "layout/<name>_0" for that same layout, compared case-sensitively.
   * Only then is the binding constructed, so a view with a mismatched tag never gets a binding
   * object. bindingComponent and view are passed straight to the constructor.
   */
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // The cases run without gaps from 201 to 250, one per layout, in alphabetical order of layout
    // name. A new layout needs its own unused id, and its case and tag literal go in together.
    // Reusing an id is rejected by the compiler as a duplicate case label.
    switch(internalId) {
      // For id 201 with tag "layout/item_follow_user_0" the result is an
      // ItemFollowUserBindingImpl. The same tag passed with id 202 throws with the
      // item_hanbi_header message, because the id alone decides which tag is expected.
      case 201:
        // The literal is the receiver of equals, so a null tag never throws a NullPointerException
        // here. It just fails the match and reaches the throw below, whose message then reads
        // "Received: null".
        if ("layout/item_follow_user_0".equals(tag)) {
          return new ItemFollowUserBindingImpl(bindingComponent, view);
        }
        // A known id with a non-matching tag fails loudly instead of returning null. A view from a
        // different layout, or a tag with any suffix other than "_0", is reported with this
        // layout's name and the tag actually received.
        throw new IllegalArgumentException("The tag for item_follow_user is invalid. Received: " + tag);
      case 202:
        // Every case ends in a return or a throw, so none falls through to the next label.
        // Dropping a throw would let a mismatched tag be tested against the following layout and,
        // on failure, be reported under that layout's name.
        if ("layout/item_hanbi_header_0".equals(tag)) {
          return new ItemHanbiHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hanbi_header is invalid. Received: " + tag);
      case 203:
        if ("layout/item_hanbi_v3_0".equals(tag)) {
          return new ItemHanbiV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hanbi_v3 is invalid. Received: " + tag);
      case 204:
        if ("layout/item_home_huiba_0".equals(tag)) {
          return new ItemHomeHuibaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_huiba is invalid. Received: " + tag);
      case 205:
        if ("layout/item_home_recom_hotspot_0".equals(tag)) {
          return new ItemHomeRecomHotspotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recom_hotspot is invalid. Received: " + tag);
      case 206:
        if ("layout/item_home_recom_huiba_0".equals(tag)) {
          return new ItemHomeRecomHuibaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recom_huiba is invalid. Received: " + tag);
      case 207:
        if ("layout/item_home_trend_activity_0".equals(tag)) {
          return new ItemHomeTrendActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_activity is invalid. Received: " + tag);
      case 208:
        if ("layout/item_home_trend_album_0".equals(tag)) {
          return new ItemHomeTrendAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_album is invalid. Received: " + tag);
      case 209:
        if ("layout/item_home_trend_article_0".equals(tag)) {
          return new ItemHomeTrendArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_article is invalid. Received: " + tag);
      case 210:
        if ("layout/item_home_trend_huiba_0".equals(tag)) {
          return new ItemHomeTrendHuibaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_huiba is invalid. Received: " + tag);
      case 211:
        if ("layout/item_home_trend_normal_0".equals(tag)) {
          return new ItemHomeTrendNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_normal is invalid. Received: " + tag);
      case 212:
        if ("layout/item_home_trend_rmb_0".equals(tag)) {
          return new ItemHomeTrendRmbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_rmb is invalid. Received: " + tag);
      case 213:
        if ("layout/item_home_trend_topic_0".equals(tag)) {
          return new ItemHomeTrendTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_topic is invalid. Received: " + tag);
      case 214:
        if ("layout/item_home_trend_topic_reply_0".equals(tag)) {
          return new ItemHomeTrendTopicReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_topic_reply is invalid. Received: " + tag);
      case 215:
        if ("layout/item_home_trend_video_0".equals(tag)) {
          return new ItemHomeTrendVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_video is invalid. Received: " + tag);
      case 216:
        if ("layout/item_hot_spot_0".equals(tag)) {
          return new ItemHotSpotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_spot is invalid. Received: " + tag);
      // Similar names never match each other. With id 217 the tag "layout/item_hot_spot_0" is
      // rejected even though it is a prefix of "layout/item_hot_spot_list_0", because equals
      // compares whole strings. That tag passes only with id 216.
      case 217:
        if ("layout/item_hot_spot_list_0".equals(tag)) {
          return new ItemHotSpotListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_spot_list is invalid. Received: " + tag);
      case 218:
        if ("layout/item_huiba_activity_0".equals(tag)) {
          return new ItemHuibaActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_activity is invalid. Received: " + tag);
      case 219:
        if ("layout/item_huiba_album_0".equals(tag)) {
          return new ItemHuibaAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_album is invalid. Received: " + tag);
      case 220:
        if ("layout/item_huiba_article_0".equals(tag)) {
          return new ItemHuibaArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_article is invalid. Received: " + tag);
      case 221:
        if ("layout/item_huiba_detail_recom_0".equals(tag)) {
          return new ItemHuibaDetailRecomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_detail_recom is invalid. Received: " + tag);
      case 222:
        if ("layout/item_huiba_empty_v3_0".equals(tag)) {
          return new ItemHuibaEmptyV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_empty_v3 is invalid. Received: " + tag);
      case 223:
        if ("layout/item_huiba_normal_0".equals(tag)) {
          return new ItemHuibaNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_normal is invalid. Received: " + tag);
      case 224:
        if ("layout/item_huiba_normal_more_0".equals(tag)) {
          return new ItemHuibaNormalMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_normal_more is invalid. Received: " + tag);
      case 225:
        if ("layout/item_huiba_old_0".equals(tag)) {
          return new ItemHuibaOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_old is invalid. Received: " + tag);
      case 226:
        if ("layout/item_huiba_topic_0".equals(tag)) {
          return new ItemHuibaTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_topic is invalid. Received: " + tag);
      case 227:
        if ("layout/item_huiba_topic_hot_0".equals(tag)) {
          return new ItemHuibaTopicHotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_topic_hot is invalid. Received: " + tag);
      case 228:
        if ("layout/item_huiba_topic_replay_0".equals(tag)) {
          return new ItemHuibaTopicReplayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_topic_replay is invalid. Received: " + tag);
      case 229:
        if ("layout/item_huiba_trend_0".equals(tag)) {
          return new ItemHuibaTrendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_trend is invalid. Received: " + tag);
      // Same prefix rule as the hot spot pair: "layout/item_home_trend_topic_0" is rejected here
      // and accepted only under id 213.
      case 230:
        if ("layout/item_huiba_trend_image_grid_0".equals(tag)) {
          return new ItemHuibaTrendImageGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_trend_image_grid is invalid. Received: " + tag);
      case 231:
        if ("layout/item_huiba_type_normal_0".equals(tag)) {
          return new ItemHuibaTypeNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_type_normal is invalid. Received: " + tag);
      // "layout/item_huiba_normal_0" fails here and belongs to id 223. The extra "_more" part of
      // the name must be present in the tag.
      case 232:
        if ("layout/item_huiba_v3_0".equals(tag)) {
          return new ItemHuibaV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_v3 is invalid. Received: " + tag);
      case 233:
        if ("layout/item_huiba_video_0".equals(tag)) {
          return new ItemHuibaVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_video is invalid. Received: " + tag);
      case 234:
        if ("layout/item_huiba_video_larger_0".equals(tag)) {
          return new ItemHuibaVideoLargerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_video_larger is invalid. Received: " + tag);
      case 235:
        if ("layout/item_identification_appraisal_0".equals(tag)) {
          return new ItemIdentificationAppraisalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_identification_appraisal is invalid. Received: " + tag);
      case 236:
        if ("layout/item_identification_send_0".equals(tag)) {
          return new ItemIdentificationSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_identification_send is invalid. Received: " + tag);
      case 237:
        if ("layout/item_list_bottom_radius5_0".equals(tag)) {
          return new ItemListBottomRadius5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_bottom_radius5 is invalid. Received: " + tag);
      case 238:
        if ("layout/item_list_divider_10dp_0".equals(tag)) {
          return new ItemListDivider10dpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_divider_10dp is invalid. Received: " + tag);
      case 239:
        if ("layout/item_list_huiba_v3_0".equals(tag)) {
          return new ItemListHuibaV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_huiba_v3 is invalid. Received: " + tag);
      case 240:
        if ("layout/item_merge_account_login_0".equals(tag)) {
          return new ItemMergeAccountLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_merge_account_login is invalid. Received: " + tag);
      case 241:
        if ("layout/item_merge_step_0".equals(tag)) {
          return new ItemMergeStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_merge_step is invalid. Received: " + tag);
      case 242:
        if ("layout/item_more_hot_spot_0".equals(tag)) {
          return new ItemMoreHotSpotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_more_hot_spot is invalid. Received: " + tag);
      case 243:
        if ("layout/item_msg_comment_0".equals(tag)) {
          return new ItemMsgCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_comment is invalid. Received: " + tag);
      case 244:
        if ("layout/item_msg_top_0".equals(tag)) {
          return new ItemMsgTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_top is invalid. Received: " + tag);
      case 245:
        if ("layout/item_new_album_0".equals(tag)) {
          return new ItemNewAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_album is invalid. Received: " + tag);
      case 246:
        if ("layout/item_new_article_0".equals(tag)) {
          return new ItemNewArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_article is invalid. Received: " + tag);
      case 247:
        if ("layout/item_new_topic_0".equals(tag)) {
          return new ItemNewTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_topic is invalid. Received: " + tag);
      case 248:
        if ("layout/item_nim_user_0".equals(tag)) {
          return new ItemNimUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nim_user is invalid. Received: " + tag);
      case 249:
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      // 250 is the highest id handled. This last case must also end in its throw; otherwise a bad
      // tag would leave the switch and return null exactly like an unknown id, hiding the
      // mismatch.
      case 250:
        if ("layout/item_placeholder_0".equals(tag)) {
          return new ItemPlaceholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_placeholder is invalid. Received: " + tag);
    }
    // Ids outside 201 to 250 fall through the switch and yield null instead of an exception. A
    // caller must read null as "no binding known for this id", not as a failed tag check.
    return null;
  }

}
