/*
 * Names a tab with its position and can be passed as a Serializable.
 */
package com.bravilin.entries;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class TabData implements Serializable {

    public String name;
    public int index;

    public TabData(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Equal when names match, whatever the index. obj must be a TabData or the cast throws.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj==null)return false;
        return ((TabData)obj).name.equals(this.name);
    }
}
