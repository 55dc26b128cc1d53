/*
 * Holds a public, initially empty UserHandler list marked @Bindable, in an observable,
 * Serializable holder for data binding.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bravilin.handlers.UserHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserHandlers extends BaseObservable implements Serializable {

    @Bindable
    public List<UserHandler> handler=new ArrayList<>();
}
