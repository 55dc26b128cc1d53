/*
 * Plain holder for a province and city pair, with ids and names.
 */
package com.bravilin.entries;

public class TrendCity {
    public long ProvinceID;
    public long CityID;
    public String ProvinceName;
    public String CityName;
}
