package com.bravilin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravilin.databinding.ItemPlatFormBindingImpl;
import com.bravilin.databinding.ItemProfileWithoutIconBindingImpl;
import com.bravilin.databinding.ItemPunishBindingImpl;
import com.bravilin.databinding.ItemQuerySzSquareBindingImpl;
import com.bravilin.databinding.ItemRankUserV3BindingImpl;
import com.bravilin.databinding.ItemRecommendChildBindingImpl;
import com.bravilin.databinding.ItemRecommendHuibaBindingImpl;
import com.bravilin.databinding.ItemRecommendUserBindingImpl;
import com.bravilin.databinding.ItemRelaUserBindingImpl;
import com.bravilin.databinding.ItemRelaUserParentBindingImpl;
import com.bravilin.databinding.ItemRemindBindingImpl;
import com.bravilin.databinding.ItemReplyCommentBindingImpl;
import com.bravilin.databinding.ItemReplyTrendNormalBindingImpl;
import com.bravilin.databinding.ItemSchoolArticleBindingImpl;
import com.bravilin.databinding.ItemSchoolArticleTitleBindingImpl;
import com.bravilin.databinding.ItemSearchHuibaBindingImpl;
import com.bravilin.databinding.ItemSearchHuibaChildBindingImpl;
import com.bravilin.databinding.ItemSearchUserBindingImpl;
import com.bravilin.databinding.ItemSecondHandBindingImpl;
import com.bravilin.databinding.ItemSendArticleDescBindingImpl;
import com.bravilin.databinding.ItemSendArticleGifBindingImpl;
import com.bravilin.databinding.ItemSendArticleHeaderBindingImpl;
import com.bravilin.databinding.ItemSendArticleHuibaBindingImpl;
import com.bravilin.databinding.ItemSendArticleImageBindingImpl;
import com.bravilin.databinding.ItemSendArticleTextBindingImpl;
import com.bravilin.databinding.ItemSendArticleTitleBindingImpl;
import com.bravilin.databinding.ItemShanzaiHotTalkBindingImpl;
import com.bravilin.databinding.ItemShanzhaiHeadActionBindingImpl;
import com.bravilin.databinding.ItemShanzhaiHeadActionvvBindingImpl;
import com.bravilin.databinding.ItemShanzhaiHeadBannerBindingImpl;
import com.bravilin.databinding.ItemShanzhaiHeadTitleBindingImpl;
import com.bravilin.databinding.ItemShanzhaiIdentifyButtonBindingImpl;
import com.bravilin.databinding.ItemShanzhaiIdentifyButtonvvBindingImpl;
import com.bravilin.databinding.ItemShanzhaiIdentifyUserBindingImpl;
import com.bravilin.databinding.ItemShanzhaiIdentifyUservvBindingImpl;
import com.bravilin.databinding.ItemShanzhaiMessageBindingImpl;
import com.bravilin.databinding.ItemShanzhaiRecyclerviewBindingImpl;
import com.bravilin.databinding.ItemShanzhaiTopBindingImpl;
import com.bravilin.databinding.ItemSimpleUserHeadBindingImpl;
import com.bravilin.databinding.ItemSingleLineTopBindingImpl;
import com.bravilin.databinding.ItemSquareAdBindingImpl;
import com.bravilin.databinding.ItemSquareBannerBindingImpl;
import com.bravilin.databinding.ItemSquareHuibaBindingImpl;
import com.bravilin.databinding.ItemSquareHuibaChildBindingImpl;
import com.bravilin.databinding.ItemSquareRankBindingImpl;
import com.bravilin.databinding.ItemSquareTitleBindingImpl;
import com.bravilin.databinding.ItemSquareTopicChildBindingImpl;
import com.bravilin.databinding.ItemSquareTopicChildItemBindingImpl;
import com.bravilin.databinding.ItemSquareTopicListBindingImpl;
import com.bravilin.databinding.ItemSzCheckBindingImpl;

/**
 * Maps a numeric layout id plus the root view's tag to the binding class for that layout. The
 * method shown handles only the block of ids 251 to 300.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int GROUP_SIX = 6;

  // Layout ids 251 to 300: checks the view's tag and creates the matching binding.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each id must pair with exactly one tag string and one binding class. For example, 253 with
    // tag "layout/item_punish_0" returns an ItemPunishBindingImpl. The same 253 with
    // "layout/item_remind_0" throws "The tag for item_punish is invalid. Received:
    // layout/item_remind_0". Renumbering a case without moving its tag and class breaks this
    // pairing for every view of that layout.
    switch (layoutId) {
      // Every case either returns a binding or throws, so control never falls through into the
      // next case. Any case added to this switch must keep that shape. Otherwise a mismatched tag
      // would be checked against the following layout instead.
      case 251: {
        // The constant string is on the left of equals, so a null tag never throws
        // NullPointerException here. It falls through to the IllegalArgumentException below, whose
        // message then ends in "Received: null".
        if ("layout/item_plat_form_0".equals(tag)) {
          return new ItemPlatFormBindingImpl(component, view);
        }
        // Only the tag ending in _0 is accepted for this id. A view carrying any other suffix, or
        // the tag of a different layout, is rejected with an exception here. It is never passed to
        // a binding class built for another view tree. The message drops the "layout/" prefix and
        // the "_0" suffix, so it names just the layout.
        throw new IllegalArgumentException("The tag for item_plat_form is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_profile_without_icon_0".equals(tag)) {
          return new ItemProfileWithoutIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_without_icon is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_punish_0".equals(tag)) {
          return new ItemPunishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_punish is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_query_sz_square_0".equals(tag)) {
          return new ItemQuerySzSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_query_sz_square is invalid. Received: " + tag);
      }
      case 255: {
        // The "_v3" belongs to the layout name itself. Only the trailing "_0" is the tag suffix
        // checked in every case, so this tag must be written in full as shown.
        if ("layout/item_rank_user_v3_0".equals(tag)) {
          return new ItemRankUserV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_user_v3 is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_recommend_child_0".equals(tag)) {
          return new ItemRecommendChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_child is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_recommend_huiba_0".equals(tag)) {
          return new ItemRecommendHuibaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_huiba is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_recommend_user_0".equals(tag)) {
          return new ItemRecommendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_user is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_rela_user_0".equals(tag)) {
          return new ItemRelaUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rela_user is invalid. Received: " + tag);
      }
      case 260: {
        // Several names are prefixes of others, such as item_rela_user, item_search_huiba,
        // item_school_article and item_square_topic_child. Because equals compares the whole tag,
        // only the full string tells them apart. The order of the cases therefore has no effect on
        // which one matches.
        if ("layout/item_rela_user_parent_0".equals(tag)) {
          return new ItemRelaUserParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rela_user_parent is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_remind_0".equals(tag)) {
          return new ItemRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remind is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_reply_comment_0".equals(tag)) {
          return new ItemReplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_comment is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_reply_trend_normal_0".equals(tag)) {
          return new ItemReplyTrendNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_trend_normal is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/item_school_article_0".equals(tag)) {
          return new ItemSchoolArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_article is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_school_article_title_0".equals(tag)) {
          return new ItemSchoolArticleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_article_title is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_search_huiba_0".equals(tag)) {
          return new ItemSearchHuibaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_huiba is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_search_huiba_child_0".equals(tag)) {
          return new ItemSearchHuibaChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_huiba_child is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_second_hand_0".equals(tag)) {
          return new ItemSecondHandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_hand is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_send_article_desc_0".equals(tag)) {
          return new ItemSendArticleDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_desc is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_send_article_gif_0".equals(tag)) {
          return new ItemSendArticleGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_gif is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_send_article_header_0".equals(tag)) {
          return new ItemSendArticleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_header is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_send_article_huiba_0".equals(tag)) {
          return new ItemSendArticleHuibaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_huiba is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_send_article_image_0".equals(tag)) {
          return new ItemSendArticleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_image is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_send_article_text_0".equals(tag)) {
          return new ItemSendArticleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_text is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_send_article_title_0".equals(tag)) {
          return new ItemSendArticleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_title is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_shanzai_hot_talk_0".equals(tag)) {
          return new ItemShanzaiHotTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzai_hot_talk is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/item_shanzhai_head_action_0".equals(tag)) {
          return new ItemShanzhaiHeadActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_head_action is invalid. Received: " + tag);
      }
      case 279: {
        // Matching is exact string equality, so "layout/item_shanzhai_head_actionvv_0" never
        // satisfies case 278, even though it starts with the same words. Each vv layout has its
        // own id, tag and binding class, and a new one needs all three.
        if ("layout/item_shanzhai_head_actionvv_0".equals(tag)) {
          return new ItemShanzhaiHeadActionvvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_head_actionvv is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_shanzhai_head_banner_0".equals(tag)) {
          return new ItemShanzhaiHeadBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_head_banner is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_shanzhai_head_title_0".equals(tag)) {
          return new ItemShanzhaiHeadTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_head_title is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_shanzhai_identify_button_0".equals(tag)) {
          return new ItemShanzhaiIdentifyButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_identify_button is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/item_shanzhai_identify_buttonvv_0".equals(tag)) {
          return new ItemShanzhaiIdentifyButtonvvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_identify_buttonvv is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/item_shanzhai_identify_user_0".equals(tag)) {
          return new ItemShanzhaiIdentifyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_identify_user is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_shanzhai_identify_uservv_0".equals(tag)) {
          return new ItemShanzhaiIdentifyUservvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_identify_uservv is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/item_shanzhai_message_0".equals(tag)) {
          return new ItemShanzhaiMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_message is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/item_shanzhai_recyclerview_0".equals(tag)) {
          return new ItemShanzhaiRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_recyclerview is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/item_shanzhai_top_0".equals(tag)) {
          return new ItemShanzhaiTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_top is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_simple_user_head_0".equals(tag)) {
          return new ItemSimpleUserHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_user_head is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_single_line_top_0".equals(tag)) {
          return new ItemSingleLineTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_line_top is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_square_ad_0".equals(tag)) {
          return new ItemSquareAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_ad is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/item_square_banner_0".equals(tag)) {
          return new ItemSquareBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_banner is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/item_square_huiba_0".equals(tag)) {
          return new ItemSquareHuibaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_huiba is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/item_square_huiba_child_0".equals(tag)) {
          return new ItemSquareHuibaChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_huiba_child is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_square_rank_0".equals(tag)) {
          return new ItemSquareRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_rank is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/item_square_title_0".equals(tag)) {
          return new ItemSquareTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_title is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/item_square_topic_child_0".equals(tag)) {
          return new ItemSquareTopicChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_topic_child is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/item_square_topic_child_item_0".equals(tag)) {
          return new ItemSquareTopicChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_topic_child_item is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/item_square_topic_list_0".equals(tag)) {
          return new ItemSquareTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_topic_list is invalid. Received: " + tag);
      }
      // The handled range stops at 300. A layout id above it gets no binding from this switch and
      // returns null unless a case is added for it.
      case 300: {
        if ("layout/item_sz_check_0".equals(tag)) {
          return new ItemSzCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_check is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 251 to 300 ends up here and yields null instead of an exception. That
    // includes zero and negative ids. Callers must check the result for null before using it.
    return null;
  }
}
