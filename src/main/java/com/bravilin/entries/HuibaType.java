/*
 * Carries a type's id, name and count, mapped from the keys ID, TypeName and HuibaCount. There are
 * no setters, so only deserialization fills these values.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

public class HuibaType {

    @SerializedName(value = "ID")
    private long id;

    @SerializedName(value = "TypeName")
    private String huibaName;

    @SerializedName(value = "HuibaCount")
    private int huibaCount;

    public int getHuibaCount() {
        return huibaCount;
    }

    public String getHuibaName() {
        return huibaName;
    }

    public long getId() {
        return id;
    }
}
