/*
 * Gson model of a city in the campaign filter that is also a data-binding observable for its
 * selection.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bravilin.BR;
import com.google.gson.annotations.SerializedName;

/**
 * 活动筛选里的城市；select为当前是否选中（界面状态）。
 */
public class CampaignCity extends BaseObservable {
    @SerializedName("ID")
    private long id;
    @SerializedName("CityName")
    private String cityName;
    /**
     * transient keeps the selection out of JSON, so every loaded city starts unselected.
     */
    private transient boolean select;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Notifying BR.select makes views bound to isSelect update; setting id or name notifies
        // nothing.
        notifyPropertyChanged(BR.select);
    }
}
