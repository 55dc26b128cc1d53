package com.priveno.library.binding;

import android.util.Log;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.priveno.library.command.CommandHolder;

import com.jakewharton.rxbinding.view.RxView;
import rx.Subscriber;

import java.util.concurrent.TimeUnit;


public class ViewBindingAdapter2 {

    /**
     * Binds the onclickCommand attribute. Events from the view run the holder's command;
     * completion is ignored; a command that throws is logged and later clicks still run it.
     */
    @BindingAdapter(value="onclickCommand", requireAll = false)
    public static void bindOnClick(View view, final CommandHolder command) {
        RxView.clicks(view)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)//防止多次点击
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onNext(Void unit) {
                        try {
                            command.execute();
                        } catch (RuntimeException e) {
                            Log.e("ViewBindingAdapter2", "onclickCommand failed", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
