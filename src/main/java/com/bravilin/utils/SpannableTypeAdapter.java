/*
 * Gson adapter that writes a Spannable as plain text. On reading, it rebuilds the value through
 * EditTextUtils.formatLinksAndEmoji after appending a full-width space; span styling is never
 * serialized.
 */
package com.bravilin.utils;

import android.text.Spannable;
import android.text.SpannableString;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SpannableTypeAdapter extends TypeAdapter<Spannable> {

    @Override
    public Spannable read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Any failure while reading or formatting yields null instead of an exception.
        try {
            String text = in.nextString();
            return new SpannableString(EditTextUtils.formatLinksAndEmoji(text + "　"));
        } catch (Exception ex) {
        }
        return null;
    }

    @Override
    public void write(JsonWriter out, Spannable value) throws IOException {
        out.value(value == null ? null : value.toString());
    }
}
