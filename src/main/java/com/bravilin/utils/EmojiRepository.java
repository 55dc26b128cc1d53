/*
 * Builds a fresh list of 32 EmojiData entries, one for each drawable from face_1 through face_32,
 * in that order, each paired with its label string. Each call creates a new list and new entries,
 * so a caller can reorder or change what it gets without affecting what any other call returns.
 */
package com.bravilin.utils;

import com.bravilin.R;
import com.bravilin.entries.EmojiData;

import java.util.ArrayList;

public class EmojiRepository {
    public static ArrayList<EmojiData> getEmojiList() {
        // Position follows the drawable number: index 0 is face_1 and index 31 is face_32. An
        // index taken from this list maps back to its face only while this order holds.
        ArrayList<EmojiData> emojiDataArrayList = new ArrayList<>();
        emojiDataArrayList.add(new EmojiData(R.drawable.face_1, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_2, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_3, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_4, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_5, "怕怕"));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_6, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_7, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_8, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_9, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_10, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_11, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_12, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_13, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_14, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_15, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_16, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_17, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_18, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_19, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_20, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_21, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_22, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_23, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_24, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_25, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_26, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_27, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_28, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_29, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_30, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_31, ""));
        emojiDataArrayList.add(new EmojiData(R.drawable.face_32, ""));
        // The list's size comes only from the add calls above, so adding a face means appending
        // another line before this return.
        return emojiDataArrayList;
    }
}
