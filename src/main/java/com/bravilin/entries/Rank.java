/*
 * Two strings, one for the week and one for the month, read as public fields.
 */
package com.bravilin.entries;

public class Rank {

    public String week;
    public String month;
}
