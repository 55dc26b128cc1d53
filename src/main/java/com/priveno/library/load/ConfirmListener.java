/*
 * Callback carrying a dialog's outcome as an int.
 */
package com.priveno.library.load;

/**
 * 确认框的结果：1 确定，0 取消
 */
public interface ConfirmListener {
    void onResult(int result);
}
