package com.bravilin;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravilin.databinding.ItemSzDetailCommentBindingImpl;
import com.bravilin.databinding.ItemSzDetailGridImageBindingImpl;
import com.bravilin.databinding.ItemSzDetailPkBindingImpl;
import com.bravilin.databinding.ItemSzDetailPkResultBindingImpl;
import com.bravilin.databinding.ItemSzDetailStoreBindingImpl;
import com.bravilin.databinding.ItemSzDetailTextBindingImpl;
import com.bravilin.databinding.ItemSzDetailTitleBindingImpl;
import com.bravilin.databinding.ItemSzFleasBindingImpl;
import com.bravilin.databinding.ItemSzIdentifyBindingImpl;
import com.bravilin.databinding.ItemSzSearchResultBindingImpl;
import com.bravilin.databinding.ItemTagBindingImpl;
import com.bravilin.databinding.ItemTopicBindingImpl;
import com.bravilin.databinding.ItemTopicBlackBindingImpl;
import com.bravilin.databinding.ItemTopicDetailTrendBindingImpl;
import com.bravilin.databinding.ItemTopicMessageBindingImpl;
import com.bravilin.databinding.ItemTopicNameBindingImpl;
import com.bravilin.databinding.ItemTopicReplyBindingImpl;
import com.bravilin.databinding.ItemTopicTrendDetailHeadBindingImpl;
import com.bravilin.databinding.ItemTopicV2BindingImpl;
import com.bravilin.databinding.ItemTrendActionFooterBindingImpl;
import com.bravilin.databinding.ItemTrendActivityBindingImpl;
import com.bravilin.databinding.ItemTrendActivitySingleBindingImpl;
import com.bravilin.databinding.ItemTrendAlbumBindingImpl;
import com.bravilin.databinding.ItemTrendAlbumSingleBindingImpl;
import com.bravilin.databinding.ItemTrendAlbumWithoutAvatarBindingImpl;
import com.bravilin.databinding.ItemTrendAllFullVideoV2BindingImpl;
import com.bravilin.databinding.ItemTrendAllVideoV2BindingImpl;
import com.bravilin.databinding.ItemTrendArticleBindingImpl;
import com.bravilin.databinding.ItemTrendArticleSingleBindingImpl;
import com.bravilin.databinding.ItemTrendArticleWithoutAvatarBindingImpl;
import com.bravilin.databinding.ItemTrendDetailCommentEmptyBindingImpl;
import com.bravilin.databinding.ItemTrendDetailCommentLoadingBindingImpl;
import com.bravilin.databinding.ItemTrendDetailCommentV2BindingImpl;
import com.bravilin.databinding.ItemTrendDetailHuibaV2BindingImpl;
import com.bravilin.databinding.ItemTrendDetailImageGifV2BindingImpl;
import com.bravilin.databinding.ItemTrendDetailImageSampleV2BindingImpl;
import com.bravilin.databinding.ItemTrendDetailImageV2BindingImpl;
import com.bravilin.databinding.ItemTrendDetailImageViewpagerBindingImpl;
import com.bravilin.databinding.ItemTrendDetailShopBindingImpl;
import com.bravilin.databinding.ItemTrendDetailTextV2BindingImpl;
import com.bravilin.databinding.ItemTrendDetailTitleV2BindingImpl;
import com.bravilin.databinding.ItemTrendDetailTopUserV2BindingImpl;
import com.bravilin.databinding.ItemTrendDetailUserBindingImpl;
import com.bravilin.databinding.ItemTrendFollowHuibaBindingImpl;
import com.bravilin.databinding.ItemTrendHanbiBindingImpl;
import com.bravilin.databinding.ItemTrendHanbiSingleBindingImpl;
import com.bravilin.databinding.ItemTrendHanbiWithoutAvatarBindingImpl;
import com.bravilin.databinding.ItemTrendNoramlUserHeaderV2BindingImpl;
import com.bravilin.databinding.ItemTrendNormalBindingImpl;
import com.bravilin.databinding.ItemTrendNormalSingleBindingImpl;

/**
 * Maps numeric layout ids to generated binding classes. A layout id needs both a constant here and
 * a matching case in the switch below; an id with a constant but no case gets null from the switch
 * method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_SEVENTH = 7;

  /**
   * These ids are case labels, so each must stay a static final int with a constant initializer,
   * and no two may share a value, or the switch will not compile. They run without gaps from 301
   * to 350, in the alphabetical order of the layout names.
   */
  private static final int LAYOUT_ITEMSZDETAILCOMMENT = 301;

  private static final int LAYOUT_ITEMSZDETAILGRIDIMAGE = 302;

  private static final int LAYOUT_ITEMSZDETAILPK = 303;

  private static final int LAYOUT_ITEMSZDETAILPKRESULT = 304;

  private static final int LAYOUT_ITEMSZDETAILSTORE = 305;

  private static final int LAYOUT_ITEMSZDETAILTEXT = 306;

  private static final int LAYOUT_ITEMSZDETAILTITLE = 307;

  private static final int LAYOUT_ITEMSZFLEAS = 308;

  private static final int LAYOUT_ITEMSZIDENTIFY = 309;

  private static final int LAYOUT_ITEMSZSEARCHRESULT = 310;

  private static final int LAYOUT_ITEMTAG = 311;

  private static final int LAYOUT_ITEMTOPIC = 312;

  private static final int LAYOUT_ITEMTOPICBLACK = 313;

  private static final int LAYOUT_ITEMTOPICDETAILTREND = 314;

  private static final int LAYOUT_ITEMTOPICMESSAGE = 315;

  private static final int LAYOUT_ITEMTOPICNAME = 316;

  private static final int LAYOUT_ITEMTOPICREPLY = 317;

  private static final int LAYOUT_ITEMTOPICTRENDDETAILHEAD = 318;

  private static final int LAYOUT_ITEMTOPICV2 = 319;

  private static final int LAYOUT_ITEMTRENDACTIONFOOTER = 320;

  private static final int LAYOUT_ITEMTRENDACTIVITY = 321;

  private static final int LAYOUT_ITEMTRENDACTIVITYSINGLE = 322;

  private static final int LAYOUT_ITEMTRENDALBUM = 323;

  private static final int LAYOUT_ITEMTRENDALBUMSINGLE = 324;

  private static final int LAYOUT_ITEMTRENDALBUMWITHOUTAVATAR = 325;

  private static final int LAYOUT_ITEMTRENDALLFULLVIDEOV2 = 326;

  private static final int LAYOUT_ITEMTRENDALLVIDEOV2 = 327;

  private static final int LAYOUT_ITEMTRENDARTICLE = 328;

  private static final int LAYOUT_ITEMTRENDARTICLESINGLE = 329;

  private static final int LAYOUT_ITEMTRENDARTICLEWITHOUTAVATAR = 330;

  private static final int LAYOUT_ITEMTRENDDETAILCOMMENTEMPTY = 331;

  private static final int LAYOUT_ITEMTRENDDETAILCOMMENTLOADING = 332;

  private static final int LAYOUT_ITEMTRENDDETAILCOMMENTV2 = 333;

  private static final int LAYOUT_ITEMTRENDDETAILHUIBAV2 = 334;

  private static final int LAYOUT_ITEMTRENDDETAILIMAGEGIFV2 = 335;

  private static final int LAYOUT_ITEMTRENDDETAILIMAGESAMPLEV2 = 336;

  private static final int LAYOUT_ITEMTRENDDETAILIMAGEV2 = 337;

  private static final int LAYOUT_ITEMTRENDDETAILIMAGEVIEWPAGER = 338;

  private static final int LAYOUT_ITEMTRENDDETAILSHOP = 339;

  private static final int LAYOUT_ITEMTRENDDETAILTEXTV2 = 340;

  private static final int LAYOUT_ITEMTRENDDETAILTITLEV2 = 341;

  private static final int LAYOUT_ITEMTRENDDETAILTOPUSERV2 = 342;

  private static final int LAYOUT_ITEMTRENDDETAILUSER = 343;

  private static final int LAYOUT_ITEMTRENDFOLLOWHUIBA = 344;

  private static final int LAYOUT_ITEMTRENDHANBI = 345;

  private static final int LAYOUT_ITEMTRENDHANBISINGLE = 346;

  private static final int LAYOUT_ITEMTRENDHANBIWITHOUTAVATAR = 347;

  private static final int LAYOUT_ITEMTRENDNORAMLUSERHEADERV2 = 348;

  private static final int LAYOUT_ITEMTRENDNORMAL = 349;

  private static final int LAYOUT_ITEMTRENDNORMALSINGLE = 350;

  // Creates the binding for the layouts 301 to 350 once the view's tag matches the layout.
  private final ViewDataBinding getDataBinderForLayouts301To350(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Ids outside 301 to 350 match no case and reach the null return at the end. For ids this
    // method does not cover, callers get null rather than an exception.
    switch(localizedLayoutId) {
      // Every case either returns or throws, so none falls through into the next case. A new case
      // must keep that shape, or it would drop into the following layout's tag check and build the
      // wrong binding class.
      case  LAYOUT_ITEMSZDETAILCOMMENT: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. It then reaches the IllegalArgumentException below, whose message
        // reads "Received: null". The match is exact: a tag for the same layout with any other
        // suffix or letter case also throws.
        if ("layout/item_sz_detail_comment_0".equals(tag)) {
          return new ItemSzDetailCommentBindingImpl(component, view);
        }
        // A known id with a non-matching tag fails here instead of returning null. This method
        // therefore never returns a binding whose layout differs from the view's tag.
        throw new IllegalArgumentException("The tag for item_sz_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSZDETAILGRIDIMAGE: {
        if ("layout/item_sz_detail_grid_image_0".equals(tag)) {
          return new ItemSzDetailGridImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_detail_grid_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSZDETAILPK: {
        if ("layout/item_sz_detail_pk_0".equals(tag)) {
          return new ItemSzDetailPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_detail_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSZDETAILPKRESULT: {
        if ("layout/item_sz_detail_pk_result_0".equals(tag)) {
          return new ItemSzDetailPkResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_detail_pk_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSZDETAILSTORE: {
        if ("layout/item_sz_detail_store_0".equals(tag)) {
          return new ItemSzDetailStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_detail_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSZDETAILTEXT: {
        if ("layout/item_sz_detail_text_0".equals(tag)) {
          return new ItemSzDetailTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_detail_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSZDETAILTITLE: {
        if ("layout/item_sz_detail_title_0".equals(tag)) {
          return new ItemSzDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSZFLEAS: {
        if ("layout/item_sz_fleas_0".equals(tag)) {
          return new ItemSzFleasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_fleas is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSZIDENTIFY: {
        if ("layout/item_sz_identify_0".equals(tag)) {
          return new ItemSzIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSZSEARCHRESULT: {
        if ("layout/item_sz_search_result_0".equals(tag)) {
          return new ItemSzSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICBLACK: {
        if ("layout/item_topic_black_0".equals(tag)) {
          return new ItemTopicBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_black is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICDETAILTREND: {
        if ("layout/item_topic_detail_trend_0".equals(tag)) {
          return new ItemTopicDetailTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_detail_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICMESSAGE: {
        if ("layout/item_topic_message_0".equals(tag)) {
          return new ItemTopicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICNAME: {
        if ("layout/item_topic_name_0".equals(tag)) {
          return new ItemTopicNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICREPLY: {
        if ("layout/item_topic_reply_0".equals(tag)) {
          return new ItemTopicReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICTRENDDETAILHEAD: {
        if ("layout/item_topic_trend_detail_head_0".equals(tag)) {
          return new ItemTopicTrendDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_trend_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICV2: {
        if ("layout/item_topic_v2_0".equals(tag)) {
          return new ItemTopicV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDACTIONFOOTER: {
        if ("layout/item_trend_action_footer_0".equals(tag)) {
          return new ItemTrendActionFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_action_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDACTIVITY: {
        if ("layout/item_trend_activity_0".equals(tag)) {
          return new ItemTrendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDACTIVITYSINGLE: {
        if ("layout/item_trend_activity_single_0".equals(tag)) {
          return new ItemTrendActivitySingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_activity_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDALBUM: {
        if ("layout/item_trend_album_0".equals(tag)) {
          return new ItemTrendAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDALBUMSINGLE: {
        if ("layout/item_trend_album_single_0".equals(tag)) {
          return new ItemTrendAlbumSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_album_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDALBUMWITHOUTAVATAR: {
        if ("layout/item_trend_album_without_avatar_0".equals(tag)) {
          return new ItemTrendAlbumWithoutAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_album_without_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDALLFULLVIDEOV2: {
        if ("layout/item_trend_all_full_video_v2_0".equals(tag)) {
          return new ItemTrendAllFullVideoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_all_full_video_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDALLVIDEOV2: {
        if ("layout/item_trend_all_video_v2_0".equals(tag)) {
          return new ItemTrendAllVideoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_all_video_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDARTICLE: {
        if ("layout/item_trend_article_0".equals(tag)) {
          return new ItemTrendArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDARTICLESINGLE: {
        if ("layout/item_trend_article_single_0".equals(tag)) {
          return new ItemTrendArticleSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_article_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDARTICLEWITHOUTAVATAR: {
        if ("layout/item_trend_article_without_avatar_0".equals(tag)) {
          return new ItemTrendArticleWithoutAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_article_without_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDDETAILCOMMENTEMPTY: {
        if ("layout/item_trend_detail_comment_empty_0".equals(tag)) {
          return new ItemTrendDetailCommentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_comment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDDETAILCOMMENTLOADING: {
        if ("layout/item_trend_detail_comment_loading_0".equals(tag)) {
          return new ItemTrendDetailCommentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_comment_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDDETAILCOMMENTV2: {
        if ("layout/item_trend_detail_comment_v2_0".equals(tag)) {
          return new ItemTrendDetailCommentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_comment_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDDETAILHUIBAV2: {
        if ("layout/item_trend_detail_huiba_v2_0".equals(tag)) {
          return new ItemTrendDetailHuibaV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_huiba_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDDETAILIMAGEGIFV2: {
        if ("layout/item_trend_detail_image_gif_v2_0".equals(tag)) {
          return new ItemTrendDetailImageGifV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_image_gif_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDDETAILIMAGESAMPLEV2: {
        if ("layout/item_trend_detail_image_sample_v2_0".equals(tag)) {
          return new ItemTrendDetailImageSampleV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_image_sample_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDDETAILIMAGEV2: {
        if ("layout/item_trend_detail_image_v2_0".equals(tag)) {
          return new ItemTrendDetailImageV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_image_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDDETAILIMAGEVIEWPAGER: {
        if ("layout/item_trend_detail_image_viewpager_0".equals(tag)) {
          return new ItemTrendDetailImageViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_image_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDDETAILSHOP: {
        if ("layout/item_trend_detail_shop_0".equals(tag)) {
          return new ItemTrendDetailShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDDETAILTEXTV2: {
        if ("layout/item_trend_detail_text_v2_0".equals(tag)) {
          return new ItemTrendDetailTextV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_text_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDDETAILTITLEV2: {
        if ("layout/item_trend_detail_title_v2_0".equals(tag)) {
          return new ItemTrendDetailTitleV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_title_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDDETAILTOPUSERV2: {
        if ("layout/item_trend_detail_top_user_v2_0".equals(tag)) {
          return new ItemTrendDetailTopUserV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_top_user_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDDETAILUSER: {
        if ("layout/item_trend_detail_user_0".equals(tag)) {
          return new ItemTrendDetailUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDFOLLOWHUIBA: {
        if ("layout/item_trend_follow_huiba_0".equals(tag)) {
          return new ItemTrendFollowHuibaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_follow_huiba is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDHANBI: {
        if ("layout/item_trend_hanbi_0".equals(tag)) {
          return new ItemTrendHanbiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_hanbi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDHANBISINGLE: {
        if ("layout/item_trend_hanbi_single_0".equals(tag)) {
          return new ItemTrendHanbiSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_hanbi_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDHANBIWITHOUTAVATAR: {
        if ("layout/item_trend_hanbi_without_avatar_0".equals(tag)) {
          return new ItemTrendHanbiWithoutAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_hanbi_without_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDNORAMLUSERHEADERV2: {
        if ("layout/item_trend_noraml_user_header_v2_0".equals(tag)) {
          return new ItemTrendNoramlUserHeaderV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_noraml_user_header_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDNORMAL: {
        if ("layout/item_trend_normal_0".equals(tag)) {
          return new ItemTrendNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_normal is invalid. Received: " + tag);
      }
      // 350 is the highest id this method handles; any larger id falls past the switch and returns
      // null.
      case  LAYOUT_ITEMTRENDNORMALSINGLE: {
        if ("layout/item_trend_normal_single_0".equals(tag)) {
          return new ItemTrendNormalSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_normal_single is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case above. The tag is never examined on this path, so even a
    // null or mismatched tag yields null rather than an exception.
    return null;
  }

}
