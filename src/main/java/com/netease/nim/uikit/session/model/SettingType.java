package com.netease.nim.uikit.session.model;

/**
 * Integer constants that distinguish kinds of settings rows. Each of the five values, from 1 to 5,
 * is distinct.
 */
public interface  SettingType{
    int TYPE_DEFAULE = 0x0001;
    int TYPE_TOGGLE = 0x0002;
    int TYPE_HEAD = 0x0003;
    int TYPE_SEPERATOR = 0x0004;
    int TYPE_LINE = 0x0005;
}
