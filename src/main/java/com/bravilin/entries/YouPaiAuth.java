/*
 * Holds upload authorization values; the JSON key save_key fills saveKey, and the other fields
 * match by name.
 */
package com.bravilin.entries;

import com.google.gson.annotations.SerializedName;

public  class YouPaiAuth {
    public String policy;
    public String authorization;
    public String url;
    public String pichost;

    @SerializedName("save_key")
    public String saveKey;
}
