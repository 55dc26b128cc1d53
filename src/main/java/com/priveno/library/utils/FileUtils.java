/*
 * File helpers that derive names from URLs, create directories and write bytes from a stream or a
 * file into a target path. copyFile checks the source and the target directory, then passes an
 * opened stream to saveToFile. saveToFile creates the parent directory and overwrites any existing
 * file in 8 KB chunks.
 */
package com.priveno.library.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 由地址得到文件名：取最后一段路径，去掉参数；取不到时用地址的哈希值
     */
    public static String getFileName(String url) {
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        if (name.isEmpty()) {
            name = Integer.toHexString(url.hashCode());
        }
        return name;
    }

    /**
     * 建好目录（含上级目录），目录已在或建成时为true
     */
    public static boolean makeDirs(String dirPath) {
        if (dirPath == null) {
            return false;
        }
        File dir = new File(dirPath);
        // isDirectory is checked first because mkdirs returns false when the directory already
        // exists.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * 把srcPath复制到目录dirPath下的name，成功为true；源文件不在为false
     */
    public static boolean copyFile(String srcPath, String dirPath, String name) throws IOException {
        File src = new File(srcPath);
        if (!src.isFile() || !makeDirs(dirPath)) {
            return false;
        }
        // The input stream is opened and closed here, since saveToFile leaves it open.
        try (InputStream in = new FileInputStream(src)) {
            saveToFile(new File(dirPath, name).getAbsolutePath(), in);
        }
        return true;
    }

    /**
     * 把输入流写进文件path（覆盖），不关闭输入流
     */
    public static void saveToFile(String path, InputStream in) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            // When the directory can't be created, opening the output stream below throws an
            // IOException instead.
            makeDirs(file.getParent());
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at end of stream, and n may be smaller than the buffer, so only
            // n bytes are written each time.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
