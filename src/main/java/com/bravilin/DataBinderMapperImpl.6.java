package com.bravilin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravilin.databinding.IncludeUserAlbumAvatarSmallBindingImpl;
import com.bravilin.databinding.IncludeUserAvatarBindingImpl;
import com.bravilin.databinding.IncludeUserAvatarLargeBindingImpl;
import com.bravilin.databinding.IncludeUserAvatarSmallBindingImpl;
import com.bravilin.databinding.IncludeUserCenterActionV2BindingImpl;
import com.bravilin.databinding.IncludeUserCenterApplyBindingImpl;
import com.bravilin.databinding.IncludeUserCenterDataV2BindingImpl;
import com.bravilin.databinding.IncludeUserCenterGroupManagerV2BindingImpl;
import com.bravilin.databinding.IncludeUserCenterHeadV2BindingImpl;
import com.bravilin.databinding.IncludeUserCenterManagerV2BindingImpl;
import com.bravilin.databinding.IncludeUserCenterManagerV3BindingImpl;
import com.bravilin.databinding.IncludeUserCenterOrderBindingImpl;
import com.bravilin.databinding.IncludeUserCenterServiceBindingImpl;
import com.bravilin.databinding.IncludeUserCenterShopBindingImpl;
import com.bravilin.databinding.IncludeUserCenterTitleV2BindingImpl;
import com.bravilin.databinding.IncludeUserDetailAvatarLargeBindingImpl;
import com.bravilin.databinding.IncludeUserHeaderAttentionBindingImpl;
import com.bravilin.databinding.IncludeUserHeaderBindingImpl;
import com.bravilin.databinding.IncludeUserHeaderSingleBindingImpl;
import com.bravilin.databinding.IncludeUserHeaderWithoutAvatarBindingImpl;
import com.bravilin.databinding.IncludeUserHeaderWithoutMoreBindingImpl;
import com.bravilin.databinding.IncludeUserIndexHeadBindingImpl;
import com.bravilin.databinding.IncludeUserMaxAvatarBindingImpl;
import com.bravilin.databinding.ItemAlbumBindingImpl;
import com.bravilin.databinding.ItemAlbumImageBindingImpl;
import com.bravilin.databinding.ItemAlbumRankHeadV2BindingImpl;
import com.bravilin.databinding.ItemAlbumV2BindingImpl;
import com.bravilin.databinding.ItemAreaCodeBindingImpl;
import com.bravilin.databinding.ItemArticleBindingImpl;
import com.bravilin.databinding.ItemArticleDescBindingImpl;
import com.bravilin.databinding.ItemArticleTextBindingImpl;
import com.bravilin.databinding.ItemArticleTitleV2BindingImpl;
import com.bravilin.databinding.ItemArticleTypeBindingImpl;
import com.bravilin.databinding.ItemArticleUserWithFollowBindingImpl;
import com.bravilin.databinding.ItemArticleV2BindingImpl;
import com.bravilin.databinding.ItemBannerBindingImpl;
import com.bravilin.databinding.ItemCampaignBindingImpl;
import com.bravilin.databinding.ItemCityNameTypeBindingImpl;
import com.bravilin.databinding.ItemCommentBindingImpl;
import com.bravilin.databinding.ItemCommentHeaderBindingImpl;
import com.bravilin.databinding.ItemCommentImagePickerBindingImpl;
import com.bravilin.databinding.ItemCommentNormalBindingImpl;
import com.bravilin.databinding.ItemCommentNumberBindingImpl;
import com.bravilin.databinding.ItemDataBindSendImageV2BindingImpl;
import com.bravilin.databinding.ItemDetailImageNormalV2BindingImpl;
import com.bravilin.databinding.ItemDividerWhite10dpBindingImpl;
import com.bravilin.databinding.ItemFindMoudleBindingImpl;
import com.bravilin.databinding.ItemFindTopSearchBindingImpl;
import com.bravilin.databinding.ItemFollowHuibaBindingImpl;
import com.bravilin.databinding.ItemFollowTopicBindingImpl;

/**
 * Maps a layout id and the root view's tag to the matching binding class. A case's number and its
 * tag literal must name the same layout. If they disagree, every inflation of that layout reaches
 * the exception instead of producing a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int GROUP_FOUR = 4;
  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  private final ViewDataBinding getLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case accepts exactly one tag, compared with `equals` on the literal. A tag that only
    // shares a prefix does not match. For example, "layout/include_user_header_single_0" is
    // rejected by case 167 even though it starts with "layout/include_user_header".
    switch(layoutId) {
      // Each case ends in a return or a throw, so no case falls through to the next one even
      // without break statements. Adding a case that can complete normally would send control into
      // the following case.
      case  151:{
        // The literal is the receiver of `equals`, so a null or non-String tag yields false
        // instead of a NullPointerException. It then reaches the throw, whose message reads
        // "Received: null" for a missing tag.
        if ("layout/include_user_album_avatar_small_0".equals(tag)) {
          // The binding is built on the view passed in and is not cached here, so each call with a
          // matching tag creates a new instance.
          return new IncludeUserAlbumAvatarSmallBindingImpl(bindingComponent, view);
        }
        // The message gives the layout name without the "layout/" prefix and "_0" suffix, plus the
        // tag actually received. That shows in the log which layout was expected and what the view
        // carried.
        throw new IllegalArgumentException("The tag for include_user_album_avatar_small is invalid. Received: " + tag);
      }
      case  152:{
        // Worked example: id 152 with tag "layout/include_user_avatar_0" returns an
        // IncludeUserAvatarBindingImpl. Id 152 with tag "layout/include_user_avatar_large_0"
        // throws, since only case 153 accepts that tag.
        if ("layout/include_user_avatar_0".equals(tag)) {
          return new IncludeUserAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_avatar is invalid. Received: " + tag);
      }
      case  153:{
        // This differs from case 152 only by the "_large" part, and case 154 adds "_small"
        // instead. Keeping each literal exact is what stops one avatar variant from being bound
        // with another variant's class.
        if ("layout/include_user_avatar_large_0".equals(tag)) {
          return new IncludeUserAvatarLargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_avatar_large is invalid. Received: " + tag);
      }
      case  154:{
        if ("layout/include_user_avatar_small_0".equals(tag)) {
          return new IncludeUserAvatarSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_avatar_small is invalid. Received: " + tag);
      }
      case  155:{
        if ("layout/include_user_center_action_v2_0".equals(tag)) {
          return new IncludeUserCenterActionV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_action_v2 is invalid. Received: " + tag);
      }
      case  156:{
        if ("layout/include_user_center_apply_0".equals(tag)) {
          return new IncludeUserCenterApplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_apply is invalid. Received: " + tag);
      }
      case  157:{
        if ("layout/include_user_center_data_v2_0".equals(tag)) {
          return new IncludeUserCenterDataV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_data_v2 is invalid. Received: " + tag);
      }
      case  158:{
        if ("layout/include_user_center_group_manager_v2_0".equals(tag)) {
          return new IncludeUserCenterGroupManagerV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_group_manager_v2 is invalid. Received: " + tag);
      }
      case  159:{
        if ("layout/include_user_center_head_v2_0".equals(tag)) {
          return new IncludeUserCenterHeadV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_head_v2 is invalid. Received: " + tag);
      }
      case  160:{
        // The v2 and v3 manager layouts are separate ids, 160 and 161, with separate binding
        // classes. A view tagged for one version throws if looked up under the other's id.
        if ("layout/include_user_center_manager_v2_0".equals(tag)) {
          return new IncludeUserCenterManagerV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_manager_v2 is invalid. Received: " + tag);
      }
      case  161:{
        if ("layout/include_user_center_manager_v3_0".equals(tag)) {
          return new IncludeUserCenterManagerV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_manager_v3 is invalid. Received: " + tag);
      }
      case  162:{
        if ("layout/include_user_center_order_0".equals(tag)) {
          return new IncludeUserCenterOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_order is invalid. Received: " + tag);
      }
      case  163:{
        if ("layout/include_user_center_service_0".equals(tag)) {
          return new IncludeUserCenterServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_service is invalid. Received: " + tag);
      }
      case  164:{
        if ("layout/include_user_center_shop_0".equals(tag)) {
          return new IncludeUserCenterShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_shop is invalid. Received: " + tag);
      }
      case  165:{
        if ("layout/include_user_center_title_v2_0".equals(tag)) {
          return new IncludeUserCenterTitleV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_title_v2 is invalid. Received: " + tag);
      }
      case  166:{
        if ("layout/include_user_detail_avatar_large_0".equals(tag)) {
          return new IncludeUserDetailAvatarLargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_detail_avatar_large is invalid. Received: " + tag);
      }
      case  167:{
        // Four related header layouts follow at ids 168 to 171. Each needs its own full tag, so
        // this shortest name matches only the plain header.
        if ("layout/include_user_header_0".equals(tag)) {
          return new IncludeUserHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_header is invalid. Received: " + tag);
      }
      case  168:{
        if ("layout/include_user_header_attention_0".equals(tag)) {
          return new IncludeUserHeaderAttentionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_header_attention is invalid. Received: " + tag);
      }
      case  169:{
        if ("layout/include_user_header_single_0".equals(tag)) {
          return new IncludeUserHeaderSingleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_header_single is invalid. Received: " + tag);
      }
      case  170:{
        if ("layout/include_user_header_without_avatar_0".equals(tag)) {
          return new IncludeUserHeaderWithoutAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_header_without_avatar is invalid. Received: " + tag);
      }
      case  171:{
        if ("layout/include_user_header_without_more_0".equals(tag)) {
          return new IncludeUserHeaderWithoutMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_header_without_more is invalid. Received: " + tag);
      }
      case  172:{
        if ("layout/include_user_index_head_0".equals(tag)) {
          return new IncludeUserIndexHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_index_head is invalid. Received: " + tag);
      }
      case  173:{
        if ("layout/include_user_max_avatar_0".equals(tag)) {
          return new IncludeUserMaxAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_max_avatar is invalid. Received: " + tag);
      }
      case  174:{
        // From here the names switch from the include_ prefix to item_. The ids keep rising in the
        // same alphabetical order of layout names used above.
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      }
      case  175:{
        if ("layout/item_album_image_0".equals(tag)) {
          return new ItemAlbumImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album_image is invalid. Received: " + tag);
      }
      case  176:{
        if ("layout/item_album_rank_head_v2_0".equals(tag)) {
          return new ItemAlbumRankHeadV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album_rank_head_v2 is invalid. Received: " + tag);
      }
      case  177:{
        if ("layout/item_album_v2_0".equals(tag)) {
          return new ItemAlbumV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album_v2 is invalid. Received: " + tag);
      }
      case  178:{
        if ("layout/item_area_code_0".equals(tag)) {
          return new ItemAreaCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_area_code is invalid. Received: " + tag);
      }
      case  179:{
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case  180:{
        if ("layout/item_article_desc_0".equals(tag)) {
          return new ItemArticleDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_desc is invalid. Received: " + tag);
      }
      case  181:{
        if ("layout/item_article_text_0".equals(tag)) {
          return new ItemArticleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_text is invalid. Received: " + tag);
      }
      case  182:{
        if ("layout/item_article_title_v2_0".equals(tag)) {
          return new ItemArticleTitleV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_title_v2 is invalid. Received: " + tag);
      }
      case  183:{
        if ("layout/item_article_type_0".equals(tag)) {
          return new ItemArticleTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_type is invalid. Received: " + tag);
      }
      case  184:{
        if ("layout/item_article_user_with_follow_0".equals(tag)) {
          return new ItemArticleUserWithFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_user_with_follow is invalid. Received: " + tag);
      }
      case  185:{
        if ("layout/item_article_v2_0".equals(tag)) {
          return new ItemArticleV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_v2 is invalid. Received: " + tag);
      }
      case  186:{
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  187:{
        if ("layout/item_campaign_0".equals(tag)) {
          return new ItemCampaignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign is invalid. Received: " + tag);
      }
      case  188:{
        if ("layout/item_city_name_type_0".equals(tag)) {
          return new ItemCityNameTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_city_name_type is invalid. Received: " + tag);
      }
      case  189:{
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  190:{
        if ("layout/item_comment_header_0".equals(tag)) {
          return new ItemCommentHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_header is invalid. Received: " + tag);
      }
      case  191:{
        if ("layout/item_comment_image_picker_0".equals(tag)) {
          return new ItemCommentImagePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_image_picker is invalid. Received: " + tag);
      }
      case  192:{
        if ("layout/item_comment_normal_0".equals(tag)) {
          return new ItemCommentNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_normal is invalid. Received: " + tag);
      }
      case  193:{
        if ("layout/item_comment_number_0".equals(tag)) {
          return new ItemCommentNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_number is invalid. Received: " + tag);
      }
      case  194:{
        if ("layout/item_data_bind_send_image_v2_0".equals(tag)) {
          return new ItemDataBindSendImageV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_data_bind_send_image_v2 is invalid. Received: " + tag);
      }
      case  195:{
        if ("layout/item_detail_image_normal_v2_0".equals(tag)) {
          return new ItemDetailImageNormalV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_image_normal_v2 is invalid. Received: " + tag);
      }
      case  196:{
        // The tag literal, the exception text and the binding class name must all spell the layout
        // the same way, "10dp" included. The literal alone decides whether the binding is created.
        if ("layout/item_divider_white_10dp_0".equals(tag)) {
          return new ItemDividerWhite10dpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_divider_white_10dp is invalid. Received: " + tag);
      }
      case  197:{
        // "moudle" is used as it stands in the tag, the message and the class name. Correcting the
        // spelling in only one of those places would make this case throw for the layout's real
        // tag.
        if ("layout/item_find_moudle_0".equals(tag)) {
          return new ItemFindMoudleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_find_moudle is invalid. Received: " + tag);
      }
      case  198:{
        if ("layout/item_find_top_search_0".equals(tag)) {
          return new ItemFindTopSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_find_top_search is invalid. Received: " + tag);
      }
      case  199:{
        if ("layout/item_follow_huiba_0".equals(tag)) {
          return new ItemFollowHuibaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_huiba is invalid. Received: " + tag);
      }
      // Id 200 is the last one this method handles. Any higher id skips the switch and returns
      // null.
      case  200:{
        if ("layout/item_follow_topic_0".equals(tag)) {
          return new ItemFollowTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_topic is invalid. Received: " + tag);
      }
  }
  // This is reached only when layoutId is outside 151 to 200, because every case inside that range
  // either returns or throws. Null therefore means "not handled here", so a caller can try another
  // range. The exception means the id was recognised but the view's tag did not match.
  return null;
  }
}
