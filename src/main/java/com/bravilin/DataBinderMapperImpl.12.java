package com.bravilin;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID = 1;

  /**
   * Holder class for the table. Java initializes a nested class separately from its outer class,
   * so the static block below runs the first time sKeys is touched, not when DataBinderMapperImpl
   * loads. Class initialization also makes the filled map visible to every thread without a lock.
   * That holds only while nothing writes to it after the block ends, because HashMap itself does
   * no locking.
   */
  private static class LayoutIdLookup {
    /**
     * The 417 is a sizing hint and equals the number of put calls below. HashMap rounds it up to a
     * 512-slot table. With the default load factor of 0.75 it grows once the size passes 384 (512
     * × 0.75), so the last 33 puts cause one resize to 1024 slots while the class initializes.
     * Lookups give the same results either way, and nothing else reads this number. The values are
     * boxed Integer, and get returns null for any key not listed here, so unboxing a missed lookup
     * straight into an int throws NullPointerException. Check for null first.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(417);

    static {
      // Every key is "layout/" + layout file name + "_0". Example: item_divider_white_10dp gives
      // "layout/item_divider_white_10dp_0". The key text must match the file name character for
      // character, spelling included. The compiler checks that R.layout.actiivyt_push_setting
      // exists, but it never checks the string. A rename that updates only the R reference still
      // compiles, and lookups by the new name then return null. Change both sides together.
      sKeys.put("layout/actiivyt_push_setting_0", com.bravilin.R.layout.actiivyt_push_setting);
      sKeys.put("layout/activity_about_0", com.bravilin.R.layout.activity_about);
      sKeys.put("layout/activity_about_v2_0", com.bravilin.R.layout.activity_about_v2);
      // Values are int ids from R.layout, boxed to Integer on put. These ids are assigned at build
      // time, so use them only within the running build. Do not store them or compare them across
      // builds.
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
      // Each login variant (v2, v2_small, v3, v4, wrapper) is its own file with its own key.
      // Nothing here falls back from one version to another, so a new variant needs its own entry.
      sKeys.put("layout/activity_login_v2_0", com.bravilin.R.layout.activity_login_v2);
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
      // The "_0" suffix is added even when the name already ends in a digit. So
      // activity_topic_detail2 becomes "layout/activity_topic_detail2_0". When turning a key back
      // into a file name, strip exactly the trailing "_0" and no more.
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
      sKeys.put("layout/activty_wb_topic_0", com.bravilin.R.layout.activty_wb_topic);
      // Names starting with dialog_, fragment_, include_, item_, pop_ or view_ all take the same
      // "layout/" prefix. The file name's own leading word does not change the key format.
      sKeys.put("layout/dialog_comment_v2_0", com.bravilin.R.layout.dialog_comment_v2);
      sKeys.put("layout/dialog_share_pic_0", com.bravilin.R.layout.dialog_share_pic);
      sKeys.put("layout/dialog_sign_guid_0", com.bravilin.R.layout.dialog_sign_guid);
      sKeys.put("layout/dialog_sz_comment_0", com.bravilin.R.layout.dialog_sz_comment);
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
      // This key and "layout/fragment_shanzhai_data_0" and "layout/fragment_shanzhaivv_0" below
      // share a leading part but are unrelated entries. HashMap matches whole strings only, so a
      // lookup for one never returns another.
      sKeys.put("layout/fragment_shanzhai_0", com.bravilin.R.layout.fragment_shanzhai);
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
      // Entries are sorted by file name. Order has no effect on lookup, but sorting puts a
      // repeated name next to its twin. That matters because a second put with the same key
      // silently replaces the earlier value instead of failing.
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
      // The "layout/" prefix is the resource folder, not part of the file name, so files whose own
      // names start with layout_ get a doubled word. Example: layout_empty gives
      // "layout/layout_empty_0". Only this one folder prefix appears in the table, so a key built
      // with any other prefix finds nothing.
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
      // Last of the 417 puts. An entry added after this line gets the same key format, and the
      // capacity hint above should be raised to match the new count.
      sKeys.put("layout/view_setting_0", com.bravilin.R.layout.view_setting);
    }
  }

}
