package com.netease.nim.uikit.api.model.main;

/**
 * Stand-in for the IM kit's OnlineStateContentProvider: the online-state text shown for an account.
 */
public interface OnlineStateContentProvider {

    String getDetailDisplay(String account);
}
