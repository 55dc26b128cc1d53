/* Stand-in for wheelview (com.contrarywind), not served by the registry:
 * the callback a WheelView tells the selected index to when a drag settles. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
