package com.bravilin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravilin.databinding.ItemTrendNormalWithoutAvatarBindingImpl;
import com.bravilin.databinding.ItemTrendRefreshBindingImpl;
import com.bravilin.databinding.ItemTrendRmbBindingImpl;
import com.bravilin.databinding.ItemTrendRmbSingleBindingImpl;
import com.bravilin.databinding.ItemTrendRmbWithoutAvatarBindingImpl;
import com.bravilin.databinding.ItemTrendShopBindingImpl;
import com.bravilin.databinding.ItemTrendTopicBindingImpl;
import com.bravilin.databinding.ItemTrendTopicReplyBindingImpl;
import com.bravilin.databinding.ItemTrendUserFollowHuibaBindingImpl;
import com.bravilin.databinding.ItemTrendVideoBindingImpl;
import com.bravilin.databinding.ItemTrendVideoLargerBindingImpl;
import com.bravilin.databinding.ItemUserAtiBindingImpl;
import com.bravilin.databinding.ItemUserAvatarSmallBindingImpl;
import com.bravilin.databinding.ItemUserFollowNewBindingImpl;
import com.bravilin.databinding.ItemUserIndexActivityBindingImpl;
import com.bravilin.databinding.ItemUserIndexAlbumBindingImpl;
import com.bravilin.databinding.ItemUserIndexArticleBindingImpl;
import com.bravilin.databinding.ItemUserIndexFleasBindingImpl;
import com.bravilin.databinding.ItemUserIndexHeadBindingImpl;
import com.bravilin.databinding.ItemUserIndexTopicBindingImpl;
import com.bravilin.databinding.ItemUserIndexTopicReplyBindingImpl;
import com.bravilin.databinding.ItemUserIndexTrendBindingImpl;
import com.bravilin.databinding.ItemUserIndexVideoBindingImpl;
import com.bravilin.databinding.ItemUserIndexVideoLargerBindingImpl;
import com.bravilin.databinding.ItemUserReplyTrendFollowBindingImpl;
import com.bravilin.databinding.ItemUserTrendFollowBindingImpl;
import com.bravilin.databinding.ItemUserWithAlbumBindingImpl;
import com.bravilin.databinding.ItemUserWithBlackBindingImpl;
import com.bravilin.databinding.ItemUserWithFollowBindingImpl;
import com.bravilin.databinding.ItemUserWithHanbiBindingImpl;
import com.bravilin.databinding.ItemUserWithPopularityBindingImpl;
import com.bravilin.databinding.ItemUserWithSignInBindingImpl;
import com.bravilin.databinding.ItemUserWithoutFollowBindingImpl;
import com.bravilin.databinding.ItemVideoBindingImpl;
import com.bravilin.databinding.ItemVideoDetailContentBindingImpl;
import com.bravilin.databinding.ItemVideoDetailPlayBindingImpl;
import com.bravilin.databinding.ItemWbSearchBindingImpl;
import com.bravilin.databinding.ItemWbTopicBindingImpl;
import com.bravilin.databinding.LayoutAppbarCenterBindingImpl;
import com.bravilin.databinding.LayoutCommentPopBindingImpl;
import com.bravilin.databinding.LayoutCommentToolBarBindingImpl;
import com.bravilin.databinding.LayoutControllerCoverBottomBindingImpl;
import com.bravilin.databinding.LayoutDataBindAppbarBindingImpl;
import com.bravilin.databinding.LayoutDetailErrorCoverBindingImpl;
import com.bravilin.databinding.LayoutEmptyBindingImpl;
import com.bravilin.databinding.LayoutHeaderVideoBindingBindingImpl;
import com.bravilin.databinding.LayoutHuibasBindingImpl;
import com.bravilin.databinding.LayoutImageSelectBindingImpl;
import com.bravilin.databinding.LayoutItemTopicHotBindingImpl;
import com.bravilin.databinding.LayoutListDataArticleBindingImpl;

/**
 * Turns a layout id and the root view's tag into the binding class for that layout. The id picks
 * the case, and the tag must then match exactly, including the "_0" suffix, before any binding is
 * built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int EIGHTH_LAYOUT = 8;

  // Creates the bindings for layout ids 351 to 400.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case ties one numeric id to exactly one tag string and one binding class. If any of the
    // three changes without the others, that layout throws here when it is bound. The fifty cases
    // cover every id from 351 to 400 with no gaps, so no id in that range reaches the null return.
    switch (layoutId) {
      case 351: {
        // The string literal is the receiver of equals. A null tag, or a tag that is not a String
        // at all, fails the check and reaches the throw below rather than raising a
        // NullPointerException.
        if ("layout/item_trend_normal_without_avatar_0".equals(tag)) {
          // The binding is built on the given root view with the shared bindingComponent. Nothing
          // is cached here, so every call creates a new instance.
          return new ItemTrendNormalWithoutAvatarBindingImpl(bindingComponent, view);
        }
        // The message echoes the tag as it was received, so a missing tag reads "Received: null".
        // When the id and the tag disagree, the view is left unbound and the caller gets the
        // exception.
        throw new IllegalArgumentException("The tag for item_trend_normal_without_avatar is invalid. Received: " + tag);
      }
      case 352: {
        // Only the exact "_0" form of the tag is accepted. The same layout name with any other
        // suffix still falls to the throw.
        if ("layout/item_trend_refresh_0".equals(tag)) {
          return new ItemTrendRefreshBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_refresh is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/item_trend_rmb_0".equals(tag)) {
          return new ItemTrendRmbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_rmb is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/item_trend_rmb_single_0".equals(tag)) {
          return new ItemTrendRmbSingleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_rmb_single is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/item_trend_rmb_without_avatar_0".equals(tag)) {
          return new ItemTrendRmbWithoutAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_rmb_without_avatar is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/item_trend_shop_0".equals(tag)) {
          return new ItemTrendShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_shop is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/item_trend_topic_0".equals(tag)) {
          return new ItemTrendTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_topic is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/item_trend_topic_reply_0".equals(tag)) {
          return new ItemTrendTopicReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_topic_reply is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/item_trend_user_follow_huiba_0".equals(tag)) {
          return new ItemTrendUserFollowHuibaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_user_follow_huiba is invalid. Received: " + tag);
      }
      case 360: {
        // item_trend_video (360) and item_video (384) are separate ids with separate tags. A view
        // inflated from one cannot be bound with the other's class, because each case checks only
        // its own tag.
        if ("layout/item_trend_video_0".equals(tag)) {
          return new ItemTrendVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_video is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/item_trend_video_larger_0".equals(tag)) {
          // item_trend_video_larger has its own id and tag apart from item_trend_video. A view
          // tagged for one of them fails the check in the other's case.
          return new ItemTrendVideoLargerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_video_larger is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/item_user_ati_0".equals(tag)) {
          return new ItemUserAtiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_ati is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/item_user_avatar_small_0".equals(tag)) {
          return new ItemUserAvatarSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_avatar_small is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/item_user_follow_new_0".equals(tag)) {
          return new ItemUserFollowNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_follow_new is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/item_user_index_activity_0".equals(tag)) {
          return new ItemUserIndexActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_activity is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/item_user_index_album_0".equals(tag)) {
          return new ItemUserIndexAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_album is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/item_user_index_article_0".equals(tag)) {
          return new ItemUserIndexArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_article is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/item_user_index_fleas_0".equals(tag)) {
          return new ItemUserIndexFleasBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_fleas is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/item_user_index_head_0".equals(tag)) {
          return new ItemUserIndexHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_head is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/item_user_index_topic_0".equals(tag)) {
          return new ItemUserIndexTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_topic is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/item_user_index_topic_reply_0".equals(tag)) {
          return new ItemUserIndexTopicReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_topic_reply is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/item_user_index_trend_0".equals(tag)) {
          return new ItemUserIndexTrendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_trend is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/item_user_index_video_0".equals(tag)) {
          return new ItemUserIndexVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_video is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/item_user_index_video_larger_0".equals(tag)) {
          return new ItemUserIndexVideoLargerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_video_larger is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/item_user_reply_trend_follow_0".equals(tag)) {
          return new ItemUserReplyTrendFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_reply_trend_follow is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/item_user_trend_follow_0".equals(tag)) {
          return new ItemUserTrendFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_trend_follow is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/item_user_with_album_0".equals(tag)) {
          return new ItemUserWithAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_with_album is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/item_user_with_black_0".equals(tag)) {
          return new ItemUserWithBlackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_with_black is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/item_user_with_follow_0".equals(tag)) {
          return new ItemUserWithFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_with_follow is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/item_user_with_hanbi_0".equals(tag)) {
          return new ItemUserWithHanbiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_with_hanbi is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/item_user_with_popularity_0".equals(tag)) {
          return new ItemUserWithPopularityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_with_popularity is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/item_user_with_sign_in_0".equals(tag)) {
          return new ItemUserWithSignInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_with_sign_in is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/item_user_without_follow_0".equals(tag)) {
          return new ItemUserWithoutFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_without_follow is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/item_video_detail_content_0".equals(tag)) {
          return new ItemVideoDetailContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_detail_content is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/item_video_detail_play_0".equals(tag)) {
          return new ItemVideoDetailPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_detail_play is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/item_wb_search_0".equals(tag)) {
          return new ItemWbSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wb_search is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/item_wb_topic_0".equals(tag)) {
          return new ItemWbTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wb_topic is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/layout_appbar_center_0".equals(tag)) {
          return new LayoutAppbarCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_appbar_center is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/layout_comment_pop_0".equals(tag)) {
          return new LayoutCommentPopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_pop is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/layout_comment_tool_bar_0".equals(tag)) {
          return new LayoutCommentToolBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_tool_bar is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/layout_controller_cover_bottom_0".equals(tag)) {
          return new LayoutControllerCoverBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_controller_cover_bottom is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/layout_data_bind_appbar_0".equals(tag)) {
          return new LayoutDataBindAppbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_bind_appbar is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/layout_detail_error_cover_0".equals(tag)) {
          return new LayoutDetailErrorCoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_error_cover is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/layout_header_video_binding_0".equals(tag)) {
          // The doubled "Binding" in this class name comes from the layout name
          // layout_header_video_binding plus the usual "Binding" suffix. Renaming the class
          // without the layout breaks this pairing.
          return new LayoutHeaderVideoBindingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_video_binding is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/layout_huibas_0".equals(tag)) {
          return new LayoutHuibasBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_huibas is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/layout_image_select_0".equals(tag)) {
          return new LayoutImageSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_select is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/layout_item_topic_hot_0".equals(tag)) {
          return new LayoutItemTopicHotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_topic_hot is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/layout_list_data_article_0".equals(tag)) {
          // Short layout names such as item_user_ati are matched literally like every other case.
          // The tag must equal this exact string.
          return new LayoutListDataArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_data_article is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 351 to 400 falls through the switch and returns null instead of
    // throwing. Callers must read null as "not an id this method covers", not as a failed bind.
    return null;
  }

}
