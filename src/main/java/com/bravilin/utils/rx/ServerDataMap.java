/*
 * Rx map function that unwraps the data payload of a ServerResult whose status is 10000. It throws
 * ServerErrorException for any other status.
 */
package com.bravilin.utils.rx;

import rx.functions.Func1;

public class ServerDataMap<T> implements Func1<ServerResult<T>, T> {
    @Override
    public T call(ServerResult<T> resultData) {
        if (resultData.getStatus() != 10000) {
            throw new ServerResult.ServerErrorException(resultData);
        }
        return resultData.getData();
    }
}
