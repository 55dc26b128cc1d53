/*
 * Holds one mutable, process-wide placeholder string, empty by default.
 */
package com.bravilin.utils;

public class StringHolder {

    public static String placeholderText="";
}
