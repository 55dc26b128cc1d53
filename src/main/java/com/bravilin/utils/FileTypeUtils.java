package com.bravilin.utils;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 按扩展名判断文件类型
 */
public class FileTypeUtils {

    private static final Set<String> IMAGE_TYPES = new HashSet<>();

    /**
     * 填好图片扩展名表（重复调用无妨）
     */
    public static synchronized void init() {
        if (!IMAGE_TYPES.isEmpty()) {
            return;
        }
        String[] types = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"};
        for (String type : types) {
            IMAGE_TYPES.add(type);
        }
    }

    /**
     * 路径的扩展名是图片类型
     */
    public static boolean isImage(String path) {
        init();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        return IMAGE_TYPES.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
