/*
 * Encrypts and decrypts with SM4 and PKCS7 padding in ECB or CBC mode through BouncyCastle, and
 * makes random keys. Each public method builds a new engine and new parameters and passes them to
 * one shared routine, which pads, runs the cipher and trims the output, so nothing is kept between
 * calls.
 */
package com.melvatia.skms.util;

import java.security.SecureRandom;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * SM4 对称加解密（PKCS7 填充）
 */
public class SM4Util {

	private static final int BLOCK_SIZE = 16;

	/**
	 * 生成随机密钥
	 *
	 * @param keySize 密钥位数，128 即 16 字节
	 * @return 密钥
	 */
	public static byte[] generateKey(int keySize) {
		// Integer division: 128 gives 16 bytes, and 130 would also give 16.
		byte[] key = new byte[keySize / 8];
		new SecureRandom().nextBytes(key);
		return key;
	}

	/**
	 * ECB 模式加密
	 */
	public static byte[] encryptECB(byte[] data, byte[] key) {
		return crypt(true, new SM4Engine(), new KeyParameter(key), data);
	}

	/**
	 * ECB 模式解密
	 */
	public static byte[] decryptECB(byte[] cipher, byte[] key) {
		return crypt(false, new SM4Engine(), new KeyParameter(key), cipher);
	}

	/**
	 * CBC 模式加密，iv 只取前 16 字节
	 */
	public static byte[] encryptCBC(byte[] data, byte[] key, byte[] iv) {
		// Only bytes 0 to 15 of iv are read, so iv must hold at least 16 bytes.
		return crypt(true, CBCBlockCipher.newInstance(new SM4Engine()),
				new ParametersWithIV(new KeyParameter(key), iv, 0, BLOCK_SIZE), data);
	}

	/**
	 * CBC 模式解密，iv 只取前 16 字节
	 */
	public static byte[] decryptCBC(byte[] cipher, byte[] key, byte[] iv) {
		return crypt(false, CBCBlockCipher.newInstance(new SM4Engine()),
				new ParametersWithIV(new KeyParameter(key), iv, 0, BLOCK_SIZE), cipher);
	}

	/**
	 * 填充错误以 IllegalStateException 抛出，与长度错误的 DataLengthException 一样不需要声明
	 */
	private static byte[] crypt(boolean forEncryption, BlockCipher engine, CipherParameters params, byte[] in) {
		PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(engine, new PKCS7Padding());
		cipher.init(forEncryption, params);
		// getOutputSize gives the most that can be written: for encryption, 21 bytes reserve 32;
		// for decryption, the whole input length is reserved before the padding is stripped.
		byte[] out = new byte[cipher.getOutputSize(in.length)];
		int len = cipher.processBytes(in, 0, in.length, out, 0);
		try {
			len += cipher.doFinal(out, len);
		} catch (InvalidCipherTextException e) {
			// A bad PKCS7 pad on decryption, such as one produced by a wrong key, leaves here as
			// an unchecked exception.
			throw new IllegalStateException(e.getMessage(), e);
		}
		// Decryption strips the padding, which leaves len below out.length, so only the written
		// bytes are copied out.
		if (len == out.length) {
			return out;
		}
		byte[] result = new byte[len];
		System.arraycopy(out, 0, result, 0, len);
		return result;
	}
}
