/*
 * Turns a layout id plus an inflated root view into the matching binding object for 417 layouts.
 * getDataBinder maps the id through layoutIds to an internal number from 1 to 417, requires a view
 * tag, and picks one of nine createBinding methods by (number - 1) / 50. That method compares the
 * tag with "layout/<name>_0" and either constructs the binding or throws IllegalArgumentException.
 * getLayoutId maps such a tag back to the layout id through LayoutIdLookup.sKeys, and
 * convertBrIdToString reads BindingNames.names. All three tables are filled once in static
 * initializers and only read afterwards, so a layout's layoutIds entry, switch case and sKeys
 * entry must change together.
 */
package com.bravilin;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.bravilin.databinding.LayoutListDataBindBindingImpl;
import com.bravilin.databinding.LayoutListDataBindWithMarginBindingImpl;
import com.bravilin.databinding.LayoutListDataIdentificationsBindingImpl;
import com.bravilin.databinding.LayoutLoadingCoverBindingImpl;
import com.bravilin.databinding.LayoutNimMsgSendBarBindingImpl;
import com.bravilin.databinding.LayoutThirdLoginBtnBindingImpl;
import com.bravilin.databinding.LayoutTrendGridImageBindingImpl;
import com.bravilin.databinding.LayoutUserIndexAvatarBindingImpl;
import com.bravilin.databinding.LayoutVideoManagerDetailBindingImpl;
import com.bravilin.databinding.LoginSmallBindingImpl;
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
 * Answers every DataBinderMapper lookup from static tables and keeps no per-instance state, so two
 * instances give identical answers and the public methods may be called in any order. Each lookup
 * that creates a binding returns a new object; nothing is cached between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Index constants for the generated layout bindings, and the lookup table sized to hold all of them.
  private static final int LAYOUT_ID = 1;

  private static final int GROUP_TWO = 2;

  private static final int GROUP_THREE = 3;

  private static final int GROUP_FOUR = 4;

  private static final int GROUP_FIVE = 5;

  private static final int GROUP_SIX = 6;

  private static final int GROUP_SEVEN = 7;

  private static final int GROUP_EIGHT = 8;

  private static final int GROUP_NINE = 9;

  private static final int LAYOUT_ID_10 = 10;

  private static final int LAYOUT_ID_11 = 11;

  private static final int LAYOUT_ID_12 = 12;

  private static final int LAYOUT_ID_13 = 13;

  private static final int LAYOUT_ID_14 = 14;

  private static final int LAYOUT_ID_15 = 15;

  private static final int LAYOUT_ID_16 = 16;

  private static final int LAYOUT_ID_17 = 17;

  private static final int LAYOUT_ID_18 = 18;

  private static final int LAYOUT_ID_19 = 19;

  private static final int LAYOUT_ID_20 = 20;

  private static final int LAYOUT_ID_21 = 21;

  private static final int LAYOUT_ID_22 = 22;

  private static final int LAYOUT_ID_23 = 23;

  private static final int LAYOUT_ID_24 = 24;

  private static final int LAYOUT_ID_25 = 25;

  private static final int LAYOUT_ID_26 = 26;

  private static final int LAYOUT_ID_27 = 27;

  private static final int LAYOUT_ID_28 = 28;

  private static final int LAYOUT_ID_29 = 29;

  private static final int LAYOUT_ID_30 = 30;

  private static final int LAYOUT_ID_31 = 31;

  private static final int LAYOUT_ID_32 = 32;

  private static final int LAYOUT_ID_33 = 33;

  private static final int LAYOUT_ID_34 = 34;

  private static final int LAYOUT_ID_35 = 35;

  private static final int LAYOUT_ID_36 = 36;

  private static final int LAYOUT_ID_37 = 37;

  private static final int LAYOUT_ID_38 = 38;

  private static final int LAYOUT_ID_39 = 39;

  private static final int LAYOUT_ID_40 = 40;

  private static final int LAYOUT_ID_41 = 41;

  private static final int LAYOUT_ID_42 = 42;

  private static final int LAYOUT_ID_43 = 43;

  private static final int LAYOUT_ID_44 = 44;

  private static final int LAYOUT_ID_45 = 45;

  private static final int LAYOUT_ID_46 = 46;

  private static final int LAYOUT_ID_47 = 47;

  private static final int LAYOUT_ID_48 = 48;

  private static final int LAYOUT_ID_49 = 49;

  private static final int LAYOUT_ID_50 = 50;

  private static final int LAYOUT_ID_51 = 51;

  private static final int LAYOUT_ID_52 = 52;

  private static final int LAYOUT_ID_53 = 53;

  private static final int LAYOUT_ID_54 = 54;

  private static final int LAYOUT_ID_55 = 55;

  private static final int LAYOUT_ID_56 = 56;

  private static final int LAYOUT_ID_57 = 57;

  private static final int LAYOUT_ID_58 = 58;

  private static final int LAYOUT_ID_59 = 59;

  private static final int LAYOUT_ID_60 = 60;

  private static final int LAYOUT_ID_61 = 61;

  private static final int LAYOUT_ID_62 = 62;

  private static final int LAYOUT_ID_63 = 63;

  private static final int LAYOUT_ID_64 = 64;

  private static final int LAYOUT_ID_65 = 65;

  private static final int LAYOUT_ID_66 = 66;

  private static final int LAYOUT_ID_67 = 67;

  private static final int LAYOUT_ID_68 = 68;

  private static final int LAYOUT_ID_69 = 69;

  private static final int LAYOUT_ID_70 = 70;

  private static final int LAYOUT_ID_71 = 71;

  private static final int LAYOUT_ID_72 = 72;

  private static final int LAYOUT_ID_73 = 73;

  private static final int LAYOUT_ID_74 = 74;

  private static final int LAYOUT_ID_75 = 75;

  private static final int LAYOUT_ID_76 = 76;

  private static final int LAYOUT_ID_77 = 77;

  private static final int LAYOUT_ID_78 = 78;

  private static final int LAYOUT_ID_79 = 79;

  private static final int LAYOUT_ID_80 = 80;

  private static final int LAYOUT_ID_81 = 81;

  private static final int LAYOUT_ID_82 = 82;

  private static final int LAYOUT_ID_83 = 83;

  private static final int LAYOUT_ID_84 = 84;

  private static final int LAYOUT_ID_85 = 85;

  private static final int LAYOUT_ID_86 = 86;

  private static final int LAYOUT_ID_87 = 87;

  private static final int LAYOUT_ID_88 = 88;

  private static final int LAYOUT_ID_89 = 89;

  private static final int LAYOUT_ID_90 = 90;

  private static final int LAYOUT_ID_91 = 91;

  private static final int LAYOUT_ID_92 = 92;

  private static final int LAYOUT_ID_93 = 93;

  private static final int LAYOUT_ID_94 = 94;

  private static final int LAYOUT_ID_95 = 95;

  private static final int LAYOUT_ID_96 = 96;

  private static final int LAYOUT_ID_97 = 97;

  private static final int LAYOUT_ID_98 = 98;

  private static final int LAYOUT_ID_99 = 99;

  private static final int LAYOUT_ID_100 = 100;

  private static final int LAYOUT_ID_101 = 101;

  private static final int LAYOUT_ID_102 = 102;

  private static final int LAYOUT_ID_103 = 103;

  private static final int LAYOUT_ID_104 = 104;

  private static final int LAYOUT_ID_105 = 105;

  private static final int LAYOUT_ID_106 = 106;

  private static final int LAYOUT_ID_107 = 107;

  private static final int LAYOUT_ID_108 = 108;

  private static final int LAYOUT_ID_109 = 109;

  private static final int LAYOUT_ID_110 = 110;

  private static final int LAYOUT_ID_111 = 111;

  private static final int LAYOUT_ID_112 = 112;

  private static final int LAYOUT_ID_113 = 113;

  private static final int LAYOUT_ID_114 = 114;

  private static final int LAYOUT_ID_115 = 115;

  private static final int LAYOUT_ID_116 = 116;

  private static final int LAYOUT_ID_117 = 117;

  private static final int LAYOUT_ID_118 = 118;

  private static final int LAYOUT_ID_119 = 119;

  private static final int LAYOUT_ID_120 = 120;

  private static final int LAYOUT_ID_121 = 121;

  private static final int LAYOUT_ID_122 = 122;

  private static final int LAYOUT_ID_123 = 123;

  private static final int LAYOUT_ID_124 = 124;

  private static final int LAYOUT_ID_125 = 125;

  private static final int LAYOUT_ID_126 = 126;

  private static final int LAYOUT_ID_127 = 127;

  private static final int LAYOUT_ID_128 = 128;

  private static final int LAYOUT_ID_129 = 129;

  private static final int LAYOUT_ID_130 = 130;

  private static final int LAYOUT_ID_131 = 131;

  private static final int LAYOUT_ID_132 = 132;

  private static final int LAYOUT_ID_133 = 133;

  private static final int LAYOUT_ID_134 = 134;

  private static final int LAYOUT_ID_135 = 135;

  private static final int LAYOUT_ID_136 = 136;

  private static final int LAYOUT_ID_137 = 137;

  private static final int LAYOUT_ID_138 = 138;

  private static final int LAYOUT_ID_139 = 139;

  private static final int LAYOUT_ID_140 = 140;

  private static final int LAYOUT_ID_141 = 141;

  private static final int LAYOUT_ID_142 = 142;

  private static final int LAYOUT_ID_143 = 143;

  private static final int LAYOUT_ID_144 = 144;

  private static final int LAYOUT_ID_145 = 145;

  private static final int LAYOUT_ID_146 = 146;

  private static final int LAYOUT_ID_147 = 147;

  private static final int LAYOUT_ID_148 = 148;

  private static final int LAYOUT_ID_149 = 149;

  private static final int LAYOUT_ID_150 = 150;

  private static final int LAYOUT_ID_151 = 151;

  private static final int LAYOUT_ID_152 = 152;

  private static final int LAYOUT_ID_153 = 153;

  private static final int LAYOUT_ID_154 = 154;

  private static final int LAYOUT_ID_155 = 155;

  private static final int LAYOUT_ID_156 = 156;

  private static final int LAYOUT_ID_157 = 157;

  private static final int LAYOUT_ID_158 = 158;

  private static final int LAYOUT_ID_159 = 159;

  private static final int LAYOUT_ID_160 = 160;

  private static final int LAYOUT_ID_161 = 161;

  private static final int LAYOUT_ID_162 = 162;

  private static final int LAYOUT_ID_163 = 163;

  private static final int LAYOUT_ID_164 = 164;

  private static final int LAYOUT_ID_165 = 165;

  private static final int LAYOUT_ID_166 = 166;

  private static final int LAYOUT_ID_167 = 167;

  private static final int LAYOUT_ID_168 = 168;

  private static final int LAYOUT_ID_169 = 169;

  private static final int LAYOUT_ID_170 = 170;

  private static final int LAYOUT_ID_171 = 171;

  private static final int LAYOUT_ID_172 = 172;

  private static final int LAYOUT_ID_173 = 173;

  private static final int LAYOUT_ID_174 = 174;

  private static final int LAYOUT_ID_175 = 175;

  private static final int LAYOUT_ID_176 = 176;

  private static final int LAYOUT_ID_177 = 177;

  private static final int LAYOUT_ID_178 = 178;

  private static final int LAYOUT_ID_179 = 179;

  private static final int LAYOUT_ID_180 = 180;

  private static final int LAYOUT_ID_181 = 181;

  private static final int LAYOUT_ID_182 = 182;

  private static final int LAYOUT_ID_183 = 183;

  private static final int LAYOUT_ID_184 = 184;

  private static final int LAYOUT_ID_185 = 185;

  private static final int LAYOUT_ID_186 = 186;

  private static final int LAYOUT_ID_187 = 187;

  private static final int LAYOUT_ID_188 = 188;

  private static final int LAYOUT_ID_189 = 189;

  private static final int LAYOUT_ID_190 = 190;

  private static final int LAYOUT_ID_191 = 191;

  private static final int LAYOUT_ID_192 = 192;

  private static final int LAYOUT_ID_193 = 193;

  private static final int LAYOUT_ID_194 = 194;

  private static final int LAYOUT_ID_195 = 195;

  private static final int LAYOUT_ID_196 = 196;

  private static final int LAYOUT_ID_197 = 197;

  private static final int LAYOUT_ID_198 = 198;

  private static final int LAYOUT_ID_199 = 199;

  private static final int LAYOUT_ID_200 = 200;

  private static final int LAYOUT_ID_201 = 201;

  private static final int LAYOUT_ID_202 = 202;

  private static final int LAYOUT_ID_203 = 203;

  private static final int LAYOUT_ID_204 = 204;

  private static final int LAYOUT_ID_205 = 205;

  private static final int LAYOUT_ID_206 = 206;

  private static final int LAYOUT_ID_207 = 207;

  private static final int LAYOUT_ID_208 = 208;

  private static final int LAYOUT_ID_209 = 209;

  private static final int LAYOUT_ID_210 = 210;

  private static final int LAYOUT_ID_211 = 211;

  private static final int LAYOUT_ID_212 = 212;

  private static final int LAYOUT_ID_213 = 213;

  private static final int LAYOUT_ID_214 = 214;

  private static final int LAYOUT_ID_215 = 215;

  private static final int LAYOUT_ID_216 = 216;

  private static final int LAYOUT_ID_217 = 217;

  private static final int LAYOUT_ID_218 = 218;

  private static final int LAYOUT_ID_219 = 219;

  private static final int LAYOUT_ID_220 = 220;

  private static final int LAYOUT_ID_221 = 221;

  private static final int LAYOUT_ID_222 = 222;

  private static final int LAYOUT_ID_223 = 223;

  private static final int LAYOUT_ID_224 = 224;

  private static final int LAYOUT_ID_225 = 225;

  private static final int LAYOUT_ID_226 = 226;

  private static final int LAYOUT_ID_227 = 227;

  private static final int LAYOUT_ID_228 = 228;

  private static final int LAYOUT_ID_229 = 229;

  private static final int LAYOUT_ID_230 = 230;

  private static final int LAYOUT_ID_231 = 231;

  private static final int LAYOUT_ID_232 = 232;

  private static final int LAYOUT_ID_233 = 233;

  private static final int LAYOUT_ID_234 = 234;

  private static final int LAYOUT_ID_235 = 235;

  private static final int LAYOUT_ID_236 = 236;

  private static final int LAYOUT_ID_237 = 237;

  private static final int LAYOUT_ID_238 = 238;

  private static final int LAYOUT_ID_239 = 239;

  private static final int LAYOUT_ID_240 = 240;

  private static final int LAYOUT_ID_241 = 241;

  private static final int LAYOUT_ID_242 = 242;

  private static final int LAYOUT_ID_243 = 243;

  private static final int LAYOUT_ID_244 = 244;

  private static final int LAYOUT_ID_245 = 245;

  private static final int LAYOUT_ID_246 = 246;

  private static final int LAYOUT_ID_247 = 247;

  private static final int LAYOUT_ID_248 = 248;

  private static final int LAYOUT_ID_249 = 249;

  private static final int LAYOUT_ID_250 = 250;

  private static final int LAYOUT_ID_251 = 251;

  private static final int LAYOUT_ID_252 = 252;

  private static final int LAYOUT_ID_253 = 253;

  private static final int LAYOUT_ID_254 = 254;

  private static final int LAYOUT_ID_255 = 255;

  private static final int LAYOUT_ID_256 = 256;

  private static final int LAYOUT_ID_257 = 257;

  private static final int LAYOUT_ID_258 = 258;

  private static final int LAYOUT_ID_259 = 259;

  private static final int LAYOUT_ID_260 = 260;

  private static final int LAYOUT_ID_261 = 261;

  private static final int LAYOUT_ID_262 = 262;

  private static final int LAYOUT_ID_263 = 263;

  private static final int LAYOUT_ID_264 = 264;

  private static final int LAYOUT_ID_265 = 265;

  private static final int LAYOUT_ID_266 = 266;

  private static final int LAYOUT_ID_267 = 267;

  private static final int LAYOUT_ID_268 = 268;

  private static final int LAYOUT_ID_269 = 269;

  private static final int LAYOUT_ID_270 = 270;

  private static final int LAYOUT_ID_271 = 271;

  private static final int LAYOUT_ID_272 = 272;

  private static final int LAYOUT_ID_273 = 273;

  private static final int LAYOUT_ID_274 = 274;

  private static final int LAYOUT_ID_275 = 275;

  private static final int LAYOUT_ID_276 = 276;

  private static final int LAYOUT_ID_277 = 277;

  private static final int LAYOUT_ID_278 = 278;

  private static final int LAYOUT_ID_279 = 279;

  private static final int LAYOUT_ID_280 = 280;

  private static final int LAYOUT_ID_281 = 281;

  private static final int LAYOUT_ID_282 = 282;

  private static final int LAYOUT_ID_283 = 283;

  private static final int LAYOUT_ID_284 = 284;

  private static final int LAYOUT_ID_285 = 285;

  private static final int LAYOUT_ID_286 = 286;

  private static final int LAYOUT_ID_287 = 287;

  private static final int LAYOUT_ID_288 = 288;

  private static final int LAYOUT_ID_289 = 289;

  private static final int LAYOUT_ID_290 = 290;

  private static final int LAYOUT_ID_291 = 291;

  private static final int LAYOUT_ID_292 = 292;

  private static final int LAYOUT_ID_293 = 293;

  private static final int LAYOUT_ID_294 = 294;

  private static final int LAYOUT_ID_295 = 295;

  private static final int LAYOUT_ID_296 = 296;

  private static final int LAYOUT_ID_297 = 297;

  private static final int LAYOUT_ID_298 = 298;

  private static final int LAYOUT_ID_299 = 299;

  private static final int LAYOUT_ID_300 = 300;

  private static final int LAYOUT_ID_301 = 301;

  private static final int LAYOUT_ID_302 = 302;

  private static final int LAYOUT_ID_303 = 303;

  private static final int LAYOUT_ID_304 = 304;

  private static final int LAYOUT_ID_305 = 305;

  private static final int LAYOUT_ID_306 = 306;

  private static final int LAYOUT_ID_307 = 307;

  private static final int LAYOUT_ID_308 = 308;

  private static final int LAYOUT_ID_309 = 309;

  private static final int LAYOUT_ID_310 = 310;

  private static final int LAYOUT_ID_311 = 311;

  private static final int LAYOUT_ID_312 = 312;

  private static final int LAYOUT_ID_313 = 313;

  private static final int LAYOUT_ID_314 = 314;

  private static final int LAYOUT_ID_315 = 315;

  private static final int LAYOUT_ID_316 = 316;

  private static final int LAYOUT_ID_317 = 317;

  private static final int LAYOUT_ID_318 = 318;

  private static final int LAYOUT_ID_319 = 319;

  private static final int LAYOUT_ID_320 = 320;

  private static final int LAYOUT_ID_321 = 321;

  private static final int LAYOUT_ID_322 = 322;

  private static final int LAYOUT_ID_323 = 323;

  private static final int LAYOUT_ID_324 = 324;

  private static final int LAYOUT_ID_325 = 325;

  private static final int LAYOUT_ID_326 = 326;

  private static final int LAYOUT_ID_327 = 327;

  private static final int LAYOUT_ID_328 = 328;

  private static final int LAYOUT_ID_329 = 329;

  private static final int LAYOUT_ID_330 = 330;

  private static final int LAYOUT_ID_331 = 331;

  private static final int LAYOUT_ID_332 = 332;

  private static final int LAYOUT_ID_333 = 333;

  private static final int LAYOUT_ID_334 = 334;

  private static final int LAYOUT_ID_335 = 335;

  private static final int LAYOUT_ID_336 = 336;

  private static final int LAYOUT_ID_337 = 337;

  private static final int LAYOUT_ID_338 = 338;

  private static final int LAYOUT_ID_339 = 339;

  private static final int LAYOUT_ID_340 = 340;

  private static final int LAYOUT_ID_341 = 341;

  private static final int LAYOUT_ID_342 = 342;

  private static final int LAYOUT_ID_343 = 343;

  private static final int LAYOUT_ID_344 = 344;

  private static final int LAYOUT_ID_345 = 345;

  private static final int LAYOUT_ID_346 = 346;

  private static final int LAYOUT_ID_347 = 347;

  private static final int LAYOUT_ID_348 = 348;

  private static final int LAYOUT_ID_349 = 349;

  private static final int LAYOUT_ID_350 = 350;

  private static final int LAYOUT_ID_351 = 351;

  private static final int LAYOUT_ID_352 = 352;

  private static final int LAYOUT_ID_353 = 353;

  private static final int LAYOUT_ID_354 = 354;

  private static final int LAYOUT_ID_355 = 355;

  private static final int LAYOUT_ID_356 = 356;

  private static final int LAYOUT_ID_357 = 357;

  private static final int LAYOUT_ID_358 = 358;

  private static final int LAYOUT_ID_359 = 359;

  private static final int LAYOUT_ID_360 = 360;

  private static final int LAYOUT_ID_361 = 361;

  private static final int LAYOUT_ID_362 = 362;

  private static final int LAYOUT_ID_363 = 363;

  private static final int LAYOUT_ID_364 = 364;

  private static final int LAYOUT_ID_365 = 365;

  private static final int LAYOUT_ID_366 = 366;

  private static final int LAYOUT_ID_367 = 367;

  private static final int LAYOUT_ID_368 = 368;

  private static final int LAYOUT_ID_369 = 369;

  private static final int LAYOUT_ID_370 = 370;

  private static final int LAYOUT_ID_371 = 371;

  private static final int LAYOUT_ID_372 = 372;

  private static final int LAYOUT_ID_373 = 373;

  private static final int LAYOUT_ID_374 = 374;

  private static final int LAYOUT_ID_375 = 375;

  private static final int LAYOUT_ID_376 = 376;

  private static final int LAYOUT_ID_377 = 377;

  private static final int LAYOUT_ID_378 = 378;

  private static final int LAYOUT_ID_379 = 379;

  private static final int LAYOUT_ID_380 = 380;

  private static final int LAYOUT_ID_381 = 381;

  private static final int LAYOUT_ID_382 = 382;

  private static final int LAYOUT_ID_383 = 383;

  private static final int LAYOUT_ID_384 = 384;

  private static final int LAYOUT_ID_385 = 385;

  private static final int LAYOUT_ID_386 = 386;

  private static final int LAYOUT_ID_387 = 387;

  private static final int LAYOUT_ID_388 = 388;

  private static final int LAYOUT_ID_389 = 389;

  private static final int LAYOUT_ID_390 = 390;

  private static final int LAYOUT_ID_391 = 391;

  private static final int LAYOUT_ID_392 = 392;

  private static final int LAYOUT_ID_393 = 393;

  private static final int LAYOUT_ID_394 = 394;

  private static final int LAYOUT_ID_395 = 395;

  private static final int LAYOUT_ID_396 = 396;

  private static final int LAYOUT_ID_397 = 397;

  private static final int LAYOUT_ID_398 = 398;

  private static final int LAYOUT_ID_399 = 399;

  private static final int LAYOUT_ID_400 = 400;

  private static final int LAYOUT_ID_401 = 401;

  private static final int LAYOUT_ID_402 = 402;

  private static final int LAYOUT_ID_403 = 403;

  private static final int LAYOUT_ID_404 = 404;

  private static final int LAYOUT_ID_405 = 405;

  private static final int LAYOUT_ID_406 = 406;

  private static final int LAYOUT_ID_407 = 407;

  private static final int LAYOUT_ID_408 = 408;

  private static final int LAYOUT_ID_409 = 409;

  private static final int LAYOUT_ID_410 = 410;

  private static final int LAYOUT_ID_411 = 411;

  private static final int LAYOUT_ID_412 = 412;

  private static final int LAYOUT_ID_413 = 413;

  private static final int LAYOUT_ID_414 = 414;

  private static final int LAYOUT_ID_415 = 415;

  private static final int LAYOUT_ID_416 = 416;

  private static final int LAYOUT_ID_417 = 417;

  /**
   * Initial capacity is 417 because the constants run from 1 through 417 with no gaps, so one slot
   * per constant means the array need not reallocate while it is filled. The number is only a
   * sizing hint: SparseIntArray grows on demand, so going past 417 entries is not an error but
   * costs a copy. Raise it together with any new constant.
   * Capacity 417 matches the highest internal id handed out in the switch cases.
   */
  // Maps each data-binding layout resource id to its internal index.
  private static final SparseIntArray layoutIds = new SparseIntArray(417);

  static {
    // Keys are layout ids and values are the internal numbers 1 to 417 that the switch cases use.
    // SparseIntArray.put on a key that is already present replaces its value, so listing a layout
    // twice would leave its first number with no route to a binding.
    layoutIds.put(com.bravilin.R.layout.actiivyt_push_setting, 1);
    // activity_about gets 2. getDataBinder computes (2 - 1) / 50 = 0, calls createBinding1To50,
    // and case 2 there accepts only the tag "layout/activity_about_0".
    layoutIds.put(com.bravilin.R.layout.activity_about, 2);
    layoutIds.put(com.bravilin.R.layout.activity_about_v2, 3);
    layoutIds.put(com.bravilin.R.layout.activity_account_merge_index, 4);
    layoutIds.put(com.bravilin.R.layout.activity_account_safety, 5);
    layoutIds.put(com.bravilin.R.layout.activity_album, 6);
    layoutIds.put(com.bravilin.R.layout.activity_area_code, 7);
    layoutIds.put(com.bravilin.R.layout.activity_article, 8);
    layoutIds.put(com.bravilin.R.layout.activity_bind_phone_v3, 9);
    layoutIds.put(com.bravilin.R.layout.activity_chat_setting, 10);
    layoutIds.put(com.bravilin.R.layout.activity_coin_v3, 11);
    layoutIds.put(com.bravilin.R.layout.activity_content_rank_v1, 12);
    layoutIds.put(com.bravilin.R.layout.activity_data_bind_list, 13);
    layoutIds.put(com.bravilin.R.layout.activity_edit_account, 14);
    layoutIds.put(com.bravilin.R.layout.activity_edit_nick, 15);
    layoutIds.put(com.bravilin.R.layout.activity_edit_user_desc, 16);
    layoutIds.put(com.bravilin.R.layout.activity_fans, 17);
    layoutIds.put(com.bravilin.R.layout.activity_hot_spot, 18);
    layoutIds.put(com.bravilin.R.layout.activity_huiba_detail, 19);
    layoutIds.put(com.bravilin.R.layout.activity_huiba_select_v3, 20);
    layoutIds.put(com.bravilin.R.layout.activity_huiba_selecter, 21);
    layoutIds.put(com.bravilin.R.layout.activity_license_web, 22);
    layoutIds.put(com.bravilin.R.layout.activity_list_bind_v2, 23);
    layoutIds.put(com.bravilin.R.layout.activity_list_binding, 24);
    layoutIds.put(com.bravilin.R.layout.activity_login_password, 25);
    layoutIds.put(com.bravilin.R.layout.activity_login_v2, 26);
    // activity_login_v2_small gets 27. Case 27 builds LoginSmallBindingImpl, not a class named
    // after the layout, so searching the binding classes by this layout name finds nothing.
    layoutIds.put(com.bravilin.R.layout.activity_login_v2_small, 27);
    layoutIds.put(com.bravilin.R.layout.activity_login_v3, 28);
    layoutIds.put(com.bravilin.R.layout.activity_login_v4, 29);
    layoutIds.put(com.bravilin.R.layout.activity_login_wrapper, 30);
    layoutIds.put(com.bravilin.R.layout.activity_logout_acount, 31);
    layoutIds.put(com.bravilin.R.layout.activity_main_v2, 32);
    layoutIds.put(com.bravilin.R.layout.activity_merge_confirm, 33);
    layoutIds.put(com.bravilin.R.layout.activity_message_info, 34);
    layoutIds.put(com.bravilin.R.layout.activity_my_identification, 35);
    layoutIds.put(com.bravilin.R.layout.activity_new_article, 36);
    layoutIds.put(com.bravilin.R.layout.activity_nim, 37);
    layoutIds.put(com.bravilin.R.layout.activity_nim_session_list, 38);
    layoutIds.put(com.bravilin.R.layout.activity_password_login_v2_small, 39);
    layoutIds.put(com.bravilin.R.layout.activity_profile_edit, 40);
    layoutIds.put(com.bravilin.R.layout.activity_punish, 41);
    layoutIds.put(com.bravilin.R.layout.activity_school, 42);
    layoutIds.put(com.bravilin.R.layout.activity_select_branch, 43);
    layoutIds.put(com.bravilin.R.layout.activity_send_album_v2, 44);
    layoutIds.put(com.bravilin.R.layout.activity_send_article, 45);
    layoutIds.put(com.bravilin.R.layout.activity_send_topic_v2, 46);
    layoutIds.put(com.bravilin.R.layout.activity_send_trend_v2, 47);
    layoutIds.put(com.bravilin.R.layout.activity_send_video_v2, 48);
    layoutIds.put(com.bravilin.R.layout.activity_sz_detail, 49);
    // activity_sz_list gets 50, the last number handled by createBinding1To50, because (50 - 1) /
    // 50 = 0 in integer division.
    layoutIds.put(com.bravilin.R.layout.activity_sz_list, 50);
    // activity_sz_search gets 51, and (51 - 1) / 50 = 1 moves it to createBinding51To100. The
    // numbers must stay consecutive. A number placed in the wrong block reaches a method with no
    // matching case, which then returns null.
    layoutIds.put(com.bravilin.R.layout.activity_sz_search, 51);
    layoutIds.put(com.bravilin.R.layout.activity_sz_user_rank, 52);
    layoutIds.put(com.bravilin.R.layout.activity_topic, 53);
    layoutIds.put(com.bravilin.R.layout.activity_topic_detail, 54);
    layoutIds.put(com.bravilin.R.layout.activity_topic_detail2, 55);
    layoutIds.put(com.bravilin.R.layout.activity_topic_trend, 56);
    layoutIds.put(com.bravilin.R.layout.activity_trend_detail_v2, 57);
    layoutIds.put(com.bravilin.R.layout.activity_trend_new, 58);
    layoutIds.put(com.bravilin.R.layout.activity_user, 59);
    layoutIds.put(com.bravilin.R.layout.activity_user_ati, 60);
    layoutIds.put(com.bravilin.R.layout.activity_user_detail, 61);
    layoutIds.put(com.bravilin.R.layout.activity_user_follow, 62);
    layoutIds.put(com.bravilin.R.layout.activity_user_index, 63);
    layoutIds.put(com.bravilin.R.layout.activity_user_index_past, 64);
    layoutIds.put(com.bravilin.R.layout.activity_user_rank_v1, 65);
    layoutIds.put(com.bravilin.R.layout.activity_user_trend_search_v1, 66);
    layoutIds.put(com.bravilin.R.layout.activity_verify_login, 67);
    layoutIds.put(com.bravilin.R.layout.activity_verify_reg, 68);
    layoutIds.put(com.bravilin.R.layout.activity_video_detail, 69);
    layoutIds.put(com.bravilin.R.layout.activity_video_fullscreen, 70);
    layoutIds.put(com.bravilin.R.layout.activity_video_manager, 71);
    layoutIds.put(com.bravilin.R.layout.activity_video_play_v2, 72);
    layoutIds.put(com.bravilin.R.layout.activity_video_preview_v3, 73);
    layoutIds.put(com.bravilin.R.layout.activity_video_setting, 74);
    layoutIds.put(com.bravilin.R.layout.activity_wb_topic_detail, 75);
    layoutIds.put(com.bravilin.R.layout.activity_wb_topic_search, 76);
    layoutIds.put(com.bravilin.R.layout.activity_welcom, 77);
    layoutIds.put(com.bravilin.R.layout.activty_wb_topic, 78);
    layoutIds.put(com.bravilin.R.layout.dialog_comment_v2, 79);
    layoutIds.put(com.bravilin.R.layout.dialog_share_pic, 80);
    layoutIds.put(com.bravilin.R.layout.dialog_sign_guid, 81);
    layoutIds.put(com.bravilin.R.layout.dialog_sz_comment, 82);
    layoutIds.put(com.bravilin.R.layout.fragmeng_register_set_pwd, 83);
    layoutIds.put(com.bravilin.R.layout.fragment_code_login, 84);
    layoutIds.put(com.bravilin.R.layout.fragment_discovery_albums, 85);
    layoutIds.put(com.bravilin.R.layout.fragment_discovery_topic, 86);
    layoutIds.put(com.bravilin.R.layout.fragment_discovery_user, 87);
    layoutIds.put(com.bravilin.R.layout.fragment_follow_top, 88);
    layoutIds.put(com.bravilin.R.layout.fragment_home_albums, 89);
    layoutIds.put(com.bravilin.R.layout.fragment_home_huiba, 90);
    layoutIds.put(com.bravilin.R.layout.fragment_home_recom_huiba_hot, 91);
    layoutIds.put(com.bravilin.R.layout.fragment_home_topic, 92);
    layoutIds.put(com.bravilin.R.layout.fragment_huiba_list, 93);
    layoutIds.put(com.bravilin.R.layout.fragment_message_list, 94);
    layoutIds.put(com.bravilin.R.layout.fragment_nim_message, 95);
    layoutIds.put(com.bravilin.R.layout.fragment_psd_login_v3, 96);
    layoutIds.put(com.bravilin.R.layout.fragment_recommend, 97);
    layoutIds.put(com.bravilin.R.layout.fragment_recommend_child, 98);
    layoutIds.put(com.bravilin.R.layout.fragment_register_v3, 99);
    // fragment_shanzhai gets 100. (100 - 1) / 50 = 1, so it is still the last entry for
    // createBinding51To100.
    layoutIds.put(com.bravilin.R.layout.fragment_shanzhai, 100);
    // fragment_shanzhai_data gets 101. (101 - 1) / 50 = 2, so it is the first number for
    // createBinding101To150, where the constant LAYOUT_FRAGMENTSHANZHAIDATA carries the same
    // value.
    layoutIds.put(com.bravilin.R.layout.fragment_shanzhai_data, 101);
    layoutIds.put(com.bravilin.R.layout.fragment_shanzhaivv, 102);
    layoutIds.put(com.bravilin.R.layout.fragment_square_trend, 103);
    layoutIds.put(com.bravilin.R.layout.fragment_square_trend_v2, 104);
    layoutIds.put(com.bravilin.R.layout.fragment_topic_v2, 105);
    layoutIds.put(com.bravilin.R.layout.fragment_un_check_list, 106);
    layoutIds.put(com.bravilin.R.layout.fragment_user_center, 107);
    layoutIds.put(com.bravilin.R.layout.fragment_user_center_v2, 108);
    layoutIds.put(com.bravilin.R.layout.fragment_user_detail_info, 109);
    layoutIds.put(com.bravilin.R.layout.fragment_verify_code_v3, 110);
    layoutIds.put(com.bravilin.R.layout.fragment_vido_play, 111);
    layoutIds.put(com.bravilin.R.layout.fragment_wb_activity, 112);
    layoutIds.put(com.bravilin.R.layout.header_album_hot_item, 113);
    layoutIds.put(com.bravilin.R.layout.header_album_user_item, 114);
    layoutIds.put(com.bravilin.R.layout.im2_chat_activity, 115);
    layoutIds.put(com.bravilin.R.layout.im2_chat_content, 116);
    layoutIds.put(com.bravilin.R.layout.im2_message_list_fragment, 117);
    layoutIds.put(com.bravilin.R.layout.im2_send_bar, 118);
    layoutIds.put(com.bravilin.R.layout.include_article_header, 119);
    layoutIds.put(com.bravilin.R.layout.include_article_type_line, 120);
    layoutIds.put(com.bravilin.R.layout.include_city_type_line, 121);
    layoutIds.put(com.bravilin.R.layout.include_comment_bar, 122);
    layoutIds.put(com.bravilin.R.layout.include_comment_reply_content, 123);
    layoutIds.put(com.bravilin.R.layout.include_footer, 124);
    layoutIds.put(com.bravilin.R.layout.include_footer_new, 125);
    layoutIds.put(com.bravilin.R.layout.include_handler_footer, 126);
    layoutIds.put(com.bravilin.R.layout.include_handler_topic_footer, 127);
    layoutIds.put(com.bravilin.R.layout.include_hot_image_v4, 128);
    layoutIds.put(com.bravilin.R.layout.include_huiba_detail_recom, 129);
    layoutIds.put(com.bravilin.R.layout.include_huiba_label, 130);
    layoutIds.put(com.bravilin.R.layout.include_login_agreement, 131);
    layoutIds.put(com.bravilin.R.layout.include_more_content, 132);
    layoutIds.put(com.bravilin.R.layout.include_reply_trend_images, 133);
    layoutIds.put(com.bravilin.R.layout.include_reply_user_header, 134);
    layoutIds.put(com.bravilin.R.layout.include_send_huiba_select, 135);
    layoutIds.put(com.bravilin.R.layout.include_small_avatar, 136);
    layoutIds.put(com.bravilin.R.layout.include_topic_detail_head, 137);
    layoutIds.put(com.bravilin.R.layout.include_topic_trend_images, 138);
    layoutIds.put(com.bravilin.R.layout.include_trend_album, 139);
    layoutIds.put(com.bravilin.R.layout.include_trend_footer_action_v2, 140);
    layoutIds.put(com.bravilin.R.layout.include_trend_images, 141);
    layoutIds.put(com.bravilin.R.layout.include_trend_images_new, 142);
    layoutIds.put(com.bravilin.R.layout.include_trend_images_topic_reply, 143);
    layoutIds.put(com.bravilin.R.layout.include_trend_normal, 144);
    layoutIds.put(com.bravilin.R.layout.include_trend_style_activity, 145);
    layoutIds.put(com.bravilin.R.layout.include_trend_style_article, 146);
    layoutIds.put(com.bravilin.R.layout.include_trend_style_video, 147);
    layoutIds.put(com.bravilin.R.layout.include_trend_style_video_larger, 148);
    layoutIds.put(com.bravilin.R.layout.include_trend_topic, 149);
    // include_trend_topic_reply gets 150. (150 - 1) / 50 = 2 keeps it in the same block as 101.
    layoutIds.put(com.bravilin.R.layout.include_trend_topic_reply, 150);
    // include_user_album_avatar_small gets 151. (151 - 1) / 50 = 3 opens the block handled by
    // createBinding151To200.
    layoutIds.put(com.bravilin.R.layout.include_user_album_avatar_small, 151);
    layoutIds.put(com.bravilin.R.layout.include_user_avatar, 152);
    layoutIds.put(com.bravilin.R.layout.include_user_avatar_large, 153);
    layoutIds.put(com.bravilin.R.layout.include_user_avatar_small, 154);
    layoutIds.put(com.bravilin.R.layout.include_user_center_action_v2, 155);
    layoutIds.put(com.bravilin.R.layout.include_user_center_apply, 156);
    layoutIds.put(com.bravilin.R.layout.include_user_center_data_v2, 157);
    layoutIds.put(com.bravilin.R.layout.include_user_center_group_manager_v2, 158);
    layoutIds.put(com.bravilin.R.layout.include_user_center_head_v2, 159);
    layoutIds.put(com.bravilin.R.layout.include_user_center_manager_v2, 160);
    layoutIds.put(com.bravilin.R.layout.include_user_center_manager_v3, 161);
    layoutIds.put(com.bravilin.R.layout.include_user_center_order, 162);
    layoutIds.put(com.bravilin.R.layout.include_user_center_service, 163);
    layoutIds.put(com.bravilin.R.layout.include_user_center_shop, 164);
    layoutIds.put(com.bravilin.R.layout.include_user_center_title_v2, 165);
    layoutIds.put(com.bravilin.R.layout.include_user_detail_avatar_large, 166);
    layoutIds.put(com.bravilin.R.layout.include_user_header, 167);
    layoutIds.put(com.bravilin.R.layout.include_user_header_attention, 168);
    layoutIds.put(com.bravilin.R.layout.include_user_header_single, 169);
    layoutIds.put(com.bravilin.R.layout.include_user_header_without_avatar, 170);
    layoutIds.put(com.bravilin.R.layout.include_user_header_without_more, 171);
    layoutIds.put(com.bravilin.R.layout.include_user_index_head, 172);
    layoutIds.put(com.bravilin.R.layout.include_user_max_avatar, 173);
    layoutIds.put(com.bravilin.R.layout.item_album, 174);
    layoutIds.put(com.bravilin.R.layout.item_album_image, 175);
    layoutIds.put(com.bravilin.R.layout.item_album_rank_head_v2, 176);
    layoutIds.put(com.bravilin.R.layout.item_album_v2, 177);
    layoutIds.put(com.bravilin.R.layout.item_area_code, 178);
    layoutIds.put(com.bravilin.R.layout.item_article, 179);
    layoutIds.put(com.bravilin.R.layout.item_article_desc, 180);
    layoutIds.put(com.bravilin.R.layout.item_article_text, 181);
    layoutIds.put(com.bravilin.R.layout.item_article_title_v2, 182);
    layoutIds.put(com.bravilin.R.layout.item_article_type, 183);
    layoutIds.put(com.bravilin.R.layout.item_article_user_with_follow, 184);
    layoutIds.put(com.bravilin.R.layout.item_article_v2, 185);
    layoutIds.put(com.bravilin.R.layout.item_banner, 186);
    layoutIds.put(com.bravilin.R.layout.item_campaign, 187);
    layoutIds.put(com.bravilin.R.layout.item_city_name_type, 188);
    layoutIds.put(com.bravilin.R.layout.item_comment, 189);
    layoutIds.put(com.bravilin.R.layout.item_comment_header, 190);
    layoutIds.put(com.bravilin.R.layout.item_comment_image_picker, 191);
    layoutIds.put(com.bravilin.R.layout.item_comment_normal, 192);
    layoutIds.put(com.bravilin.R.layout.item_comment_number, 193);
    layoutIds.put(com.bravilin.R.layout.item_data_bind_send_image_v2, 194);
    layoutIds.put(com.bravilin.R.layout.item_detail_image_normal_v2, 195);
    layoutIds.put(com.bravilin.R.layout.item_divider_white_10dp, 196);
    layoutIds.put(com.bravilin.R.layout.item_find_moudle, 197);
    layoutIds.put(com.bravilin.R.layout.item_find_top_search, 198);
    layoutIds.put(com.bravilin.R.layout.item_follow_huiba, 199);
    // item_follow_topic gets 200. (200 - 1) / 50 = 3, the last number for createBinding151To200.
    layoutIds.put(com.bravilin.R.layout.item_follow_topic, 200);
    // item_follow_user gets 201. (201 - 1) / 50 = 4 routes it to createBinding201To250.
    layoutIds.put(com.bravilin.R.layout.item_follow_user, 201);
    layoutIds.put(com.bravilin.R.layout.item_hanbi_header, 202);
    layoutIds.put(com.bravilin.R.layout.item_hanbi_v3, 203);
    layoutIds.put(com.bravilin.R.layout.item_home_huiba, 204);
    layoutIds.put(com.bravilin.R.layout.item_home_recom_hotspot, 205);
    layoutIds.put(com.bravilin.R.layout.item_home_recom_huiba, 206);
    layoutIds.put(com.bravilin.R.layout.item_home_trend_activity, 207);
    layoutIds.put(com.bravilin.R.layout.item_home_trend_album, 208);
    layoutIds.put(com.bravilin.R.layout.item_home_trend_article, 209);
    layoutIds.put(com.bravilin.R.layout.item_home_trend_huiba, 210);
    layoutIds.put(com.bravilin.R.layout.item_home_trend_normal, 211);
    layoutIds.put(com.bravilin.R.layout.item_home_trend_rmb, 212);
    layoutIds.put(com.bravilin.R.layout.item_home_trend_topic, 213);
    layoutIds.put(com.bravilin.R.layout.item_home_trend_topic_reply, 214);
    layoutIds.put(com.bravilin.R.layout.item_home_trend_video, 215);
    layoutIds.put(com.bravilin.R.layout.item_hot_spot, 216);
    layoutIds.put(com.bravilin.R.layout.item_hot_spot_list, 217);
    layoutIds.put(com.bravilin.R.layout.item_huiba_activity, 218);
    layoutIds.put(com.bravilin.R.layout.item_huiba_album, 219);
    layoutIds.put(com.bravilin.R.layout.item_huiba_article, 220);
    layoutIds.put(com.bravilin.R.layout.item_huiba_detail_recom, 221);
    layoutIds.put(com.bravilin.R.layout.item_huiba_empty_v3, 222);
    layoutIds.put(com.bravilin.R.layout.item_huiba_normal, 223);
    layoutIds.put(com.bravilin.R.layout.item_huiba_normal_more, 224);
    layoutIds.put(com.bravilin.R.layout.item_huiba_old, 225);
    layoutIds.put(com.bravilin.R.layout.item_huiba_topic, 226);
    layoutIds.put(com.bravilin.R.layout.item_huiba_topic_hot, 227);
    layoutIds.put(com.bravilin.R.layout.item_huiba_topic_replay, 228);
    layoutIds.put(com.bravilin.R.layout.item_huiba_trend, 229);
    layoutIds.put(com.bravilin.R.layout.item_huiba_trend_image_grid, 230);
    layoutIds.put(com.bravilin.R.layout.item_huiba_type_normal, 231);
    layoutIds.put(com.bravilin.R.layout.item_huiba_v3, 232);
    layoutIds.put(com.bravilin.R.layout.item_huiba_video, 233);
    layoutIds.put(com.bravilin.R.layout.item_huiba_video_larger, 234);
    layoutIds.put(com.bravilin.R.layout.item_identification_appraisal, 235);
    layoutIds.put(com.bravilin.R.layout.item_identification_send, 236);
    layoutIds.put(com.bravilin.R.layout.item_list_bottom_radius5, 237);
    layoutIds.put(com.bravilin.R.layout.item_list_divider_10dp, 238);
    layoutIds.put(com.bravilin.R.layout.item_list_huiba_v3, 239);
    layoutIds.put(com.bravilin.R.layout.item_merge_account_login, 240);
    layoutIds.put(com.bravilin.R.layout.item_merge_step, 241);
    layoutIds.put(com.bravilin.R.layout.item_more_hot_spot, 242);
    layoutIds.put(com.bravilin.R.layout.item_msg_comment, 243);
    layoutIds.put(com.bravilin.R.layout.item_msg_top, 244);
    layoutIds.put(com.bravilin.R.layout.item_new_album, 245);
    layoutIds.put(com.bravilin.R.layout.item_new_article, 246);
    layoutIds.put(com.bravilin.R.layout.item_new_topic, 247);
    layoutIds.put(com.bravilin.R.layout.item_nim_user, 248);
    layoutIds.put(com.bravilin.R.layout.item_notice, 249);
    // item_placeholder gets 250. (250 - 1) / 50 = 4 keeps it in the fifth block.
    layoutIds.put(com.bravilin.R.layout.item_placeholder, 250);
    // item_plat_form gets 251. (251 - 1) / 50 = 5 opens the block for createBinding251To300.
    layoutIds.put(com.bravilin.R.layout.item_plat_form, 251);
    layoutIds.put(com.bravilin.R.layout.item_profile_without_icon, 252);
    layoutIds.put(com.bravilin.R.layout.item_punish, 253);
    layoutIds.put(com.bravilin.R.layout.item_query_sz_square, 254);
    layoutIds.put(com.bravilin.R.layout.item_rank_user_v3, 255);
    layoutIds.put(com.bravilin.R.layout.item_recommend_child, 256);
    layoutIds.put(com.bravilin.R.layout.item_recommend_huiba, 257);
    layoutIds.put(com.bravilin.R.layout.item_recommend_user, 258);
    layoutIds.put(com.bravilin.R.layout.item_rela_user, 259);
    layoutIds.put(com.bravilin.R.layout.item_rela_user_parent, 260);
    layoutIds.put(com.bravilin.R.layout.item_remind, 261);
    layoutIds.put(com.bravilin.R.layout.item_reply_comment, 262);
    layoutIds.put(com.bravilin.R.layout.item_reply_trend_normal, 263);
    layoutIds.put(com.bravilin.R.layout.item_school_article, 264);
    layoutIds.put(com.bravilin.R.layout.item_school_article_title, 265);
    layoutIds.put(com.bravilin.R.layout.item_search_huiba, 266);
    layoutIds.put(com.bravilin.R.layout.item_search_huiba_child, 267);
    layoutIds.put(com.bravilin.R.layout.item_search_user, 268);
    layoutIds.put(com.bravilin.R.layout.item_second_hand, 269);
    layoutIds.put(com.bravilin.R.layout.item_send_article_desc, 270);
    layoutIds.put(com.bravilin.R.layout.item_send_article_gif, 271);
    layoutIds.put(com.bravilin.R.layout.item_send_article_header, 272);
    layoutIds.put(com.bravilin.R.layout.item_send_article_huiba, 273);
    layoutIds.put(com.bravilin.R.layout.item_send_article_image, 274);
    layoutIds.put(com.bravilin.R.layout.item_send_article_text, 275);
    layoutIds.put(com.bravilin.R.layout.item_send_article_title, 276);
    layoutIds.put(com.bravilin.R.layout.item_shanzai_hot_talk, 277);
    layoutIds.put(com.bravilin.R.layout.item_shanzhai_head_action, 278);
    layoutIds.put(com.bravilin.R.layout.item_shanzhai_head_actionvv, 279);
    layoutIds.put(com.bravilin.R.layout.item_shanzhai_head_banner, 280);
    layoutIds.put(com.bravilin.R.layout.item_shanzhai_head_title, 281);
    layoutIds.put(com.bravilin.R.layout.item_shanzhai_identify_button, 282);
    layoutIds.put(com.bravilin.R.layout.item_shanzhai_identify_buttonvv, 283);
    layoutIds.put(com.bravilin.R.layout.item_shanzhai_identify_user, 284);
    layoutIds.put(com.bravilin.R.layout.item_shanzhai_identify_uservv, 285);
    layoutIds.put(com.bravilin.R.layout.item_shanzhai_message, 286);
    layoutIds.put(com.bravilin.R.layout.item_shanzhai_recyclerview, 287);
    layoutIds.put(com.bravilin.R.layout.item_shanzhai_top, 288);
    layoutIds.put(com.bravilin.R.layout.item_simple_user_head, 289);
    layoutIds.put(com.bravilin.R.layout.item_single_line_top, 290);
    layoutIds.put(com.bravilin.R.layout.item_square_ad, 291);
    layoutIds.put(com.bravilin.R.layout.item_square_banner, 292);
    layoutIds.put(com.bravilin.R.layout.item_square_huiba, 293);
    layoutIds.put(com.bravilin.R.layout.item_square_huiba_child, 294);
    layoutIds.put(com.bravilin.R.layout.item_square_rank, 295);
    layoutIds.put(com.bravilin.R.layout.item_square_title, 296);
    layoutIds.put(com.bravilin.R.layout.item_square_topic_child, 297);
    layoutIds.put(com.bravilin.R.layout.item_square_topic_child_item, 298);
    layoutIds.put(com.bravilin.R.layout.item_square_topic_list, 299);
    // item_sz_check gets 300. (300 - 1) / 50 = 5, so it closes that block.
    layoutIds.put(com.bravilin.R.layout.item_sz_check, 300);
    // item_sz_detail_comment gets 301. (301 - 1) / 50 = 6 routes it to createBinding301To350,
    // where LAYOUT_ITEMSZDETAILCOMMENT holds 301.
    layoutIds.put(com.bravilin.R.layout.item_sz_detail_comment, 301);
    layoutIds.put(com.bravilin.R.layout.item_sz_detail_grid_image, 302);
    layoutIds.put(com.bravilin.R.layout.item_sz_detail_pk, 303);
    layoutIds.put(com.bravilin.R.layout.item_sz_detail_pk_result, 304);
    layoutIds.put(com.bravilin.R.layout.item_sz_detail_store, 305);
    layoutIds.put(com.bravilin.R.layout.item_sz_detail_text, 306);
    layoutIds.put(com.bravilin.R.layout.item_sz_detail_title, 307);
    layoutIds.put(com.bravilin.R.layout.item_sz_fleas, 308);
    layoutIds.put(com.bravilin.R.layout.item_sz_identify, 309);
    layoutIds.put(com.bravilin.R.layout.item_sz_search_result, 310);
    layoutIds.put(com.bravilin.R.layout.item_tag, 311);
    layoutIds.put(com.bravilin.R.layout.item_topic, 312);
    layoutIds.put(com.bravilin.R.layout.item_topic_black, 313);
    layoutIds.put(com.bravilin.R.layout.item_topic_detail_trend, 314);
    layoutIds.put(com.bravilin.R.layout.item_topic_message, 315);
    layoutIds.put(com.bravilin.R.layout.item_topic_name, 316);
    layoutIds.put(com.bravilin.R.layout.item_topic_reply, 317);
    layoutIds.put(com.bravilin.R.layout.item_topic_trend_detail_head, 318);
    layoutIds.put(com.bravilin.R.layout.item_topic_v2, 319);
    layoutIds.put(com.bravilin.R.layout.item_trend_action_footer, 320);
    layoutIds.put(com.bravilin.R.layout.item_trend_activity, 321);
    layoutIds.put(com.bravilin.R.layout.item_trend_activity_single, 322);
    layoutIds.put(com.bravilin.R.layout.item_trend_album, 323);
    layoutIds.put(com.bravilin.R.layout.item_trend_album_single, 324);
    layoutIds.put(com.bravilin.R.layout.item_trend_album_without_avatar, 325);
    layoutIds.put(com.bravilin.R.layout.item_trend_all_full_video_v2, 326);
    layoutIds.put(com.bravilin.R.layout.item_trend_all_video_v2, 327);
    layoutIds.put(com.bravilin.R.layout.item_trend_article, 328);
    layoutIds.put(com.bravilin.R.layout.item_trend_article_single, 329);
    layoutIds.put(com.bravilin.R.layout.item_trend_article_without_avatar, 330);
    layoutIds.put(com.bravilin.R.layout.item_trend_detail_comment_empty, 331);
    layoutIds.put(com.bravilin.R.layout.item_trend_detail_comment_loading, 332);
    layoutIds.put(com.bravilin.R.layout.item_trend_detail_comment_v2, 333);
    layoutIds.put(com.bravilin.R.layout.item_trend_detail_huiba_v2, 334);
    layoutIds.put(com.bravilin.R.layout.item_trend_detail_image_gif_v2, 335);
    layoutIds.put(com.bravilin.R.layout.item_trend_detail_image_sample_v2, 336);
    layoutIds.put(com.bravilin.R.layout.item_trend_detail_image_v2, 337);
    layoutIds.put(com.bravilin.R.layout.item_trend_detail_image_viewpager, 338);
    layoutIds.put(com.bravilin.R.layout.item_trend_detail_shop, 339);
    layoutIds.put(com.bravilin.R.layout.item_trend_detail_text_v2, 340);
    layoutIds.put(com.bravilin.R.layout.item_trend_detail_title_v2, 341);
    layoutIds.put(com.bravilin.R.layout.item_trend_detail_top_user_v2, 342);
    layoutIds.put(com.bravilin.R.layout.item_trend_detail_user, 343);
    layoutIds.put(com.bravilin.R.layout.item_trend_follow_huiba, 344);
    layoutIds.put(com.bravilin.R.layout.item_trend_hanbi, 345);
    layoutIds.put(com.bravilin.R.layout.item_trend_hanbi_single, 346);
    layoutIds.put(com.bravilin.R.layout.item_trend_hanbi_without_avatar, 347);
    layoutIds.put(com.bravilin.R.layout.item_trend_noraml_user_header_v2, 348);
    layoutIds.put(com.bravilin.R.layout.item_trend_normal, 349);
    // item_trend_normal_single gets 350. (350 - 1) / 50 = 6, the last number in the seventh block.
    layoutIds.put(com.bravilin.R.layout.item_trend_normal_single, 350);
    // item_trend_normal_without_avatar gets 351. (351 - 1) / 50 = 7 sends it to
    // createBinding351To400.
    layoutIds.put(com.bravilin.R.layout.item_trend_normal_without_avatar, 351);
    layoutIds.put(com.bravilin.R.layout.item_trend_refresh, 352);
    layoutIds.put(com.bravilin.R.layout.item_trend_rmb, 353);
    layoutIds.put(com.bravilin.R.layout.item_trend_rmb_single, 354);
    layoutIds.put(com.bravilin.R.layout.item_trend_rmb_without_avatar, 355);
    layoutIds.put(com.bravilin.R.layout.item_trend_shop, 356);
    layoutIds.put(com.bravilin.R.layout.item_trend_topic, 357);
    layoutIds.put(com.bravilin.R.layout.item_trend_topic_reply, 358);
    layoutIds.put(com.bravilin.R.layout.item_trend_user_follow_huiba, 359);
    layoutIds.put(com.bravilin.R.layout.item_trend_video, 360);
    layoutIds.put(com.bravilin.R.layout.item_trend_video_larger, 361);
    layoutIds.put(com.bravilin.R.layout.item_user_ati, 362);
    layoutIds.put(com.bravilin.R.layout.item_user_avatar_small, 363);
    layoutIds.put(com.bravilin.R.layout.item_user_follow_new, 364);
    layoutIds.put(com.bravilin.R.layout.item_user_index_activity, 365);
    layoutIds.put(com.bravilin.R.layout.item_user_index_album, 366);
    layoutIds.put(com.bravilin.R.layout.item_user_index_article, 367);
    layoutIds.put(com.bravilin.R.layout.item_user_index_fleas, 368);
    layoutIds.put(com.bravilin.R.layout.item_user_index_head, 369);
    layoutIds.put(com.bravilin.R.layout.item_user_index_topic, 370);
    layoutIds.put(com.bravilin.R.layout.item_user_index_topic_reply, 371);
    layoutIds.put(com.bravilin.R.layout.item_user_index_trend, 372);
    layoutIds.put(com.bravilin.R.layout.item_user_index_video, 373);
    layoutIds.put(com.bravilin.R.layout.item_user_index_video_larger, 374);
    layoutIds.put(com.bravilin.R.layout.item_user_reply_trend_follow, 375);
    layoutIds.put(com.bravilin.R.layout.item_user_trend_follow, 376);
    layoutIds.put(com.bravilin.R.layout.item_user_with_album, 377);
    layoutIds.put(com.bravilin.R.layout.item_user_with_black, 378);
    layoutIds.put(com.bravilin.R.layout.item_user_with_follow, 379);
    layoutIds.put(com.bravilin.R.layout.item_user_with_hanbi, 380);
    layoutIds.put(com.bravilin.R.layout.item_user_with_popularity, 381);
    layoutIds.put(com.bravilin.R.layout.item_user_with_sign_in, 382);
    layoutIds.put(com.bravilin.R.layout.item_user_without_follow, 383);
    layoutIds.put(com.bravilin.R.layout.item_video, 384);
    layoutIds.put(com.bravilin.R.layout.item_video_detail_content, 385);
    layoutIds.put(com.bravilin.R.layout.item_video_detail_play, 386);
    layoutIds.put(com.bravilin.R.layout.item_wb_search, 387);
    layoutIds.put(com.bravilin.R.layout.item_wb_topic, 388);
    layoutIds.put(com.bravilin.R.layout.layout_appbar_center, 389);
    layoutIds.put(com.bravilin.R.layout.layout_comment_pop, 390);
    layoutIds.put(com.bravilin.R.layout.layout_comment_tool_bar, 391);
    layoutIds.put(com.bravilin.R.layout.layout_controller_cover_bottom, 392);
    layoutIds.put(com.bravilin.R.layout.layout_data_bind_appbar, 393);
    layoutIds.put(com.bravilin.R.layout.layout_detail_error_cover, 394);
    layoutIds.put(com.bravilin.R.layout.layout_empty, 395);
    layoutIds.put(com.bravilin.R.layout.layout_header_video_binding, 396);
    layoutIds.put(com.bravilin.R.layout.layout_huibas, 397);
    layoutIds.put(com.bravilin.R.layout.layout_image_select, 398);
    layoutIds.put(com.bravilin.R.layout.layout_item_topic_hot, 399);
    // layout_list_data_article gets 400. (400 - 1) / 50 = 7, the end of the eighth block.
    layoutIds.put(com.bravilin.R.layout.layout_list_data_article, 400);
    // layout_list_data_bind gets 401. (401 - 1) / 50 = 8 sends it to createBinding401To450, the
    // last dispatch target.
    layoutIds.put(com.bravilin.R.layout.layout_list_data_bind, 401);
    layoutIds.put(com.bravilin.R.layout.layout_list_data_bind_with_margin, 402);
    layoutIds.put(com.bravilin.R.layout.layout_list_data_identifications, 403);
    layoutIds.put(com.bravilin.R.layout.layout_loading_cover, 404);
    layoutIds.put(com.bravilin.R.layout.layout_nim_msg_send_bar, 405);
    layoutIds.put(com.bravilin.R.layout.layout_third_login_btn, 406);
    layoutIds.put(com.bravilin.R.layout.layout_trend_grid_image, 407);
    layoutIds.put(com.bravilin.R.layout.layout_user_index_avatar, 408);
    layoutIds.put(com.bravilin.R.layout.layout_video_manager_detail, 409);
    layoutIds.put(com.bravilin.R.layout.pop_comment_operation, 410);
    layoutIds.put(com.bravilin.R.layout.pop_layout_index_menu, 411);
    layoutIds.put(com.bravilin.R.layout.pop_sz_comment_check, 412);
    layoutIds.put(com.bravilin.R.layout.pop_sz_comment_operation, 413);
    layoutIds.put(com.bravilin.R.layout.pop_trend_operation_widget, 414);
    layoutIds.put(com.bravilin.R.layout.pop_user_trend_operation_widget, 415);
    layoutIds.put(com.bravilin.R.layout.view_message_top_info, 416);
    // view_setting gets 417, the highest number stored. (417 - 1) / 50 = 8, so it too goes to
    // createBinding401To450.
    layoutIds.put(com.bravilin.R.layout.view_setting, 417);
  }

  /*
   * Resolves a layout id and tag into the matching generated binding implementation
   * for each layout in this range.
   */
  private static final int LAYOUT_ACTIIVYTPUSHSETTING = 1;

  /**
   * Called only by getDataBinder, with a number from 1 to 50 and a tag already checked for null.
   * Each case tests one literal and then either returns a new binding over view or throws, so a
   * view tagged for another layout never receives this layout's binding class.
   */
  private final ViewDataBinding createBinding1To50(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Only the numbers 1 to 50 have case labels here; any other value leaves the switch and
    // reaches the null return.
    switch (layoutId) {
        // LAYOUT_ACTIIVYTPUSHSETTING equals 1, the value layoutIds stores for
        // actiivyt_push_setting, and (1 - 1) / 50 = 0 brings it here.
        case LAYOUT_ACTIIVYTPUSHSETTING: {
          // The literal is on the left of equals, so even a null tag would compare false rather
          // than throw NullPointerException. A tag that is not a String also compares false.
          if ("layout/actiivyt_push_setting_0".equals(tag)) {
            return new ActiivytPushSettingBindingImpl(component, view);
          }
          // Reached for any tag other than the exact literal. For example, "layout/push_0" yields
          // the message "The tag for actiivyt_push_setting is invalid. Received: layout/push_0".
          throw new IllegalArgumentException("The tag for actiivyt_push_setting is invalid. Received: " + tag);
        }
        // Number 2, activity_about. Only the exact tag "layout/activity_about_0" builds
        // ActivityAboutBindingImpl; a tag for activity_about_v2 at 3 fails this comparison.
        case 2: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Number 3, activity_about_v2. Its literal differs from case 2 only by "_v2", and because
        // equals compares whole strings neither case accepts the other's tag.
        case 3: {
          if ("layout/activity_about_v2_0".equals(tag)) {
            return new ActivityAboutV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_v2 is invalid. Received: " + tag);
        }
        // Number 4, reached when layoutIds maps activity_account_merge_index to 4. A view tagged
        // for any other layout throws here instead of getting
        // ActivityAccountMergeIndexBindingImpl.
        case 4: {
          if ("layout/activity_account_merge_index_0".equals(tag)) {
            return new ActivityAccountMergeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_merge_index is invalid. Received: " + tag);
        }
        // Number 5, activity_account_safety. The tested literal is also the sKeys key for this
        // layout, so getLayoutId and this case agree on which layout the tag names.
        case 5: {
          if ("layout/activity_account_safety_0".equals(tag)) {
            return new ActivityAccountSafetyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safety is invalid. Received: " + tag);
        }
        // Number 6, activity_album. ActivityAlbumBindingImpl is constructed only after the tag
        // test passes, so its constructor never sees a view from another layout.
        case 6: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        // Number 7, activity_area_code. A non-String tag, such as an Integer, fails String.equals
        // and reaches the throw, and the Integer's text is appended after "Received: ".
        case 7: {
          if ("layout/activity_area_code_0".equals(tag)) {
            return new ActivityAreaCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_code is invalid. Received: " + tag);
        }
        // Number 8, activity_article. For a wrong tag the message reads "The tag for
        // activity_article is invalid. Received: " followed by the tag, which names this case
        // directly.
        case 8: {
          if ("layout/activity_article_0".equals(tag)) {
            return new ActivityArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        // Number 9, activity_bind_phone_v3. Like every case in this method, it returns or throws,
        // so this number never reaches the null at the end.
        case 9: {
          if ("layout/activity_bind_phone_v3_0".equals(tag)) {
            return new ActivityBindPhoneV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone_v3 is invalid. Received: " + tag);
        }
        // Number 10, activity_chat_setting. The comparison is case-sensitive, so
        // "layout/Activity_chat_setting_0" would throw instead of building
        // ActivityChatSettingBindingImpl.
        case 10: {
          if ("layout/activity_chat_setting_0".equals(tag)) {
            return new ActivityChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
        }
        // Number 11, activity_coin_v3. The component argument is handed unchanged to the
        // ActivityCoinV3BindingImpl constructor together with the checked view.
        case 11: {
          if ("layout/activity_coin_v3_0".equals(tag)) {
            return new ActivityCoinV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_v3 is invalid. Received: " + tag);
        }
        // Number 12, activity_content_rank_v1. The binding wraps the same view whose tag was just
        // tested; no inflation happens in this method.
        case 12: {
          if ("layout/activity_content_rank_v1_0".equals(tag)) {
            return new ActivityContentRankV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content_rank_v1 is invalid. Received: " + tag);
        }
        // Number 13, activity_data_bind_list. A tag with any suffix other than "_0" does not equal
        // the literal and throws.
        case 13: {
          if ("layout/activity_data_bind_list_0".equals(tag)) {
            return new ActivityDataBindListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_bind_list is invalid. Received: " + tag);
        }
        // Number 14, activity_edit_account. The layoutIds entry, this case and the sKeys entry
        // must all name the same layout for ActivityEditAccountBindingImpl to be returned.
        case 14: {
          if ("layout/activity_edit_account_0".equals(tag)) {
            return new ActivityEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_account is invalid. Received: " + tag);
        }
        // Number 15, activity_edit_nick. (15 - 1) / 50 = 0 keeps it in the first block; the tag
        // must be exactly "layout/activity_edit_nick_0".
        case 15: {
          if ("layout/activity_edit_nick_0".equals(tag)) {
            return new ActivityEditNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick is invalid. Received: " + tag);
        }
        // Number 16, activity_edit_user_desc. ActivityEditUserDescBindingImpl is returned as the
        // ViewDataBinding supertype, so a caller needs a cast to reach its own members.
        case 16: {
          if ("layout/activity_edit_user_desc_0".equals(tag)) {
            return new ActivityEditUserDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_desc is invalid. Received: " + tag);
        }
        // Number 17, activity_fans. The tag test runs before construction, so a mismatch leaves no
        // partly built binding behind.
        case 17: {
          if ("layout/activity_fans_0".equals(tag)) {
            return new ActivityFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
        }
        // Number 18, activity_hot_spot. Each matching call builds a new
        // ActivityHotSpotBindingImpl; nothing is cached per view here.
        case 18: {
          if ("layout/activity_hot_spot_0".equals(tag)) {
            return new ActivityHotSpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_spot is invalid. Received: " + tag);
        }
        // Number 19, activity_huiba_detail. The literal and the error message use the same layout
        // name, so a failure points straight at this case.
        case 19: {
          if ("layout/activity_huiba_detail_0".equals(tag)) {
            return new ActivityHuibaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huiba_detail is invalid. Received: " + tag);
        }
        // Number 20, activity_huiba_select_v3. It and activity_huiba_selecter at 21 are separate
        // layouts with separate tags and binding classes.
        case 20: {
          if ("layout/activity_huiba_select_v3_0".equals(tag)) {
            return new ActivityHuibaSelectV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huiba_select_v3 is invalid. Received: " + tag);
        }
        // Number 21, activity_huiba_selecter. The tag "layout/activity_huiba_select_v3_0" from
        // case 20 fails this test, so the two similar names cannot be confused.
        case 21: {
          if ("layout/activity_huiba_selecter_0".equals(tag)) {
            return new ActivityHuibaSelecterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_huiba_selecter is invalid. Received: " + tag);
        }
        // Number 22, activity_license_web. Reached only after getDataBinder has confirmed the tag
        // is not null and that (22 - 1) / 50 = 0.
        case 22: {
          if ("layout/activity_license_web_0".equals(tag)) {
            return new ActivityLicenseWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_license_web is invalid. Received: " + tag);
        }
        // Number 23, activity_list_bind_v2. This is not the same layout as activity_list_binding
        // at 24, despite the similar names, and the tags differ.
        case 23: {
          if ("layout/activity_list_bind_v2_0".equals(tag)) {
            return new ActivityListBindV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_bind_v2 is invalid. Received: " + tag);
        }
        // Number 24. The layout is activity_list_binding and the class built is
        // ActivityListBindingBindingImpl, with "Binding" appearing twice.
        case 24: {
          if ("layout/activity_list_binding_0".equals(tag)) {
            return new ActivityListBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_binding is invalid. Received: " + tag);
        }
        // Number 25, activity_login_password. A matching tag returns
        // ActivityLoginPasswordBindingImpl at once, skipping the throw below.
        case 25: {
          if ("layout/activity_login_password_0".equals(tag)) {
            return new ActivityLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
        }
        // Number 26, activity_login_v2. The activity_login_v2_small tag of 27 is longer, so this
        // literal never matches it.
        case 26: {
          if ("layout/activity_login_v2_0".equals(tag)) {
            return new ActivityLoginV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v2 is invalid. Received: " + tag);
        }
        // Number 27. The tag names activity_login_v2_small but the class built is
        // LoginSmallBindingImpl, so a search for a class named after this layout finds nothing.
        case 27: {
          if ("layout/activity_login_v2_small_0".equals(tag)) {
            return new LoginSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v2_small is invalid. Received: " + tag);
        }
        // Number 28, activity_login_v3. (28 - 1) / 50 = 0; only "layout/activity_login_v3_0"
        // yields ActivityLoginV3BindingImpl.
        case 28: {
          if ("layout/activity_login_v3_0".equals(tag)) {
            return new ActivityLoginV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v3 is invalid. Received: " + tag);
        }
        // Number 29, activity_login_v4. The IllegalArgumentException is not caught anywhere in
        // this class, so on a mismatch it propagates to whoever requested the binding.
        case 29: {
          if ("layout/activity_login_v4_0".equals(tag)) {
            return new ActivityLoginV4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v4 is invalid. Received: " + tag);
        }
        // Number 30, activity_login_wrapper. The tag must match character for character, including
        // the "layout/" prefix.
        case 30: {
          if ("layout/activity_login_wrapper_0".equals(tag)) {
            return new ActivityLoginWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wrapper is invalid. Received: " + tag);
        }
        // Number 31, activity_logout_acount. The literal, the message and
        // ActivityLogoutAcountBindingImpl all use the same spelling "acount", so a tag spelled
        // "account" would throw.
        case 31: {
          if ("layout/activity_logout_acount_0".equals(tag)) {
            return new ActivityLogoutAcountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_acount is invalid. Received: " + tag);
        }
        // Number 32, activity_main_v2. The tag is compared as a plain Object, so no cast is needed
        // before the test.
        case 32: {
          if ("layout/activity_main_v2_0".equals(tag)) {
            return new ActivityMainV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_v2 is invalid. Received: " + tag);
        }
        // Number 33, activity_merge_confirm. A tag belonging to activity_account_merge_index at 4
        // fails here, even though both names contain "merge".
        case 33: {
          if ("layout/activity_merge_confirm_0".equals(tag)) {
            return new ActivityMergeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merge_confirm is invalid. Received: " + tag);
        }
        // Number 34, activity_message_info. ActivityMessageInfoBindingImpl receives the
        // DataBindingComponent exactly as getDataBinder received it.
        case 34: {
          if ("layout/activity_message_info_0".equals(tag)) {
            return new ActivityMessageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_info is invalid. Received: " + tag);
        }
        // Number 35, activity_my_identification. (35 - 1) / 50 = 0; a mismatch throws with the
        // layout name and the received tag.
        case 35: {
          if ("layout/activity_my_identification_0".equals(tag)) {
            return new ActivityMyIdentificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_identification is invalid. Received: " + tag);
        }
        // Number 36, activity_new_article. It is distinct from activity_article at 8 in both its
        // tag and its class, ActivityNewArticleBindingImpl.
        case 36: {
          if ("layout/activity_new_article_0".equals(tag)) {
            return new ActivityNewArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_article is invalid. Received: " + tag);
        }
        // Number 37, activity_nim. The longer "layout/activity_nim_session_list_0" from case 38
        // does not equal this literal.
        case 37: {
          if ("layout/activity_nim_0".equals(tag)) {
            return new ActivityNimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nim is invalid. Received: " + tag);
        }
        // Number 38, activity_nim_session_list. equals compares whole strings, so the
        // "activity_nim" prefix it shares with case 37 causes no overlap.
        case 38: {
          if ("layout/activity_nim_session_list_0".equals(tag)) {
            return new ActivityNimSessionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nim_session_list is invalid. Received: " + tag);
        }
        // Number 39, activity_password_login_v2_small. It builds
        // ActivityPasswordLoginV2SmallBindingImpl, a class named after its layout, unlike case 27.
        case 39: {
          if ("layout/activity_password_login_v2_small_0".equals(tag)) {
            return new ActivityPasswordLoginV2SmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login_v2_small is invalid. Received: " + tag);
        }
        // Number 40, activity_profile_edit. A wrong tag throws with the received value, which
        // shows which layout was actually inflated.
        case 40: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        // Number 41, activity_punish. (41 - 1) / 50 = 0; item_punish at 253 is a different layout
        // with its own tag.
        case 41: {
          if ("layout/activity_punish_0".equals(tag)) {
            return new ActivityPunishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_punish is invalid. Received: " + tag);
        }
        // Number 42, activity_school. One equals call is the only work done before
        // ActivitySchoolBindingImpl is constructed.
        case 42: {
          if ("layout/activity_school_0".equals(tag)) {
            return new ActivitySchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school is invalid. Received: " + tag);
        }
        // Number 43, activity_select_branch. The tag must be exactly
        // "layout/activity_select_branch_0", or the throw below runs.
        case 43: {
          if ("layout/activity_select_branch_0".equals(tag)) {
            return new ActivitySelectBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_branch is invalid. Received: " + tag);
        }
        // Number 44, activity_send_album_v2. It is the first of five send layouts numbered 44 to
        // 48, and each has its own tag.
        case 44: {
          if ("layout/activity_send_album_v2_0".equals(tag)) {
            return new ActivitySendAlbumV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_album_v2 is invalid. Received: " + tag);
        }
        // Number 45, activity_send_article. Its tag has no "_v2", unlike those of its neighbours
        // 44, 46, 47 and 48.
        case 45: {
          if ("layout/activity_send_article_0".equals(tag)) {
            return new ActivitySendArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_article is invalid. Received: " + tag);
        }
        // Number 46, activity_send_topic_v2. Reached through (46 - 1) / 50 = 0; it builds
        // ActivitySendTopicV2BindingImpl.
        case 46: {
          if ("layout/activity_send_topic_v2_0".equals(tag)) {
            return new ActivitySendTopicV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_topic_v2 is invalid. Received: " + tag);
        }
        // Number 47, activity_send_trend_v2. A mismatch throws before
        // ActivitySendTrendV2BindingImpl is created.
        case 47: {
          if ("layout/activity_send_trend_v2_0".equals(tag)) {
            return new ActivitySendTrendV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_trend_v2 is invalid. Received: " + tag);
        }
        // Number 48, activity_send_video_v2. The error text names activity_send_video_v2, so a
        // failing view can be traced to this case.
        case 48: {
          if ("layout/activity_send_video_v2_0".equals(tag)) {
            return new ActivitySendVideoV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_video_v2 is invalid. Received: " + tag);
        }
        // Number 49, activity_sz_detail. (49 - 1) / 50 = 0 makes it one of the last two numbers in
        // this block.
        case 49: {
          if ("layout/activity_sz_detail_0".equals(tag)) {
            return new ActivitySzDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sz_detail is invalid. Received: " + tag);
        }
        // Number 50 is the last number here, since (50 - 1) / 50 = 0 while 51 gives 1 and goes to
        // createBinding51To100.
        case 50: {
          if ("layout/activity_sz_list_0".equals(tag)) {
            return new ActivitySzListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sz_list is invalid. Received: " + tag);
        }
    }
    // Not reached through getDataBinder: that method passes only 1 to 50 here, and each of those
    // numbers has a case that returns or throws.
    return null;
  }

  // Maps layout tags to the matching binding implementations for each layout,
  // and returns null for unknown ids.
  // Handles the internal layout ids 51 to 100.
  private final ViewDataBinding createBinding51To100(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Only the numbers 51 to 100 have cases. getDataBinder sends exactly this range, because (51 -
    // 1) / 50 and (100 - 1) / 50 both equal 1.
    switch (layoutId) {
      // Number 51, activity_sz_search. (51 - 1) / 50 = 1 makes it the first number routed to this
      // method; it builds ActivitySzSearchBindingImpl on an exact tag.
      case 51: {
        if ("layout/activity_sz_search_0".equals(tag)) {
          return new ActivitySzSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sz_search is invalid. Received: " + tag);
      }
      // Number 52, activity_sz_user_rank. A tag for activity_user_rank_v1 at 65 does not match
      // here and throws.
      case 52: {
        if ("layout/activity_sz_user_rank_0".equals(tag)) {
          return new ActivitySzUserRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sz_user_rank is invalid. Received: " + tag);
      }
      // Number 53, activity_topic. equals is exact, so the longer activity_topic_detail tag of 54
      // does not match this case.
      case 53: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      // Number 54, activity_topic_detail. It is separate from activity_topic_detail2 at 55, whose
      // tag has an extra "2".
      case 54: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new ActivityTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      // Number 55, activity_topic_detail2. (55 - 1) / 50 = 1; only its exact tag builds
      // ActivityTopicDetail2BindingImpl.
      case 55: {
        if ("layout/activity_topic_detail2_0".equals(tag)) {
          return new ActivityTopicDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail2 is invalid. Received: " + tag);
      }
      // Number 56, activity_topic_trend. A mismatch throws IllegalArgumentException naming
      // activity_topic_trend and the received tag.
      case 56: {
        if ("layout/activity_topic_trend_0".equals(tag)) {
          return new ActivityTopicTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_trend is invalid. Received: " + tag);
      }
      // Number 57, activity_trend_detail_v2. ActivityTrendDetailV2BindingImpl is constructed only
      // after the tag test succeeds.
      case 57: {
        if ("layout/activity_trend_detail_v2_0".equals(tag)) {
          return new ActivityTrendDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend_detail_v2 is invalid. Received: " + tag);
      }
      // Number 58, activity_trend_new. The sKeys key "layout/activity_trend_new_0" is the same
      // text that is checked here.
      case 58: {
        if ("layout/activity_trend_new_0".equals(tag)) {
          return new ActivityTrendNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trend_new is invalid. Received: " + tag);
      }
      // Number 59, activity_user. It is the shortest of the activity_user layouts, and
      // whole-string equals keeps it from matching the tags of 60 to 66.
      case 59: {
        if ("layout/activity_user_0".equals(tag)) {
          return new ActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
      }
      // Number 60, activity_user_ati. It builds ActivityUserAtiBindingImpl; item_user_ati at 362
      // is a different layout.
      case 60: {
        if ("layout/activity_user_ati_0".equals(tag)) {
          return new ActivityUserAtiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_ati is invalid. Received: " + tag);
      }
      // Number 61, activity_user_detail. The tag must be a String equal to the literal; anything
      // else runs the throw.
      case 61: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      // Number 62, activity_user_follow. A new ActivityUserFollowBindingImpl is returned on every
      // matching call.
      case 62: {
        if ("layout/activity_user_follow_0".equals(tag)) {
          return new ActivityUserFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_follow is invalid. Received: " + tag);
      }
      // Number 63, activity_user_index. It is distinct from activity_user_index_past at 64, whose
      // longer tag fails this test.
      case 63: {
        if ("layout/activity_user_index_0".equals(tag)) {
          return new ActivityUserIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_index is invalid. Received: " + tag);
      }
      // Number 64, activity_user_index_past. (64 - 1) / 50 = 1; a tag for 63 throws here.
      case 64: {
        if ("layout/activity_user_index_past_0".equals(tag)) {
          return new ActivityUserIndexPastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_index_past is invalid. Received: " + tag);
      }
      // Number 65, activity_user_rank_v1. The error text quotes the received tag, showing what the
      // view actually carried.
      case 65: {
        if ("layout/activity_user_rank_v1_0".equals(tag)) {
          return new ActivityUserRankV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_rank_v1 is invalid. Received: " + tag);
      }
      // Number 66, activity_user_trend_search_v1. It builds ActivityUserTrendSearchV1BindingImpl
      // only on an exact tag match.
      case 66: {
        if ("layout/activity_user_trend_search_v1_0".equals(tag)) {
          return new ActivityUserTrendSearchV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_trend_search_v1 is invalid. Received: " + tag);
      }
      // Number 67, activity_verify_login. It pairs with activity_verify_reg at 68, and each has
      // its own tag and class.
      case 67: {
        if ("layout/activity_verify_login_0".equals(tag)) {
          return new ActivityVerifyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_login is invalid. Received: " + tag);
      }
      // Number 68, activity_verify_reg. A tag from 67 fails this test and throws with that tag in
      // the message.
      case 68: {
        if ("layout/activity_verify_reg_0".equals(tag)) {
          return new ActivityVerifyRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_reg is invalid. Received: " + tag);
      }
      // Number 69, activity_video_detail. It is the first of six activity_video layouts numbered
      // 69 to 74.
      case 69: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      // Number 70, activity_video_fullscreen. (70 - 1) / 50 = 1; only its exact tag yields
      // ActivityVideoFullscreenBindingImpl.
      case 70: {
        if ("layout/activity_video_fullscreen_0".equals(tag)) {
          return new ActivityVideoFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_fullscreen is invalid. Received: " + tag);
      }
      // Number 71, activity_video_manager. layout_video_manager_detail at 409 is another layout
      // with another tag.
      case 71: {
        if ("layout/activity_video_manager_0".equals(tag)) {
          return new ActivityVideoManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_manager is invalid. Received: " + tag);
      }
      // Number 72, activity_video_play_v2. A mismatch throws before ActivityVideoPlayV2BindingImpl
      // is constructed.
      case 72: {
        if ("layout/activity_video_play_v2_0".equals(tag)) {
          return new ActivityVideoPlayV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play_v2 is invalid. Received: " + tag);
      }
      // Number 73, activity_video_preview_v3. The "_v3" suffix is part of the tag and must match
      // exactly.
      case 73: {
        if ("layout/activity_video_preview_v3_0".equals(tag)) {
          return new ActivityVideoPreviewV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview_v3 is invalid. Received: " + tag);
      }
      // Number 74, activity_video_setting. It is the last of the activity_video group; (74 - 1) /
      // 50 = 1.
      case 74: {
        if ("layout/activity_video_setting_0".equals(tag)) {
          return new ActivityVideoSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_setting is invalid. Received: " + tag);
      }
      // Number 75, activity_wb_topic_detail. It is distinct from activity_wb_topic_search at 76
      // and activty_wb_topic at 78.
      case 75: {
        if ("layout/activity_wb_topic_detail_0".equals(tag)) {
          return new ActivityWbTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wb_topic_detail is invalid. Received: " + tag);
      }
      // Number 76, activity_wb_topic_search. It builds ActivityWbTopicSearchBindingImpl on an
      // exact tag match.
      case 76: {
        if ("layout/activity_wb_topic_search_0".equals(tag)) {
          return new ActivityWbTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wb_topic_search is invalid. Received: " + tag);
      }
      // Number 77, activity_welcom. The literal, the message and ActivityWelcomBindingImpl all use
      // this spelling.
      case 77: {
        if ("layout/activity_welcom_0".equals(tag)) {
          return new ActivityWelcomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcom is invalid. Received: " + tag);
      }
      // Number 78. The tag is "layout/activty_wb_topic_0", so a tag spelled with "activity" would
      // not match and would throw.
      case 78: {
        if ("layout/activty_wb_topic_0".equals(tag)) {
          return new ActivtyWbTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activty_wb_topic is invalid. Received: " + tag);
      }
      // Number 79, dialog_comment_v2. It is the first of four dialog layouts numbered 79 to 82.
      case 79: {
        if ("layout/dialog_comment_v2_0".equals(tag)) {
          return new DialogCommentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_v2 is invalid. Received: " + tag);
      }
      // Number 80, dialog_share_pic. (80 - 1) / 50 = 1; it builds DialogSharePicBindingImpl.
      case 80: {
        if ("layout/dialog_share_pic_0".equals(tag)) {
          return new DialogSharePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_pic is invalid. Received: " + tag);
      }
      // Number 81, dialog_sign_guid. A single equals on the full literal decides between a binding
      // and the exception.
      case 81: {
        if ("layout/dialog_sign_guid_0".equals(tag)) {
          return new DialogSignGuidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_guid is invalid. Received: " + tag);
      }
      // Number 82, dialog_sz_comment. The error names dialog_sz_comment; pop_sz_comment_check at
      // 412 is unrelated.
      case 82: {
        if ("layout/dialog_sz_comment_0".equals(tag)) {
          return new DialogSzCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sz_comment is invalid. Received: " + tag);
      }
      // Number 83. The tag is spelled "fragmeng_register_set_pwd", so a tag spelled
      // "fragment_register_set_pwd" would throw here.
      case 83: {
        if ("layout/fragmeng_register_set_pwd_0".equals(tag)) {
          return new FragmengRegisterSetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmeng_register_set_pwd is invalid. Received: " + tag);
      }
      // Number 84, fragment_code_login. It builds FragmentCodeLoginBindingImpl only on an exact
      // tag match.
      case 84: {
        if ("layout/fragment_code_login_0".equals(tag)) {
          return new FragmentCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_login is invalid. Received: " + tag);
      }
      // Number 85, fragment_discovery_albums. It is the first of three fragment_discovery layouts,
      // at 85 to 87.
      case 85: {
        if ("layout/fragment_discovery_albums_0".equals(tag)) {
          return new FragmentDiscoveryAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery_albums is invalid. Received: " + tag);
      }
      // Number 86, fragment_discovery_topic. (86 - 1) / 50 = 1; a tag for 85 or 87 throws here.
      case 86: {
        if ("layout/fragment_discovery_topic_0".equals(tag)) {
          return new FragmentDiscoveryTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery_topic is invalid. Received: " + tag);
      }
      // Number 87, fragment_discovery_user. Only this exact tag yields
      // FragmentDiscoveryUserBindingImpl.
      case 87: {
        if ("layout/fragment_discovery_user_0".equals(tag)) {
          return new FragmentDiscoveryUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery_user is invalid. Received: " + tag);
      }
      // Number 88, fragment_follow_top. A mismatch reports the received tag in the exception
      // message.
      case 88: {
        if ("layout/fragment_follow_top_0".equals(tag)) {
          return new FragmentFollowTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_top is invalid. Received: " + tag);
      }
      // Number 89, fragment_home_albums. The home fragment layouts run from 89 to 92, and each has
      // its own tag.
      case 89: {
        if ("layout/fragment_home_albums_0".equals(tag)) {
          return new FragmentHomeAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_albums is invalid. Received: " + tag);
      }
      // Number 90, fragment_home_huiba. It is distinct from fragment_home_recom_huiba_hot at 91
      // and from item_home_huiba at 204.
      case 90: {
        if ("layout/fragment_home_huiba_0".equals(tag)) {
          return new FragmentHomeHuibaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_huiba is invalid. Received: " + tag);
      }
      // Number 91, fragment_home_recom_huiba_hot. It builds FragmentHomeRecomHuibaHotBindingImpl
      // on an exact match.
      case 91: {
        if ("layout/fragment_home_recom_huiba_hot_0".equals(tag)) {
          return new FragmentHomeRecomHuibaHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recom_huiba_hot is invalid. Received: " + tag);
      }
      // Number 92, fragment_home_topic. (92 - 1) / 50 = 1; the tag must be
      // "layout/fragment_home_topic_0".
      case 92: {
        if ("layout/fragment_home_topic_0".equals(tag)) {
          return new FragmentHomeTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_topic is invalid. Received: " + tag);
      }
      // Number 93, fragment_huiba_list. The check runs against the tag that getDataBinder has
      // already read once from the view.
      case 93: {
        if ("layout/fragment_huiba_list_0".equals(tag)) {
          return new FragmentHuibaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_huiba_list is invalid. Received: " + tag);
      }
      // Number 94, fragment_message_list. A mismatch throws before FragmentMessageListBindingImpl
      // is built.
      case 94: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      // Number 95, fragment_nim_message. The tag must match exactly, including the prefix and the
      // "_0".
      case 95: {
        if ("layout/fragment_nim_message_0".equals(tag)) {
          return new FragmentNimMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nim_message is invalid. Received: " + tag);
      }
      // Number 96, fragment_psd_login_v3. It is another login layout with its own tag, so no tag
      // from 25 to 30 matches it.
      case 96: {
        if ("layout/fragment_psd_login_v3_0".equals(tag)) {
          return new FragmentPsdLoginV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_psd_login_v3 is invalid. Received: " + tag);
      }
      // Number 97, fragment_recommend. The longer fragment_recommend_child tag of 98 does not
      // equal it.
      case 97: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      // Number 98, fragment_recommend_child. It builds FragmentRecommendChildBindingImpl;
      // item_recommend_child at 256 is a different layout.
      case 98: {
        if ("layout/fragment_recommend_child_0".equals(tag)) {
          return new FragmentRecommendChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_child is invalid. Received: " + tag);
      }
      // Number 99, fragment_register_v3. (99 - 1) / 50 = 1; it is distinct from
      // fragmeng_register_set_pwd at 83.
      case 99: {
        if ("layout/fragment_register_v3_0".equals(tag)) {
          return new FragmentRegisterV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_v3 is invalid. Received: " + tag);
      }
      // Number 100 closes this block: (100 - 1) / 50 = 1, whereas 101 gives 2 and goes to
      // createBinding101To150.
      case 100: {
        if ("layout/fragment_shanzhai_0".equals(tag)) {
          return new FragmentShanzhaiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shanzhai is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which passes only 51 to 100 here. Every one of those numbers
    // has a case that returns or throws.
    return null;
  }

  /**
   * This value falls outside 101 to 150, so passing it to createBinding101To150 returns null
   * rather than a binding or an exception.
   */
  private static final int LAYOUT_ID_3 = 3;

  /**
   * The case label for 101. It must equal the number layoutIds stores for fragment_shanzhai_data;
   * changing only this constant leaves 101 with no case, and getDataBinder then returns null for
   * that layout.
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
   * The largest label in createBinding101To150. (150 - 1) / 50 = 2 keeps it in the same block as
   * 101.
   */
  private static final int LAYOUT_INCLUDETRENDTOPICREPLY = 150;

  // Creates the binding for layout ids 101 to 150 after checking the root view's tag; null for other ids.
  private final ViewDataBinding createBinding101To150(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Switches on the constants 101 to 150. Each label's value, not its name, decides which layout
    // the case serves.
    switch(internalId) {
      // LAYOUT_FRAGMENTSHANZHAIDATA is 101, and (101 - 1) / 50 = 2 routes fragment_shanzhai_data
      // here. The tag "layout/fragment_shanzhai_data_0" builds FragmentShanzhaiDataBindingImpl.
      case  LAYOUT_FRAGMENTSHANZHAIDATA: {
        if ("layout/fragment_shanzhai_data_0".equals(tag)) {
          return new FragmentShanzhaiDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shanzhai_data is invalid. Received: " + tag);
      }
      // 102, fragment_shanzhaivv. It differs from fragment_shanzhai at 100, which is handled in
      // createBinding51To100 with its own tag.
      case  LAYOUT_FRAGMENTSHANZHAIVV: {
        if ("layout/fragment_shanzhaivv_0".equals(tag)) {
          return new FragmentShanzhaivvBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shanzhaivv is invalid. Received: " + tag);
      }
      // 103, fragment_square_trend. The v2 tag of 104 is longer and does not match this literal.
      case  LAYOUT_FRAGMENTSQUARETREND: {
        if ("layout/fragment_square_trend_0".equals(tag)) {
          return new FragmentSquareTrendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_trend is invalid. Received: " + tag);
      }
      // 104, fragment_square_trend_v2. (104 - 1) / 50 = 2; it builds
      // FragmentSquareTrendV2BindingImpl.
      case  LAYOUT_FRAGMENTSQUARETRENDV2: {
        if ("layout/fragment_square_trend_v2_0".equals(tag)) {
          return new FragmentSquareTrendV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_trend_v2 is invalid. Received: " + tag);
      }
      // 105, fragment_topic_v2. A mismatch throws before FragmentTopicV2BindingImpl is
      // constructed.
      case  LAYOUT_FRAGMENTTOPICV2: {
        if ("layout/fragment_topic_v2_0".equals(tag)) {
          return new FragmentTopicV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_v2 is invalid. Received: " + tag);
      }
      // 106, fragment_un_check_list. The full tag must match, underscores included.
      case  LAYOUT_FRAGMENTUNCHECKLIST: {
        if ("layout/fragment_un_check_list_0".equals(tag)) {
          return new FragmentUnCheckListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_un_check_list is invalid. Received: " + tag);
      }
      // 107, fragment_user_center. It is distinct from fragment_user_center_v2 at 108, whose tag
      // fails here.
      case  LAYOUT_FRAGMENTUSERCENTER: {
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new FragmentUserCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
      }
      // 108, fragment_user_center_v2. (108 - 1) / 50 = 2; a tag for 107 throws here.
      case  LAYOUT_FRAGMENTUSERCENTERV2: {
        if ("layout/fragment_user_center_v2_0".equals(tag)) {
          return new FragmentUserCenterV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center_v2 is invalid. Received: " + tag);
      }
      // 109, fragment_user_detail_info. It builds FragmentUserDetailInfoBindingImpl on an exact
      // tag.
      case  LAYOUT_FRAGMENTUSERDETAILINFO: {
        if ("layout/fragment_user_detail_info_0".equals(tag)) {
          return new FragmentUserDetailInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail_info is invalid. Received: " + tag);
      }
      // 110, fragment_verify_code_v3. A non-String tag fails equals and throws, with its text in
      // the message.
      case  LAYOUT_FRAGMENTVERIFYCODEV3: {
        if ("layout/fragment_verify_code_v3_0".equals(tag)) {
          return new FragmentVerifyCodeV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_code_v3 is invalid. Received: " + tag);
      }
      // 111. The tag is spelled "fragment_vido_play", and FragmentVidoPlayBindingImpl uses the
      // same spelling.
      case  LAYOUT_FRAGMENTVIDOPLAY: {
        if ("layout/fragment_vido_play_0".equals(tag)) {
          return new FragmentVidoPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vido_play is invalid. Received: " + tag);
      }
      // 112, fragment_wb_activity. The error text names fragment_wb_activity together with the
      // received tag.
      case  LAYOUT_FRAGMENTWBACTIVITY: {
        if ("layout/fragment_wb_activity_0".equals(tag)) {
          return new FragmentWbActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wb_activity is invalid. Received: " + tag);
      }
      // 113, header_album_hot_item. It is the first of two header layouts, at 113 and 114.
      case  LAYOUT_HEADERALBUMHOTITEM: {
        if ("layout/header_album_hot_item_0".equals(tag)) {
          return new HeaderAlbumHotItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_album_hot_item is invalid. Received: " + tag);
      }
      // 114, header_album_user_item. (114 - 1) / 50 = 2; it builds HeaderAlbumUserItemBindingImpl.
      case  LAYOUT_HEADERALBUMUSERITEM: {
        if ("layout/header_album_user_item_0".equals(tag)) {
          return new HeaderAlbumUserItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_album_user_item is invalid. Received: " + tag);
      }
      // 115, im2_chat_activity. The im2 layouts run from 115 to 118, and each has its own tag.
      case  LAYOUT_IM2CHATACTIVITY: {
        if ("layout/im2_chat_activity_0".equals(tag)) {
          return new Im2ChatActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for im2_chat_activity is invalid. Received: " + tag);
      }
      // 116, im2_chat_content. (116 - 1) / 50 = 2; a tag for 115 throws here.
      case  LAYOUT_IM2CHATCONTENT: {
        if ("layout/im2_chat_content_0".equals(tag)) {
          return new Im2ChatContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for im2_chat_content is invalid. Received: " + tag);
      }
      // 117, im2_message_list_fragment. A new Im2MessageListFragmentBindingImpl is returned on
      // each matching call.
      case  LAYOUT_IM2MESSAGELISTFRAGMENT: {
        if ("layout/im2_message_list_fragment_0".equals(tag)) {
          return new Im2MessageListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for im2_message_list_fragment is invalid. Received: " + tag);
      }
      // 118, im2_send_bar. It is a separate layout from layout_nim_msg_send_bar at 405.
      case  LAYOUT_IM2SENDBAR: {
        if ("layout/im2_send_bar_0".equals(tag)) {
          return new Im2SendBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for im2_send_bar is invalid. Received: " + tag);
      }
      // 119, include_article_header. It is the first of the include layouts, which continue to
      // 173.
      case  LAYOUT_INCLUDEARTICLEHEADER: {
        if ("layout/include_article_header_0".equals(tag)) {
          return new IncludeArticleHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_article_header is invalid. Received: " + tag);
      }
      // 120, include_article_type_line. It is distinct from include_city_type_line at 121.
      case  LAYOUT_INCLUDEARTICLETYPELINE: {
        if ("layout/include_article_type_line_0".equals(tag)) {
          return new IncludeArticleTypeLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_article_type_line is invalid. Received: " + tag);
      }
      // 121, include_city_type_line. (121 - 1) / 50 = 2; it builds IncludeCityTypeLineBindingImpl.
      case  LAYOUT_INCLUDECITYTYPELINE: {
        if ("layout/include_city_type_line_0".equals(tag)) {
          return new IncludeCityTypeLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_city_type_line is invalid. Received: " + tag);
      }
      // 122, include_comment_bar. The tag must be exactly "layout/include_comment_bar_0".
      case  LAYOUT_INCLUDECOMMENTBAR: {
        if ("layout/include_comment_bar_0".equals(tag)) {
          return new IncludeCommentBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_comment_bar is invalid. Received: " + tag);
      }
      // 123, include_comment_reply_content. A mismatch names this layout in the error.
      case  LAYOUT_INCLUDECOMMENTREPLYCONTENT: {
        if ("layout/include_comment_reply_content_0".equals(tag)) {
          return new IncludeCommentReplyContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_comment_reply_content is invalid. Received: " + tag);
      }
      // 124, include_footer. Its literal does not equal the include_footer_new tag of 125.
      case  LAYOUT_INCLUDEFOOTER: {
        if ("layout/include_footer_0".equals(tag)) {
          return new IncludeFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_footer is invalid. Received: " + tag);
      }
      // 125, include_footer_new. (125 - 1) / 50 = 2; a tag for 124 throws here.
      case  LAYOUT_INCLUDEFOOTERNEW: {
        if ("layout/include_footer_new_0".equals(tag)) {
          return new IncludeFooterNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_footer_new is invalid. Received: " + tag);
      }
      // 126, include_handler_footer. It is distinct from include_handler_topic_footer at 127.
      case  LAYOUT_INCLUDEHANDLERFOOTER: {
        if ("layout/include_handler_footer_0".equals(tag)) {
          return new IncludeHandlerFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_handler_footer is invalid. Received: " + tag);
      }
      // 127, include_handler_topic_footer. It builds IncludeHandlerTopicFooterBindingImpl on an
      // exact match.
      case  LAYOUT_INCLUDEHANDLERTOPICFOOTER: {
        if ("layout/include_handler_topic_footer_0".equals(tag)) {
          return new IncludeHandlerTopicFooterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_handler_topic_footer is invalid. Received: " + tag);
      }
      // 128, include_hot_image_v4. The "_v4" is part of the tag and must be present.
      case  LAYOUT_INCLUDEHOTIMAGEV4: {
        if ("layout/include_hot_image_v4_0".equals(tag)) {
          return new IncludeHotImageV4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_hot_image_v4 is invalid. Received: " + tag);
      }
      // 129, include_huiba_detail_recom. The similar item_huiba_detail_recom at 221 is another
      // layout with another tag.
      case  LAYOUT_INCLUDEHUIBADETAILRECOM: {
        if ("layout/include_huiba_detail_recom_0".equals(tag)) {
          return new IncludeHuibaDetailRecomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_huiba_detail_recom is invalid. Received: " + tag);
      }
      // 130, include_huiba_label. The binding is built over the same view whose tag passed the
      // test.
      case  LAYOUT_INCLUDEHUIBALABEL: {
        if ("layout/include_huiba_label_0".equals(tag)) {
          return new IncludeHuibaLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_huiba_label is invalid. Received: " + tag);
      }
      // 131, include_login_agreement. A mismatch throws IllegalArgumentException with the received
      // tag.
      case  LAYOUT_INCLUDELOGINAGREEMENT: {
        if ("layout/include_login_agreement_0".equals(tag)) {
          return new IncludeLoginAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_login_agreement is invalid. Received: " + tag);
      }
      // 132, include_more_content. (132 - 1) / 50 = 2; it builds IncludeMoreContentBindingImpl.
      case  LAYOUT_INCLUDEMORECONTENT: {
        if ("layout/include_more_content_0".equals(tag)) {
          return new IncludeMoreContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_more_content is invalid. Received: " + tag);
      }
      // 133, include_reply_trend_images. (133 - 1) / 50 = 2 brings it here; only an exact tag
      // match succeeds.
      case  LAYOUT_INCLUDEREPLYTRENDIMAGES: {
        if ("layout/include_reply_trend_images_0".equals(tag)) {
          return new IncludeReplyTrendImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_reply_trend_images is invalid. Received: " + tag);
      }
      // 134, include_reply_user_header. A tag for include_user_header at 167 does not match.
      case  LAYOUT_INCLUDEREPLYUSERHEADER: {
        if ("layout/include_reply_user_header_0".equals(tag)) {
          return new IncludeReplyUserHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_reply_user_header is invalid. Received: " + tag);
      }
      // 135, include_send_huiba_select. The error quotes the tag that was actually received.
      case  LAYOUT_INCLUDESENDHUIBASELECT: {
        if ("layout/include_send_huiba_select_0".equals(tag)) {
          return new IncludeSendHuibaSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_send_huiba_select is invalid. Received: " + tag);
      }
      // 136, include_small_avatar. It builds IncludeSmallAvatarBindingImpl; the user avatar
      // includes at 152 to 154 have their own tags.
      case  LAYOUT_INCLUDESMALLAVATAR: {
        if ("layout/include_small_avatar_0".equals(tag)) {
          return new IncludeSmallAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_small_avatar is invalid. Received: " + tag);
      }
      // 137, include_topic_detail_head. It is distinct from include_topic_trend_images at 138.
      case  LAYOUT_INCLUDETOPICDETAILHEAD: {
        if ("layout/include_topic_detail_head_0".equals(tag)) {
          return new IncludeTopicDetailHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_topic_detail_head is invalid. Received: " + tag);
      }
      // 138, include_topic_trend_images. A mismatch throws before construction.
      case  LAYOUT_INCLUDETOPICTRENDIMAGES: {
        if ("layout/include_topic_trend_images_0".equals(tag)) {
          return new IncludeTopicTrendImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_topic_trend_images is invalid. Received: " + tag);
      }
      // 139, include_trend_album. It is the first of the include_trend layouts numbered 139 to
      // 150.
      case  LAYOUT_INCLUDETRENDALBUM: {
        if ("layout/include_trend_album_0".equals(tag)) {
          return new IncludeTrendAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_album is invalid. Received: " + tag);
      }
      // 140, include_trend_footer_action_v2. It builds IncludeTrendFooterActionV2BindingImpl on an
      // exact tag.
      case  LAYOUT_INCLUDETRENDFOOTERACTIONV2: {
        if ("layout/include_trend_footer_action_v2_0".equals(tag)) {
          return new IncludeTrendFooterActionV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_footer_action_v2 is invalid. Received: " + tag);
      }
      // 141, include_trend_images. The _new and _topic_reply variants at 142 and 143 have their
      // own tags.
      case  LAYOUT_INCLUDETRENDIMAGES: {
        if ("layout/include_trend_images_0".equals(tag)) {
          return new IncludeTrendImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_images is invalid. Received: " + tag);
      }
      // 142, include_trend_images_new. (142 - 1) / 50 = 2; a tag for 141 throws here.
      case  LAYOUT_INCLUDETRENDIMAGESNEW: {
        if ("layout/include_trend_images_new_0".equals(tag)) {
          return new IncludeTrendImagesNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_images_new is invalid. Received: " + tag);
      }
      // 143, include_trend_images_topic_reply. The whole literal must match.
      case  LAYOUT_INCLUDETRENDIMAGESTOPICREPLY: {
        if ("layout/include_trend_images_topic_reply_0".equals(tag)) {
          return new IncludeTrendImagesTopicReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_images_topic_reply is invalid. Received: " + tag);
      }
      // 144, include_trend_normal. A tag from any other include_trend layout throws here.
      case  LAYOUT_INCLUDETRENDNORMAL: {
        if ("layout/include_trend_normal_0".equals(tag)) {
          return new IncludeTrendNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_normal is invalid. Received: " + tag);
      }
      // 145, include_trend_style_activity. It is the first of four style layouts, at 145 to 148.
      case  LAYOUT_INCLUDETRENDSTYLEACTIVITY: {
        if ("layout/include_trend_style_activity_0".equals(tag)) {
          return new IncludeTrendStyleActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_style_activity is invalid. Received: " + tag);
      }
      // 146, include_trend_style_article. It builds IncludeTrendStyleArticleBindingImpl.
      case  LAYOUT_INCLUDETRENDSTYLEARTICLE: {
        if ("layout/include_trend_style_article_0".equals(tag)) {
          return new IncludeTrendStyleArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_style_article is invalid. Received: " + tag);
      }
      // 147, include_trend_style_video. The _larger variant at 148 does not match this literal.
      case  LAYOUT_INCLUDETRENDSTYLEVIDEO: {
        if ("layout/include_trend_style_video_0".equals(tag)) {
          return new IncludeTrendStyleVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_style_video is invalid. Received: " + tag);
      }
      // 148, include_trend_style_video_larger. (148 - 1) / 50 = 2; a tag for 147 throws here.
      case  LAYOUT_INCLUDETRENDSTYLEVIDEOLARGER: {
        if ("layout/include_trend_style_video_larger_0".equals(tag)) {
          return new IncludeTrendStyleVideoLargerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_style_video_larger is invalid. Received: " + tag);
      }
      // 149, include_trend_topic. It is distinct from include_trend_topic_reply at 150.
      case  LAYOUT_INCLUDETRENDTOPIC: {
        if ("layout/include_trend_topic_0".equals(tag)) {
          return new IncludeTrendTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_topic is invalid. Received: " + tag);
      }
      // 150, include_trend_topic_reply, the last label here; 151 moves to createBinding151To200.
      case  LAYOUT_INCLUDETRENDTOPICREPLY: {
        if ("layout/include_trend_topic_reply_0".equals(tag)) {
          return new IncludeTrendTopicReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trend_topic_reply is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which passes only 101 to 150, and each of those numbers has
    // a returning or throwing case.
    return null;
  }

  /*
   * Maps a layout id and the root view's tag to the matching binding class. A case's number and its
   * tag literal must name the same layout. If they disagree, every inflation of that layout reaches
   * the exception instead of producing a binding.
   */
  // Creates the binding for layout ids 151 to 200 after checking the root view's tag.
  private final ViewDataBinding createBinding151To200(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The labels are plain numbers 151 to 200, matching the range for which getDataBinder computes
    // (number - 1) / 50 = 3.
    switch(layoutId) {
      // 151, include_user_album_avatar_small. (151 - 1) / 50 = 3 makes it the first number sent
      // here; it builds IncludeUserAlbumAvatarSmallBindingImpl.
      case  151:{
        if ("layout/include_user_album_avatar_small_0".equals(tag)) {
          return new IncludeUserAlbumAvatarSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_album_avatar_small is invalid. Received: " + tag);
      }
      // 152, include_user_avatar. Whole-string equals keeps it apart from the _large and _small
      // variants at 153 and 154.
      case  152:{
        if ("layout/include_user_avatar_0".equals(tag)) {
          return new IncludeUserAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_avatar is invalid. Received: " + tag);
      }
      // 153, include_user_avatar_large. It builds IncludeUserAvatarLargeBindingImpl only on an
      // exact tag.
      case  153:{
        if ("layout/include_user_avatar_large_0".equals(tag)) {
          return new IncludeUserAvatarLargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_avatar_large is invalid. Received: " + tag);
      }
      // 154, include_user_avatar_small. It is not the same layout as item_user_avatar_small at
      // 363.
      case  154:{
        if ("layout/include_user_avatar_small_0".equals(tag)) {
          return new IncludeUserAvatarSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_avatar_small is invalid. Received: " + tag);
      }
      // 155, include_user_center_action_v2. It is the first of the include_user_center layouts,
      // from 155 to 165.
      case  155:{
        if ("layout/include_user_center_action_v2_0".equals(tag)) {
          return new IncludeUserCenterActionV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_action_v2 is invalid. Received: " + tag);
      }
      // 156, include_user_center_apply. A mismatch throws with this layout name in the message.
      case  156:{
        if ("layout/include_user_center_apply_0".equals(tag)) {
          return new IncludeUserCenterApplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_apply is invalid. Received: " + tag);
      }
      // 157, include_user_center_data_v2. (157 - 1) / 50 = 3; the tag must match exactly.
      case  157:{
        if ("layout/include_user_center_data_v2_0".equals(tag)) {
          return new IncludeUserCenterDataV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_data_v2 is invalid. Received: " + tag);
      }
      // 158, include_user_center_group_manager_v2. It builds
      // IncludeUserCenterGroupManagerV2BindingImpl.
      case  158:{
        if ("layout/include_user_center_group_manager_v2_0".equals(tag)) {
          return new IncludeUserCenterGroupManagerV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_group_manager_v2 is invalid. Received: " + tag);
      }
      // 159, include_user_center_head_v2. The exact tag is required, or the throw runs.
      case  159:{
        if ("layout/include_user_center_head_v2_0".equals(tag)) {
          return new IncludeUserCenterHeadV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_head_v2 is invalid. Received: " + tag);
      }
      // 160, include_user_center_manager_v2. The v3 tag of 161 does not match this literal.
      case  160:{
        if ("layout/include_user_center_manager_v2_0".equals(tag)) {
          return new IncludeUserCenterManagerV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_manager_v2 is invalid. Received: " + tag);
      }
      // 161, include_user_center_manager_v3. A v2 tag throws here.
      case  161:{
        if ("layout/include_user_center_manager_v3_0".equals(tag)) {
          return new IncludeUserCenterManagerV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_manager_v3 is invalid. Received: " + tag);
      }
      // 162, include_user_center_order. The error includes the received tag.
      case  162:{
        if ("layout/include_user_center_order_0".equals(tag)) {
          return new IncludeUserCenterOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_order is invalid. Received: " + tag);
      }
      // 163, include_user_center_service. It builds IncludeUserCenterServiceBindingImpl.
      case  163:{
        if ("layout/include_user_center_service_0".equals(tag)) {
          return new IncludeUserCenterServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_service is invalid. Received: " + tag);
      }
      // 164, include_user_center_shop. (164 - 1) / 50 = 3 routes it here.
      case  164:{
        if ("layout/include_user_center_shop_0".equals(tag)) {
          return new IncludeUserCenterShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_shop is invalid. Received: " + tag);
      }
      // 165, include_user_center_title_v2, the last of the user center includes.
      case  165:{
        if ("layout/include_user_center_title_v2_0".equals(tag)) {
          return new IncludeUserCenterTitleV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_center_title_v2 is invalid. Received: " + tag);
      }
      // 166, include_user_detail_avatar_large. It is separate from include_user_avatar_large at
      // 153.
      case  166:{
        if ("layout/include_user_detail_avatar_large_0".equals(tag)) {
          return new IncludeUserDetailAvatarLargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_detail_avatar_large is invalid. Received: " + tag);
      }
      // 167, include_user_header. It is the first of five include_user_header layouts, at 167 to
      // 171.
      case  167:{
        if ("layout/include_user_header_0".equals(tag)) {
          return new IncludeUserHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_header is invalid. Received: " + tag);
      }
      // 168, include_user_header_attention. It builds IncludeUserHeaderAttentionBindingImpl.
      case  168:{
        if ("layout/include_user_header_attention_0".equals(tag)) {
          return new IncludeUserHeaderAttentionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_header_attention is invalid. Received: " + tag);
      }
      // 169, include_user_header_single. Only an exact tag match succeeds.
      case  169:{
        if ("layout/include_user_header_single_0".equals(tag)) {
          return new IncludeUserHeaderSingleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_header_single is invalid. Received: " + tag);
      }
      // 170, include_user_header_without_avatar. (170 - 1) / 50 = 3.
      case  170:{
        if ("layout/include_user_header_without_avatar_0".equals(tag)) {
          return new IncludeUserHeaderWithoutAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_header_without_avatar is invalid. Received: " + tag);
      }
      // 171, include_user_header_without_more. It is distinct from the without_avatar tag at 170.
      case  171:{
        if ("layout/include_user_header_without_more_0".equals(tag)) {
          return new IncludeUserHeaderWithoutMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_header_without_more is invalid. Received: " + tag);
      }
      // 172, include_user_index_head. It is a different layout from item_user_index_head at 369.
      case  172:{
        if ("layout/include_user_index_head_0".equals(tag)) {
          return new IncludeUserIndexHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_index_head is invalid. Received: " + tag);
      }
      // 173, include_user_max_avatar, the last of the include layouts.
      case  173:{
        if ("layout/include_user_max_avatar_0".equals(tag)) {
          return new IncludeUserMaxAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_user_max_avatar is invalid. Received: " + tag);
      }
      // 174, item_album. It is the first item layout; the item layouts continue to 388.
      case  174:{
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      }
      // 175, item_album_image. It builds ItemAlbumImageBindingImpl on an exact tag.
      case  175:{
        if ("layout/item_album_image_0".equals(tag)) {
          return new ItemAlbumImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album_image is invalid. Received: " + tag);
      }
      // 176, item_album_rank_head_v2. (176 - 1) / 50 = 3.
      case  176:{
        if ("layout/item_album_rank_head_v2_0".equals(tag)) {
          return new ItemAlbumRankHeadV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album_rank_head_v2 is invalid. Received: " + tag);
      }
      // 177, item_album_v2. The item_album tag of 174 does not match it.
      case  177:{
        if ("layout/item_album_v2_0".equals(tag)) {
          return new ItemAlbumV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album_v2 is invalid. Received: " + tag);
      }
      // 178, item_area_code. It is separate from activity_area_code at 7.
      case  178:{
        if ("layout/item_area_code_0".equals(tag)) {
          return new ItemAreaCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_area_code is invalid. Received: " + tag);
      }
      // 179, item_article. It is the first of the item_article layouts, from 179 to 185.
      case  179:{
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      // 180, item_article_desc. It builds ItemArticleDescBindingImpl.
      case  180:{
        if ("layout/item_article_desc_0".equals(tag)) {
          return new ItemArticleDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_desc is invalid. Received: " + tag);
      }
      // 181, item_article_text. A mismatch throws before construction.
      case  181:{
        if ("layout/item_article_text_0".equals(tag)) {
          return new ItemArticleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_text is invalid. Received: " + tag);
      }
      // 182, item_article_title_v2. The "_v2" is part of the tag.
      case  182:{
        if ("layout/item_article_title_v2_0".equals(tag)) {
          return new ItemArticleTitleV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_title_v2 is invalid. Received: " + tag);
      }
      // 183, item_article_type. (183 - 1) / 50 = 3.
      case  183:{
        if ("layout/item_article_type_0".equals(tag)) {
          return new ItemArticleTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_type is invalid. Received: " + tag);
      }
      // 184, item_article_user_with_follow. It is distinct from item_user_with_follow at 379.
      case  184:{
        if ("layout/item_article_user_with_follow_0".equals(tag)) {
          return new ItemArticleUserWithFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_user_with_follow is invalid. Received: " + tag);
      }
      // 185, item_article_v2. An exact match is required.
      case  185:{
        if ("layout/item_article_v2_0".equals(tag)) {
          return new ItemArticleV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_v2 is invalid. Received: " + tag);
      }
      // 186, item_banner. It is distinct from item_square_banner at 292.
      case  186:{
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      // 187, item_campaign. It builds ItemCampaignBindingImpl.
      case  187:{
        if ("layout/item_campaign_0".equals(tag)) {
          return new ItemCampaignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_campaign is invalid. Received: " + tag);
      }
      // 188, item_city_name_type. The tag must equal "layout/item_city_name_type_0".
      case  188:{
        if ("layout/item_city_name_type_0".equals(tag)) {
          return new ItemCityNameTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_city_name_type is invalid. Received: " + tag);
      }
      // 189, item_comment. It is the first of the item_comment layouts, from 189 to 193.
      case  189:{
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      // 190, item_comment_header. (190 - 1) / 50 = 3.
      case  190:{
        if ("layout/item_comment_header_0".equals(tag)) {
          return new ItemCommentHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_header is invalid. Received: " + tag);
      }
      // 191, item_comment_image_picker. It builds ItemCommentImagePickerBindingImpl.
      case  191:{
        if ("layout/item_comment_image_picker_0".equals(tag)) {
          return new ItemCommentImagePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_image_picker is invalid. Received: " + tag);
      }
      // 192, item_comment_normal. A mismatch reports the received tag.
      case  192:{
        if ("layout/item_comment_normal_0".equals(tag)) {
          return new ItemCommentNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_normal is invalid. Received: " + tag);
      }
      // 193, item_comment_number. Only an exact match succeeds.
      case  193:{
        if ("layout/item_comment_number_0".equals(tag)) {
          return new ItemCommentNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_number is invalid. Received: " + tag);
      }
      // 194, item_data_bind_send_image_v2. It builds ItemDataBindSendImageV2BindingImpl.
      case  194:{
        if ("layout/item_data_bind_send_image_v2_0".equals(tag)) {
          return new ItemDataBindSendImageV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_data_bind_send_image_v2 is invalid. Received: " + tag);
      }
      // 195, item_detail_image_normal_v2. (195 - 1) / 50 = 3.
      case  195:{
        if ("layout/item_detail_image_normal_v2_0".equals(tag)) {
          return new ItemDetailImageNormalV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_image_normal_v2 is invalid. Received: " + tag);
      }
      // 196, item_divider_white_10dp. "10dp" appears in both the literal and the class name
      // ItemDividerWhite10dpBindingImpl.
      case  196:{
        if ("layout/item_divider_white_10dp_0".equals(tag)) {
          return new ItemDividerWhite10dpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_divider_white_10dp is invalid. Received: " + tag);
      }
      // 197. The tag is spelled "item_find_moudle", and ItemFindMoudleBindingImpl uses the same
      // spelling.
      case  197:{
        if ("layout/item_find_moudle_0".equals(tag)) {
          return new ItemFindMoudleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_find_moudle is invalid. Received: " + tag);
      }
      // 198, item_find_top_search. Only an exact match succeeds.
      case  198:{
        if ("layout/item_find_top_search_0".equals(tag)) {
          return new ItemFindTopSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_find_top_search is invalid. Received: " + tag);
      }
      // 199, item_follow_huiba. It is separate from item_trend_follow_huiba at 344.
      case  199:{
        if ("layout/item_follow_huiba_0".equals(tag)) {
          return new ItemFollowHuibaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_huiba is invalid. Received: " + tag);
      }
      // 200, item_follow_topic, the last label here: (200 - 1) / 50 = 3, while 201 gives 4.
      case  200:{
        if ("layout/item_follow_topic_0".equals(tag)) {
          return new ItemFollowTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_topic is invalid. Received: " + tag);
      }
  }
  // Not reached from getDataBinder, which passes only 151 to 200, and each of those numbers has a
  // case.
  return null;
  }

  /*
   * Builds binding objects for item layouts, choosing a binding by layout id and
   * checking the layout tag before creating it.
   */
  private final ViewDataBinding createBinding201To250(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // The cases here have no braces. Each one ends in return or throw, so none falls through into
    // the next.
    switch(internalId) {
      // 201, item_follow_user. (201 - 1) / 50 = 4 makes it the first number here; it builds
      // ItemFollowUserBindingImpl on an exact tag.
      case 201:
        if ("layout/item_follow_user_0".equals(tag)) {
          return new ItemFollowUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_user is invalid. Received: " + tag);
      // 202, item_hanbi_header. It builds ItemHanbiHeaderBindingImpl.
      case 202:
        if ("layout/item_hanbi_header_0".equals(tag)) {
          return new ItemHanbiHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hanbi_header is invalid. Received: " + tag);
      // 203, item_hanbi_v3. The header tag of 202 does not match this literal.
      case 203:
        if ("layout/item_hanbi_v3_0".equals(tag)) {
          return new ItemHanbiV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hanbi_v3 is invalid. Received: " + tag);
      // 204, item_home_huiba. It is distinct from fragment_home_huiba at 90.
      case 204:
        if ("layout/item_home_huiba_0".equals(tag)) {
          return new ItemHomeHuibaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_huiba is invalid. Received: " + tag);
      // 205, item_home_recom_hotspot. The exact tag is required.
      case 205:
        if ("layout/item_home_recom_hotspot_0".equals(tag)) {
          return new ItemHomeRecomHotspotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recom_hotspot is invalid. Received: " + tag);
      // 206, item_home_recom_huiba. (206 - 1) / 50 = 4.
      case 206:
        if ("layout/item_home_recom_huiba_0".equals(tag)) {
          return new ItemHomeRecomHuibaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recom_huiba is invalid. Received: " + tag);
      // 207, item_home_trend_activity. It is the first of nine item_home_trend layouts, from 207
      // to 215.
      case 207:
        if ("layout/item_home_trend_activity_0".equals(tag)) {
          return new ItemHomeTrendActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_activity is invalid. Received: " + tag);
      // 208, item_home_trend_album. It builds ItemHomeTrendAlbumBindingImpl.
      case 208:
        if ("layout/item_home_trend_album_0".equals(tag)) {
          return new ItemHomeTrendAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_album is invalid. Received: " + tag);
      // 209, item_home_trend_article. A mismatch throws and names this layout.
      case 209:
        if ("layout/item_home_trend_article_0".equals(tag)) {
          return new ItemHomeTrendArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_article is invalid. Received: " + tag);
      // 210, item_home_trend_huiba. An exact match is required.
      case 210:
        if ("layout/item_home_trend_huiba_0".equals(tag)) {
          return new ItemHomeTrendHuibaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_huiba is invalid. Received: " + tag);
      // 211, item_home_trend_normal. (211 - 1) / 50 = 4.
      case 211:
        if ("layout/item_home_trend_normal_0".equals(tag)) {
          return new ItemHomeTrendNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_normal is invalid. Received: " + tag);
      // 212, item_home_trend_rmb. It builds ItemHomeTrendRmbBindingImpl.
      case 212:
        if ("layout/item_home_trend_rmb_0".equals(tag)) {
          return new ItemHomeTrendRmbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_rmb is invalid. Received: " + tag);
      // 213, item_home_trend_topic. The _reply tag of 214 does not match.
      case 213:
        if ("layout/item_home_trend_topic_0".equals(tag)) {
          return new ItemHomeTrendTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_topic is invalid. Received: " + tag);
      // 214, item_home_trend_topic_reply. A tag for 213 throws here.
      case 214:
        if ("layout/item_home_trend_topic_reply_0".equals(tag)) {
          return new ItemHomeTrendTopicReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_topic_reply is invalid. Received: " + tag);
      // 215, item_home_trend_video, the last of the home trend group.
      case 215:
        if ("layout/item_home_trend_video_0".equals(tag)) {
          return new ItemHomeTrendVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_trend_video is invalid. Received: " + tag);
      // 216, item_hot_spot. It is distinct from item_hot_spot_list at 217 and item_more_hot_spot
      // at 242.
      case 216:
        if ("layout/item_hot_spot_0".equals(tag)) {
          return new ItemHotSpotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_spot is invalid. Received: " + tag);
      // 217, item_hot_spot_list. It builds ItemHotSpotListBindingImpl.
      case 217:
        if ("layout/item_hot_spot_list_0".equals(tag)) {
          return new ItemHotSpotListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_spot_list is invalid. Received: " + tag);
      // 218, item_huiba_activity. It is the first of the item_huiba layouts, from 218 to 234.
      case 218:
        if ("layout/item_huiba_activity_0".equals(tag)) {
          return new ItemHuibaActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_activity is invalid. Received: " + tag);
      // 219, item_huiba_album. (219 - 1) / 50 = 4.
      case 219:
        if ("layout/item_huiba_album_0".equals(tag)) {
          return new ItemHuibaAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_album is invalid. Received: " + tag);
      // 220, item_huiba_article. An exact match is required.
      case 220:
        if ("layout/item_huiba_article_0".equals(tag)) {
          return new ItemHuibaArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_article is invalid. Received: " + tag);
      // 221, item_huiba_detail_recom. It is separate from include_huiba_detail_recom at 129.
      case 221:
        if ("layout/item_huiba_detail_recom_0".equals(tag)) {
          return new ItemHuibaDetailRecomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_detail_recom is invalid. Received: " + tag);
      // 222, item_huiba_empty_v3. It builds ItemHuibaEmptyV3BindingImpl.
      case 222:
        if ("layout/item_huiba_empty_v3_0".equals(tag)) {
          return new ItemHuibaEmptyV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_empty_v3 is invalid. Received: " + tag);
      // 223, item_huiba_normal. The _more variant at 224 has its own tag.
      case 223:
        if ("layout/item_huiba_normal_0".equals(tag)) {
          return new ItemHuibaNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_normal is invalid. Received: " + tag);
      // 224, item_huiba_normal_more. (224 - 1) / 50 = 4.
      case 224:
        if ("layout/item_huiba_normal_more_0".equals(tag)) {
          return new ItemHuibaNormalMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_normal_more is invalid. Received: " + tag);
      // 225, item_huiba_old. A mismatch throws.
      case 225:
        if ("layout/item_huiba_old_0".equals(tag)) {
          return new ItemHuibaOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_old is invalid. Received: " + tag);
      // 226, item_huiba_topic. It is distinct from the _hot and _replay tags at 227 and 228.
      case 226:
        if ("layout/item_huiba_topic_0".equals(tag)) {
          return new ItemHuibaTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_topic is invalid. Received: " + tag);
      // 227, item_huiba_topic_hot. It builds ItemHuibaTopicHotBindingImpl.
      case 227:
        if ("layout/item_huiba_topic_hot_0".equals(tag)) {
          return new ItemHuibaTopicHotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_topic_hot is invalid. Received: " + tag);
      // 228. The tag is spelled "item_huiba_topic_replay", and ItemHuibaTopicReplayBindingImpl
      // uses the same spelling.
      case 228:
        if ("layout/item_huiba_topic_replay_0".equals(tag)) {
          return new ItemHuibaTopicReplayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_topic_replay is invalid. Received: " + tag);
      // 229, item_huiba_trend. (229 - 1) / 50 = 4.
      case 229:
        if ("layout/item_huiba_trend_0".equals(tag)) {
          return new ItemHuibaTrendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_trend is invalid. Received: " + tag);
      // 230, item_huiba_trend_image_grid. An exact match is required.
      case 230:
        if ("layout/item_huiba_trend_image_grid_0".equals(tag)) {
          return new ItemHuibaTrendImageGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_trend_image_grid is invalid. Received: " + tag);
      // 231, item_huiba_type_normal. It builds ItemHuibaTypeNormalBindingImpl.
      case 231:
        if ("layout/item_huiba_type_normal_0".equals(tag)) {
          return new ItemHuibaTypeNormalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_type_normal is invalid. Received: " + tag);
      // 232, item_huiba_v3. It is distinct from item_list_huiba_v3 at 239.
      case 232:
        if ("layout/item_huiba_v3_0".equals(tag)) {
          return new ItemHuibaV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_v3 is invalid. Received: " + tag);
      // 233, item_huiba_video. The _larger variant at 234 does not match.
      case 233:
        if ("layout/item_huiba_video_0".equals(tag)) {
          return new ItemHuibaVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_video is invalid. Received: " + tag);
      // 234, item_huiba_video_larger, the last of the item_huiba group.
      case 234:
        if ("layout/item_huiba_video_larger_0".equals(tag)) {
          return new ItemHuibaVideoLargerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_huiba_video_larger is invalid. Received: " + tag);
      // 235, item_identification_appraisal. (235 - 1) / 50 = 4.
      case 235:
        if ("layout/item_identification_appraisal_0".equals(tag)) {
          return new ItemIdentificationAppraisalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_identification_appraisal is invalid. Received: " + tag);
      // 236, item_identification_send. It builds ItemIdentificationSendBindingImpl.
      case 236:
        if ("layout/item_identification_send_0".equals(tag)) {
          return new ItemIdentificationSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_identification_send is invalid. Received: " + tag);
      // 237, item_list_bottom_radius5. "radius5" is part of the literal.
      case 237:
        if ("layout/item_list_bottom_radius5_0".equals(tag)) {
          return new ItemListBottomRadius5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_bottom_radius5 is invalid. Received: " + tag);
      // 238, item_list_divider_10dp. It is distinct from item_divider_white_10dp at 196.
      case 238:
        if ("layout/item_list_divider_10dp_0".equals(tag)) {
          return new ItemListDivider10dpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_divider_10dp is invalid. Received: " + tag);
      // 239, item_list_huiba_v3. An exact match is required.
      case 239:
        if ("layout/item_list_huiba_v3_0".equals(tag)) {
          return new ItemListHuibaV3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_huiba_v3 is invalid. Received: " + tag);
      // 240, item_merge_account_login. (240 - 1) / 50 = 4.
      case 240:
        if ("layout/item_merge_account_login_0".equals(tag)) {
          return new ItemMergeAccountLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_merge_account_login is invalid. Received: " + tag);
      // 241, item_merge_step. It builds ItemMergeStepBindingImpl.
      case 241:
        if ("layout/item_merge_step_0".equals(tag)) {
          return new ItemMergeStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_merge_step is invalid. Received: " + tag);
      // 242, item_more_hot_spot. Its tag is not the same as that of item_hot_spot at 216.
      case 242:
        if ("layout/item_more_hot_spot_0".equals(tag)) {
          return new ItemMoreHotSpotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_more_hot_spot is invalid. Received: " + tag);
      // 243, item_msg_comment. A mismatch throws.
      case 243:
        if ("layout/item_msg_comment_0".equals(tag)) {
          return new ItemMsgCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_comment is invalid. Received: " + tag);
      // 244, item_msg_top. An exact match is required.
      case 244:
        if ("layout/item_msg_top_0".equals(tag)) {
          return new ItemMsgTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_top is invalid. Received: " + tag);
      // 245, item_new_album. It is the first of three item_new layouts, at 245 to 247.
      case 245:
        if ("layout/item_new_album_0".equals(tag)) {
          return new ItemNewAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_album is invalid. Received: " + tag);
      // 246, item_new_article. It builds ItemNewArticleBindingImpl.
      case 246:
        if ("layout/item_new_article_0".equals(tag)) {
          return new ItemNewArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_article is invalid. Received: " + tag);
      // 247, item_new_topic. (247 - 1) / 50 = 4.
      case 247:
        if ("layout/item_new_topic_0".equals(tag)) {
          return new ItemNewTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_new_topic is invalid. Received: " + tag);
      // 248, item_nim_user. An exact match is required.
      case 248:
        if ("layout/item_nim_user_0".equals(tag)) {
          return new ItemNimUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nim_user is invalid. Received: " + tag);
      // 249, item_notice. A mismatch names item_notice.
      case 249:
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      // 250, item_placeholder, the last label here; 251 goes to createBinding251To300.
      case 250:
        if ("layout/item_placeholder_0".equals(tag)) {
          return new ItemPlaceholderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_placeholder is invalid. Received: " + tag);
    }
    // Not reached from getDataBinder, which passes only 201 to 250 here.
    return null;
  }

  /*
   * Maps a numeric layout id plus the root view's tag to the binding class for that layout. The
   * method shown handles only the block of ids 251 to 300.
   */
  // Layout ids 251 to 300: checks the view's tag and creates the matching binding.
  private final ViewDataBinding createBinding251To300(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Handles 251 to 300, the numbers for which (number - 1) / 50 = 5.
    switch (layoutId) {
      // 251, item_plat_form. (251 - 1) / 50 = 5 makes it the first number here; it builds
      // ItemPlatFormBindingImpl on an exact tag.
      case 251: {
        if ("layout/item_plat_form_0".equals(tag)) {
          return new ItemPlatFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plat_form is invalid. Received: " + tag);
      }
      // 252, item_profile_without_icon. It builds ItemProfileWithoutIconBindingImpl.
      case 252: {
        if ("layout/item_profile_without_icon_0".equals(tag)) {
          return new ItemProfileWithoutIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_without_icon is invalid. Received: " + tag);
      }
      // 253, item_punish. It is distinct from activity_punish at 41.
      case 253: {
        if ("layout/item_punish_0".equals(tag)) {
          return new ItemPunishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_punish is invalid. Received: " + tag);
      }
      // 254, item_query_sz_square. An exact match is required.
      case 254: {
        if ("layout/item_query_sz_square_0".equals(tag)) {
          return new ItemQuerySzSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_query_sz_square is invalid. Received: " + tag);
      }
      // 255, item_rank_user_v3. (255 - 1) / 50 = 5.
      case 255: {
        if ("layout/item_rank_user_v3_0".equals(tag)) {
          return new ItemRankUserV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_user_v3 is invalid. Received: " + tag);
      }
      // 256, item_recommend_child. It is separate from fragment_recommend_child at 98.
      case 256: {
        if ("layout/item_recommend_child_0".equals(tag)) {
          return new ItemRecommendChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_child is invalid. Received: " + tag);
      }
      // 257, item_recommend_huiba. It builds ItemRecommendHuibaBindingImpl.
      case 257: {
        if ("layout/item_recommend_huiba_0".equals(tag)) {
          return new ItemRecommendHuibaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_huiba is invalid. Received: " + tag);
      }
      // 258, item_recommend_user. A mismatch throws.
      case 258: {
        if ("layout/item_recommend_user_0".equals(tag)) {
          return new ItemRecommendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_user is invalid. Received: " + tag);
      }
      // 259, item_rela_user. The _parent tag at 260 does not match.
      case 259: {
        if ("layout/item_rela_user_0".equals(tag)) {
          return new ItemRelaUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rela_user is invalid. Received: " + tag);
      }
      // 260, item_rela_user_parent. (260 - 1) / 50 = 5.
      case 260: {
        if ("layout/item_rela_user_parent_0".equals(tag)) {
          return new ItemRelaUserParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rela_user_parent is invalid. Received: " + tag);
      }
      // 261, item_remind. An exact match is required.
      case 261: {
        if ("layout/item_remind_0".equals(tag)) {
          return new ItemRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remind is invalid. Received: " + tag);
      }
      // 262, item_reply_comment. It builds ItemReplyCommentBindingImpl.
      case 262: {
        if ("layout/item_reply_comment_0".equals(tag)) {
          return new ItemReplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_comment is invalid. Received: " + tag);
      }
      // 263, item_reply_trend_normal. A mismatch names this layout.
      case 263: {
        if ("layout/item_reply_trend_normal_0".equals(tag)) {
          return new ItemReplyTrendNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_trend_normal is invalid. Received: " + tag);
      }
      // 264, item_school_article. The _title variant at 265 has its own tag.
      case 264: {
        if ("layout/item_school_article_0".equals(tag)) {
          return new ItemSchoolArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_article is invalid. Received: " + tag);
      }
      // 265, item_school_article_title. (265 - 1) / 50 = 5.
      case 265: {
        if ("layout/item_school_article_title_0".equals(tag)) {
          return new ItemSchoolArticleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_article_title is invalid. Received: " + tag);
      }
      // 266, item_search_huiba. The _child tag at 267 does not match.
      case 266: {
        if ("layout/item_search_huiba_0".equals(tag)) {
          return new ItemSearchHuibaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_huiba is invalid. Received: " + tag);
      }
      // 267, item_search_huiba_child. It builds ItemSearchHuibaChildBindingImpl.
      case 267: {
        if ("layout/item_search_huiba_child_0".equals(tag)) {
          return new ItemSearchHuibaChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_huiba_child is invalid. Received: " + tag);
      }
      // 268, item_search_user. An exact match is required.
      case 268: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      // 269, item_second_hand. (269 - 1) / 50 = 5.
      case 269: {
        if ("layout/item_second_hand_0".equals(tag)) {
          return new ItemSecondHandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second_hand is invalid. Received: " + tag);
      }
      // 270, item_send_article_desc. It is the first of seven item_send_article layouts, from 270
      // to 276.
      case 270: {
        if ("layout/item_send_article_desc_0".equals(tag)) {
          return new ItemSendArticleDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_desc is invalid. Received: " + tag);
      }
      // 271, item_send_article_gif. It builds ItemSendArticleGifBindingImpl.
      case 271: {
        if ("layout/item_send_article_gif_0".equals(tag)) {
          return new ItemSendArticleGifBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_gif is invalid. Received: " + tag);
      }
      // 272, item_send_article_header. A mismatch throws.
      case 272: {
        if ("layout/item_send_article_header_0".equals(tag)) {
          return new ItemSendArticleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_header is invalid. Received: " + tag);
      }
      // 273, item_send_article_huiba. An exact match is required.
      case 273: {
        if ("layout/item_send_article_huiba_0".equals(tag)) {
          return new ItemSendArticleHuibaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_huiba is invalid. Received: " + tag);
      }
      // 274, item_send_article_image. (274 - 1) / 50 = 5.
      case 274: {
        if ("layout/item_send_article_image_0".equals(tag)) {
          return new ItemSendArticleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_image is invalid. Received: " + tag);
      }
      // 275, item_send_article_text. It is distinct from item_article_text at 181.
      case 275: {
        if ("layout/item_send_article_text_0".equals(tag)) {
          return new ItemSendArticleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_text is invalid. Received: " + tag);
      }
      // 276, item_send_article_title. It builds ItemSendArticleTitleBindingImpl.
      case 276: {
        if ("layout/item_send_article_title_0".equals(tag)) {
          return new ItemSendArticleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_article_title is invalid. Received: " + tag);
      }
      // 277. The tag is spelled "item_shanzai_hot_talk", without the "h" its item_shanzhai
      // neighbours use, so a "shanzhai" spelling would throw.
      case 277: {
        if ("layout/item_shanzai_hot_talk_0".equals(tag)) {
          return new ItemShanzaiHotTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzai_hot_talk is invalid. Received: " + tag);
      }
      // 278, item_shanzhai_head_action. The "vv" tag at 279 is different.
      case 278: {
        if ("layout/item_shanzhai_head_action_0".equals(tag)) {
          return new ItemShanzhaiHeadActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_head_action is invalid. Received: " + tag);
      }
      // 279, item_shanzhai_head_actionvv. It builds ItemShanzhaiHeadActionvvBindingImpl.
      case 279: {
        if ("layout/item_shanzhai_head_actionvv_0".equals(tag)) {
          return new ItemShanzhaiHeadActionvvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_head_actionvv is invalid. Received: " + tag);
      }
      // 280, item_shanzhai_head_banner. (280 - 1) / 50 = 5.
      case 280: {
        if ("layout/item_shanzhai_head_banner_0".equals(tag)) {
          return new ItemShanzhaiHeadBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_head_banner is invalid. Received: " + tag);
      }
      // 281, item_shanzhai_head_title. An exact match is required.
      case 281: {
        if ("layout/item_shanzhai_head_title_0".equals(tag)) {
          return new ItemShanzhaiHeadTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_head_title is invalid. Received: " + tag);
      }
      // 282, item_shanzhai_identify_button. The "vv" tag at 283 does not match.
      case 282: {
        if ("layout/item_shanzhai_identify_button_0".equals(tag)) {
          return new ItemShanzhaiIdentifyButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_identify_button is invalid. Received: " + tag);
      }
      // 283, item_shanzhai_identify_buttonvv. It builds ItemShanzhaiIdentifyButtonvvBindingImpl.
      case 283: {
        if ("layout/item_shanzhai_identify_buttonvv_0".equals(tag)) {
          return new ItemShanzhaiIdentifyButtonvvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_identify_buttonvv is invalid. Received: " + tag);
      }
      // 284, item_shanzhai_identify_user. (284 - 1) / 50 = 5.
      case 284: {
        if ("layout/item_shanzhai_identify_user_0".equals(tag)) {
          return new ItemShanzhaiIdentifyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_identify_user is invalid. Received: " + tag);
      }
      // 285, item_shanzhai_identify_uservv. A tag for 284 throws here.
      case 285: {
        if ("layout/item_shanzhai_identify_uservv_0".equals(tag)) {
          return new ItemShanzhaiIdentifyUservvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_identify_uservv is invalid. Received: " + tag);
      }
      // 286, item_shanzhai_message. A mismatch names this layout.
      case 286: {
        if ("layout/item_shanzhai_message_0".equals(tag)) {
          return new ItemShanzhaiMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_message is invalid. Received: " + tag);
      }
      // 287, item_shanzhai_recyclerview. It builds ItemShanzhaiRecyclerviewBindingImpl.
      case 287: {
        if ("layout/item_shanzhai_recyclerview_0".equals(tag)) {
          return new ItemShanzhaiRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_recyclerview is invalid. Received: " + tag);
      }
      // 288, item_shanzhai_top. An exact match is required.
      case 288: {
        if ("layout/item_shanzhai_top_0".equals(tag)) {
          return new ItemShanzhaiTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shanzhai_top is invalid. Received: " + tag);
      }
      // 289, item_simple_user_head. (289 - 1) / 50 = 5.
      case 289: {
        if ("layout/item_simple_user_head_0".equals(tag)) {
          return new ItemSimpleUserHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_user_head is invalid. Received: " + tag);
      }
      // 290, item_single_line_top. It builds ItemSingleLineTopBindingImpl.
      case 290: {
        if ("layout/item_single_line_top_0".equals(tag)) {
          return new ItemSingleLineTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_line_top is invalid. Received: " + tag);
      }
      // 291, item_square_ad. It is the first of the item_square layouts, from 291 to 299.
      case 291: {
        if ("layout/item_square_ad_0".equals(tag)) {
          return new ItemSquareAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_ad is invalid. Received: " + tag);
      }
      // 292, item_square_banner. It is distinct from item_banner at 186.
      case 292: {
        if ("layout/item_square_banner_0".equals(tag)) {
          return new ItemSquareBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_banner is invalid. Received: " + tag);
      }
      // 293, item_square_huiba. The _child tag at 294 does not match.
      case 293: {
        if ("layout/item_square_huiba_0".equals(tag)) {
          return new ItemSquareHuibaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_huiba is invalid. Received: " + tag);
      }
      // 294, item_square_huiba_child. (294 - 1) / 50 = 5.
      case 294: {
        if ("layout/item_square_huiba_child_0".equals(tag)) {
          return new ItemSquareHuibaChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_huiba_child is invalid. Received: " + tag);
      }
      // 295, item_square_rank. It builds ItemSquareRankBindingImpl.
      case 295: {
        if ("layout/item_square_rank_0".equals(tag)) {
          return new ItemSquareRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_rank is invalid. Received: " + tag);
      }
      // 296, item_square_title. An exact match is required.
      case 296: {
        if ("layout/item_square_title_0".equals(tag)) {
          return new ItemSquareTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_title is invalid. Received: " + tag);
      }
      // 297, item_square_topic_child. The longer _item tag at 298 does not match.
      case 297: {
        if ("layout/item_square_topic_child_0".equals(tag)) {
          return new ItemSquareTopicChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_topic_child is invalid. Received: " + tag);
      }
      // 298, item_square_topic_child_item. It builds ItemSquareTopicChildItemBindingImpl.
      case 298: {
        if ("layout/item_square_topic_child_item_0".equals(tag)) {
          return new ItemSquareTopicChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_topic_child_item is invalid. Received: " + tag);
      }
      // 299, item_square_topic_list. (299 - 1) / 50 = 5.
      case 299: {
        if ("layout/item_square_topic_list_0".equals(tag)) {
          return new ItemSquareTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_topic_list is invalid. Received: " + tag);
      }
      // 300, item_sz_check, the last label here; 301 gives 6 and goes to createBinding301To350.
      case 300: {
        if ("layout/item_sz_check_0".equals(tag)) {
          return new ItemSzCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_check is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which passes only 251 to 300 here.
    return null;
  }

  private static final int LAYOUT_SEVENTH = 7;

  /**
   * The case label 301, for item_sz_detail_comment. Because (301 - 1) / 50 = 6, this run of
   * constants belongs to createBinding301To350.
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

  /**
   * 350 is the highest label in createBinding301To350; (350 - 1) / 50 = 6.
   */
  private static final int LAYOUT_ITEMTRENDNORMALSINGLE = 350;

  // Creates the binding for the layouts 301 to 350 once the view's tag matches the layout.
  private final ViewDataBinding createBinding301To350(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The labels are the constants 301 to 350. The parameter localizedLayoutId holds the same
    // internal number that the other createBinding methods receive.
    switch(localizedLayoutId) {
      // 301, item_sz_detail_comment. It is the first of seven item_sz_detail layouts, from 301 to
      // 307, and builds ItemSzDetailCommentBindingImpl on an exact tag.
      case  LAYOUT_ITEMSZDETAILCOMMENT: {
        if ("layout/item_sz_detail_comment_0".equals(tag)) {
          return new ItemSzDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_detail_comment is invalid. Received: " + tag);
      }
      // 302, item_sz_detail_grid_image. It builds ItemSzDetailGridImageBindingImpl.
      case  LAYOUT_ITEMSZDETAILGRIDIMAGE: {
        if ("layout/item_sz_detail_grid_image_0".equals(tag)) {
          return new ItemSzDetailGridImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_detail_grid_image is invalid. Received: " + tag);
      }
      // 303, item_sz_detail_pk. The _result tag at 304 does not match.
      case  LAYOUT_ITEMSZDETAILPK: {
        if ("layout/item_sz_detail_pk_0".equals(tag)) {
          return new ItemSzDetailPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_detail_pk is invalid. Received: " + tag);
      }
      // 304, item_sz_detail_pk_result. (304 - 1) / 50 = 6.
      case  LAYOUT_ITEMSZDETAILPKRESULT: {
        if ("layout/item_sz_detail_pk_result_0".equals(tag)) {
          return new ItemSzDetailPkResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_detail_pk_result is invalid. Received: " + tag);
      }
      // 305, item_sz_detail_store. An exact match is required.
      case  LAYOUT_ITEMSZDETAILSTORE: {
        if ("layout/item_sz_detail_store_0".equals(tag)) {
          return new ItemSzDetailStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_detail_store is invalid. Received: " + tag);
      }
      // 306, item_sz_detail_text. A mismatch throws.
      case  LAYOUT_ITEMSZDETAILTEXT: {
        if ("layout/item_sz_detail_text_0".equals(tag)) {
          return new ItemSzDetailTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_detail_text is invalid. Received: " + tag);
      }
      // 307, item_sz_detail_title. It builds ItemSzDetailTitleBindingImpl.
      case  LAYOUT_ITEMSZDETAILTITLE: {
        if ("layout/item_sz_detail_title_0".equals(tag)) {
          return new ItemSzDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_detail_title is invalid. Received: " + tag);
      }
      // 308, item_sz_fleas. It is distinct from item_user_index_fleas at 368.
      case  LAYOUT_ITEMSZFLEAS: {
        if ("layout/item_sz_fleas_0".equals(tag)) {
          return new ItemSzFleasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_fleas is invalid. Received: " + tag);
      }
      // 309, item_sz_identify. (309 - 1) / 50 = 6.
      case  LAYOUT_ITEMSZIDENTIFY: {
        if ("layout/item_sz_identify_0".equals(tag)) {
          return new ItemSzIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_identify is invalid. Received: " + tag);
      }
      // 310, item_sz_search_result. An exact match is required.
      case  LAYOUT_ITEMSZSEARCHRESULT: {
        if ("layout/item_sz_search_result_0".equals(tag)) {
          return new ItemSzSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sz_search_result is invalid. Received: " + tag);
      }
      // 311, item_tag. The short literal "layout/item_tag_0" must match in full.
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      // 312, item_topic. It is the first of the item_topic layouts, from 312 to 319.
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      // 313, item_topic_black. It builds ItemTopicBlackBindingImpl.
      case  LAYOUT_ITEMTOPICBLACK: {
        if ("layout/item_topic_black_0".equals(tag)) {
          return new ItemTopicBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_black is invalid. Received: " + tag);
      }
      // 314, item_topic_detail_trend. (314 - 1) / 50 = 6.
      case  LAYOUT_ITEMTOPICDETAILTREND: {
        if ("layout/item_topic_detail_trend_0".equals(tag)) {
          return new ItemTopicDetailTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_detail_trend is invalid. Received: " + tag);
      }
      // 315, item_topic_message. A mismatch names this layout.
      case  LAYOUT_ITEMTOPICMESSAGE: {
        if ("layout/item_topic_message_0".equals(tag)) {
          return new ItemTopicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_message is invalid. Received: " + tag);
      }
      // 316, item_topic_name. An exact match is required.
      case  LAYOUT_ITEMTOPICNAME: {
        if ("layout/item_topic_name_0".equals(tag)) {
          return new ItemTopicNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_name is invalid. Received: " + tag);
      }
      // 317, item_topic_reply. It is distinct from item_trend_topic_reply at 358.
      case  LAYOUT_ITEMTOPICREPLY: {
        if ("layout/item_topic_reply_0".equals(tag)) {
          return new ItemTopicReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_reply is invalid. Received: " + tag);
      }
      // 318, item_topic_trend_detail_head. It builds ItemTopicTrendDetailHeadBindingImpl.
      case  LAYOUT_ITEMTOPICTRENDDETAILHEAD: {
        if ("layout/item_topic_trend_detail_head_0".equals(tag)) {
          return new ItemTopicTrendDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_trend_detail_head is invalid. Received: " + tag);
      }
      // 319, item_topic_v2. (319 - 1) / 50 = 6.
      case  LAYOUT_ITEMTOPICV2: {
        if ("layout/item_topic_v2_0".equals(tag)) {
          return new ItemTopicV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_v2 is invalid. Received: " + tag);
      }
      // 320, item_trend_action_footer. It is the first of the item_trend layouts, which run to
      // 361.
      case  LAYOUT_ITEMTRENDACTIONFOOTER: {
        if ("layout/item_trend_action_footer_0".equals(tag)) {
          return new ItemTrendActionFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_action_footer is invalid. Received: " + tag);
      }
      // 321, item_trend_activity. The _single tag at 322 does not match.
      case  LAYOUT_ITEMTRENDACTIVITY: {
        if ("layout/item_trend_activity_0".equals(tag)) {
          return new ItemTrendActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_activity is invalid. Received: " + tag);
      }
      // 322, item_trend_activity_single. It builds ItemTrendActivitySingleBindingImpl.
      case  LAYOUT_ITEMTRENDACTIVITYSINGLE: {
        if ("layout/item_trend_activity_single_0".equals(tag)) {
          return new ItemTrendActivitySingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_activity_single is invalid. Received: " + tag);
      }
      // 323, item_trend_album. (323 - 1) / 50 = 6.
      case  LAYOUT_ITEMTRENDALBUM: {
        if ("layout/item_trend_album_0".equals(tag)) {
          return new ItemTrendAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_album is invalid. Received: " + tag);
      }
      // 324, item_trend_album_single. An exact match is required.
      case  LAYOUT_ITEMTRENDALBUMSINGLE: {
        if ("layout/item_trend_album_single_0".equals(tag)) {
          return new ItemTrendAlbumSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_album_single is invalid. Received: " + tag);
      }
      // 325, item_trend_album_without_avatar. A mismatch throws.
      case  LAYOUT_ITEMTRENDALBUMWITHOUTAVATAR: {
        if ("layout/item_trend_album_without_avatar_0".equals(tag)) {
          return new ItemTrendAlbumWithoutAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_album_without_avatar is invalid. Received: " + tag);
      }
      // 326, item_trend_all_full_video_v2. It is distinct from item_trend_all_video_v2 at 327.
      case  LAYOUT_ITEMTRENDALLFULLVIDEOV2: {
        if ("layout/item_trend_all_full_video_v2_0".equals(tag)) {
          return new ItemTrendAllFullVideoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_all_full_video_v2 is invalid. Received: " + tag);
      }
      // 327, item_trend_all_video_v2. It builds ItemTrendAllVideoV2BindingImpl.
      case  LAYOUT_ITEMTRENDALLVIDEOV2: {
        if ("layout/item_trend_all_video_v2_0".equals(tag)) {
          return new ItemTrendAllVideoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_all_video_v2 is invalid. Received: " + tag);
      }
      // 328, item_trend_article. (328 - 1) / 50 = 6.
      case  LAYOUT_ITEMTRENDARTICLE: {
        if ("layout/item_trend_article_0".equals(tag)) {
          return new ItemTrendArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_article is invalid. Received: " + tag);
      }
      // 329, item_trend_article_single. An exact match is required.
      case  LAYOUT_ITEMTRENDARTICLESINGLE: {
        if ("layout/item_trend_article_single_0".equals(tag)) {
          return new ItemTrendArticleSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_article_single is invalid. Received: " + tag);
      }
      // 330, item_trend_article_without_avatar. A mismatch names this layout.
      case  LAYOUT_ITEMTRENDARTICLEWITHOUTAVATAR: {
        if ("layout/item_trend_article_without_avatar_0".equals(tag)) {
          return new ItemTrendArticleWithoutAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_article_without_avatar is invalid. Received: " + tag);
      }
      // 331, item_trend_detail_comment_empty. It is the first of the item_trend_detail layouts,
      // from 331 to 343.
      case  LAYOUT_ITEMTRENDDETAILCOMMENTEMPTY: {
        if ("layout/item_trend_detail_comment_empty_0".equals(tag)) {
          return new ItemTrendDetailCommentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_comment_empty is invalid. Received: " + tag);
      }
      // 332, item_trend_detail_comment_loading. It builds
      // ItemTrendDetailCommentLoadingBindingImpl.
      case  LAYOUT_ITEMTRENDDETAILCOMMENTLOADING: {
        if ("layout/item_trend_detail_comment_loading_0".equals(tag)) {
          return new ItemTrendDetailCommentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_comment_loading is invalid. Received: " + tag);
      }
      // 333, item_trend_detail_comment_v2. (333 - 1) / 50 = 6.
      case  LAYOUT_ITEMTRENDDETAILCOMMENTV2: {
        if ("layout/item_trend_detail_comment_v2_0".equals(tag)) {
          return new ItemTrendDetailCommentV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_comment_v2 is invalid. Received: " + tag);
      }
      // 334, item_trend_detail_huiba_v2. An exact match is required.
      case  LAYOUT_ITEMTRENDDETAILHUIBAV2: {
        if ("layout/item_trend_detail_huiba_v2_0".equals(tag)) {
          return new ItemTrendDetailHuibaV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_huiba_v2 is invalid. Received: " + tag);
      }
      // 335, item_trend_detail_image_gif_v2. The other image tags, at 336 to 338, do not match.
      case  LAYOUT_ITEMTRENDDETAILIMAGEGIFV2: {
        if ("layout/item_trend_detail_image_gif_v2_0".equals(tag)) {
          return new ItemTrendDetailImageGifV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_image_gif_v2 is invalid. Received: " + tag);
      }
      // 336, item_trend_detail_image_sample_v2. It builds ItemTrendDetailImageSampleV2BindingImpl.
      case  LAYOUT_ITEMTRENDDETAILIMAGESAMPLEV2: {
        if ("layout/item_trend_detail_image_sample_v2_0".equals(tag)) {
          return new ItemTrendDetailImageSampleV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_image_sample_v2 is invalid. Received: " + tag);
      }
      // 337, item_trend_detail_image_v2. (337 - 1) / 50 = 6.
      case  LAYOUT_ITEMTRENDDETAILIMAGEV2: {
        if ("layout/item_trend_detail_image_v2_0".equals(tag)) {
          return new ItemTrendDetailImageV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_image_v2 is invalid. Received: " + tag);
      }
      // 338, item_trend_detail_image_viewpager. An exact match is required.
      case  LAYOUT_ITEMTRENDDETAILIMAGEVIEWPAGER: {
        if ("layout/item_trend_detail_image_viewpager_0".equals(tag)) {
          return new ItemTrendDetailImageViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_image_viewpager is invalid. Received: " + tag);
      }
      // 339, item_trend_detail_shop. It is distinct from item_trend_shop at 356.
      case  LAYOUT_ITEMTRENDDETAILSHOP: {
        if ("layout/item_trend_detail_shop_0".equals(tag)) {
          return new ItemTrendDetailShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_shop is invalid. Received: " + tag);
      }
      // 340, item_trend_detail_text_v2. It builds ItemTrendDetailTextV2BindingImpl.
      case  LAYOUT_ITEMTRENDDETAILTEXTV2: {
        if ("layout/item_trend_detail_text_v2_0".equals(tag)) {
          return new ItemTrendDetailTextV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_text_v2 is invalid. Received: " + tag);
      }
      // 341, item_trend_detail_title_v2. A mismatch throws.
      case  LAYOUT_ITEMTRENDDETAILTITLEV2: {
        if ("layout/item_trend_detail_title_v2_0".equals(tag)) {
          return new ItemTrendDetailTitleV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_title_v2 is invalid. Received: " + tag);
      }
      // 342, item_trend_detail_top_user_v2. (342 - 1) / 50 = 6.
      case  LAYOUT_ITEMTRENDDETAILTOPUSERV2: {
        if ("layout/item_trend_detail_top_user_v2_0".equals(tag)) {
          return new ItemTrendDetailTopUserV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_top_user_v2 is invalid. Received: " + tag);
      }
      // 343, item_trend_detail_user. The top_user tag at 342 does not match.
      case  LAYOUT_ITEMTRENDDETAILUSER: {
        if ("layout/item_trend_detail_user_0".equals(tag)) {
          return new ItemTrendDetailUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_detail_user is invalid. Received: " + tag);
      }
      // 344, item_trend_follow_huiba. It is distinct from item_trend_user_follow_huiba at 359.
      case  LAYOUT_ITEMTRENDFOLLOWHUIBA: {
        if ("layout/item_trend_follow_huiba_0".equals(tag)) {
          return new ItemTrendFollowHuibaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_follow_huiba is invalid. Received: " + tag);
      }
      // 345, item_trend_hanbi. It builds ItemTrendHanbiBindingImpl.
      case  LAYOUT_ITEMTRENDHANBI: {
        if ("layout/item_trend_hanbi_0".equals(tag)) {
          return new ItemTrendHanbiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_hanbi is invalid. Received: " + tag);
      }
      // 346, item_trend_hanbi_single. (346 - 1) / 50 = 6.
      case  LAYOUT_ITEMTRENDHANBISINGLE: {
        if ("layout/item_trend_hanbi_single_0".equals(tag)) {
          return new ItemTrendHanbiSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_hanbi_single is invalid. Received: " + tag);
      }
      // 347, item_trend_hanbi_without_avatar. An exact match is required.
      case  LAYOUT_ITEMTRENDHANBIWITHOUTAVATAR: {
        if ("layout/item_trend_hanbi_without_avatar_0".equals(tag)) {
          return new ItemTrendHanbiWithoutAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_hanbi_without_avatar is invalid. Received: " + tag);
      }
      // 348. The tag is spelled "item_trend_noraml_user_header_v2", and
      // ItemTrendNoramlUserHeaderV2BindingImpl uses the same spelling, so a "normal" spelling
      // throws.
      case  LAYOUT_ITEMTRENDNORAMLUSERHEADERV2: {
        if ("layout/item_trend_noraml_user_header_v2_0".equals(tag)) {
          return new ItemTrendNoramlUserHeaderV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_noraml_user_header_v2 is invalid. Received: " + tag);
      }
      // 349, item_trend_normal. The _single and _without_avatar tags at 350 and 351 do not match.
      case  LAYOUT_ITEMTRENDNORMAL: {
        if ("layout/item_trend_normal_0".equals(tag)) {
          return new ItemTrendNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_normal is invalid. Received: " + tag);
      }
      // 350, item_trend_normal_single, the last label here. item_trend_normal_without_avatar at
      // 351 is handled by createBinding351To400.
      case  LAYOUT_ITEMTRENDNORMALSINGLE: {
        if ("layout/item_trend_normal_single_0".equals(tag)) {
          return new ItemTrendNormalSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_normal_single is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which passes only 301 to 350 here.
    return null;
  }

  private static final int EIGHTH_LAYOUT = 8;

  // Creates the bindings for layout ids 351 to 400.
  private final ViewDataBinding createBinding351To400(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Handles 351 to 400, the numbers for which (number - 1) / 50 = 7.
    switch (layoutId) {
      // 351, item_trend_normal_without_avatar. (351 - 1) / 50 = 7 makes it the first number here;
      // it builds ItemTrendNormalWithoutAvatarBindingImpl on an exact tag.
      case 351: {
        if ("layout/item_trend_normal_without_avatar_0".equals(tag)) {
          return new ItemTrendNormalWithoutAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_normal_without_avatar is invalid. Received: " + tag);
      }
      // 352, item_trend_refresh. It builds ItemTrendRefreshBindingImpl.
      case 352: {
        if ("layout/item_trend_refresh_0".equals(tag)) {
          return new ItemTrendRefreshBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_refresh is invalid. Received: " + tag);
      }
      // 353, item_trend_rmb. The _single and _without_avatar tags at 354 and 355 differ.
      case 353: {
        if ("layout/item_trend_rmb_0".equals(tag)) {
          return new ItemTrendRmbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_rmb is invalid. Received: " + tag);
      }
      // 354, item_trend_rmb_single. An exact match is required.
      case 354: {
        if ("layout/item_trend_rmb_single_0".equals(tag)) {
          return new ItemTrendRmbSingleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_rmb_single is invalid. Received: " + tag);
      }
      // 355, item_trend_rmb_without_avatar. (355 - 1) / 50 = 7.
      case 355: {
        if ("layout/item_trend_rmb_without_avatar_0".equals(tag)) {
          return new ItemTrendRmbWithoutAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_rmb_without_avatar is invalid. Received: " + tag);
      }
      // 356, item_trend_shop. A mismatch throws.
      case 356: {
        if ("layout/item_trend_shop_0".equals(tag)) {
          return new ItemTrendShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_shop is invalid. Received: " + tag);
      }
      // 357, item_trend_topic. It builds ItemTrendTopicBindingImpl.
      case 357: {
        if ("layout/item_trend_topic_0".equals(tag)) {
          return new ItemTrendTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_topic is invalid. Received: " + tag);
      }
      // 358, item_trend_topic_reply. A tag for 357 throws here.
      case 358: {
        if ("layout/item_trend_topic_reply_0".equals(tag)) {
          return new ItemTrendTopicReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_topic_reply is invalid. Received: " + tag);
      }
      // 359, item_trend_user_follow_huiba. (359 - 1) / 50 = 7.
      case 359: {
        if ("layout/item_trend_user_follow_huiba_0".equals(tag)) {
          return new ItemTrendUserFollowHuibaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_user_follow_huiba is invalid. Received: " + tag);
      }
      // 360, item_trend_video. The _larger tag at 361 does not match.
      case 360: {
        if ("layout/item_trend_video_0".equals(tag)) {
          return new ItemTrendVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_video is invalid. Received: " + tag);
      }
      // 361, item_trend_video_larger. It builds ItemTrendVideoLargerBindingImpl.
      case 361: {
        if ("layout/item_trend_video_larger_0".equals(tag)) {
          return new ItemTrendVideoLargerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trend_video_larger is invalid. Received: " + tag);
      }
      // 362, item_user_ati. It is separate from activity_user_ati at 60.
      case 362: {
        if ("layout/item_user_ati_0".equals(tag)) {
          return new ItemUserAtiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_ati is invalid. Received: " + tag);
      }
      // 363, item_user_avatar_small. (363 - 1) / 50 = 7.
      case 363: {
        if ("layout/item_user_avatar_small_0".equals(tag)) {
          return new ItemUserAvatarSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_avatar_small is invalid. Received: " + tag);
      }
      // 364, item_user_follow_new. An exact match is required.
      case 364: {
        if ("layout/item_user_follow_new_0".equals(tag)) {
          return new ItemUserFollowNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_follow_new is invalid. Received: " + tag);
      }
      // 365, item_user_index_activity. It is the first of ten item_user_index layouts, from 365 to
      // 374.
      case 365: {
        if ("layout/item_user_index_activity_0".equals(tag)) {
          return new ItemUserIndexActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_activity is invalid. Received: " + tag);
      }
      // 366, item_user_index_album. It builds ItemUserIndexAlbumBindingImpl.
      case 366: {
        if ("layout/item_user_index_album_0".equals(tag)) {
          return new ItemUserIndexAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_album is invalid. Received: " + tag);
      }
      // 367, item_user_index_article. A mismatch names this layout.
      case 367: {
        if ("layout/item_user_index_article_0".equals(tag)) {
          return new ItemUserIndexArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_article is invalid. Received: " + tag);
      }
      // 368, item_user_index_fleas. (368 - 1) / 50 = 7.
      case 368: {
        if ("layout/item_user_index_fleas_0".equals(tag)) {
          return new ItemUserIndexFleasBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_fleas is invalid. Received: " + tag);
      }
      // 369, item_user_index_head. It is distinct from include_user_index_head at 172.
      case 369: {
        if ("layout/item_user_index_head_0".equals(tag)) {
          return new ItemUserIndexHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_head is invalid. Received: " + tag);
      }
      // 370, item_user_index_topic. The _reply tag at 371 does not match.
      case 370: {
        if ("layout/item_user_index_topic_0".equals(tag)) {
          return new ItemUserIndexTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_topic is invalid. Received: " + tag);
      }
      // 371, item_user_index_topic_reply. It builds ItemUserIndexTopicReplyBindingImpl.
      case 371: {
        if ("layout/item_user_index_topic_reply_0".equals(tag)) {
          return new ItemUserIndexTopicReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_topic_reply is invalid. Received: " + tag);
      }
      // 372, item_user_index_trend. An exact match is required.
      case 372: {
        if ("layout/item_user_index_trend_0".equals(tag)) {
          return new ItemUserIndexTrendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_trend is invalid. Received: " + tag);
      }
      // 373, item_user_index_video. (373 - 1) / 50 = 7.
      case 373: {
        if ("layout/item_user_index_video_0".equals(tag)) {
          return new ItemUserIndexVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_video is invalid. Received: " + tag);
      }
      // 374, item_user_index_video_larger. A tag for 373 throws here.
      case 374: {
        if ("layout/item_user_index_video_larger_0".equals(tag)) {
          return new ItemUserIndexVideoLargerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_index_video_larger is invalid. Received: " + tag);
      }
      // 375, item_user_reply_trend_follow. It builds ItemUserReplyTrendFollowBindingImpl.
      case 375: {
        if ("layout/item_user_reply_trend_follow_0".equals(tag)) {
          return new ItemUserReplyTrendFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_reply_trend_follow is invalid. Received: " + tag);
      }
      // 376, item_user_trend_follow. It is distinct from the reply variant at 375.
      case 376: {
        if ("layout/item_user_trend_follow_0".equals(tag)) {
          return new ItemUserTrendFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_trend_follow is invalid. Received: " + tag);
      }
      // 377, item_user_with_album. It is the first of six item_user_with layouts, from 377 to 382.
      case 377: {
        if ("layout/item_user_with_album_0".equals(tag)) {
          return new ItemUserWithAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_with_album is invalid. Received: " + tag);
      }
      // 378, item_user_with_black. (378 - 1) / 50 = 7.
      case 378: {
        if ("layout/item_user_with_black_0".equals(tag)) {
          return new ItemUserWithBlackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_with_black is invalid. Received: " + tag);
      }
      // 379, item_user_with_follow. It is separate from item_user_without_follow at 383.
      case 379: {
        if ("layout/item_user_with_follow_0".equals(tag)) {
          return new ItemUserWithFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_with_follow is invalid. Received: " + tag);
      }
      // 380, item_user_with_hanbi. It builds ItemUserWithHanbiBindingImpl.
      case 380: {
        if ("layout/item_user_with_hanbi_0".equals(tag)) {
          return new ItemUserWithHanbiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_with_hanbi is invalid. Received: " + tag);
      }
      // 381, item_user_with_popularity. An exact match is required.
      case 381: {
        if ("layout/item_user_with_popularity_0".equals(tag)) {
          return new ItemUserWithPopularityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_with_popularity is invalid. Received: " + tag);
      }
      // 382, item_user_with_sign_in. A mismatch throws.
      case 382: {
        if ("layout/item_user_with_sign_in_0".equals(tag)) {
          return new ItemUserWithSignInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_with_sign_in is invalid. Received: " + tag);
      }
      // 383, item_user_without_follow. (383 - 1) / 50 = 7.
      case 383: {
        if ("layout/item_user_without_follow_0".equals(tag)) {
          return new ItemUserWithoutFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_without_follow is invalid. Received: " + tag);
      }
      // 384, item_video. The detail tags at 385 and 386 do not match.
      case 384: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      // 385, item_video_detail_content. It builds ItemVideoDetailContentBindingImpl.
      case 385: {
        if ("layout/item_video_detail_content_0".equals(tag)) {
          return new ItemVideoDetailContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_detail_content is invalid. Received: " + tag);
      }
      // 386, item_video_detail_play. An exact match is required.
      case 386: {
        if ("layout/item_video_detail_play_0".equals(tag)) {
          return new ItemVideoDetailPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_detail_play is invalid. Received: " + tag);
      }
      // 387, item_wb_search. (387 - 1) / 50 = 7.
      case 387: {
        if ("layout/item_wb_search_0".equals(tag)) {
          return new ItemWbSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wb_search is invalid. Received: " + tag);
      }
      // 388, item_wb_topic, the last item layout. It is distinct from activty_wb_topic at 78.
      case 388: {
        if ("layout/item_wb_topic_0".equals(tag)) {
          return new ItemWbTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wb_topic is invalid. Received: " + tag);
      }
      // 389, layout_appbar_center. It is the first of the layout_ layouts, from 389 to 409.
      case 389: {
        if ("layout/layout_appbar_center_0".equals(tag)) {
          return new LayoutAppbarCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_appbar_center is invalid. Received: " + tag);
      }
      // 390, layout_comment_pop. It builds LayoutCommentPopBindingImpl.
      case 390: {
        if ("layout/layout_comment_pop_0".equals(tag)) {
          return new LayoutCommentPopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_pop is invalid. Received: " + tag);
      }
      // 391, layout_comment_tool_bar. A mismatch names this layout.
      case 391: {
        if ("layout/layout_comment_tool_bar_0".equals(tag)) {
          return new LayoutCommentToolBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_tool_bar is invalid. Received: " + tag);
      }
      // 392, layout_controller_cover_bottom. (392 - 1) / 50 = 7.
      case 392: {
        if ("layout/layout_controller_cover_bottom_0".equals(tag)) {
          return new LayoutControllerCoverBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_controller_cover_bottom is invalid. Received: " + tag);
      }
      // 393, layout_data_bind_appbar. An exact match is required.
      case 393: {
        if ("layout/layout_data_bind_appbar_0".equals(tag)) {
          return new LayoutDataBindAppbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_data_bind_appbar is invalid. Received: " + tag);
      }
      // 394, layout_detail_error_cover. It is distinct from layout_loading_cover at 404.
      case 394: {
        if ("layout/layout_detail_error_cover_0".equals(tag)) {
          return new LayoutDetailErrorCoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_error_cover is invalid. Received: " + tag);
      }
      // 395, layout_empty. It builds LayoutEmptyBindingImpl.
      case 395: {
        if ("layout/layout_empty_0".equals(tag)) {
          return new LayoutEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
      }
      // 396. The layout name ends in "binding", so the class built is
      // LayoutHeaderVideoBindingBindingImpl, with "Binding" twice.
      case 396: {
        if ("layout/layout_header_video_binding_0".equals(tag)) {
          return new LayoutHeaderVideoBindingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_video_binding is invalid. Received: " + tag);
      }
      // 397, layout_huibas. (397 - 1) / 50 = 7.
      case 397: {
        if ("layout/layout_huibas_0".equals(tag)) {
          return new LayoutHuibasBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_huibas is invalid. Received: " + tag);
      }
      // 398, layout_image_select. An exact match is required.
      case 398: {
        if ("layout/layout_image_select_0".equals(tag)) {
          return new LayoutImageSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_select is invalid. Received: " + tag);
      }
      // 399, layout_item_topic_hot. It builds LayoutItemTopicHotBindingImpl.
      case 399: {
        if ("layout/layout_item_topic_hot_0".equals(tag)) {
          return new LayoutItemTopicHotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_topic_hot is invalid. Received: " + tag);
      }
      // 400, layout_list_data_article, the last label here: (400 - 1) / 50 = 7, and 401 gives 8.
      case 400: {
        if ("layout/layout_list_data_article_0".equals(tag)) {
          return new LayoutListDataArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_data_article is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which passes only 351 to 400 here.
    return null;
  }

  private static final int GROUP_ONE = 1;

  // Bindings for internal layout ids 401 to 450
  private final ViewDataBinding createBinding401To450(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The cases stop at 417, the highest number layoutIds stores. A number from 418 to 450 would
    // arrive here, find no label and reach the final null.
    switch(internalId) {
      // 401, layout_list_data_bind. (401 - 1) / 50 = 8 makes it the first number here; it builds
      // LayoutListDataBindBindingImpl on an exact tag.
      case  401: {
        if ("layout/layout_list_data_bind_0".equals(tag)) {
          return new LayoutListDataBindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_data_bind is invalid. Received: " + tag);
      }
      // 402, layout_list_data_bind_with_margin. The shorter tag of 401 does not match.
      case  402: {
        if ("layout/layout_list_data_bind_with_margin_0".equals(tag)) {
          return new LayoutListDataBindWithMarginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_data_bind_with_margin is invalid. Received: " + tag);
      }
      // 403, layout_list_data_identifications. It builds LayoutListDataIdentificationsBindingImpl.
      case  403: {
        if ("layout/layout_list_data_identifications_0".equals(tag)) {
          return new LayoutListDataIdentificationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_data_identifications is invalid. Received: " + tag);
      }
      // 404, layout_loading_cover. An exact match is required.
      case  404: {
        if ("layout/layout_loading_cover_0".equals(tag)) {
          return new LayoutLoadingCoverBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_cover is invalid. Received: " + tag);
      }
      // 405, layout_nim_msg_send_bar. It is separate from im2_send_bar at 118.
      case  405: {
        if ("layout/layout_nim_msg_send_bar_0".equals(tag)) {
          return new LayoutNimMsgSendBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_nim_msg_send_bar is invalid. Received: " + tag);
      }
      // 406, layout_third_login_btn. (406 - 1) / 50 = 8.
      case  406: {
        if ("layout/layout_third_login_btn_0".equals(tag)) {
          return new LayoutThirdLoginBtnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_third_login_btn is invalid. Received: " + tag);
      }
      // 407, layout_trend_grid_image. It builds LayoutTrendGridImageBindingImpl.
      case  407: {
        if ("layout/layout_trend_grid_image_0".equals(tag)) {
          return new LayoutTrendGridImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_trend_grid_image is invalid. Received: " + tag);
      }
      // 408, layout_user_index_avatar. A mismatch throws.
      case  408: {
        if ("layout/layout_user_index_avatar_0".equals(tag)) {
          return new LayoutUserIndexAvatarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_index_avatar is invalid. Received: " + tag);
      }
      // 409, layout_video_manager_detail. It is distinct from activity_video_manager at 71.
      case  409: {
        if ("layout/layout_video_manager_detail_0".equals(tag)) {
          return new LayoutVideoManagerDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_manager_detail is invalid. Received: " + tag);
      }
      // 410, pop_comment_operation. It is the first of six pop layouts, from 410 to 415.
      case  410: {
        if ("layout/pop_comment_operation_0".equals(tag)) {
          return new PopCommentOperationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_comment_operation is invalid. Received: " + tag);
      }
      // 411, pop_layout_index_menu. (411 - 1) / 50 = 8.
      case  411: {
        if ("layout/pop_layout_index_menu_0".equals(tag)) {
          return new PopLayoutIndexMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_layout_index_menu is invalid. Received: " + tag);
      }
      // 412, pop_sz_comment_check. It builds PopSzCommentCheckBindingImpl.
      case  412: {
        if ("layout/pop_sz_comment_check_0".equals(tag)) {
          return new PopSzCommentCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_sz_comment_check is invalid. Received: " + tag);
      }
      // 413, pop_sz_comment_operation. The tag of 410 lacks "sz_" and does not match.
      case  413: {
        if ("layout/pop_sz_comment_operation_0".equals(tag)) {
          return new PopSzCommentOperationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_sz_comment_operation is invalid. Received: " + tag);
      }
      // 414, pop_trend_operation_widget. An exact match is required.
      case  414: {
        if ("layout/pop_trend_operation_widget_0".equals(tag)) {
          return new PopTrendOperationWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_trend_operation_widget is invalid. Received: " + tag);
      }
      // 415, pop_user_trend_operation_widget. A tag for 414 throws here.
      case  415: {
        if ("layout/pop_user_trend_operation_widget_0".equals(tag)) {
          return new PopUserTrendOperationWidgetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_user_trend_operation_widget is invalid. Received: " + tag);
      }
      // 416, view_message_top_info. It builds ViewMessageTopInfoBindingImpl.
      case  416: {
        if ("layout/view_message_top_info_0".equals(tag)) {
          return new ViewMessageTopInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_message_top_info is invalid. Received: " + tag);
      }
      // 417, view_setting, the last layout: (417 - 1) / 50 = 8.
      case  417: {
        if ("layout/view_setting_0".equals(tag)) {
          return new ViewSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_setting is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which passes only 401 to 417 here.
    return null;
  }

  /**
   * Lists the other mappers this one depends on. Each call creates a new list and two new mapper
   * instances, so repeated calls return distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below (the image compressor's module binds no layout
    // and ships no mapper).
    ArrayList<DataBinderMapper> list = new ArrayList<>(2);
    // The mapper from the androidx data binding base adapters package. It takes no arguments and
    // is built fresh here.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the library package, created the same way. The list keeps the order in which
    // the two are added.
    list.add(new com.priveno.library.DataBinderMapperImpl());
    // The ArrayList is mutable, and a caller changing it does not affect later calls, since each
    // call builds its own.
    return list;
  }

  /**
   * Reads BindingNames.names. SparseArray.get returns null for an id with no entry, so 213 gives
   * "width" and 0 gives "_all", but 214 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call reads BindingNames.names, which loads that nested class and runs its static
    // block; later calls only look up.
    return BindingNames.names.get(localId);
  }

  /**
   * Resolves a layout id to its internal number, insists on a root tag, then dispatches by block
   * of 50. An unknown layout id returns null without touching the view, so getTag is never called
   * for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no layout is stored with 0, so 0 means
    // the layout is not one this class knows.
    int localizedLayoutId = layoutIds.get(layoutId);
    
    // Negative numbers never occur, since every stored value is between 1 and 417; the test
    // separates known layouts from the 0 default.
    if(localizedLayoutId > 0) {
      // This tag is the value every case compares with its "layout/..._0" literal.
      final Object tag = view.getTag();
      // Checked once here, so the nine createBinding methods can assume a non-null tag. A view
      // without a tag fails with RuntimeException rather than IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        // (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0, so internal numbers 1 to 50 land here; integer
        // division drops the remainder.
        case 0: {
          return createBinding1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        // (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1, so numbers 51 to 100 go to
        // createBinding51To100.
        case 1: {
          return createBinding51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        // (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2, since 149 / 50 rounds down to 2.
        case 2: {
          return createBinding101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200 give 3. For example, 175 gives 174 / 50 = 3.
        case 3: {
          return createBinding151To200(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 201 to 250 give 4. For example, 250 gives 249 / 50 = 4, not 5.
        case 4: {
          return createBinding201To250(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 251 to 300 give 5. For example, 251 gives 250 / 50 = 5.
        case 5: {
          return createBinding251To300(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 301 to 350 give 6. For example, 333 gives 332 / 50 = 6.
        case 6: {
          return createBinding301To350(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 351 to 400 give 7. For example, 400 gives 399 / 50 = 7.
        case 7: {
          return createBinding351To400(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 401 to 417 give 8. The highest, 417, gives 416 / 50 = 8, so no higher case is
        // needed.
        case 8: {
          return createBinding401To450(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, and also for a number of 451 or more, which no case
    // covers; layoutIds stores no such number.
    return null;
  }

  /**
   * The reverse of the tag check: it turns a tag string such as "layout/item_tag_0" into the
   * layout id stored for it in sKeys, or 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the result for both the null case and the not-found case, the same value getDataBinder
    // treats as an unknown layout.
    int i = 0;
    // HashMap.get(null) would also miss here, because no null key is put, so returning early gives
    // the same 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutIdLookup.sKeys loads that nested class and runs its static block, so
    // the map is filled on this first call rather than when the outer class loads.
    Integer integer = LayoutIdLookup.sKeys.get(tag);
    // The null check comes before intValue, so an unknown tag yields 0 instead of a
    // NullPointerException from unboxing.
    return integer != null ? integer.intValue() : i;
  }

  /**
   * For a layout with several root views. It returns null on every path; its only effect is a
   * RuntimeException when the layout is one this class knows and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The conditions short-circuit left to right: a null or empty array is never indexed, and
    // views[0].getTag() is read only after layoutIds confirms the layout is known.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A known layout with a tagged first view still gets null here; the array form never
    // constructs a binding.
    return null;
  }

  /**
   * Keeps the tag-to-id map in its own nested class, so the 417 puts run only when getLayoutId
   * first reads sKeys.
   */
  private static class LayoutIdLookup {
    /**
     * The 417 is a sizing hint and equals the number of put calls below. HashMap rounds it up to a
     * 512-slot table. With the default load factor of 0.75 it grows once the size passes 384 (512
     * × 0.75), so the last 33 puts cause one resize to 1024 slots while the class initializes.
     * Lookups give the same results either way, and nothing else reads this number. The values are
     * boxed Integer, and get returns null for any key not listed here, so unboxing a missed lookup
     * straight into an int throws NullPointerException. Check for null first.
     * Sized for the same 417 layouts as layoutIds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(417);

    static {
      // The key and value must name the same layout. Pairing a tag with another layout's id would
      // make getLayoutId answer with the wrong id while the switch still checks the original tag.
      sKeys.put("layout/actiivyt_push_setting_0", com.bravilin.R.layout.actiivyt_push_setting);
      sKeys.put("layout/activity_about_0", com.bravilin.R.layout.activity_about);
      sKeys.put("layout/activity_about_v2_0", com.bravilin.R.layout.activity_about_v2);
      sKeys.put("layout/activity_account_merge_index_0", com.bravilin.R.layout.activity_account_merge_index);
      sKeys.put("layout/activity_account_safety_0", com.bravilin.R.layout.activity_account_safety);
      sKeys.put("layout/activity_album_0", com.bravilin.R.layout.activity_album);
      sKeys.put("layout/activity_area_code_0", com.bravilin.R.layout.activity_area_code);
      sKeys.put("layout/activity_article_0", com.bravilin.R.layout.activity_article);
      sKeys.put("layout/activity_bind_phone_v3_0", com.bravilin.R.layout.activity_bind_phone_v3);
      sKeys.put("layout/activity_chat_setting_0", com.bravilin.R.layout.activity_chat_setting);
      sKeys.put("layout/activity_coin_v3_0", com.bravilin.R.layout.activity_coin_v3);
      sKeys.put("layout/activity_content_rank_v1_0", com.bravilin.R.layout.activity_content_rank_v1);
      sKeys.put("layout/activity_data_bind_list_0", com.bravilin.R.layout.activity_data_bind_list);
      sKeys.put("layout/activity_edit_account_0", com.bravilin.R.layout.activity_edit_account);
      sKeys.put("layout/activity_edit_nick_0", com.bravilin.R.layout.activity_edit_nick);
      sKeys.put("layout/activity_edit_user_desc_0", com.bravilin.R.layout.activity_edit_user_desc);
      sKeys.put("layout/activity_fans_0", com.bravilin.R.layout.activity_fans);
      sKeys.put("layout/activity_hot_spot_0", com.bravilin.R.layout.activity_hot_spot);
      sKeys.put("layout/activity_huiba_detail_0", com.bravilin.R.layout.activity_huiba_detail);
      sKeys.put("layout/activity_huiba_select_v3_0", com.bravilin.R.layout.activity_huiba_select_v3);
      sKeys.put("layout/activity_huiba_selecter_0", com.bravilin.R.layout.activity_huiba_selecter);
      sKeys.put("layout/activity_license_web_0", com.bravilin.R.layout.activity_license_web);
      sKeys.put("layout/activity_list_bind_v2_0", com.bravilin.R.layout.activity_list_bind_v2);
      sKeys.put("layout/activity_list_binding_0", com.bravilin.R.layout.activity_list_binding);
      sKeys.put("layout/activity_login_password_0", com.bravilin.R.layout.activity_login_password);
      sKeys.put("layout/activity_login_v2_0", com.bravilin.R.layout.activity_login_v2);
      // getLayoutId("layout/activity_login_v2_small_0") returns this id, and getDataBinder turns
      // that id into number 27 and builds LoginSmallBindingImpl.
      sKeys.put("layout/activity_login_v2_small_0", com.bravilin.R.layout.activity_login_v2_small);
      sKeys.put("layout/activity_login_v3_0", com.bravilin.R.layout.activity_login_v3);
      sKeys.put("layout/activity_login_v4_0", com.bravilin.R.layout.activity_login_v4);
      sKeys.put("layout/activity_login_wrapper_0", com.bravilin.R.layout.activity_login_wrapper);
      sKeys.put("layout/activity_logout_acount_0", com.bravilin.R.layout.activity_logout_acount);
      sKeys.put("layout/activity_main_v2_0", com.bravilin.R.layout.activity_main_v2);
      sKeys.put("layout/activity_merge_confirm_0", com.bravilin.R.layout.activity_merge_confirm);
      sKeys.put("layout/activity_message_info_0", com.bravilin.R.layout.activity_message_info);
      sKeys.put("layout/activity_my_identification_0", com.bravilin.R.layout.activity_my_identification);
      sKeys.put("layout/activity_new_article_0", com.bravilin.R.layout.activity_new_article);
      sKeys.put("layout/activity_nim_0", com.bravilin.R.layout.activity_nim);
      sKeys.put("layout/activity_nim_session_list_0", com.bravilin.R.layout.activity_nim_session_list);
      sKeys.put("layout/activity_password_login_v2_small_0", com.bravilin.R.layout.activity_password_login_v2_small);
      sKeys.put("layout/activity_profile_edit_0", com.bravilin.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_punish_0", com.bravilin.R.layout.activity_punish);
      sKeys.put("layout/activity_school_0", com.bravilin.R.layout.activity_school);
      sKeys.put("layout/activity_select_branch_0", com.bravilin.R.layout.activity_select_branch);
      sKeys.put("layout/activity_send_album_v2_0", com.bravilin.R.layout.activity_send_album_v2);
      sKeys.put("layout/activity_send_article_0", com.bravilin.R.layout.activity_send_article);
      sKeys.put("layout/activity_send_topic_v2_0", com.bravilin.R.layout.activity_send_topic_v2);
      sKeys.put("layout/activity_send_trend_v2_0", com.bravilin.R.layout.activity_send_trend_v2);
      sKeys.put("layout/activity_send_video_v2_0", com.bravilin.R.layout.activity_send_video_v2);
      sKeys.put("layout/activity_sz_detail_0", com.bravilin.R.layout.activity_sz_detail);
      sKeys.put("layout/activity_sz_list_0", com.bravilin.R.layout.activity_sz_list);
      sKeys.put("layout/activity_sz_search_0", com.bravilin.R.layout.activity_sz_search);
      sKeys.put("layout/activity_sz_user_rank_0", com.bravilin.R.layout.activity_sz_user_rank);
      sKeys.put("layout/activity_topic_0", com.bravilin.R.layout.activity_topic);
      sKeys.put("layout/activity_topic_detail_0", com.bravilin.R.layout.activity_topic_detail);
      sKeys.put("layout/activity_topic_detail2_0", com.bravilin.R.layout.activity_topic_detail2);
      sKeys.put("layout/activity_topic_trend_0", com.bravilin.R.layout.activity_topic_trend);
      sKeys.put("layout/activity_trend_detail_v2_0", com.bravilin.R.layout.activity_trend_detail_v2);
      sKeys.put("layout/activity_trend_new_0", com.bravilin.R.layout.activity_trend_new);
      sKeys.put("layout/activity_user_0", com.bravilin.R.layout.activity_user);
      sKeys.put("layout/activity_user_ati_0", com.bravilin.R.layout.activity_user_ati);
      sKeys.put("layout/activity_user_detail_0", com.bravilin.R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_follow_0", com.bravilin.R.layout.activity_user_follow);
      sKeys.put("layout/activity_user_index_0", com.bravilin.R.layout.activity_user_index);
      sKeys.put("layout/activity_user_index_past_0", com.bravilin.R.layout.activity_user_index_past);
      sKeys.put("layout/activity_user_rank_v1_0", com.bravilin.R.layout.activity_user_rank_v1);
      sKeys.put("layout/activity_user_trend_search_v1_0", com.bravilin.R.layout.activity_user_trend_search_v1);
      sKeys.put("layout/activity_verify_login_0", com.bravilin.R.layout.activity_verify_login);
      sKeys.put("layout/activity_verify_reg_0", com.bravilin.R.layout.activity_verify_reg);
      sKeys.put("layout/activity_video_detail_0", com.bravilin.R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_fullscreen_0", com.bravilin.R.layout.activity_video_fullscreen);
      sKeys.put("layout/activity_video_manager_0", com.bravilin.R.layout.activity_video_manager);
      sKeys.put("layout/activity_video_play_v2_0", com.bravilin.R.layout.activity_video_play_v2);
      sKeys.put("layout/activity_video_preview_v3_0", com.bravilin.R.layout.activity_video_preview_v3);
      sKeys.put("layout/activity_video_setting_0", com.bravilin.R.layout.activity_video_setting);
      sKeys.put("layout/activity_wb_topic_detail_0", com.bravilin.R.layout.activity_wb_topic_detail);
      sKeys.put("layout/activity_wb_topic_search_0", com.bravilin.R.layout.activity_wb_topic_search);
      sKeys.put("layout/activity_welcom_0", com.bravilin.R.layout.activity_welcom);
      // The key keeps the "activty" spelling used by the layout and by case 78, so a lookup
      // spelled "activity_wb_topic" returns 0.
      sKeys.put("layout/activty_wb_topic_0", com.bravilin.R.layout.activty_wb_topic);
      sKeys.put("layout/dialog_comment_v2_0", com.bravilin.R.layout.dialog_comment_v2);
      sKeys.put("layout/dialog_share_pic_0", com.bravilin.R.layout.dialog_share_pic);
      sKeys.put("layout/dialog_sign_guid_0", com.bravilin.R.layout.dialog_sign_guid);
      sKeys.put("layout/dialog_sz_comment_0", com.bravilin.R.layout.dialog_sz_comment);
      // The key uses "fragmeng", matching case 83; the fragment_ spelling is not a key and would
      // give 0.
      sKeys.put("layout/fragmeng_register_set_pwd_0", com.bravilin.R.layout.fragmeng_register_set_pwd);
      sKeys.put("layout/fragment_code_login_0", com.bravilin.R.layout.fragment_code_login);
      sKeys.put("layout/fragment_discovery_albums_0", com.bravilin.R.layout.fragment_discovery_albums);
      sKeys.put("layout/fragment_discovery_topic_0", com.bravilin.R.layout.fragment_discovery_topic);
      sKeys.put("layout/fragment_discovery_user_0", com.bravilin.R.layout.fragment_discovery_user);
      sKeys.put("layout/fragment_follow_top_0", com.bravilin.R.layout.fragment_follow_top);
      sKeys.put("layout/fragment_home_albums_0", com.bravilin.R.layout.fragment_home_albums);
      sKeys.put("layout/fragment_home_huiba_0", com.bravilin.R.layout.fragment_home_huiba);
      sKeys.put("layout/fragment_home_recom_huiba_hot_0", com.bravilin.R.layout.fragment_home_recom_huiba_hot);
      sKeys.put("layout/fragment_home_topic_0", com.bravilin.R.layout.fragment_home_topic);
      sKeys.put("layout/fragment_huiba_list_0", com.bravilin.R.layout.fragment_huiba_list);
      sKeys.put("layout/fragment_message_list_0", com.bravilin.R.layout.fragment_message_list);
      sKeys.put("layout/fragment_nim_message_0", com.bravilin.R.layout.fragment_nim_message);
      sKeys.put("layout/fragment_psd_login_v3_0", com.bravilin.R.layout.fragment_psd_login_v3);
      sKeys.put("layout/fragment_recommend_0", com.bravilin.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_child_0", com.bravilin.R.layout.fragment_recommend_child);
      sKeys.put("layout/fragment_register_v3_0", com.bravilin.R.layout.fragment_register_v3);
      // Maps the fragment_shanzhai tag to its id. getDataBinder turns that id into 100, the last
      // number of the second block.
      sKeys.put("layout/fragment_shanzhai_0", com.bravilin.R.layout.fragment_shanzhai);
      // The tag for number 101, the first layout served by createBinding101To150.
      sKeys.put("layout/fragment_shanzhai_data_0", com.bravilin.R.layout.fragment_shanzhai_data);
      sKeys.put("layout/fragment_shanzhaivv_0", com.bravilin.R.layout.fragment_shanzhaivv);
      sKeys.put("layout/fragment_square_trend_0", com.bravilin.R.layout.fragment_square_trend);
      sKeys.put("layout/fragment_square_trend_v2_0", com.bravilin.R.layout.fragment_square_trend_v2);
      sKeys.put("layout/fragment_topic_v2_0", com.bravilin.R.layout.fragment_topic_v2);
      sKeys.put("layout/fragment_un_check_list_0", com.bravilin.R.layout.fragment_un_check_list);
      sKeys.put("layout/fragment_user_center_0", com.bravilin.R.layout.fragment_user_center);
      sKeys.put("layout/fragment_user_center_v2_0", com.bravilin.R.layout.fragment_user_center_v2);
      sKeys.put("layout/fragment_user_detail_info_0", com.bravilin.R.layout.fragment_user_detail_info);
      sKeys.put("layout/fragment_verify_code_v3_0", com.bravilin.R.layout.fragment_verify_code_v3);
      sKeys.put("layout/fragment_vido_play_0", com.bravilin.R.layout.fragment_vido_play);
      sKeys.put("layout/fragment_wb_activity_0", com.bravilin.R.layout.fragment_wb_activity);
      sKeys.put("layout/header_album_hot_item_0", com.bravilin.R.layout.header_album_hot_item);
      sKeys.put("layout/header_album_user_item_0", com.bravilin.R.layout.header_album_user_item);
      sKeys.put("layout/im2_chat_activity_0", com.bravilin.R.layout.im2_chat_activity);
      sKeys.put("layout/im2_chat_content_0", com.bravilin.R.layout.im2_chat_content);
      sKeys.put("layout/im2_message_list_fragment_0", com.bravilin.R.layout.im2_message_list_fragment);
      sKeys.put("layout/im2_send_bar_0", com.bravilin.R.layout.im2_send_bar);
      sKeys.put("layout/include_article_header_0", com.bravilin.R.layout.include_article_header);
      sKeys.put("layout/include_article_type_line_0", com.bravilin.R.layout.include_article_type_line);
      sKeys.put("layout/include_city_type_line_0", com.bravilin.R.layout.include_city_type_line);
      sKeys.put("layout/include_comment_bar_0", com.bravilin.R.layout.include_comment_bar);
      sKeys.put("layout/include_comment_reply_content_0", com.bravilin.R.layout.include_comment_reply_content);
      sKeys.put("layout/include_footer_0", com.bravilin.R.layout.include_footer);
      sKeys.put("layout/include_footer_new_0", com.bravilin.R.layout.include_footer_new);
      sKeys.put("layout/include_handler_footer_0", com.bravilin.R.layout.include_handler_footer);
      sKeys.put("layout/include_handler_topic_footer_0", com.bravilin.R.layout.include_handler_topic_footer);
      sKeys.put("layout/include_hot_image_v4_0", com.bravilin.R.layout.include_hot_image_v4);
      sKeys.put("layout/include_huiba_detail_recom_0", com.bravilin.R.layout.include_huiba_detail_recom);
      sKeys.put("layout/include_huiba_label_0", com.bravilin.R.layout.include_huiba_label);
      sKeys.put("layout/include_login_agreement_0", com.bravilin.R.layout.include_login_agreement);
      sKeys.put("layout/include_more_content_0", com.bravilin.R.layout.include_more_content);
      sKeys.put("layout/include_reply_trend_images_0", com.bravilin.R.layout.include_reply_trend_images);
      sKeys.put("layout/include_reply_user_header_0", com.bravilin.R.layout.include_reply_user_header);
      sKeys.put("layout/include_send_huiba_select_0", com.bravilin.R.layout.include_send_huiba_select);
      sKeys.put("layout/include_small_avatar_0", com.bravilin.R.layout.include_small_avatar);
      sKeys.put("layout/include_topic_detail_head_0", com.bravilin.R.layout.include_topic_detail_head);
      sKeys.put("layout/include_topic_trend_images_0", com.bravilin.R.layout.include_topic_trend_images);
      sKeys.put("layout/include_trend_album_0", com.bravilin.R.layout.include_trend_album);
      sKeys.put("layout/include_trend_footer_action_v2_0", com.bravilin.R.layout.include_trend_footer_action_v2);
      sKeys.put("layout/include_trend_images_0", com.bravilin.R.layout.include_trend_images);
      sKeys.put("layout/include_trend_images_new_0", com.bravilin.R.layout.include_trend_images_new);
      sKeys.put("layout/include_trend_images_topic_reply_0", com.bravilin.R.layout.include_trend_images_topic_reply);
      sKeys.put("layout/include_trend_normal_0", com.bravilin.R.layout.include_trend_normal);
      sKeys.put("layout/include_trend_style_activity_0", com.bravilin.R.layout.include_trend_style_activity);
      sKeys.put("layout/include_trend_style_article_0", com.bravilin.R.layout.include_trend_style_article);
      sKeys.put("layout/include_trend_style_video_0", com.bravilin.R.layout.include_trend_style_video);
      sKeys.put("layout/include_trend_style_video_larger_0", com.bravilin.R.layout.include_trend_style_video_larger);
      sKeys.put("layout/include_trend_topic_0", com.bravilin.R.layout.include_trend_topic);
      sKeys.put("layout/include_trend_topic_reply_0", com.bravilin.R.layout.include_trend_topic_reply);
      sKeys.put("layout/include_user_album_avatar_small_0", com.bravilin.R.layout.include_user_album_avatar_small);
      sKeys.put("layout/include_user_avatar_0", com.bravilin.R.layout.include_user_avatar);
      sKeys.put("layout/include_user_avatar_large_0", com.bravilin.R.layout.include_user_avatar_large);
      sKeys.put("layout/include_user_avatar_small_0", com.bravilin.R.layout.include_user_avatar_small);
      sKeys.put("layout/include_user_center_action_v2_0", com.bravilin.R.layout.include_user_center_action_v2);
      sKeys.put("layout/include_user_center_apply_0", com.bravilin.R.layout.include_user_center_apply);
      sKeys.put("layout/include_user_center_data_v2_0", com.bravilin.R.layout.include_user_center_data_v2);
      sKeys.put("layout/include_user_center_group_manager_v2_0", com.bravilin.R.layout.include_user_center_group_manager_v2);
      sKeys.put("layout/include_user_center_head_v2_0", com.bravilin.R.layout.include_user_center_head_v2);
      sKeys.put("layout/include_user_center_manager_v2_0", com.bravilin.R.layout.include_user_center_manager_v2);
      sKeys.put("layout/include_user_center_manager_v3_0", com.bravilin.R.layout.include_user_center_manager_v3);
      sKeys.put("layout/include_user_center_order_0", com.bravilin.R.layout.include_user_center_order);
      sKeys.put("layout/include_user_center_service_0", com.bravilin.R.layout.include_user_center_service);
      sKeys.put("layout/include_user_center_shop_0", com.bravilin.R.layout.include_user_center_shop);
      sKeys.put("layout/include_user_center_title_v2_0", com.bravilin.R.layout.include_user_center_title_v2);
      sKeys.put("layout/include_user_detail_avatar_large_0", com.bravilin.R.layout.include_user_detail_avatar_large);
      sKeys.put("layout/include_user_header_0", com.bravilin.R.layout.include_user_header);
      sKeys.put("layout/include_user_header_attention_0", com.bravilin.R.layout.include_user_header_attention);
      sKeys.put("layout/include_user_header_single_0", com.bravilin.R.layout.include_user_header_single);
      sKeys.put("layout/include_user_header_without_avatar_0", com.bravilin.R.layout.include_user_header_without_avatar);
      sKeys.put("layout/include_user_header_without_more_0", com.bravilin.R.layout.include_user_header_without_more);
      sKeys.put("layout/include_user_index_head_0", com.bravilin.R.layout.include_user_index_head);
      sKeys.put("layout/include_user_max_avatar_0", com.bravilin.R.layout.include_user_max_avatar);
      sKeys.put("layout/item_album_0", com.bravilin.R.layout.item_album);
      sKeys.put("layout/item_album_image_0", com.bravilin.R.layout.item_album_image);
      sKeys.put("layout/item_album_rank_head_v2_0", com.bravilin.R.layout.item_album_rank_head_v2);
      sKeys.put("layout/item_album_v2_0", com.bravilin.R.layout.item_album_v2);
      sKeys.put("layout/item_area_code_0", com.bravilin.R.layout.item_area_code);
      sKeys.put("layout/item_article_0", com.bravilin.R.layout.item_article);
      sKeys.put("layout/item_article_desc_0", com.bravilin.R.layout.item_article_desc);
      sKeys.put("layout/item_article_text_0", com.bravilin.R.layout.item_article_text);
      sKeys.put("layout/item_article_title_v2_0", com.bravilin.R.layout.item_article_title_v2);
      sKeys.put("layout/item_article_type_0", com.bravilin.R.layout.item_article_type);
      sKeys.put("layout/item_article_user_with_follow_0", com.bravilin.R.layout.item_article_user_with_follow);
      sKeys.put("layout/item_article_v2_0", com.bravilin.R.layout.item_article_v2);
      sKeys.put("layout/item_banner_0", com.bravilin.R.layout.item_banner);
      sKeys.put("layout/item_campaign_0", com.bravilin.R.layout.item_campaign);
      sKeys.put("layout/item_city_name_type_0", com.bravilin.R.layout.item_city_name_type);
      sKeys.put("layout/item_comment_0", com.bravilin.R.layout.item_comment);
      sKeys.put("layout/item_comment_header_0", com.bravilin.R.layout.item_comment_header);
      sKeys.put("layout/item_comment_image_picker_0", com.bravilin.R.layout.item_comment_image_picker);
      sKeys.put("layout/item_comment_normal_0", com.bravilin.R.layout.item_comment_normal);
      sKeys.put("layout/item_comment_number_0", com.bravilin.R.layout.item_comment_number);
      sKeys.put("layout/item_data_bind_send_image_v2_0", com.bravilin.R.layout.item_data_bind_send_image_v2);
      sKeys.put("layout/item_detail_image_normal_v2_0", com.bravilin.R.layout.item_detail_image_normal_v2);
      sKeys.put("layout/item_divider_white_10dp_0", com.bravilin.R.layout.item_divider_white_10dp);
      sKeys.put("layout/item_find_moudle_0", com.bravilin.R.layout.item_find_moudle);
      sKeys.put("layout/item_find_top_search_0", com.bravilin.R.layout.item_find_top_search);
      sKeys.put("layout/item_follow_huiba_0", com.bravilin.R.layout.item_follow_huiba);
      sKeys.put("layout/item_follow_topic_0", com.bravilin.R.layout.item_follow_topic);
      sKeys.put("layout/item_follow_user_0", com.bravilin.R.layout.item_follow_user);
      sKeys.put("layout/item_hanbi_header_0", com.bravilin.R.layout.item_hanbi_header);
      sKeys.put("layout/item_hanbi_v3_0", com.bravilin.R.layout.item_hanbi_v3);
      sKeys.put("layout/item_home_huiba_0", com.bravilin.R.layout.item_home_huiba);
      sKeys.put("layout/item_home_recom_hotspot_0", com.bravilin.R.layout.item_home_recom_hotspot);
      sKeys.put("layout/item_home_recom_huiba_0", com.bravilin.R.layout.item_home_recom_huiba);
      sKeys.put("layout/item_home_trend_activity_0", com.bravilin.R.layout.item_home_trend_activity);
      sKeys.put("layout/item_home_trend_album_0", com.bravilin.R.layout.item_home_trend_album);
      sKeys.put("layout/item_home_trend_article_0", com.bravilin.R.layout.item_home_trend_article);
      sKeys.put("layout/item_home_trend_huiba_0", com.bravilin.R.layout.item_home_trend_huiba);
      sKeys.put("layout/item_home_trend_normal_0", com.bravilin.R.layout.item_home_trend_normal);
      sKeys.put("layout/item_home_trend_rmb_0", com.bravilin.R.layout.item_home_trend_rmb);
      sKeys.put("layout/item_home_trend_topic_0", com.bravilin.R.layout.item_home_trend_topic);
      sKeys.put("layout/item_home_trend_topic_reply_0", com.bravilin.R.layout.item_home_trend_topic_reply);
      sKeys.put("layout/item_home_trend_video_0", com.bravilin.R.layout.item_home_trend_video);
      sKeys.put("layout/item_hot_spot_0", com.bravilin.R.layout.item_hot_spot);
      sKeys.put("layout/item_hot_spot_list_0", com.bravilin.R.layout.item_hot_spot_list);
      sKeys.put("layout/item_huiba_activity_0", com.bravilin.R.layout.item_huiba_activity);
      sKeys.put("layout/item_huiba_album_0", com.bravilin.R.layout.item_huiba_album);
      sKeys.put("layout/item_huiba_article_0", com.bravilin.R.layout.item_huiba_article);
      sKeys.put("layout/item_huiba_detail_recom_0", com.bravilin.R.layout.item_huiba_detail_recom);
      sKeys.put("layout/item_huiba_empty_v3_0", com.bravilin.R.layout.item_huiba_empty_v3);
      sKeys.put("layout/item_huiba_normal_0", com.bravilin.R.layout.item_huiba_normal);
      sKeys.put("layout/item_huiba_normal_more_0", com.bravilin.R.layout.item_huiba_normal_more);
      sKeys.put("layout/item_huiba_old_0", com.bravilin.R.layout.item_huiba_old);
      sKeys.put("layout/item_huiba_topic_0", com.bravilin.R.layout.item_huiba_topic);
      sKeys.put("layout/item_huiba_topic_hot_0", com.bravilin.R.layout.item_huiba_topic_hot);
      sKeys.put("layout/item_huiba_topic_replay_0", com.bravilin.R.layout.item_huiba_topic_replay);
      sKeys.put("layout/item_huiba_trend_0", com.bravilin.R.layout.item_huiba_trend);
      sKeys.put("layout/item_huiba_trend_image_grid_0", com.bravilin.R.layout.item_huiba_trend_image_grid);
      sKeys.put("layout/item_huiba_type_normal_0", com.bravilin.R.layout.item_huiba_type_normal);
      sKeys.put("layout/item_huiba_v3_0", com.bravilin.R.layout.item_huiba_v3);
      sKeys.put("layout/item_huiba_video_0", com.bravilin.R.layout.item_huiba_video);
      sKeys.put("layout/item_huiba_video_larger_0", com.bravilin.R.layout.item_huiba_video_larger);
      sKeys.put("layout/item_identification_appraisal_0", com.bravilin.R.layout.item_identification_appraisal);
      sKeys.put("layout/item_identification_send_0", com.bravilin.R.layout.item_identification_send);
      sKeys.put("layout/item_list_bottom_radius5_0", com.bravilin.R.layout.item_list_bottom_radius5);
      sKeys.put("layout/item_list_divider_10dp_0", com.bravilin.R.layout.item_list_divider_10dp);
      sKeys.put("layout/item_list_huiba_v3_0", com.bravilin.R.layout.item_list_huiba_v3);
      sKeys.put("layout/item_merge_account_login_0", com.bravilin.R.layout.item_merge_account_login);
      sKeys.put("layout/item_merge_step_0", com.bravilin.R.layout.item_merge_step);
      sKeys.put("layout/item_more_hot_spot_0", com.bravilin.R.layout.item_more_hot_spot);
      sKeys.put("layout/item_msg_comment_0", com.bravilin.R.layout.item_msg_comment);
      sKeys.put("layout/item_msg_top_0", com.bravilin.R.layout.item_msg_top);
      sKeys.put("layout/item_new_album_0", com.bravilin.R.layout.item_new_album);
      sKeys.put("layout/item_new_article_0", com.bravilin.R.layout.item_new_article);
      sKeys.put("layout/item_new_topic_0", com.bravilin.R.layout.item_new_topic);
      sKeys.put("layout/item_nim_user_0", com.bravilin.R.layout.item_nim_user);
      sKeys.put("layout/item_notice_0", com.bravilin.R.layout.item_notice);
      sKeys.put("layout/item_placeholder_0", com.bravilin.R.layout.item_placeholder);
      sKeys.put("layout/item_plat_form_0", com.bravilin.R.layout.item_plat_form);
      sKeys.put("layout/item_profile_without_icon_0", com.bravilin.R.layout.item_profile_without_icon);
      sKeys.put("layout/item_punish_0", com.bravilin.R.layout.item_punish);
      sKeys.put("layout/item_query_sz_square_0", com.bravilin.R.layout.item_query_sz_square);
      sKeys.put("layout/item_rank_user_v3_0", com.bravilin.R.layout.item_rank_user_v3);
      sKeys.put("layout/item_recommend_child_0", com.bravilin.R.layout.item_recommend_child);
      sKeys.put("layout/item_recommend_huiba_0", com.bravilin.R.layout.item_recommend_huiba);
      sKeys.put("layout/item_recommend_user_0", com.bravilin.R.layout.item_recommend_user);
      sKeys.put("layout/item_rela_user_0", com.bravilin.R.layout.item_rela_user);
      sKeys.put("layout/item_rela_user_parent_0", com.bravilin.R.layout.item_rela_user_parent);
      sKeys.put("layout/item_remind_0", com.bravilin.R.layout.item_remind);
      sKeys.put("layout/item_reply_comment_0", com.bravilin.R.layout.item_reply_comment);
      sKeys.put("layout/item_reply_trend_normal_0", com.bravilin.R.layout.item_reply_trend_normal);
      sKeys.put("layout/item_school_article_0", com.bravilin.R.layout.item_school_article);
      sKeys.put("layout/item_school_article_title_0", com.bravilin.R.layout.item_school_article_title);
      sKeys.put("layout/item_search_huiba_0", com.bravilin.R.layout.item_search_huiba);
      sKeys.put("layout/item_search_huiba_child_0", com.bravilin.R.layout.item_search_huiba_child);
      sKeys.put("layout/item_search_user_0", com.bravilin.R.layout.item_search_user);
      sKeys.put("layout/item_second_hand_0", com.bravilin.R.layout.item_second_hand);
      sKeys.put("layout/item_send_article_desc_0", com.bravilin.R.layout.item_send_article_desc);
      sKeys.put("layout/item_send_article_gif_0", com.bravilin.R.layout.item_send_article_gif);
      sKeys.put("layout/item_send_article_header_0", com.bravilin.R.layout.item_send_article_header);
      sKeys.put("layout/item_send_article_huiba_0", com.bravilin.R.layout.item_send_article_huiba);
      sKeys.put("layout/item_send_article_image_0", com.bravilin.R.layout.item_send_article_image);
      sKeys.put("layout/item_send_article_text_0", com.bravilin.R.layout.item_send_article_text);
      sKeys.put("layout/item_send_article_title_0", com.bravilin.R.layout.item_send_article_title);
      sKeys.put("layout/item_shanzai_hot_talk_0", com.bravilin.R.layout.item_shanzai_hot_talk);
      sKeys.put("layout/item_shanzhai_head_action_0", com.bravilin.R.layout.item_shanzhai_head_action);
      sKeys.put("layout/item_shanzhai_head_actionvv_0", com.bravilin.R.layout.item_shanzhai_head_actionvv);
      sKeys.put("layout/item_shanzhai_head_banner_0", com.bravilin.R.layout.item_shanzhai_head_banner);
      sKeys.put("layout/item_shanzhai_head_title_0", com.bravilin.R.layout.item_shanzhai_head_title);
      sKeys.put("layout/item_shanzhai_identify_button_0", com.bravilin.R.layout.item_shanzhai_identify_button);
      sKeys.put("layout/item_shanzhai_identify_buttonvv_0", com.bravilin.R.layout.item_shanzhai_identify_buttonvv);
      sKeys.put("layout/item_shanzhai_identify_user_0", com.bravilin.R.layout.item_shanzhai_identify_user);
      sKeys.put("layout/item_shanzhai_identify_uservv_0", com.bravilin.R.layout.item_shanzhai_identify_uservv);
      sKeys.put("layout/item_shanzhai_message_0", com.bravilin.R.layout.item_shanzhai_message);
      sKeys.put("layout/item_shanzhai_recyclerview_0", com.bravilin.R.layout.item_shanzhai_recyclerview);
      sKeys.put("layout/item_shanzhai_top_0", com.bravilin.R.layout.item_shanzhai_top);
      sKeys.put("layout/item_simple_user_head_0", com.bravilin.R.layout.item_simple_user_head);
      sKeys.put("layout/item_single_line_top_0", com.bravilin.R.layout.item_single_line_top);
      sKeys.put("layout/item_square_ad_0", com.bravilin.R.layout.item_square_ad);
      sKeys.put("layout/item_square_banner_0", com.bravilin.R.layout.item_square_banner);
      sKeys.put("layout/item_square_huiba_0", com.bravilin.R.layout.item_square_huiba);
      sKeys.put("layout/item_square_huiba_child_0", com.bravilin.R.layout.item_square_huiba_child);
      sKeys.put("layout/item_square_rank_0", com.bravilin.R.layout.item_square_rank);
      sKeys.put("layout/item_square_title_0", com.bravilin.R.layout.item_square_title);
      sKeys.put("layout/item_square_topic_child_0", com.bravilin.R.layout.item_square_topic_child);
      sKeys.put("layout/item_square_topic_child_item_0", com.bravilin.R.layout.item_square_topic_child_item);
      sKeys.put("layout/item_square_topic_list_0", com.bravilin.R.layout.item_square_topic_list);
      // The tag for number 300, which closes the sixth block of createBinding methods.
      sKeys.put("layout/item_sz_check_0", com.bravilin.R.layout.item_sz_check);
      sKeys.put("layout/item_sz_detail_comment_0", com.bravilin.R.layout.item_sz_detail_comment);
      sKeys.put("layout/item_sz_detail_grid_image_0", com.bravilin.R.layout.item_sz_detail_grid_image);
      sKeys.put("layout/item_sz_detail_pk_0", com.bravilin.R.layout.item_sz_detail_pk);
      sKeys.put("layout/item_sz_detail_pk_result_0", com.bravilin.R.layout.item_sz_detail_pk_result);
      sKeys.put("layout/item_sz_detail_store_0", com.bravilin.R.layout.item_sz_detail_store);
      sKeys.put("layout/item_sz_detail_text_0", com.bravilin.R.layout.item_sz_detail_text);
      sKeys.put("layout/item_sz_detail_title_0", com.bravilin.R.layout.item_sz_detail_title);
      sKeys.put("layout/item_sz_fleas_0", com.bravilin.R.layout.item_sz_fleas);
      sKeys.put("layout/item_sz_identify_0", com.bravilin.R.layout.item_sz_identify);
      sKeys.put("layout/item_sz_search_result_0", com.bravilin.R.layout.item_sz_search_result);
      sKeys.put("layout/item_tag_0", com.bravilin.R.layout.item_tag);
      sKeys.put("layout/item_topic_0", com.bravilin.R.layout.item_topic);
      sKeys.put("layout/item_topic_black_0", com.bravilin.R.layout.item_topic_black);
      sKeys.put("layout/item_topic_detail_trend_0", com.bravilin.R.layout.item_topic_detail_trend);
      sKeys.put("layout/item_topic_message_0", com.bravilin.R.layout.item_topic_message);
      sKeys.put("layout/item_topic_name_0", com.bravilin.R.layout.item_topic_name);
      sKeys.put("layout/item_topic_reply_0", com.bravilin.R.layout.item_topic_reply);
      sKeys.put("layout/item_topic_trend_detail_head_0", com.bravilin.R.layout.item_topic_trend_detail_head);
      sKeys.put("layout/item_topic_v2_0", com.bravilin.R.layout.item_topic_v2);
      sKeys.put("layout/item_trend_action_footer_0", com.bravilin.R.layout.item_trend_action_footer);
      sKeys.put("layout/item_trend_activity_0", com.bravilin.R.layout.item_trend_activity);
      sKeys.put("layout/item_trend_activity_single_0", com.bravilin.R.layout.item_trend_activity_single);
      sKeys.put("layout/item_trend_album_0", com.bravilin.R.layout.item_trend_album);
      sKeys.put("layout/item_trend_album_single_0", com.bravilin.R.layout.item_trend_album_single);
      sKeys.put("layout/item_trend_album_without_avatar_0", com.bravilin.R.layout.item_trend_album_without_avatar);
      sKeys.put("layout/item_trend_all_full_video_v2_0", com.bravilin.R.layout.item_trend_all_full_video_v2);
      sKeys.put("layout/item_trend_all_video_v2_0", com.bravilin.R.layout.item_trend_all_video_v2);
      sKeys.put("layout/item_trend_article_0", com.bravilin.R.layout.item_trend_article);
      sKeys.put("layout/item_trend_article_single_0", com.bravilin.R.layout.item_trend_article_single);
      sKeys.put("layout/item_trend_article_without_avatar_0", com.bravilin.R.layout.item_trend_article_without_avatar);
      sKeys.put("layout/item_trend_detail_comment_empty_0", com.bravilin.R.layout.item_trend_detail_comment_empty);
      sKeys.put("layout/item_trend_detail_comment_loading_0", com.bravilin.R.layout.item_trend_detail_comment_loading);
      sKeys.put("layout/item_trend_detail_comment_v2_0", com.bravilin.R.layout.item_trend_detail_comment_v2);
      sKeys.put("layout/item_trend_detail_huiba_v2_0", com.bravilin.R.layout.item_trend_detail_huiba_v2);
      sKeys.put("layout/item_trend_detail_image_gif_v2_0", com.bravilin.R.layout.item_trend_detail_image_gif_v2);
      sKeys.put("layout/item_trend_detail_image_sample_v2_0", com.bravilin.R.layout.item_trend_detail_image_sample_v2);
      sKeys.put("layout/item_trend_detail_image_v2_0", com.bravilin.R.layout.item_trend_detail_image_v2);
      sKeys.put("layout/item_trend_detail_image_viewpager_0", com.bravilin.R.layout.item_trend_detail_image_viewpager);
      sKeys.put("layout/item_trend_detail_shop_0", com.bravilin.R.layout.item_trend_detail_shop);
      sKeys.put("layout/item_trend_detail_text_v2_0", com.bravilin.R.layout.item_trend_detail_text_v2);
      sKeys.put("layout/item_trend_detail_title_v2_0", com.bravilin.R.layout.item_trend_detail_title_v2);
      sKeys.put("layout/item_trend_detail_top_user_v2_0", com.bravilin.R.layout.item_trend_detail_top_user_v2);
      sKeys.put("layout/item_trend_detail_user_0", com.bravilin.R.layout.item_trend_detail_user);
      sKeys.put("layout/item_trend_follow_huiba_0", com.bravilin.R.layout.item_trend_follow_huiba);
      sKeys.put("layout/item_trend_hanbi_0", com.bravilin.R.layout.item_trend_hanbi);
      sKeys.put("layout/item_trend_hanbi_single_0", com.bravilin.R.layout.item_trend_hanbi_single);
      sKeys.put("layout/item_trend_hanbi_without_avatar_0", com.bravilin.R.layout.item_trend_hanbi_without_avatar);
      sKeys.put("layout/item_trend_noraml_user_header_v2_0", com.bravilin.R.layout.item_trend_noraml_user_header_v2);
      sKeys.put("layout/item_trend_normal_0", com.bravilin.R.layout.item_trend_normal);
      sKeys.put("layout/item_trend_normal_single_0", com.bravilin.R.layout.item_trend_normal_single);
      sKeys.put("layout/item_trend_normal_without_avatar_0", com.bravilin.R.layout.item_trend_normal_without_avatar);
      sKeys.put("layout/item_trend_refresh_0", com.bravilin.R.layout.item_trend_refresh);
      sKeys.put("layout/item_trend_rmb_0", com.bravilin.R.layout.item_trend_rmb);
      sKeys.put("layout/item_trend_rmb_single_0", com.bravilin.R.layout.item_trend_rmb_single);
      sKeys.put("layout/item_trend_rmb_without_avatar_0", com.bravilin.R.layout.item_trend_rmb_without_avatar);
      sKeys.put("layout/item_trend_shop_0", com.bravilin.R.layout.item_trend_shop);
      sKeys.put("layout/item_trend_topic_0", com.bravilin.R.layout.item_trend_topic);
      sKeys.put("layout/item_trend_topic_reply_0", com.bravilin.R.layout.item_trend_topic_reply);
      sKeys.put("layout/item_trend_user_follow_huiba_0", com.bravilin.R.layout.item_trend_user_follow_huiba);
      sKeys.put("layout/item_trend_video_0", com.bravilin.R.layout.item_trend_video);
      sKeys.put("layout/item_trend_video_larger_0", com.bravilin.R.layout.item_trend_video_larger);
      sKeys.put("layout/item_user_ati_0", com.bravilin.R.layout.item_user_ati);
      sKeys.put("layout/item_user_avatar_small_0", com.bravilin.R.layout.item_user_avatar_small);
      sKeys.put("layout/item_user_follow_new_0", com.bravilin.R.layout.item_user_follow_new);
      sKeys.put("layout/item_user_index_activity_0", com.bravilin.R.layout.item_user_index_activity);
      sKeys.put("layout/item_user_index_album_0", com.bravilin.R.layout.item_user_index_album);
      sKeys.put("layout/item_user_index_article_0", com.bravilin.R.layout.item_user_index_article);
      sKeys.put("layout/item_user_index_fleas_0", com.bravilin.R.layout.item_user_index_fleas);
      sKeys.put("layout/item_user_index_head_0", com.bravilin.R.layout.item_user_index_head);
      sKeys.put("layout/item_user_index_topic_0", com.bravilin.R.layout.item_user_index_topic);
      sKeys.put("layout/item_user_index_topic_reply_0", com.bravilin.R.layout.item_user_index_topic_reply);
      sKeys.put("layout/item_user_index_trend_0", com.bravilin.R.layout.item_user_index_trend);
      sKeys.put("layout/item_user_index_video_0", com.bravilin.R.layout.item_user_index_video);
      sKeys.put("layout/item_user_index_video_larger_0", com.bravilin.R.layout.item_user_index_video_larger);
      sKeys.put("layout/item_user_reply_trend_follow_0", com.bravilin.R.layout.item_user_reply_trend_follow);
      sKeys.put("layout/item_user_trend_follow_0", com.bravilin.R.layout.item_user_trend_follow);
      sKeys.put("layout/item_user_with_album_0", com.bravilin.R.layout.item_user_with_album);
      sKeys.put("layout/item_user_with_black_0", com.bravilin.R.layout.item_user_with_black);
      sKeys.put("layout/item_user_with_follow_0", com.bravilin.R.layout.item_user_with_follow);
      sKeys.put("layout/item_user_with_hanbi_0", com.bravilin.R.layout.item_user_with_hanbi);
      sKeys.put("layout/item_user_with_popularity_0", com.bravilin.R.layout.item_user_with_popularity);
      sKeys.put("layout/item_user_with_sign_in_0", com.bravilin.R.layout.item_user_with_sign_in);
      sKeys.put("layout/item_user_without_follow_0", com.bravilin.R.layout.item_user_without_follow);
      sKeys.put("layout/item_video_0", com.bravilin.R.layout.item_video);
      sKeys.put("layout/item_video_detail_content_0", com.bravilin.R.layout.item_video_detail_content);
      sKeys.put("layout/item_video_detail_play_0", com.bravilin.R.layout.item_video_detail_play);
      sKeys.put("layout/item_wb_search_0", com.bravilin.R.layout.item_wb_search);
      sKeys.put("layout/item_wb_topic_0", com.bravilin.R.layout.item_wb_topic);
      sKeys.put("layout/layout_appbar_center_0", com.bravilin.R.layout.layout_appbar_center);
      sKeys.put("layout/layout_comment_pop_0", com.bravilin.R.layout.layout_comment_pop);
      sKeys.put("layout/layout_comment_tool_bar_0", com.bravilin.R.layout.layout_comment_tool_bar);
      sKeys.put("layout/layout_controller_cover_bottom_0", com.bravilin.R.layout.layout_controller_cover_bottom);
      sKeys.put("layout/layout_data_bind_appbar_0", com.bravilin.R.layout.layout_data_bind_appbar);
      sKeys.put("layout/layout_detail_error_cover_0", com.bravilin.R.layout.layout_detail_error_cover);
      sKeys.put("layout/layout_empty_0", com.bravilin.R.layout.layout_empty);
      sKeys.put("layout/layout_header_video_binding_0", com.bravilin.R.layout.layout_header_video_binding);
      sKeys.put("layout/layout_huibas_0", com.bravilin.R.layout.layout_huibas);
      sKeys.put("layout/layout_image_select_0", com.bravilin.R.layout.layout_image_select);
      sKeys.put("layout/layout_item_topic_hot_0", com.bravilin.R.layout.layout_item_topic_hot);
      sKeys.put("layout/layout_list_data_article_0", com.bravilin.R.layout.layout_list_data_article);
      sKeys.put("layout/layout_list_data_bind_0", com.bravilin.R.layout.layout_list_data_bind);
      sKeys.put("layout/layout_list_data_bind_with_margin_0", com.bravilin.R.layout.layout_list_data_bind_with_margin);
      sKeys.put("layout/layout_list_data_identifications_0", com.bravilin.R.layout.layout_list_data_identifications);
      sKeys.put("layout/layout_loading_cover_0", com.bravilin.R.layout.layout_loading_cover);
      sKeys.put("layout/layout_nim_msg_send_bar_0", com.bravilin.R.layout.layout_nim_msg_send_bar);
      sKeys.put("layout/layout_third_login_btn_0", com.bravilin.R.layout.layout_third_login_btn);
      sKeys.put("layout/layout_trend_grid_image_0", com.bravilin.R.layout.layout_trend_grid_image);
      sKeys.put("layout/layout_user_index_avatar_0", com.bravilin.R.layout.layout_user_index_avatar);
      sKeys.put("layout/layout_video_manager_detail_0", com.bravilin.R.layout.layout_video_manager_detail);
      sKeys.put("layout/pop_comment_operation_0", com.bravilin.R.layout.pop_comment_operation);
      sKeys.put("layout/pop_layout_index_menu_0", com.bravilin.R.layout.pop_layout_index_menu);
      sKeys.put("layout/pop_sz_comment_check_0", com.bravilin.R.layout.pop_sz_comment_check);
      sKeys.put("layout/pop_sz_comment_operation_0", com.bravilin.R.layout.pop_sz_comment_operation);
      sKeys.put("layout/pop_trend_operation_widget_0", com.bravilin.R.layout.pop_trend_operation_widget);
      sKeys.put("layout/pop_user_trend_operation_widget_0", com.bravilin.R.layout.pop_user_trend_operation_widget);
      sKeys.put("layout/view_message_top_info_0", com.bravilin.R.layout.view_message_top_info);
      // The 417th key. HashMap.put with a repeated key would replace the earlier value and leave
      // the map with fewer than 417 entries.
      sKeys.put("layout/view_setting_0", com.bravilin.R.layout.view_setting);
    }
  }

  /*
   * Data binding mapper for this package. Here it only holds the table from binding ids to property
   * names.
   */
  // Maps binding ids to their property names.
  private static class BindingNames {
    /**
     * Capacity 214 covers ids 0 through 213, one entry each, so the backing arrays are sized for
     * every put below.
     */
    static final SparseArray<String> names = new SparseArray<String>(214);

    static {
      // SparseArray keeps its keys sorted, so the order of these puts does not affect lookups by
      // convertBrIdToString.
      names.put(1, "Atte");
      names.put(2, "ClickCount");
      names.put(3, "ColorCode");
      // Names are case-sensitive and have separate ids: "Comment" is 4 while "comment" is 50.
      names.put(4, "Comment");
      // "Count" at 5 and "count" at 53 are different entries, so convertBrIdToString(5) returns
      // the capitalised form.
      names.put(5, "Count");
      // "Datetime" is 6 and "datetime" is 57; the two spellings map to different ids.
      names.put(6, "Datetime");
      names.put(7, "Describe");
      names.put(8, "HaveClear");
      names.put(9, "HotspotList");
      names.put(10, "HuiActivity");
      // "ID" is 11, "iD" is 92 and "id" is 95: three separate entries that differ only in letter
      // case.
      names.put(11, "ID");
      names.put(12, "ImgSrc");
      names.put(13, "IsShowNum");
      names.put(14, "Link");
      names.put(15, "Name");
      names.put(16, "Notice");
      names.put(17, "ObjectID");
      names.put(18, "ObjectType");
      names.put(19, "OrdersAdd");
      names.put(20, "OrdersPay");
      names.put(21, "OrdersRefund");
      names.put(22, "OrdersShip");
      names.put(23, "OrdersWaitComment");
      names.put(24, "Remind");
      names.put(25, "Tag");
      names.put(26, "Title");
      names.put(27, "Top");
      names.put(28, "TrendID");
      // "_all" is put here, out of numeric order. SparseArray.put inserts by key, so
      // convertBrIdToString(0) still finds it.
      names.put(0, "_all");
      names.put(29, "accuracy");
      names.put(30, "action");
      names.put(31, "activityState");
      names.put(32, "adapter");
      names.put(33, "addIcon");
      names.put(34, "album");
      names.put(35, "albumList");
      names.put(36, "article");
      names.put(37, "atteCount");
      names.put(38, "authenticate");
      names.put(39, "authenticateName");
      names.put(40, "avatar");
      names.put(41, "banHot");
      names.put(42, "banner");
      names.put(43, "banners");
      names.put(44, "bindCommand");
      names.put(45, "campaign");
      names.put(46, "checkItems");
      names.put(47, "code");
      names.put(48, "commCount");
      names.put(49, "command");
      names.put(50, "comment");
      names.put(51, "commentCount");
      names.put(52, "content");
      names.put(53, "count");
      names.put(54, "country");
      names.put(55, "data");
      names.put(56, "date");
      names.put(57, "datetime");
      names.put(58, "defaultEnum");
      names.put(59, "desc");
      names.put(60, "describe");
      names.put(61, "discoverDTOS");
      names.put(62, "discussSort");
      names.put(63, "editCommand");
      names.put(64, "en");
      names.put(65, "enable");
      names.put(66, "enabled");
      names.put(67, "faceSrc");
      // "faceSrc" at 67 and "facesrc" at 68 are separate names one id apart.
      names.put(68, "facesrc");
      names.put(69, "favorite");
      names.put(70, "favorited");
      names.put(71, "follow");
      names.put(72, "followCount");
      names.put(73, "followed");
      names.put(74, "fromUrl");
      names.put(75, "gender");
      names.put(76, "gif");
      names.put(77, "good");
      names.put(78, "handler");
      names.put(79, "handlerList");
      names.put(80, "handlers");
      names.put(81, "hasUrl");
      names.put(82, "height");
      names.put(83, "hint");
      names.put(84, "hot");
      names.put(85, "hotState");
      names.put(86, "hotspot");
      names.put(87, "httpUrl");
      names.put(88, "huiba");
      names.put(89, "huibaFollow");
      names.put(90, "huibaList");
      names.put(91, "huibas");
      names.put(92, "iD");
      names.put(93, "icon");
      names.put(94, "iconRes");
      names.put(95, "id");
      names.put(96, "identifyCount");
      names.put(97, "identifyInfo");
      names.put(98, "identifyShop");
      names.put(99, "identifyShopCount");
      names.put(100, "identifyShopUsers");
      names.put(101, "images");
      names.put(102, "imgSrc");
      names.put(103, "infoSummary");
      names.put(104, "isAddCount");
      names.put(105, "isPhoneBind");
      names.put(106, "isSelf");
      names.put(107, "itemTag");
      names.put(108, "itemType");
      names.put(109, "layoutManager");
      names.put(110, "link");
      names.put(111, "loadCommand");
      names.put(112, "loaded");
      names.put(113, "localUrl");
      names.put(114, "location");
      names.put(115, "msgCount");
      names.put(116, "nextStr");
      names.put(117, "nickName");
      names.put(118, "noReadCount");
      names.put(119, "note");
      names.put(120, "noteName");
      names.put(121, "notice");
      names.put(122, "objectTags");
      names.put(123, "operation");
      names.put(124, "operatonHandler");
      names.put(125, "phone");
      names.put(126, "phoneCountry");
      names.put(127, "pics");
      names.put(128, "pkResult");
      names.put(129, "platformName");
      names.put(130, "point1");
      names.put(131, "point2");
      names.put(132, "pos");
      names.put(133, "progress");
      names.put(134, "publicShow");
      names.put(135, "punish");
      names.put(136, "rank");
      names.put(137, "readCount");
      names.put(138, "reason");
      names.put(139, "remark");
      names.put(140, "remind");
      names.put(141, "replyComment");
      names.put(142, "replyHandler");
      names.put(143, "replyList");
      names.put(144, "replyPic");
      names.put(145, "replyText");
      names.put(146, "replyTrend");
      names.put(147, "result");
      names.put(148, "save");
      names.put(149, "saveCount");
      names.put(150, "score");
      names.put(151, "scoreS");
      names.put(152, "searchKeys");
      names.put(153, "select");
      names.put(154, "selfTop");
      names.put(155, "share");
      names.put(156, "shareCount");
      names.put(157, "shieldState");
      names.put(158, "shopCount");
      names.put(159, "shopName");
      names.put(160, "shopPlatName");
      names.put(161, "show");
      names.put(162, "showAction");
      names.put(163, "showDot");
      names.put(164, "showTip");
      names.put(165, "shower");
      names.put(166, "signed");
      names.put(167, "standpoint");
      names.put(168, "status");
      names.put(169, "sticky");
      names.put(170, "sub");
      names.put(171, "tag");
      names.put(172, "text");
      names.put(173, "time");
      names.put(174, "tipText");
      names.put(175, "title");
      names.put(176, "top");
      names.put(177, "topBean");
      names.put(178, "topBeanList");
      names.put(179, "topCommand");
      names.put(180, "topCount");
      names.put(181, "topHuiba");
      names.put(182, "topHuibas");
      names.put(183, "topList");
      names.put(184, "topState");
      names.put(185, "topUser");
      names.put(186, "topic");
      names.put(187, "topicList");
      names.put(188, "topics");
      names.put(189, "topped");
      names.put(190, "trend");
      names.put(191, "trendCount");
      names.put(192, "trendShops");
      names.put(193, "type");
      names.put(194, "types");
      names.put(195, "unReadNew");
      names.put(196, "underline");
      names.put(197, "url");
      names.put(198, "user");
      names.put(199, "user1");
      names.put(200, "user2");
      names.put(201, "userClick");
      names.put(202, "userCount");
      names.put(203, "userHandler");
      names.put(204, "userID");
      names.put(205, "userList");
      names.put(206, "userName");
      names.put(207, "userSave");
      names.put(208, "userTop");
      names.put(209, "users");
      names.put(210, "video");
      names.put(211, "videourl");
      // "vm" is 212, one of the last two ids; 213 is the highest key in the array.
      names.put(212, "vm");
      // "width" at 213 is the highest id, so any id above 213 returns null from
      // convertBrIdToString.
      names.put(213, "width");
    }
  }
}
