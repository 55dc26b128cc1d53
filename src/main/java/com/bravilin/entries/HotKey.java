/*
 * Public KeyWord and Count fields, with Count held as a String.
 */
package com.bravilin.entries;

public class HotKey {
    public String KeyWord;
    public String Count;
}
