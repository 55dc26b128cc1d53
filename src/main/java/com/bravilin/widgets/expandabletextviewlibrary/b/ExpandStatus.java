package com.bravilin.widgets.expandabletextviewlibrary.b;

/**
 * The two states an expandable text can be in, kept by a StatusHolder.
 */
public enum ExpandStatus {
    /**
     * expanded status
     */
    STATUS_EXPAND,
    /**
     * contracted status
     */
    STATUS_CONTRACT
}
