package com.priveno.library.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.priveno.library.command.CommandHolder;

import d.f.a.d.f_2;

import java.util.concurrent.TimeUnit;

import o.n_2;

public class ViewBindingAdapter2 {

    /**
     * Binds the onclickCommand attribute. Events from the view run the holder's command;
     * completion and errors are ignored.
     */
    @BindingAdapter(value="onclickCommand", requireAll = false)
    public static void bindOnClick(View view, final CommandHolder command) {
        f_2.e(view)
                .X5(500L, TimeUnit.MILLISECONDS)//防止多次点击
                .s5(new n_2<Void>() {
                    @Override
                    public void onNext(Void unit) {
                        command.execute();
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
