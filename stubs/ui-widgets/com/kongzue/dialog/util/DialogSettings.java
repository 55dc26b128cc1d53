/* Stand-in for Kongzue DialogV3 (com.kongzue.dialog), not served by the registry:
 * the dialog settings: the look a dialog is drawn in. */
package com.kongzue.dialog.util;

/**
 * The library also has STYLE_KONGZUE, STYLE_IOS and STYLE_MIUI.
 */
public class DialogSettings {

    /** The look of a dialog. */
    public enum STYLE {
        /** Material design: a white sheet with plain text rows. */
        STYLE_MATERIAL
    }
}
