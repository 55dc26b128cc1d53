/*
 * Mutable holder for a request code, vendor name, token, result code and message.
 */
package com.bravilin.entries;

public class OneKeyData {

    public int requestCode;
    public String vendorName;
    public String token;
    public int code;
    public String msg;
}
