/*
 * Acts as a trampoline for incoming deep links. It reads the launching URI and turns each
 * recognised query parameter name into a launch of another screen, then closes itself without
 * showing any UI of its own. Parameter values are passed on as IDs, a chat target or a flag, and
 * unrecognised names are ignored.
 */
package com.bravilin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bravilin.components.BaseActivity;
import com.bravilin.send.SendAlbumActivity;

import io.rong.imkit.RongIM;

import java.util.Set;

public class RouteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // Every parameter name is handled, so a URI that carries several known names starts
        // several screens, one per name.
        Set<String> params = uri.getQueryParameterNames();
        if (params != null) {
            for (String it : params) {
                switch (it) {
                    case "trend":
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("app://router.example/trend?id=" + uri.getQueryParameter(it))));
                        break;
                    case "user":
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("app://router.example/user?id=" + uri.getQueryParameter(it))));
                        break;
                    case "album":
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("app://router.example/album?id=" + uri.getQueryParameter(it))));
                        break;
                    case "word":
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("app://router.example/article?id=" + uri.getQueryParameter(it))));
                        break;
                    case "topic":
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("app://router.example/topic?id=" + uri.getQueryParameter(it))));
                        break;
                    case "im":
                        // Opens a private chat with the value as target only when the chat SDK
                        // instance exists; otherwise this name starts nothing.
                        if (RongIM.getInstance() != null) {
                            RongIM.getInstance().startPrivateChat(this, uri.getQueryParameter(it), null);
                        }
                        break;
                    case "sendalbum":
                        String flag = uri.getQueryParameter(it);
                        Intent intentSend = new Intent(this, SendAlbumActivity.class);
                        // Only the exact value "1" turns auto-check on; any other value, or a
                        // missing one, passes false.
                        intentSend.putExtra("extra_auto_check", "1".equals(flag));
                        startActivity(intentSend);
                        break;
                    default:
                        break;
                }

            }

        }
        // Reached after the loop whatever was launched, so this screen does not stay behind the
        // screens it started.
        finish();
    }
}
