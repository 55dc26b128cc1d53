/*
 * Small user helpers: opening a user's profile through a view intent, and reading a User from an
 * untyped list.
 */
package com.bravilin.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.bravilin.entries.User;

import java.util.List;

public class UserUtils {

    public static void openUserProfile(Context ctx, User user){
        // Builds a view URI carrying the user's id as the id query parameter, for whichever
        // activity handles it.
        String uri= "exampleapp://app.example/user?id="+user.getId();
        ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }


    @Nullable
    public static User getUserAt(@Nullable List<?> list, int index){
        if (list ==null){
            return null;
        }
        // Returns null when index is at or past the end, e.g. size 3 and index 3, or when the item
        // is not a User.
        if (list.size()<=index){
            return null;
        }
        Object item = list.get(index);
        if (item instanceof User){
            return (User)item;
        }
        return null;
    }
}
