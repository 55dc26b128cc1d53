/* Stand-in for playerbase (com.kk.taurus.playerbase), not served by the registry:
 * what to play: a URL or path (data) or a content Uri, its title and the HTTP headers to send; Serializable so it
 * can travel in Intents and Parcels. */
package com.kk.taurus.playerbase.entity;

import android.net.Uri;

import java.io.Serializable;
import java.util.HashMap;

public class DataSource implements Serializable {

    private String data;
    private String title;
    /** The Uri as text, so the object stays serializable. */
    private String uri;
    private HashMap<String, String> extra;

    public DataSource() {
    }

    public String getData() {
        return data;
    }

    /** The URL or file path to play. */
    public void setData(String data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    /** A content / file Uri to play. */
    public void setUri(Uri uri) {
        this.uri = uri == null ? null : uri.toString();
    }

    public HashMap<String, String> getExtra() {
        return extra;
    }

    /** The HTTP headers sent with the request for data. */
    public void setExtra(HashMap<String, String> extra) {
        this.extra = extra;
    }
}
