/*
 * Marker interface: SelectionSnapWatcher keeps selection edges out of spans that implement it.
 */
package com.priveno.library.widgets.span.marker;

public interface SnapSpan {

}
