/*
 * Bundles phone, apptoken, code and isnew into public fields that the constructor sets.
 */
package com.bravilin.entries;

public class SendCode {
    public SendCode(String phone, String apptoken, String code,boolean isnew) {
        this.phone = phone;
        this.apptoken = apptoken;
        this.isnew = isnew;
        this.code = code;
    }

    public String phone;
    public String apptoken;
    public boolean isnew ;
    public String code;

}
