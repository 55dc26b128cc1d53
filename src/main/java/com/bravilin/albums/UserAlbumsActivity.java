/*
 * Inflates the activity_user_albums layout. setAlbumOwnerTitle sets the window title to the user's
 * name plus a fixed suffix, and leaves the title unchanged for a null user.
 */
package com.bravilin.albums;

import android.os.Bundle;

import com.bravilin.R;
import com.bravilin.model.User;
import com.bravilin.user.UserBaseActivity;

public class UserAlbumsActivity extends UserBaseActivity {

    @Override
    public void setAlbumOwnerTitle(User user) {
        if (user!=null) {
            setTitle(user.getName() + "的摄影");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_albums);
    }
}
