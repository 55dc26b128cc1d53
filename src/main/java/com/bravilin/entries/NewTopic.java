/*
 * Pairs a topic with an id, a user id and an unread count read from capitalized JSON keys.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewTopic extends BaseObservable implements Serializable {

    @SerializedName("ID")
    public String id;
    @SerializedName("UserID")
    public String userId;
    @SerializedName("NoReadCount")
    @Bindable
    public int noReadCount;
    /**
     * Serializing a NewTopic also serializes this field, which requires Topic to be Serializable.
     */
    @SerializedName("Topic")
    public Topic topic;

}
