/*
 * Stand-in for the UPYUN upload error (com.upyun.library.exception.UpYunException), which the registry
 * does not serve.
 */
package com.upyun.library.exception;

public class UpYunException extends Exception {

    public UpYunException(String message) {
        super(message);
    }
}
