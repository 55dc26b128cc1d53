/*
 * Runtime exception that carries either a plain message or a ServerResult; getMessage returns the
 * result as JSON whenever one is set.
 */
package com.bravilin.widgets;

import com.blankj.utilcode.util.GsonUtils;
import com.bravilin.utils.rx.ServerResult;

public class ServerException extends RuntimeException {

    public ServerException(String message) {
        super(message);
    }

    public ServerResult result;

    public ServerException(ServerResult result) {
        this.result = result;
    }


    @Override
    public String getMessage() {
        if (this.result!=null){
            return GsonUtils.toJson(this.result);
        }
        return super.getMessage();
    }
}
