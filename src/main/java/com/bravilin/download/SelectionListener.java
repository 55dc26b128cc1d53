/*
 * Generic single-method callback that receives one selected value of the type parameter.
 */
package com.bravilin.download;

public interface SelectionListener<DATA> {
    void onSelected(DATA data);
}
