/* Stand-in for banner 1.x (com.youth.banner), not served by the registry:
 * told which page of a Banner was clicked. */
package com.youth.banner.listener;

public interface OnBannerListener {

    /** The page at this position (0 = the first image) was clicked. */
    void OnBannerClick(int position);
}
