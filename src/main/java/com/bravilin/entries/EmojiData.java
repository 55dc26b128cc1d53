/*
 * Pairs an int resource with a string tag in public fields.
 */
package com.bravilin.entries;

public class EmojiData {
    public int resource;
    public String tag;

    public EmojiData(int resource, String tag) {
        this.resource = resource;
        this.tag = tag;
    }

}
