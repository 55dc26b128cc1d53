/*
 * Holds a list of image URL strings for a grid and leaves binding a URL into a wrapper to
 * subclasses; the package-private createWrapper makes a plain wrapper.
 */
package com.bravilin.widgets.grid;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

public abstract class NineGridAdapter implements Serializable {
    public List<String> data;

    public NineGridAdapter(List<String> data) {
        this.data = data;
    }

    abstract public void bindImage(NineGridViewWrapper wrapper, String url);

    NineGridViewWrapper createWrapper(Context context) {
        return new NineGridViewWrapper(context);
    }

    public int getCount() {
        return data.size();
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
