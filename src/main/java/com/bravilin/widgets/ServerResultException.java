/*
 * Runtime exception that can carry a ServerResult. When a result is set, getMessage returns it
 * serialized to JSON through GsonUtils. Otherwise it returns the message or cause passed to the
 * other constructors.
 */
package com.bravilin.widgets;

import com.blankj.utilcode.util.GsonUtils;
import com.bravilin.utils.rx.ServerResult;

public class ServerResultException extends RuntimeException {
    public ServerResultException(ServerResult result) {
        this.result = result;
    }

    @Override
    public String getMessage() {
        if (result != null) {
            return GsonUtils.toJson(result);
        } else {
            return super.getMessage();
        }
    }

    public ServerResult result;

    public ServerResultException(String message) {
        super(message);
    }

    public ServerResultException(Throwable cause) {
        super(cause);
    }
}
