/* Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not served by the registry:
 * told which item of a BottomMenu was chosen. */
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {

    /** The item with this text, at this index of the menu list, was chosen. */
    void onClick(String text, int index);
}
