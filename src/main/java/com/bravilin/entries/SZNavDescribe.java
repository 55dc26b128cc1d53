/*
 * Holds two strings, discuss and identifyshop, with plain getters and setters and no other
 * behavior.
 */
package com.bravilin.entries;

public class SZNavDescribe {

    private String discuss;
    private String identifyshop;

    public String getDiscuss() {
        return discuss;
    }

    public void setDiscuss(String discuss) {
        this.discuss = discuss;
    }

    public String getIdentifyshop() {
        return identifyshop;
    }

    public void setIdentifyshop(String identifyshop) {
        this.identifyshop = identifyshop;
    }
}
