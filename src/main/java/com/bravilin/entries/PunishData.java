/*
 * Bindable record of one punishment: its time, note, pictures, penalty text, reason and user,
 * parsed from capitalized JSON keys. Gson sets the public @Bindable fields directly, and the Date
 * depends on the reading Gson's date format.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class PunishData extends BaseObservable {

    @Bindable
    @SerializedName("Datetime")
    public Date time;

    @Bindable
    @SerializedName("Note")
    public String note;
    @Bindable
    @SerializedName("Pics")
    public List<String> pics;

    @Bindable
    @SerializedName("Punish")
    public String punish;

    @Bindable
    @SerializedName("Reason")
    public String reason;
    @Bindable
    @SerializedName("User")
    public User user;
}
