package com.bravilin.utils.rx;

import o.s.p;

/**
 * Passes a result through only when its status is 10000; any other status throws
 * ServerErrorException.
 */
public class ResultTransform<T> implements p<ServerResult<T>, ServerResult<T>> {
    @Override
    public ServerResult<T> call(ServerResult<T> resultData) {
        if (resultData.getStatus() != 10000) {
            throw new ServerResult.ServerErrorException(resultData);
        }
        return resultData;
    }
}
