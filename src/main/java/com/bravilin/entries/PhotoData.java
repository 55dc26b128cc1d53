/*
 * Serializable list of trend images plus an index that starts at -1, apart from the first image's
 * index 0.
 */
package com.bravilin.entries;

import java.io.Serializable;
import java.util.List;

public class PhotoData implements Serializable {

    public List<Trend.ImagesBean> images;

    public int posotion = -1;
}
