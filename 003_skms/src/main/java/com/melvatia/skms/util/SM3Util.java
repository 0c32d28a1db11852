/*
 * Computes SM3 digests with BouncyCastle's SM3Digest, and checks a digest by computing it again
 * over the data and comparing the two arrays byte for byte.
 */
package com.melvatia.skms.util;

import java.util.Arrays;

import org.bouncycastle.crypto.digests.SM3Digest;

/**
 * SM3 摘要
 */
public class SM3Util {

	/**
	 * 计算 32 字节的 SM3 摘要
	 */
	public static byte[] hash(byte[] data) {
		SM3Digest digest = new SM3Digest();
		digest.update(data, 0, data.length);
		byte[] hash = new byte[digest.getDigestSize()];
		digest.doFinal(hash, 0);
		return hash;
	}

	/**
	 * 验证摘要是否与原文匹配
	 */
	public static boolean verifyHash(byte[] data, byte[] hash) {
		return Arrays.equals(hash(data), hash);
	}
}
