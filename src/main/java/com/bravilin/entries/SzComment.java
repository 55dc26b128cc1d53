/*
 * An empty observable type that adds nothing to BaseObservable.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;

public class SzComment extends BaseObservable {
}
