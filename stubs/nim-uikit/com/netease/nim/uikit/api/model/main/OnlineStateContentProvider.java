/*
 * Stand-in for com.netease.nim.uikit.api.model.main.OnlineStateContentProvider of the NetEase IM UI kit (NIM UIKit), which the registry does not serve.
 */
package com.netease.nim.uikit.api.model.main;

/**
 * Stand-in for the IM kit's OnlineStateContentProvider: the online-state text shown for an account.
 */
public interface OnlineStateContentProvider {

    String getDetailDisplay(String account);
}
