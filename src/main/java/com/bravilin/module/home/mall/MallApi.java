package com.bravilin.module.home.mall;

import com.google.gson.JsonObject;

import java.util.Map;

import n.z.a_2;
import n.z.f_2;
import n.z.l_2;
import n.z.o_2;
import n.z.q;
import n.z.u;
import n.z.y;

import o.g_2;

import okhttp3.MultipartBody;

public interface MallApi {
    @f_2
    public g_2<JsonObject> getWithParams(@y String url, @u Map<String, String> args);

    @o_2
    public g_2<JsonObject> postJson(@y String url, @a_2 JsonObject body);

    @o_2("Upload/UploadFileForm")
    @l_2
    g_2<JsonObject> uploadForm(@q MultipartBody.Part part);
}
