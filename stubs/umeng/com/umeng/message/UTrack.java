/*
 * Stand-in for UMeng push's tracking entry (com.umeng.message.UTrack from com.umeng.umsdk:push): only the
 * callback type that alias calls report their result through.
 */
package com.umeng.message;

public class UTrack {

    private UTrack() {
    }

    /** Result of an alias call: whether it succeeded, and a message. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
