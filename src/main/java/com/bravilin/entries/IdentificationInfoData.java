/*
 * Holds four bindable statistics, each read through a Bindable getter and written through a setter
 * that calls notifyPropertyChanged, so bound views refresh on every change.
 */
package com.bravilin.entries;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.bravilin.BR;

public class IdentificationInfoData extends BaseObservable {
    /**
     * All four start at zero rather than null, so bindings show 0 before data arrives. A setter
     * given null replaces that default.
     */
    private Long ShopCount = 0L;
    private Long CommentCount = 0L;
    private Double Accuracy = 0.;
    private Long Rank = 0L;

    @Bindable
    public Double getAccuracy() {
        return Accuracy;
    }

    @Bindable
    public Long getCommentCount() {
        return CommentCount;
    }

    @Bindable
    public Long getRank() {
        return Rank;
    }

    @Bindable
    public Long getShopCount() {
        return ShopCount;
    }

    public void setAccuracy(Double accuracy) {
        Accuracy = accuracy;
        // BR.accuracy and the other lower-case ids are derived from the Bindable getter names, so
        // renaming a getter changes the id its setter must pass.
        notifyPropertyChanged(BR.accuracy);
    }

    public void setCommentCount(Long commentCount) {
        CommentCount = commentCount;
        notifyPropertyChanged(BR.commentCount);
    }

    public void setRank(Long rank) {
        Rank = rank;
        notifyPropertyChanged(BR.rank);
    }

    public void setShopCount(Long shopCount) {
        ShopCount = shopCount;
        notifyPropertyChanged(BR.shopCount);
    }
}
