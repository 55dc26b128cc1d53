/*
 * Adapts a list of Location entries to the WheelAdapter interface that the picker wheels use.
 */
package com.bravilin.widgets.f0;

import com.contrarywind.adapter.WheelAdapter;
import com.bravilin.entries.Location;

import java.util.List;

public class LocationAdapter implements WheelAdapter<Location> {

    public List<Location> locations;

    public LocationAdapter(List<Location> locations) {
        this.locations = locations;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty, while getItem and indexOf use the list directly.
        if(locations == null)
            return 0;
        return locations.size();
    }

    @Override
    public Location getItem(int i) {
        return locations.get(i);
    }

    @Override
    public int indexOf(Location o) {
        return locations.indexOf(o);
    }
}
