/*
 * Performs the SM2 and SM4 operations behind SdkEn_decrypt, reading key records from the static
 * securityKey map inherited from GetKeyMessage. Each record is JSON text parsed into a Hashtable
 * whose algorithm, keyValue and pbkValue fields give the algorithm name, the hex symmetric or
 * private key and the hex public key. Key-ID methods throw KeyException when the ID is absent and
 * otherwise turn library exceptions into result codes in the returned table. The byte-key
 * overloads skip the map entirely and return bare strings. ECB serves the default paths and both
 * file methods; CBC is chosen only when isECB is false.
 */
package com.melvatia.skms;

import com.alibaba.fastjson.JSON;
import com.melvatia.skms.util.FileUtil;
import com.melvatia.skms.util.GetKeyMessage;
import com.melvatia.skms.util.Hex;
import com.melvatia.skms.util.KeyException;
import com.melvatia.skms.util.SM2Util;
import com.melvatia.skms.util.SM4Util;

import java.io.IOException;
import java.util.Hashtable;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * 算法加密解密操作类
 * 
 */
public class SmAlgorithm extends GetKeyMessage {

	/**
	 * SM4算法对明文加密
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param value
	 *            待加密数据
	 * @param isECB
	 *            开关：true ECB模式false CBC模式
	 * @return 加密后的密文: ciphertext
	 * @throws KeyException
	 *             密钥不存在
	 */
	public static Hashtable<String, String> sm4Encrypt(String keyID,
			String value, boolean isECB) throws KeyException {
		Hashtable<String, String> result = new Hashtable<String, String>();
		String resultCode = "000000";
		String sm4Code = null;
		// The key must already be in securityKey; otherwise KeyException is thrown and no table is
		// built.
		if (securityKey.containsKey(keyID)) {
			Hashtable<String, String> table = JSON
					.parseObject(String.valueOf(securityKey.get(keyID)),
							Hashtable.class);
			try {
				if (isECB) {
					// ECB: default-charset bytes of value, key from the hex keyValue field, result
					// hex-encoded.
					sm4Code = Hex.encode(SM4Util.encryptECB(value.getBytes(),
							Hex.decode(table.get("keyValue"))));
				} else {
					// CBC passes a constant IV string; sm4Decrypt passes the identical constant,
					// which decryption under CBC requires.
					sm4Code = Hex.encode(SM4Util.encryptCBC(value.getBytes(),
							Hex.decode(table.get("keyValue")),
							"0000000000000000000000000000".getBytes()));
				}
			} catch (DataLengthException e) {
				// DataLengthException maps to 1021 here, while sm4Decrypt maps it to 1001;
				// IllegalStateException is 2200 in both.
				resultCode = "1021";
				e.printStackTrace();
			} catch (IllegalStateException e) {
				resultCode = "2200";
				e.printStackTrace();
			}
			// ciphertext becomes an empty string on failure, so both entries are always present.
			result.put("resultCode", resultCode);
			if ("000000".equals(resultCode)) {
				result.put("ciphertext", sm4Code);
			} else {
				result.put("ciphertext", "");
			}
			return result;
		} else {
			throw new KeyException("密钥不存在，请先查询密钥");
		}
	}

	/**
	 * SM4算法对密文解密
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param code
	 *            待解密数据
	 * @param isECB
	 *            开关：true ECB模式false CBC模式
	 * @return 返回原文: plaintext
	 * @throws KeyException
	 *             密钥不存在
	 */
	public static Hashtable<String, String> sm4Decrypt(String keyID,
			String code, boolean isECB) throws KeyException {
		Hashtable<String, String> result = new Hashtable<String, String>();
		String resultCode = "000000";
		String data = null;
		if (securityKey.containsKey(keyID)) {
			Hashtable<String, String> table = JSON
					.parseObject(securityKey.get(keyID), Hashtable.class);
			try {
				if (isECB) {
					// Decrypted bytes become a String with the platform default charset.
					data = new String(SM4Util.decryptECB(Hex.decode(code),
							Hex.decode(table.get("keyValue"))));
				} else {
					data = new String(SM4Util.decryptCBC(Hex.decode(code), Hex
							.decode(table.get("keyValue")),
							"0000000000000000000000000000".getBytes()));
				}
			} catch (DataLengthException e) {
				// Length errors report 1001 here, not the 1021 used by encryption.
				resultCode = "1001";
				e.printStackTrace();
			} catch (IllegalStateException e) {
				resultCode = "2200";
				e.printStackTrace();
			}
			result.put("resultCode", resultCode);
			if ("000000".equals(resultCode)) {
				result.put("plaintext", data);
			} else {
				result.put("plaintext", "");
			}
			return result;
		} else {
			throw new KeyException("密钥不存在，请先查询密钥");
		}
	}

	/**
	 * SM2算法对明文加密
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param value
	 *            待加密数据
	 * @return 返回密文: ciphertext
	 * @throws KeyException
	 *             密钥不存在
	 */
	public static Hashtable<String, String> sm2Encrypt(String keyID,
			String value) throws KeyException {
		Hashtable<String, String> result = new Hashtable<String, String>();
		String resultCode = "000000";
		String sm2Code = null;
		if (securityKey.containsKey(keyID)) {
			 @SuppressWarnings("unchecked")
			Hashtable<String, String> table = JSON
					.parseObject(String.valueOf(securityKey.get(keyID)),
							Hashtable.class);
			try {
				// Encrypts with the hex public key pbkValue; InvalidCipherTextException maps to
				// 9003 and IOException to 1100.
				sm2Code = Hex.encode(SM2Util.encrypt(
						Hex.decode(table.get("pbkValue")), value.getBytes()));
			} catch (InvalidCipherTextException e) {
				resultCode = "9003";
				e.printStackTrace();
			} catch (IOException e) {
				resultCode = "1100";
				e.printStackTrace();
			}
			result.put("resultCode", resultCode);
			if ("000000".equals(resultCode)) {
				result.put("ciphertext", sm2Code);
			} else {
				result.put("ciphertext", "");
			}
			return result;
		} else {
			throw new KeyException("密钥不存在，请先查询密钥");
		}
	}

	/**
	 * SM2算法对密文解密
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param code
	 *            待解密数据
	 * @return 返回明文: plaintext
	 * @throws KeyException
	 *             密钥不存在
	 */
	public static Hashtable<String, String> sm2Decrypt(String keyID, String code)
			throws KeyException {
		Hashtable<String, String> result = new Hashtable<String, String>();
		String resultCode = "000000";
		String data = null;
		if (securityKey.containsKey(keyID)) {
			@SuppressWarnings("unchecked")
			Hashtable<String, String> table = JSON
					.parseObject(String.valueOf(securityKey.get(keyID)),
							Hashtable.class);
			try {
				// For an SM2 record, keyValue holds the private key, the counterpart of pbkValue
				// used in sm2Encrypt.
				data = new String(SM2Util.decrypt(Hex.decode(table
						.get("keyValue")), Hex.decode(code)));
			} catch (InvalidCipherTextException e) {
				resultCode = "9003";
				e.printStackTrace();
			} catch (IOException e) {
				resultCode = "1100";
				e.printStackTrace();
			}
			result.put("resultCode", resultCode);
			if ("000000".equals(resultCode)) {
				result.put("plaintext", data);
			} else {
				result.put("plaintext", "");
			}
			return result;
		} else {
			throw new KeyException("密钥不存在，请先查询密钥");
		}
	}

	/**
	 * 获取密钥算法
	 * 
	 * @param keyID
	 *            密钥ID
	 * @return 返回小写的密钥算法名
	 * @throws KeyException
	 *             内存中没有该密钥
	 */
	public static String getKey(String keyID) throws KeyException {
		// Its message differs from the other methods', but SdkEn_decrypt maps every KeyException
		// to 3060.
		if (securityKey.containsKey(keyID)) {
			@SuppressWarnings("unchecked")
			Hashtable<String, String> table = JSON
					.parseObject(String.valueOf(securityKey.get(keyID)),
							Hashtable.class);
			String algorithm = table.get("algorithm");
			// Lower-cased so callers can compare with "sm2" and "sm4" whatever the stored case;
			// for example, "SM4" becomes "sm4".
			return algorithm.toLowerCase();
		} else {
			throw new KeyException("内存中没有该密钥");
		}
	}

	/**
	 * SM4算法对明文加密
	 * 
	 * @param keyByte
	 *            密钥
	 * @param value
	 *            待加密数据
	 * @param isECB
	 *            开关：true ECB模式false CBC模式
	 */
	public static String sm4Encrypt(byte[] keyByte, String value,
			boolean isECB) {
		String sm4Code = null;

		// No catch here, so runtime exceptions from SM4Util reach the caller.
		if (isECB) {
			sm4Code = Hex.encode(SM4Util.encryptECB(value.getBytes(), keyByte));
		} else {
			sm4Code = Hex.encode(SM4Util.encryptCBC(value.getBytes(), keyByte,
					"0000000000000000000000000000".getBytes()));
		}

		return sm4Code;
	}

	/**
	 * SM4算法对密文解密
	 * 
	 * @param keyByte
	 *            密钥
	 * @param code
	 *            待解密数据
	 * @param isECB
	 *            开关：true ECB模式false CBC模式
	 */
	public static String sm4Decrypt(byte[] keyByte, String code,boolean isECB) {
		String data = null;
		if (isECB) {
			try {
				// A KeyException is printed and leaves data null, so a null return signals
				// failure.
				data = new String(SM4Util.decryptECB(Hex.decode(code),keyByte)); 
			} catch (KeyException e) {
				e.printStackTrace();
			}
		} else {
			try {
				data = new String(SM4Util.decryptCBC(Hex.decode(code), keyByte, 
				    "0000000000000000000000000000".getBytes()));
			} catch (KeyException e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * SM4算法（ECB模式）对文件加密
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param inFlie
	 *            待加密文件路径
	 * @param outFlieName
	 *            生成文件名称
	 * @param outFliePath
	 *            生成文件存放路径
	 * @return 返回结果码
	 * @throws KeyException
	 *             密钥不存在
	 */
	public static String encryptFile(String keyID, String inFlie,
			String outFlieName, String outFliePath) throws KeyException {
		String resultCode = "000000";
		byte[] data = null;
		if (securityKey.containsKey(keyID)) {
			@SuppressWarnings("unchecked")
			Hashtable<String, String> table = JSON
					.parseObject(String.valueOf(securityKey.get(keyID)),
							Hashtable.class);
			try {
				// The whole file is read into memory and encrypted in one SM4 ECB call.
				data = SM4Util.encryptECB(FileUtil.getBytesByFile(inFlie),
						Hex.decode(table.get("keyValue")));
			} catch (DataLengthException e) {
				resultCode = "1021";
				e.printStackTrace();
			} catch (IllegalStateException e) {
				resultCode = "2200";
				e.printStackTrace();
			}
			// The write runs whatever resultCode says; after a caught exception, data is still
			// null.
			FileUtil.getFileByBytes(data, outFliePath, outFlieName);
			return resultCode;
		} else {
			throw new KeyException("密钥不存在，请先查询密钥");
		}
	}

	/**
	 * SM4算法（ECB模式）对文件解密
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param inFlie
	 *            待解密文件路径
	 * @param outFlieName
	 *            生成文件名称
	 * @param outFliePath
	 *            生成文件存放路径
	 * @return 返回结果码
	 * @throws KeyException
	 *             密钥不存在
	 */
	public static String decryptFile(String keyID, String inFlie,
			String outFlieName, String outFliePath) throws KeyException {
		String resultCode = "000000";
		byte[] data = null;
		if (securityKey.containsKey(keyID)) {
			@SuppressWarnings("unchecked")
			Hashtable<String, String> table = JSON
					.parseObject(String.valueOf(securityKey.get(keyID)),
							Hashtable.class);
			try {
				// The input must be a file from encryptFile under the same key, since both use ECB
				// with keyValue.
				data = SM4Util.decryptECB(FileUtil.getBytesByFile(inFlie),
						Hex.decode(table.get("keyValue")));
			} catch (DataLengthException e) {
				resultCode = "1021";
				e.printStackTrace();
			} catch (IllegalStateException e) {
				resultCode = "2200";
				e.printStackTrace();
			}
			FileUtil.getFileByBytes(data, outFliePath, outFlieName);
			return resultCode;
		} else {
			throw new KeyException("密钥不存在，请先查询密钥");
		}
	}

}
