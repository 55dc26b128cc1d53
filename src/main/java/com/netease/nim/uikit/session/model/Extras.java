package com.netease.nim.uikit.session.model;

/**
 * Holds a shared string key constant under which an account value is passed between components.
 */
public interface Extras {

    String EXTRA_ACCOUNT = "account";
}
