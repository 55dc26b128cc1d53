/*
 * Supplies reusable Rx transformers. Some only move work onto the io scheduler and deliver on the
 * Android main thread. Others also check the ServerResult status with a map that throws on any
 * status other than 10000. The checking variants differ in the exception type thrown and in
 * whether errors are passed to ErrorHandler with the current top activity. One variant also
 * publishes UiState(0) on subscribe and UiState(1) on error or completion.
 */
package com.bravilin.utils.rx;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.widgets.ServerException;
import com.bravilin.widgets.ServerResultException;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxUtils {

    /**
     * The error and completion hooks sit after observeOn, so their UiState(1) updates run on the
     * main thread. doOnSubscribe runs on whichever thread subscribes.
     */
    public static <T> Observable.Transformer<T, T> ioSchedulers(UIEventLiveData<UiState> uiEvent) {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> uiEvent.setValue(new UiState(0)))
                .doOnError(it -> uiEvent.setValue(new UiState(1)))
                .doOnCompleted(() -> uiEvent.setValue(new UiState(1)));
    }

    /**
     * Only switches threads: upstream work runs on io and every notification is delivered on the
     * main thread.
     */
    public static <T> Observable.Transformer<T, T> ioSchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Checks the status only; it sets no schedulers and reports no errors, leaving both to the
     * caller.
     */
    public static <T> Observable.Transformer<ServerResult<T>, ServerResult<T>> transformData() {
        return observable -> observable.map(new ResultTransform<T>());
    }

    /**
     * The map comes after observeOn, so ResultTransform runs on the main thread. doOnError sees
     * every error, both network failures from upstream and ServerErrorException for a bad status.
     * It passes each one to ErrorHandler with the top activity before the subscriber receives it.
     */
    public static <T> Observable.Transformer<ServerResult<T>, ServerResult<T>> transformDataWithIO() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new ResultTransform<T>())
                .doOnError(throwable -> ErrorHandler.handlerMessage(throwable, ActivityUtils.getTopActivity()));
    }

    /**
     * Same chain as transformDataWithIO, except that a bad status throws ServerException through
     * ResultTransformByLogin.
     */
    public static <T> Observable.Transformer<ServerResult<T>, ServerResult<T>> transformDataWithIOByLogin() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new ResultTransformByLogin<T>())
                .doOnError(throwable -> ErrorHandler.handlerMessage(throwable, ActivityUtils.getTopActivity()));
    }

    /**
     * Same chain as transformDataWithIO, except that a bad status throws ServerResultException
     * through ResultTransformByRegister.
     */
    public static <T> Observable.Transformer<ServerResult<T>, ServerResult<T>> transformDataWithIOByRegister() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new ResultTransformByRegister<T>())
                .doOnError(throwable -> ErrorHandler.handlerMessage(throwable, ActivityUtils.getTopActivity()));
    }

    /**
     * Checks the status like transformDataWithIO, but the doOnError hook is empty. The subscriber
     * therefore receives the ServerErrorException and decides alone how to present it.
     */
    public static <T> Observable.Transformer<ServerResult<T>, ServerResult<T>> transformDataWithIOError() {
        // errors are not reported here
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new ResultTransform<T>())
                .doOnError(throwable -> {
                });
    }


    /**
     * Makes the same 10000 check as ResultTransform but signals failure with ServerResultException
     * instead.
     */
    public static class ResultTransformByRegister<T> implements Func1<ServerResult<T>, ServerResult<T>> {
        @Override
        public ServerResult<T> call(ServerResult<T> resultData) {
            if (resultData.getStatus() != 10000) {

                throw new ServerResultException(resultData);
            }
            return resultData;
        }
    }

    /**
     * Makes the same 10000 check as ResultTransform but signals failure with ServerException
     * instead.
     */
    public static class ResultTransformByLogin<T> implements Func1<ServerResult<T>, ServerResult<T>> {
        @Override
        public ServerResult<T> call(ServerResult<T> resultData) {
            if (resultData.getStatus() != 10000) {
                throw new ServerException(resultData);
            }
            return resultData;
        }
    }

}
