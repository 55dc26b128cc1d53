/*
 * Bindable pair of a name and a numeric topic id, filled from the 'name' and 'topicid' keys.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class ObjectData extends BaseObservable {

    @SerializedName("name")
    public String name;

    @SerializedName("topicid")
    public long topicid;
}
