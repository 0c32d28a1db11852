/*
 * Computes and checks SM3 digests through a native library loaded with JNA. hash and verifyHash
 * make the same native call into a 32-byte buffer. Either one fails unless the return code is zero
 * and the reported length is exactly 32. verifyHash then compares the digest byte by byte with the
 * expected value.
 */
package com.norravia.security.crypto.impl;

import com.norravia.security.crypto.exception.CryptoException;
import com.norravia.security.crypto.inter.SM3Native;
import com.sun.jna.Native;
import com.sun.jna.ptr.IntByReference;

import java.util.Arrays;

public class SM3ProtectMode {

	public static void main(String[] args) {
	}

	private SM3Native sm3Native = null;
	// SM3国密散列算法摘要长度32字节
	public final static int SM3_LENGTH = 32;

	/**
	 * Loads the library the same way as SM2ProtectMode; a load failure becomes a CryptoException
	 * with the cause kept.
	 */
	public SM3ProtectMode(String path) throws CryptoException {
		try {
			sm3Native = Native.loadLibrary(path, SM3Native.class);
		} catch (UnsatisfiedLinkError e) {
			throw new CryptoException("Unable to load cryptapi native support library", e);
		}
	}
	
	/**
	 * 进行SM3散列运算
	 * 
	 * @param data
	 * @return
	 * @throws CryptoException
	 */
	public byte[] hash(byte[] data) throws CryptoException {

		// data must not be null. Its length is read before the native call, so null raises
		// NullPointerException rather than CryptoException.
		byte[] sm3hash = new byte[SM3_LENGTH];
		IntByReference reLen = new IntByReference();
		int recode = -1;
		recode = sm3Native.SM3Crypt(data, data.length, sm3hash, reLen);
		if (recode != 0 || reLen.getValue() != SM3_LENGTH) {
			throw new CryptoException("sm3Hash is failed and return reLen[" + reLen.getValue() + "] is error.", recode);
		}
		return sm3hash;

	}

	/**
	 * 验证SM3散列运算结果
	 * 
	 * @param data
	 * @param hash
	 * @return
	 * @throws CryptoException 
	 */
	public boolean verifyHash(byte[] data, byte[] hash) throws CryptoException {

		byte[] sm3hash = new byte[SM3_LENGTH];
		IntByReference reLen = new IntByReference();
		int recode = -1;
		recode = sm3Native.SM3Crypt(data, data.length, sm3hash, reLen);
		if (recode == 0 && reLen.getValue() == SM3_LENGTH) {
			// A null or wrong-length expected hash gives false, not an exception. A native failure
			// throws instead of returning false.
			return Arrays.equals(sm3hash, hash);
		} else {
			throw new CryptoException("sm3Hash is failed and return reLen[" + reLen.getValue() + "] is error.", recode);
		}
	}
}
