/*
 * Rx map function that passes a ServerResult through unchanged when its status is 10000. For any
 * other status it throws ServerErrorException carrying the result, which turns it into onError.
 */
package com.bravilin.utils.rx;

import rx.functions.Func1;

public class ResultTransform<T> implements Func1<ServerResult<T>, ServerResult<T>> {
    @Override
    public ServerResult<T> call(ServerResult<T> resultData) {
        if (resultData.getStatus() != 10000) {
            throw new ServerResult.ServerErrorException(resultData);
        }
        return resultData;
    }
}
