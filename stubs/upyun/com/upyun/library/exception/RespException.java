/*
 * Stand-in for the UPYUN error answer (com.upyun.library.exception.RespException), which the registry
 * does not serve: an upload the server refused, with its status code and answer text.
 */
package com.upyun.library.exception;

public class RespException extends UpYunException {

    private final int code;

    public RespException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
