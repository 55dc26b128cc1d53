/*
 * Holds string constants used as type tags, grouped under the section headers into general items,
 * topic discovery, activities and circles; the class has no logic and only supplies these values.
 */
package com.bravilin;

public class TypeKeys {
    ///////////////////////////////////////////////////////////////////////////
    // 通用的一些type
    ///////////////////////////////////////////////////////////////////////////

    public static final String discussType = "discuss";
    public static final String wordType = "word";
    public static final String hanbiType = "hanbi";
    public static final String shopType = "shop";
    public static final String fleasType = "fleas";
    public static final String commentType = "comment";
    public static final String rankUserType = "rankUser";
    public static final String relakUserType = "relakUser";

    /**
     * Its value is underscore-separated, unlike the camel-case values above, so compare against
     * the constant rather than a retyped literal.
     */
    public static final String squareTitleType = "square_title";
    ///////////////////////////////////////////////////////////////////////////
    // 话题-发现
    ///////////////////////////////////////////////////////////////////////////
    public static final String recommendDiscussType = "type_recommend_discuss";
    public static final String hotSpotType = "type_hot_spot";
    ///////////////////////////////////////////////////////////////////////////
    // 活动
    ///////////////////////////////////////////////////////////////////////////
    public static final String orgActivityType = "orgactivity";
    /**
     * Shares its value with orgActivityType, so a check against either constant matches the same
     * string.
     */
    public static final String orgActivityKey = "orgactivity";
    ///////////////////////////////////////////////////////////////////////////
    // 圈子
    ///////////////////////////////////////////////////////////////////////////

    public static final String cityType = "city";
    /**
     * 热门话题
     */
    public static final String topicHotType = "topic_hot";
    /**
     * Like the two topic keys above, this value carries a type_ prefix that the other circle
     * constants do not.
     */
    public static final String szTopicType = "type_sz_ht";
}
