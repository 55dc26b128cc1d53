/*
 * Stand-in for the UPYUN form upload content (com.upyun.library.common.PostData), which the registry
 * does not serve: the file's bytes, its name and the form fields sent with it.
 */
package com.upyun.library.common;

import java.util.Map;

public class PostData {
    public byte[] data;

    public Map<String, String> params;

    public String fileName;
}
