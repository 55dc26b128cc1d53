/*
 * Holds a platform id and name as observable data-binding properties; each setter notifies with
 * the BR id generated from its @Bindable field.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.bravilin.BR;

public class ShopPlat extends BaseObservable {

    @Bindable
    private long ID;
    @Bindable
    private String Name;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
        notifyPropertyChanged(BR.ID);
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
        notifyPropertyChanged(BR.Name);
    }
}
