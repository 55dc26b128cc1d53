/*
 * isLegalFile is false for any code other than 200, and for a null or empty url.
 */
package com.bravilin.entries;

/**
 * 又拍云上传的应答：code为200且带了文件地址时文件合法。
 */
public class YouPaiResult {
    private int code;
    private String url;

    public boolean isLegalFile() {
        return code == 200 && url != null && !url.isEmpty();
    }
}
