package com.bravilin.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

/**
 * 加密：发给后台的账号、密码、token等用后台的RSA公钥加密（RSA/ECB/PKCS1Padding，按117字节分段，
 * 结果Base64）；另有MD5摘要。
 */
public class CryptoUtils {

    /**
     * 后台的RSA公钥（X.509，Base64）
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDRb8mMkNFB3iDbcuTEc9KWEL+G"
            + "SYPnEdaqWb2oUH4V5TVLxgVtude2DUsK/ZmPk6sCaBQn1MfDmCYCrkUVmXr1h31v"
            + "0Xzcqvyex4f+TiNhlN4v3P9W9ACA8tTam1wfF9K96K123jtfG9jJDcqLe2oOnVPf"
            + "IbSNB4eCr0F6bx+DwwIDAQAB";

    /**
     * 1024位密钥、PKCS1填充时一段明文最多117字节
     */
    private static final int BLOCK_SIZE = 117;

    /**
     * 用后台公钥加密text，结果Base64（带换行，发送前可去掉）
     */
    public static String encryptString(String text) throws BadPaddingException, IllegalBlockSizeException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        Cipher cipher;
        try {
            byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += BLOCK_SIZE) {
            byte[] block = cipher.doFinal(data, offset, Math.min(BLOCK_SIZE, data.length - offset));
            out.write(block, 0, block.length);
        }
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * text的UTF-8字节的MD5，小写十六进制
     */
    public static String md5Hex(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
