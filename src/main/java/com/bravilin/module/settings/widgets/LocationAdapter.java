/*
 * Shows a list of Location objects in an AdapterView, one item_location row per entry, with the
 * row text set to the location's name. The constructor copies the list it is given, so later
 * changes to the caller's list do not reach the adapter. getView reuses rows through a holder kept
 * in each view's tag, so each newly inflated row does its findViewById lookup only once.
 */
package com.bravilin.module.settings.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravilin.R;
import com.bravilin.entries.Location;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends BaseAdapter {


    private final List<Location> locations;
    private final Context context;

    public LocationAdapter(Context context, List<Location> locations) {
        this.context = context;
        // A null list gives an empty adapter, so getCount returns 0 instead of throwing.
        if (locations != null) {
            this.locations = new ArrayList<>(locations);
        } else {
            this.locations = new ArrayList<>();
        }
    }

    @Override
    public Location getItem(int position) {
        return locations.get(position);
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from Location.getId, not from the position, so an item keeps its id when
        // the list order changes.
        return locations.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LocationViewHolder viewHolder;

        // A null convertView means there is no row to reuse. A new row is inflated with
        // attachToRoot false, since the AdapterView adds it itself, and its holder is cached in
        // the tag. Otherwise the tag already holds the holder that was stored when that row was
        // inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_location, parent, false);
            viewHolder = new LocationViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LocationViewHolder) convertView.getTag();
        }
        viewHolder.setAddress(getItem(position).getName());

        return convertView;
    }


    private class LocationViewHolder {

        private final TextView addressView;

        public LocationViewHolder(View view) {
            addressView = view.findViewById(R.id.address);
        }

        public void setAddress(String address) {
            addressView.setText(address);
        }
    }

}
