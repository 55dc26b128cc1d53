/*
 * Turns one trend image entry into a list item that fills the screen width minus a fixed margin
 * while keeping the image's aspect ratio. A URL ending in .gif, in any letter case, gets the gif
 * item type.
 */
package com.bravilin.module.trend.detail;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bravilin.R;
import com.bravilin.entries.Trend;

public class TrendImageDataFactory {

    public static TrendDetailData createDetailData(Trend.ImagesBean imagesBean, int position){
        TrendDetailData detailData = new TrendDetailData();
        String url = imagesBean.getImgSrc();
        // A missing URL yields null rather than an item, so callers must skip null results.
        if(url == null){
            return null;
        }

        if(url.toLowerCase().endsWith(".gif")){
            detailData.itemType = TrendDetailData.TYPE_IMAGE_GIF;
        }
        else{
            detailData.itemType = TrendDetailData.TYPE_IMAGE;
        }

        //宽高
        int width = imagesBean.getWidth();
        int height = imagesBean.getHeight();
        //计算比例
        if(width > 700){
            float BI = (700 * 1.0f )/ width;
            width = 700;
            height = (int)( height*BI);

        }


        // This is float division, so content width 1056 over width 700 gives about 1.509, and a
        // height of 500 becomes 754.
        float s = ( getContentWidth() )/ width;
        height = (int)(height*s);


        detailData.setHeight(height);
        detailData.setWidth((int) getContentWidth());
        detailData.setPosition(position);
        detailData.setAlbum(imagesBean.getImgSrc());
        return detailData;
    }

    /**
     * The result is the screen width in pixels minus the dp24 dimension resolved to pixels.
     */
    private static float getContentWidth(){
        float spacing = Utils.getApp().getResources().getDimension(R.dimen.dp24);
        return ScreenUtils.getScreenWidth() - spacing;
    }
}
