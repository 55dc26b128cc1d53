/*
 * Lets an item report and change its expanded or contracted state.
 */
package com.bravilin.widgets.expandabletextviewlibrary.c;

import com.bravilin.widgets.expandabletextviewlibrary.b.ExpandStatus;

public interface StatusHolder {

    ExpandStatus getStatus();

    void setStatus(ExpandStatus expandStatus);
}
