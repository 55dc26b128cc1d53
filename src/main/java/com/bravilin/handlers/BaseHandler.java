/*
 * Holds the single data item that each handler subclass acts on.
 */
package com.bravilin.handlers;

public abstract class BaseHandler<DATA> {
    private DATA mData;

    public DATA getData() {
        return mData;
    }

    public void setData(DATA mData) {
        this.mData = mData;
    }
}
