/*
 * Immutable pair of a boolean flag and an int position, both set once in the constructor, with no
 * setters.
 */
package com.bravilin.entries;

public class UserFirst {

    private boolean userFirst;
    private int position;

    public UserFirst(boolean userFirst, int position) {
        this.userFirst = userFirst;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public boolean isUserFirst() {
        return userFirst;
    }
}
