/*
 * Binds a hotspot's id, title, link and face image source as public Bindable fields. Each field is
 * mapped from a capitalized JSON key through SerializedName.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class Hotspot extends BaseObservable {

    @SerializedName(value = "ID")
    @Bindable
    public long id;
    @SerializedName(value = "Title")
    @Bindable
    public String title="";
    @SerializedName(value = "Link")
    @Bindable
    public String link;
    @SerializedName(value = "FaceSrc")
    @Bindable
    public String facesrc;

    @Override
    public String toString() {
        return "Hotspot{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", link='" + link + '\'' +
                ", facesrc='" + facesrc + '\'' +
                '}';
    }
}
