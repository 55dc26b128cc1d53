/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registry:
 * how a header moves while pulled. */
package com.scwang.smartrefresh.layout.constant;

/**
 * The library also has Scale, FixedBehind and MatchLayout.
 */
public enum SpinnerStyle {
    /** The header and the content move down together (also how the content moves when there is no header). */
    Translate,
    /** The header stays at the top, drawn in front of the content, which does not move. */
    FixedFront
}
