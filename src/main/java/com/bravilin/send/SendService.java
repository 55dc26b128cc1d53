/*
 * Sends posts in the background on the IntentService worker thread. The send activities start it
 * with an "extra_type" of "trend" or "album", and onHandleIntent dispatches to sendTrend or
 * sendAlbum. Each path builds a PostDraft and saves it through the TrendManager fetched in
 * onCreate, then uploads the images one by one via uploadImages before publishing. The publish
 * methods turn ImageInfo lists and comma-separated strings into JSON strings for the API calls.
 * The responses are observed on the main thread by a subscriber that holds the draft.
 */
package com.bravilin.send;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.bravilin.App;
import com.bravilin.api.DiscoveryApi;
import com.bravilin.api.ImageApi;
import com.bravilin.model.PostDraft;
import com.bravilin.net.ResponseTransformer;
import com.bravilin.trend.TrendManager;
import com.bravilin.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendService extends IntentService {
    TrendManager trendManager;

    public SendService() {
        super(SendService.class.getName());
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // This must be set before any intent is handled. IntentService calls onCreate first, so
        // both send paths can rely on it.
        trendManager = ((App) getApplication()).getRepositories().getTrendManager();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String type = intent.getStringExtra("extra_type");
        // Types other than the two listed fall through and do nothing.
        switch (type) {
            case "album":
                sendAlbum(intent);
                break;
            case "trend":
                sendTrend(intent);
                break;
        }
    }


    private void sendTrend(Intent intent) {
        final String content = intent.getStringExtra("extra_content");
        ArrayList<String> images = intent.getStringArrayListExtra("extra_images");

        // When no draft is created, nothing is saved or sent. Otherwise the draft is saved before
        // any network work starts.
        final PostDraft postDraft = PostDraft.create(this, content, images);
        if (postDraft != null) {
            trendManager.save(this, postDraft);
            if (images != null && images.size() > 0) {
                uploadImages(images).subscribe(new TrendUploadSubscriber(this, this, postDraft, content));
            } else {
                publishTrend(postDraft, content, null);
            }
        }
    }

    private Observable<List<ImageInfo>> uploadImages(ArrayList<String> images) {
        // concatMap uploads the images one after another in list order, so the resulting ImageInfo
        // list matches the input order. toList emits once, after all uploads finish, and an error
        // in any single upload ends the stream with that error instead. The work runs on the io
        // scheduler.
        return Observable.from(images).concatMap(new ImageUploadFunction(this)).toList().subscribeOn(Schedulers.io());
    }

    /**
     * This method has package access. sendTrend calls it directly with null infos when there are
     * no images.
     */
    final void publishTrend(PostDraft postDraft, String content, List<ImageInfo> imageInfos) {
        String imageString = null;
        if (imageInfos != null && imageInfos.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            // A JSONException drops only that image's entry. For example, one image gives
            // [{"imgsrc":…,"size":…,"width":…,"height":…}].
            for (ImageInfo imageInfo : imageInfos) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("imgsrc", imageInfo.imgSrc);
                    jsonObject.put("size", imageInfo.size);
                    jsonObject.put("width", imageInfo.width);
                    jsonObject.put("height", imageInfo.height);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            imageString = jsonArray.toString();
        }
        ImageApi api = ServiceUtils.createService(this, ImageApi.class);
        // When there is no image JSON, including when the info list is empty, the text-only
        // endpoint is used.
        if (imageString == null) {
            api.postTrend(content, "android")
                    .map(new ResponseTransformer())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TrendPublishSubscriber(this, this, postDraft));
        } else {
            api.postTrendWithImages(content, imageString, "android")
                    .map(new ResponseTransformer())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ImageTrendPublishSubscriber(this, this, postDraft));
        }
    }

    private void sendAlbum(Intent intent) {
        final String title = intent.getStringExtra("extra_title");
        final String content = intent.getStringExtra("extra_content");
        final String tags = intent.getStringExtra("extra_tags");
        String people = intent.getStringExtra("extra_people");
        String photographer = intent.getStringExtra("extra_photographer");
        String cloth = intent.getStringExtra("extra_cloth");
        ArrayList<String> images = intent.getStringArrayListExtra("extra_images");
        long activity = intent.getLongExtra("extra_life", 0L);
        String activityName = intent.getStringExtra("extra_life_name");

        // stores, photographers and models all go into one list tagged by type
        JSONArray persons = new JSONArray();
        // The array holds stores first, then photographers, then models. For example, cloth "A,B"
        // and photographer "C" give
        // [{"name":"A","type":"store"},{"name":"B","type":"store"},{"name":"C","type":"photoer"}].
        // split drops trailing empty pieces but keeps inner ones, so "A,,B" adds an entry with an
        // empty name.
        if (!TextUtils.isEmpty(cloth)) {
            String[] clothArray = cloth.split(",");
            for (String clothString : clothArray) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", clothString);
                    jsonObject.put("type", "store");
                    persons.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (!TextUtils.isEmpty(photographer)) {
            String[] photoers = photographer.split(",");
            for (String p : photoers) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", p);
                    jsonObject.put("type", "photoer");
                    persons.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (!TextUtils.isEmpty(people)) {
            String[] disPeoples = people.split(",");
            for (String p : disPeoples) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", p);
                    jsonObject.put("type", "model");
                    persons.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        // The draft receives the JSONArray itself, while the upload subscriber gets this string
        // form.
        final String persons_str = persons.toString();

        final PostDraft postDraft = PostDraft.create(this, title, content, activityName, activity, persons, images);
        if (postDraft != null) {
            trendManager.save(this, postDraft);

            // Album publishing is reached only through the upload path. An album without images is
            // saved as a draft, and nothing further is started here.
            if (images != null && images.size() > 0) {
                uploadImages(images).subscribe(new AlbumUploadSubscriber(this, this, postDraft, title, content, tags, persons_str, activity));
            }
        }
    }

    final void publishAlbum(PostDraft postDraft, String title, String content, String tags, String persons, long activity, List<ImageInfo> imageInfos) {
        String imageString = null;
        if (imageInfos != null && imageInfos.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (ImageInfo imageInfo : imageInfos) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("imgsrc", imageInfo.imgSrc);
                    jsonObject.put("size", imageInfo.size);
                    jsonObject.put("width", imageInfo.width);
                    jsonObject.put("height", imageInfo.height);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            imageString = jsonArray.toString();
        }
        // Tags "x,y" become [{"tab":"x"},{"tab":"y"}], and empty or null tags send a null tag
        // string. Unlike the trend path, the album is posted through the same call even when
        // imageString stays null.
        String tagString = null;
        if (!TextUtils.isEmpty(tags)) {
            JSONArray jsonArray = new JSONArray();
            String[] array = tags.split(",");
            for (String tag : array) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("tab", tag);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            tagString = jsonArray.toString();
        }


        DiscoveryApi discoveryApi = ServiceUtils.createService(this, DiscoveryApi.class);
        discoveryApi.postAlbum(title, content, imageString, "android", tagString, persons, activity)
                .map(new ResponseTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlbumPublishSubscriber(this, this, postDraft));
    }

    /**
     * An uploaded image as sent to the server.
     */
    public static class ImageInfo {
        /**
         * These fields are private, yet SendService reads them directly because ImageInfo is
         * nested inside it.
         */
        private final String imgSrc;
        private final long size;
        private final int width;
        private final int height;

        public ImageInfo(String imgSrc, long size, int width, int height) {
            this.imgSrc = imgSrc;
            this.size = size;
            this.width = width;
            this.height = height;
        }
    }
}
