/*
 * Opens the full-screen image preview for the bound Topic's image list, starting at the image
 * whose index is held in the tapped view's tag.
 */
package com.bravilin.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bravilin.entries.Topic;
import com.priveno.library.largeimage.NormalImagePreviewActivity;

import java.util.ArrayList;

public class ImageHandle extends BaseHandler<Topic> {

    private static final String TAG = "TopicHandler";



    public void clickItem(View view) {
        Topic topic = getData();

        if (topic == null) {
            return;
        }
        Context context = view.getContext();
        Intent intent = new Intent(context, NormalImagePreviewActivity.class);
        // getImgList() must return an ArrayList, because it is cast to one directly.
        ArrayList<String> images = (ArrayList<String>) topic.getImgList();
        intent.putStringArrayListExtra("extra_images", images);

        try {
            int position = Integer.parseInt(String.valueOf(view.getTag()));
            // With exactly four images, tags of 3 and above are shifted down by one, so tag 3
            // opens image 2. A tag that is not a number leaves out the position extra but still
            // opens the preview.
            if (images != null && images.size() == 4 && position >= 3) {
                position -= 1;
            }
            intent.putExtra("extra_position", position);
        } catch (NumberFormatException ex) {
            //ignore
        }
        context.startActivity(intent);


    }
}
