/*
 * Declares only the callback through which a changed unread count, wrapped in a ReminderItem, is
 * delivered.
 */
package com.netease.nim.uikit.session.reminder;

/**
 * Unread reminders of the chat.
 */
public class ReminderManager {

    /**
     * Told when the unread number changes.
     */
    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }
}
