/*
 * Immutable holder for one unread count, set once in the constructor and handed to reminder
 * callbacks.
 */
package com.netease.nim.uikit.session.reminder;

/**
 * One unread reminder: the number of unread messages it stands for.
 */
public class ReminderItem {

    private final int unread;

    public ReminderItem(int unread) {
        this.unread = unread;
    }

    public int getUnread() {
        return unread;
    }
}
