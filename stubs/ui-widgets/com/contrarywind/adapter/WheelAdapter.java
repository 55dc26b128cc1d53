/* Stand-in for wheelview (com.contrarywind), not served by the registry:
 * the items a WheelView shows. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    /** How many items there are. */
    int getItemsCount();

    /** The item at this index; the wheel shows its text (toString). */
    T getItem(int index);

    /** The index of this item, or -1. */
    int indexOf(T o);
}
