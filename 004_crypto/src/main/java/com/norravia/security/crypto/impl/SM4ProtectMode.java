package com.norravia.security.crypto.impl;

import com.norravia.security.crypto.exception.CryptoException;
import com.norravia.security.crypto.inter.SM4Native;
import com.sun.jna.Native;
import com.sun.jna.ptr.IntByReference;

import java.security.SecureRandom;

/**
 * SM4 加解密，通过jna 调用C 函数 SM4CryptX
 * encryptECB/decryptECB 使用 SM4Crypt2，encryptStorageData/decryptStorageData 使用 SM4Crypt1
 */
public class SM4ProtectMode {
	/**
	 * Native binding loaded once by the constructor; every crypto method below calls through it.
	 */
	private SM4Native sm4Native = null;
	private static final int SM4_BLOCK_LENGTH = 32;
	private static final int SM4_KEY_LENGTH = 16;

	public final static int SM4_PKCS7PADDING = 1;
	public final static int SM4_NOPADDING = 0;

	public SM4ProtectMode(String path) throws CryptoException {
		try {
			// The path is passed to JNA as the library name. A failed load surfaces as
			// CryptoException, so callers handle one checked type.
			this.sm4Native = Native.loadLibrary(path, SM4Native.class);
		} catch (UnsatisfiedLinkError e) {
			throw new CryptoException("Unable to load native support library", e);
		}
	}

	/**
	 * 将不定长明文加密为密文
	 * 
	 * @param data
	 * @param sm4Key
	 *            null 使用芯片内部密钥
	 * @return
	 * @throws CryptoException
	 */
	public byte[] encryptStorageData(byte[] data, byte[] sm4Key) throws CryptoException {
		// Mode 0 is encrypt for the native call. A null key is passed through unchanged and
		// selects the chip's internal key.
		return SM4Crypt1(0, data, sm4Key);
	}

	/**
	 * 使用芯片内部密钥将不定长明文加密为密文
	 * 
	 * @param data
	 * @return
	 * @throws CryptoException
	 */
	public byte[] encryptStorageData(byte[] data) throws CryptoException {
		return encryptStorageData(data, null);
	}

	/**
	 * 将密文解密为不定长明文
	 * 
	 * @param cipher
	 * @param sm4Key
	 *            null 使用芯片内部密钥
	 * @return
	 * @throws CryptoException
	 */
	public byte[] decryptStorageData(byte[] cipher, byte[] sm4Key) throws CryptoException {
		return SM4Crypt1(1, cipher, sm4Key);
	}

	/**
	 * 使用芯片内部密钥将密文解密为不定长明文
	 * 
	 * @param cipher
	 * @return
	 * @throws CryptoException
	 */
	public byte[] decryptStorageData(byte[] cipher) throws CryptoException {
		return decryptStorageData(cipher, null);
	}

	/**
	 * SM4算法数据加解密函数，不定长
	 * 
	 * @param mode
	 *            工作模式
	 *            <p>
	 *            0 加密数据
	 *            </p>
	 *            <p>
	 *            1 解密数据
	 *            </p>
	 * @param data
	 *            待加/解密数据
	 * @param sm4Key
	 *            SM4长度为16的密钥，null 使用内部密钥
	 * @return
	 */
	private byte[] SM4Crypt1(int mode, byte[] data, byte[] sm4Key) throws CryptoException {
		// Rejects null or empty data. A key may be null (internal key) but otherwise must be
		// exactly 16 bytes.
		int errorCode = -1;
		if (data == null || data.length == 0) {
			throw new CryptoException("data cannot be null !");
		}
		if (sm4Key != null) {
			if (sm4Key.length != SM4_KEY_LENGTH) {
				throw new CryptoException("sm4Key key is error!");
			}
		}

		// The output buffer is the input length plus 64 bytes of headroom, e.g. 20 bytes in gives
		// an 84-byte buffer. The native side reports the bytes actually written through
		// reDataLenRef.
		byte[] reData = new byte[data.length + 64];
		IntByReference reDataLenRef = new IntByReference();
		if (sm4Key != null) {
			errorCode = sm4Native.SM4Crypt1(mode, data, data.length, reData, reDataLenRef, sm4Key, sm4Key.length);
		} else {
			// A null key with length 0 tells the native function to use the internal key.
			errorCode = sm4Native.SM4Crypt1(mode, data, data.length, reData, reDataLenRef, null, 0);
		}
		if (errorCode != 0) {
			throw new CryptoException("SM4Crypt1 is failed", errorCode);
		}
		int reDataLen = reDataLenRef.getValue();
		// The reported length is checked against the buffer before copying, so the trim below
		// cannot read past the array.
		if (reDataLen > reData.length) {
			throw new CryptoException(
					"SM4Crypt1 is failed and result length[" + reDataLen + "] more than array length[" + reData.length + "].");
		}
		byte[] realData = new byte[reDataLen];
		System.arraycopy(reData, 0, realData, 0, reDataLen);
		return realData;
	}

	/**
	 * SM4算法数据加解密函数，16字节的整数倍
	 * 
	 * @param mode
	 *            工作模式
	 *            <p>
	 *            0 加密数据
	 *            </p>
	 *            <p>
	 *            1 解密数据
	 *            </p>
	 * @param data
	 *            待加/解密数据
	 * 
	 *            长度必须是16字节的整数倍
	 * 
	 * @param sm4Key
	 *            SM4长度为16的密钥
	 * @return
	 */
	private byte[] SM4Crypt2(int mode, byte[] data, byte[] sm4Key) throws CryptoException {
		int errorCode = -1;
		if (data == null || data.length == 0) {
			throw new CryptoException("data cannot be null !");
		}

		// Unlike SM4Crypt1 there is no internal-key fallback: a 16-byte key is required.
		if ((sm4Key == null) || (sm4Key.length != SM4_KEY_LENGTH)) {
			throw new CryptoException("sm4Key key is error!");
		}

		// Same 64-byte headroom as SM4Crypt1; for 32 bytes in, the buffer is 96.
		byte[] reData = new byte[data.length + 64];
		IntByReference reDataLenRef = new IntByReference();
		errorCode = sm4Native.SM4Crypt2(mode, data, data.length, reData, reDataLenRef, sm4Key, sm4Key.length);

		if (errorCode != 0) {
			throw new CryptoException("SM4Crypt2 is failed", errorCode);
		}
		int reDataLen = reDataLenRef.getValue();
		if (reDataLen > reData.length) {
			throw new CryptoException(
					"SM4Crypt2 is failed and result length[" + reDataLen + "] more than array length[" + reData.length + "].");
		}
		byte[] realData = new byte[reDataLen];
		System.arraycopy(reData, 0, realData, 0, reDataLen);
		return realData;
	}

	/**
	 * 加密为ECB模式
	 * 
	 * @param data
	 *            使用PKCS7PADDING填充
	 * @param sm4Key
	 *            SM4长度为16的密钥
	 * @return
	 * @throws CryptoException
	 */
	public byte[] encryptECB(byte[] data, byte[] sm4Key) throws CryptoException {
		return encryptECB(data, sm4Key, SM4_PKCS7PADDING);
	}

	/**
	 * 加密为ECB模式
	 * 
	 * @param data
	 *            待加密数据
	 * @param sm4Key
	 *            SM4长度为16的密钥
	 * @param paddingMode
	 *            0标识不填充，必须保证data为16字节的整数倍，1表示使用PKCS7PADDING
	 * @return
	 * @throws CryptoException
	 */
	public byte[] encryptECB(byte[] data, byte[] sm4Key, int paddingMode) throws CryptoException {
		if (data == null || data.length == 0) {
			throw new CryptoException("data cannot be null !");
		}
		// SM4Crypt2 needs a 16-byte multiple, so PKCS7 padding is added first. With no padding the
		// caller must supply an aligned length. Any paddingMode other than 1 skips padding.
		if (paddingMode == SM4_PKCS7PADDING) {
			data = this.padding(data, 1);
		}
		return SM4Crypt2(0, data, sm4Key);
	}

	/**
	 * 解密为ECB模式
	 * 
	 * @param data
	 * @param sm4Key
	 * @param paddingMode
	 *            0标识不填充，1表示使用PKCS7PADDING
	 * @return
	 * @throws CryptoException
	 */
	public byte[] decryptECB(byte[] data, byte[] sm4Key, int paddingMode) throws CryptoException {
		// Decrypt first, then strip padding; the padding check is only meaningful on plaintext.
		// Null or empty data is rejected inside SM4Crypt2.
		byte[] result = this.SM4Crypt2(1, data, sm4Key);
		if (paddingMode == SM4_PKCS7PADDING) {
			result = this.padding(result, 0);
		}
		return result;
	}

	/**
	 * 解密为ECB模式
	 * 
	 * @param data
	 * @param sm4Key
	 * @return
	 * @throws CryptoException
	 */
	public byte[] decryptECB(byte[] data, byte[] sm4Key) throws CryptoException {
		return decryptECB(data, sm4Key, SM4_PKCS7PADDING);
	}

	/**
	 * SM4算法对磁盘文件进行加解密函数 UNICODE 调用时需经UNICODE字符串转换为ASCII码串
	 * 
	 * @param flag
	 *            工作模式
	 * @param key
	 *            16字节SM密钥或64字节SM4密钥
	 * @param inFilePath
	 *            源文件名路径，方法内追加\\0结尾
	 * @param outFilePath
	 *            目标文件名路径，方法内追加\\0结尾
	 * @param format
	 *            文件格式
	 */
	private void cryptFile(int flag, byte[] key, byte[] inFilePath, byte[] outFilePath, int format) throws CryptoException {
		int errorCode = -1;
		// Each path is copied into an array one byte longer. The extra byte stays zero from Java's
		// default initialisation, giving the NUL terminator the native side expects.
		byte[] inPath = new byte[inFilePath.length + 1];
		byte[] outPath = new byte[outFilePath.length + 1];
		System.arraycopy(inFilePath, 0, inPath, 0, inFilePath.length);
		System.arraycopy(outFilePath, 0, outPath, 0, outFilePath.length);
		errorCode = sm4Native.CryptFile(flag, key, key.length, inPath, outPath, format);
		if (errorCode != 0) {
			throw new CryptoException("cryptFile is failed", errorCode);
		}
	}

	/**
	 * 对磁盘文件进行加解密函数
	 * 
	 * @param flag
	 *            工作模式
	 * @param key
	 *            16字节SM密钥或64字节SM4密钥
	 * @param inFilePath
	 *            源文件名路径，方法内追加\\0结尾
	 * @param outFilePath
	 *            目标文件名路径，方法内追加\\0结尾
	 * @param format
	 *            文件格式
	 */
	private void encryptFile(int flag, byte[] key, byte[] inFilePath, byte[] outFilePath, int format) throws CryptoException {
		int errorCode = -1;
		byte[] inPath = new byte[inFilePath.length + 1];
		byte[] outPath = new byte[outFilePath.length + 1];
		System.arraycopy(inFilePath, 0, inPath, 0, inFilePath.length);
		System.arraycopy(outFilePath, 0, outPath, 0, outFilePath.length);
		errorCode = sm4Native.CryptFile(flag, key, key.length, inPath, outPath, format);
		if (errorCode != 0) {
			throw new CryptoException("cryptFile is failed", errorCode);
		}
	}

	/**
	 * 用内部密钥对需导出的密钥进行加解密
	 * <p>
	 * 按用途区分，密钥分为：
	 * </p>
	 * SM4密钥、RSA公钥、RSA私钥、ECC公钥、ECC私钥、SM4矩阵密钥
	 * <p>
	 * 加密算法分为：
	 * </p>
	 * SM1算法（对称算法）、SM4算法（对称算法）、SM2算法（非对称算法）、RSA算法(非对称算法)、ECC算法(非对称算法)
	 * <p>
	 * 当PKFlag=ASYM_ENC时，根据EncAlgID的OID值选择不同的算法对密钥加解密
	 * <p>
	 * 当PKFlag=ASYM_SIGN时，根据InKeyLen的不同选择不同的算法对密钥加解密
	 * <p>
	 * 当PKFlag=SYM_KEY|SYM_MKEY时，使用SM4算法
	 * <p>
	 * 当PKFlag=SYM_ENC时，类型错误
	 * </p>
	 * 
	 * @param flag
	 *            0加密，非0解密
	 * @param inKey
	 *            对称密钥长度必须为16
	 * @return 加解密后密钥
	 * @throws CryptoException
	 */
	private byte[] cryptKey(int flag, byte[] inKey) throws CryptoException {
		int errorCode = -1;
		// Only 16-byte symmetric keys pass this check.
		if ((inKey == null) || (inKey.length != SM4_KEY_LENGTH)) {
			throw new CryptoException("sm4Key key is error!");
		}
		// Output buffer is 16 bytes larger than the input, i.e. 32 bytes for a 16-byte key.
		byte[] cipherKey = new byte[inKey.length + 16];
		IntByReference cipherKeyLenRef = new IntByReference();
		errorCode = sm4Native.CryptKey(flag, inKey, inKey.length, cipherKey, cipherKeyLenRef);
		if (errorCode != 0) {
			throw new CryptoException("cryptKey is failed", errorCode);
		}
		int cipherKeyLen = cipherKeyLenRef.getValue();
		if (cipherKeyLen > cipherKey.length) {
			throw new CryptoException(
					"cryptKey is failed and result length[" + cipherKeyLen + "] more than array length[" + cipherKey.length + "].");
		}
		byte[] realData = new byte[cipherKeyLen];
		System.arraycopy(cipherKey, 0, realData, 0, cipherKeyLen);
		return realData;
	}

	/**
	 * 用内部密钥对需导出的密钥进行加密
	 * 
	 * @param inKey
	 *            对称密钥长度必须为16
	 * @return 加密后密钥
	 * @throws CryptoException
	 */
	public byte[] encryptKey(byte[] inKey) throws CryptoException {
		return this.cryptKey(0, inKey);
	}

	/**
	 * 生成SM4密钥
	 * 
	 * @return
	 * @throws CryptoException
	 */
	public byte[] generatePlainKey() throws CryptoException {
		// Returns 16 fresh random bytes on every call.
		SecureRandom sr = new SecureRandom();
		byte[] key = new byte[SM4_KEY_LENGTH];
		sr.nextBytes(key);
		return key;
	}

	/**
	 * 生成SM4密文密钥
	 * 
	 * @throws CryptoException
	 */
	public byte[] generateCipherKey() throws CryptoException {
		// The plain key is encrypted under the internal key (CryptKey flag 0); only the encrypted
		// form is returned.
		byte[] sm4PlainKey = generatePlainKey();
		return encryptKey(sm4PlainKey);
	}

	/**
	 * 填充方式填充，去除填充
	 * 
	 * @param input
	 * @param mode
	 *            1填充，0去填充
	 */
	public static byte[] padding(byte[] input, int mode) throws CryptoException {
		// Null in gives null out for both modes.
		if (input == null) {
			return null;
		}
		byte[] ret = null;
		if (mode == 1) {
			// Always adds 1 to 16 bytes. 20 bytes in gives p = 12 and 32 bytes out; a
			// 16-byte-aligned input gets a full extra block of sixteen 0x10 bytes.
			int p = 16 - input.length % 16;
			ret = new byte[input.length + p];
			System.arraycopy(input, 0, ret, 0, input.length);
			for (int i = 0; i < p; i++) {
				ret[input.length + i] = (byte) p;
			}
		} else {
			// The last byte is the pad count; values outside 1..16 are rejected. Any mode other
			// than 1 removes padding.
			int p = input[input.length - 1];
			if (p > 16 || p < 1) {
				throw new CryptoException("padding[" + p + "] is error");
			}
			// Every one of the last p bytes must equal p, otherwise the padding is rejected.
			for (int i = input.length - p; i < input.length; i++) {
				if (input[i] != p) {
					throw new CryptoException("padding[" + p + "] check is failed");
				}
			}
			ret = new byte[input.length - p];
			System.arraycopy(input, 0, ret, 0, input.length - p);
		}
		return ret;
	}

}
