/*
 * Hashes text to a lowercase SHA-1 hex string, signs bytes with SHA1withRSA, and loads a private
 * key from a key store. A caller typically gets the key with getSignCertPrivateKey and then passes
 * it with the data to signBySoft. Digest failures surface as SDKException, while both signing
 * methods pass GeneralSecurityException up.
 */
package com.melvatia.deib.sdk;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;

/**
 * RSA签名工具
 *
 */
public class RSAUtils {

    /**
     * SHA-1摘要的小写十六进制文本，按该文本的字节返回
     *
     * @param data    待摘要内容
     * @param charset 内容编码
     */
    public static byte[] sha1X16(String data, String charset) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(data.getBytes(charset));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking gives a value in 0..255, so each byte becomes two digits: byte -1
                // becomes 255 and then "ff", and a 20-byte digest becomes 40 characters.
                hex.append(String.format("%02x", b & 0xFF));
            }
            // The hex text is what gets encoded in the charset, not the raw digest.
            return hex.toString().getBytes(charset);
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new SDKException("摘要计算失败", e);
        }
    }

    /**
     * 使用私钥做SHA1withRSA签名
     */
    public static byte[] signBySoft(PrivateKey privateKey, byte[] data) throws GeneralSecurityException {
        Signature signature = Signature.getInstance("SHA1withRSA", SecurityManager.ProviderName);
        // Signature needs initSign before update and sign.
        signature.initSign(privateKey);
        signature.update(data);
        return signature.sign();
    }

    /**
     * 取密钥库第一个别名下的私钥
     */
    public static PrivateKey getSignCertPrivateKey(KeyStore keyStore, String password) throws GeneralSecurityException {
        // An empty key store makes nextElement throw NoSuchElementException; with several aliases
        // only the first enumerated one is used.
        String alias = keyStore.aliases().nextElement();
        return (PrivateKey) keyStore.getKey(alias, password == null ? null : password.toCharArray());
    }
}
