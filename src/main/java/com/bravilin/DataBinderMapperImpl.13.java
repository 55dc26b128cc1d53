package com.bravilin;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this package. Here it only holds the table from binding ids to property
 * names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID = 1;

  // Maps binding ids to their property names.
  private static class BindingNames {
    /**
     * Nested holder class, so this table is built only when BindingNames is first touched, not
     * when the mapper class loads. Capacity 214 equals the 214 ids 0 through 213, so the array
     * never has to grow while filling.
     */
    static final SparseArray<String> names = new SparseArray<String>(214);

    static {
      // Ids 1 to 213 follow the names in ASCII order, so capitalised names such as "Atte" to
      // "TrendID" come before the lowercase ones. Adding a name here means keeping that order and
      // each id unique: putting an existing key again silently replaces its name.
      names.put(1, "Atte");
      names.put(2, "ClickCount");
      names.put(3, "ColorCode");
      names.put(4, "Comment");
      names.put(5, "Count");
      names.put(6, "Datetime");
      names.put(7, "Describe");
      names.put(8, "HaveClear");
      names.put(9, "HotspotList");
      names.put(10, "HuiActivity");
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
      // Id 0 is reserved for "_all", which data binding uses to signal that every property of an
      // object changed at once. It is put after ids 1 to 28, but SparseArray keeps its keys
      // sorted, so the order of put calls does not affect lookup.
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
      // "ID", "iD" and "id" are separate ids, as are pairs like "Comment"/"comment" and
      // "faceSrc"/"facesrc". A change only in letter case points at a different entry.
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
      names.put(212, "vm");
      // An id outside 0 to 213 has no entry, and SparseArray.get returns null for it.
      names.put(213, "width");
    }
  }
}
