package com.bravilin.utils.rx;

import com.blankj.utilcode.util.ActivityUtils;
import com.bravilin.handlers.ErrorHandler;
import com.bravilin.widgets.ServerException;
import com.bravilin.widgets.ServerResultException;
import com.priveno.library.base.UIEventLiveData;
import com.priveno.library.base.UiState;

import o.g_2;
import o.s.p;
import o.x.c_2;
import o.p.e.a_2;

public class RxUtils {

    /**
     * Sets UiState(0) in one callback and UiState(1) in the other two, so every stream using this
     * drives the same uiEvent.
     */
    public static <T> g_2.c_2<T, T> ioSchedulers(UIEventLiveData<UiState> uiEvent) {
        return observable -> observable
                .x5(c_2.e())
                .J3(a_2.c())
                .O1(() -> uiEvent.setValue(new UiState(0)))
                .L1(it -> uiEvent.setValue(new UiState(1)))
                .I1(() -> uiEvent.setValue(new UiState(1)));
    }

    public static <T> g_2.c_2<T, T> ioSchedulers() {
        return observable -> observable
                .x5(c_2.e())
                .J3(a_2.c());
    }


    /**
     * Applies only the status check, with no thread switching and no error reporting.
     */
    public static <T> g_2.c_2<ServerResult<T>, ServerResult<T>> transformData() {
        return observable -> observable.d3(new ResultTransform<T>());
    }

    public static <T> g_2.c_2<ServerResult<T>, ServerResult<T>> transformDataWithIO() {
        // The throwable lambda hands ErrorHandler whatever activity is on top at that moment, not
        // one tied to the caller.
        return observable -> observable.x5(c_2.e()).J3(a_2.c())
                .d3(new ResultTransform<T>())
                .L1(throwable -> ErrorHandler.handlerMessage(throwable, ActivityUtils.getTopActivity()));
    }

    /**
     * Login variant: a status other than 10000 throws ServerException instead of
     * ServerErrorException.
     */
    public static <T> g_2.c_2<ServerResult<T>, ServerResult<T>> transformDataWithIOByLogin() {
        return observable -> observable.x5(c_2.e()).J3(a_2.c())
                .d3(new ResultTransformByLogin<T>())
                .L1(throwable -> ErrorHandler.handlerMessage(throwable, ActivityUtils.getTopActivity()));
    }

    /**
     * Register variant: a status other than 10000 throws ServerResultException.
     */
    public static <T> g_2.c_2<ServerResult<T>, ServerResult<T>> transformDataWithIOByRegister() {
        return observable -> observable.x5(c_2.e()).J3(a_2.c())
                .d3(new ResultTransformByRegister<T>())
                .L1(throwable -> ErrorHandler.handlerMessage(throwable, ActivityUtils.getTopActivity()));
    }

    public static <T> g_2.c_2<ServerResult<T>, ServerResult<T>> transformDataWithIOError() {
        // errors are not reported here
        return observable -> observable.x5(c_2.e()).J3(a_2.c())
                .d3(new ResultTransform<T>())
                .L1(throwable -> {
                });
    }


    /**
     * Same status check as ResultTransform. Only the exception type differs, so register failures
     * can be told apart.
     */
    public static class ResultTransformByRegister<T> implements p<ServerResult<T>, ServerResult<T>> {
        @Override
        public ServerResult<T> call(ServerResult<T> resultData) {
            if (resultData.getStatus() != 10000) {

                throw new ServerResultException(resultData);
            }
            return resultData;
        }
    }

    /**
     * Login counterpart; throws ServerException for any status other than 10000.
     */
    public static class ResultTransformByLogin<T> implements p<ServerResult<T>, ServerResult<T>> {
        @Override
        public ServerResult<T> call(ServerResult<T> resultData) {
            if (resultData.getStatus() != 10000) {
                throw new ServerException(resultData);
            }
            return resultData;
        }
    }

}
