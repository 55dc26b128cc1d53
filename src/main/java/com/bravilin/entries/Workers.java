/*
 * Pairs a type string, which has three named constant values, with an array of nicknames. Both
 * setters return this so calls chain, e.g. new Workers().setType(TYPE_MODEL).setNicknames(names).
 */
package com.bravilin.entries;

import java.io.Serializable;

public class Workers implements Serializable {

    public static final String TYPE_MODEL = "model";
    public static final String TYPE_PHOTOER = "photoer";
    public static final String TYPE_STORE = "store";

    public String type;
    public String[] nicknames;

    public String[] getNicknames() {
        return nicknames;
    }

    public String getType() {
        return type;
    }

    public Workers setNicknames(String[] nicknames) {
        this.nicknames = nicknames;
        return this;
    }

    public Workers setType(String type) {
        this.type = type;
        return this;
    }
}
