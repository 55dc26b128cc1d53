/*
 * Kinds of target a TextLink can carry within expandable text.
 */
package com.bravilin.widgets.expandabletextviewlibrary.b;

public enum LinkType {

    LINK_TYPE,
    MENTION_TYPE,
    SELF
}
