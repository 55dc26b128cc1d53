/*
 * Holds a bindable list of HuibaHandler objects that starts empty and non-null. Adding or removing
 * elements changes the list in place and sends no change notification.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bravilin.handlers.HuibaHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HuiBaHandlers extends BaseObservable implements Serializable {
    @Bindable
    public List<HuibaHandler> handlers = new ArrayList<>();
}
