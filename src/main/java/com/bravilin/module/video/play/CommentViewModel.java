/*
 * Handles reply deletion and the pinning and unpinning of comments on the video play page.
 * deleteReply opens a CommentOperationPopup whose completion callback edits the adapter's data.
 * topComment and cancelTopComment call MainApi and change the given Comment in place. user is set
 * from outside and passed to the popup.
 */
package com.bravilin.module.video.play;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bravilin.App;
import com.bravilin.entries.Comment;
import com.bravilin.entries.User;
import com.bravilin.services.MainApi;
import com.bravilin.utils.rx.RxUtils;
import com.bravilin.utils.rx.ServerResult;
import com.priveno.library.base.BaseViewModel;
import com.priveno.library.base.UiState;
import com.priveno.library.command.CommandHolder;

import rx.Subscriber;

public class CommentViewModel extends BaseViewModel {

    public User user;
    public ObservableBoolean loading = new ObservableBoolean(false);


    public CommentViewModel(@NonNull Application application) {
        super(application);
    }



    /**
     * 回复删除
     */
    public void deleteReply(Comment replyItem, int position, CommentAdapter commentAdapter) {
        // A null reply is ignored. Otherwise the reply's list position is recorded on the reply
        // itself before the popup opens.
        if (replyItem == null) return;
        replyItem.position = position;
        new CommentOperationPopup(ActivityUtils.getTopActivity(), replyItem,user, position, new CommandHolder(()-> {
            // Runs after the popup reports a delete: it removes the reply from the parent comment
            // at position, lowers that comment's count by one and redraws the row. Any failure,
            // such as position no longer being in range, is only logged.
            try {
                Comment bean = commentAdapter.getData().get(position);
                bean.getReplyComment().remove(replyItem);
                bean.setCommentCount(bean.getCommentCount() - 1);
                commentAdapter.notifyItemChanged(position);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        })).showPopupWindow();

    }




    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);

    }

    public void topComment(CommentAdapter adapter,int position,Comment comment){
        App.getService(MainApi.class).insertCommentTop(comment.getId())
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<Integer>>() {
            @Override
            public void onError(Throwable throwable) {
                uiState.setValue(new UiState(1));
            }

            @Override
            public void onNext(ServerResult<Integer> result) {
                // The comment counts as pinned only when the call succeeds and returns a positive
                // number. Then topped is set and topCount goes up by one, for example from 2 to 3.
                if(result.isOk()&&result.getData()>0){
                    comment.setTopped(true);
                    comment.setTopCount( comment.getTopCount()+1);
                }
                // UiState(1) is posted after success, a refused request and an error alike, so its
                // value does not tell observers which of these happened.
                uiState.setValue(new UiState(1));
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void cancelTopComment(CommentAdapter adapter,int position,Comment comment){
        App.getService(MainApi.class).deleteCommentTop(comment.getId())
                .compose(RxUtils.transformDataWithIO())
                .subscribe(new Subscriber<ServerResult<Boolean>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            uiState.setValue(new UiState(1));
                        }

                        @Override
                        public void onNext(ServerResult<Boolean> result) {
                            // Unpins only when the call succeeds and returns true, then lowers
                            // topCount by one. As in topComment, UiState(1) follows every outcome.
                            if(result.isOk()&&result.getData()){
                                comment.setTopped(false);
                                comment.setTopCount( comment.getTopCount()-1);
                            }
                            uiState.setValue(new UiState(1));
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
    }
}
