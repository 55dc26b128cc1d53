/*
 * Passes the whole bound CampaignCity to the CityTypeListener given at construction when clicked,
 * and ignores clicks while no city is bound.
 */
package com.bravilin.handlers;

import android.view.View;

import com.bravilin.entries.CampaignCity;
import com.bravilin.module.settings.widgets.CityTypeAdapter;

public class CityTypeHandler extends BaseHandler<CampaignCity> {

    private CityTypeAdapter.CityTypeListener mCallback;

    public CityTypeHandler(CityTypeAdapter.CityTypeListener li) {
        mCallback = li;
    }

    public void onClick(View v) {
        CampaignCity cate = getData();
        if (cate != null) {
            mCallback.onCitySelected(cate);
        }
    }
}
