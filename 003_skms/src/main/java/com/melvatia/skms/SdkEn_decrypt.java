/*
 * Exposes cloud-key SM2/SM4 operations as a facade that turns each outcome into a Hashtable
 * holding a resultCode entry (six zeros on success) plus ciphertext, plaintext or signValue, or
 * into a plain boolean or String. Key-ID methods read JSON key records from the shared static
 * securityKey map, either directly or through SmAlgorithm's static helpers, so the record for an
 * ID must already be in that map before they are called. queryKeyValue and the three-argument
 * queryKey pass the fields set by the constructor to GetKeyMessage.checkCode. The three-argument
 * cryptEncrypt and cryptDecrypt first unwrap an SM4 work key with a root key, then use it in ECB
 * mode. The offline methods take raw key bytes and touch no shared state.
 */
package com.melvatia.skms;

import com.alibaba.fastjson.JSON;
import com.melvatia.skms.util.FileUtil;
import com.melvatia.skms.util.GetKeyMessage;
import com.melvatia.skms.util.Hex;
import com.melvatia.skms.util.KeyException;
import com.melvatia.skms.util.SM2KeyPair;
import com.melvatia.skms.util.SM2Util;
import com.melvatia.skms.util.SM3Util;
import com.melvatia.skms.util.SM4Util;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * 云密钥加解密操作类
 * 
 */
public class SdkEn_decrypt {
	/**
	 * authPath and systemShortName are set once by the constructor and passed unchanged to
	 * GetKeyMessage.checkCode.
	 */
	private String authPath;
	private String systemShortName;
	/**
	 * Both endpoint paths are derived from the constructor's ip argument and used only by
	 * queryKeyValue and the three-argument queryKey.
	 */
	private String queryPubKeyPath;
	private String sdkQueryKeyPath;

	/**
	 * 加密函数
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param data
	 *            待加密数据
	 * @return 密文：resultCode、ciphertext
	 */
	public Hashtable<String, String> cryptEncrypt(String keyID, String data) {
		// Six zeros means success; every failure below overwrites it with 3060.
		String resultCode = "000000";
		String algorithm = null;
		Hashtable<String, String> encryptResult = new Hashtable<String, String>();
		try {
			// Reads the lower-cased algorithm field of the stored record; if the ID is absent,
			// algorithm stays null.
			algorithm = SmAlgorithm.getKey(keyID);
		} catch (KeyException e) {
			resultCode = "3060";
			e.printStackTrace();
		}
		// With a null algorithm the equals call throws, the outer catch prints it, and the block
		// after the try still sets 3060 on an otherwise empty table.
		try {
			// sm2 uses the record's public key and sm4 the symmetric key in ECB mode; any other
			// name yields 3060 with no cryptography attempted.
			if (algorithm.equals("sm2")) {
				try {
					encryptResult = SmAlgorithm.sm2Encrypt(keyID, data);
				} catch (KeyException e) {
					e.printStackTrace();
					resultCode = "3060";
				}
			} else if (algorithm.equals("sm4")) {
				try {
					encryptResult = SmAlgorithm.sm4Encrypt(keyID, data, true);
				} catch (KeyException e) {
					e.printStackTrace();
					resultCode = "3060";
				}
			} else {
				resultCode = "3060";
			}
			// Failures inside this block leave an empty ciphertext next to 3060.
			if (resultCode != "000000") {
				encryptResult.put("resultCode", resultCode);
				encryptResult.put("ciphertext", "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Covers the path that skipped the block above, so that table carries 3060 but no
		// ciphertext entry.
		if (resultCode != "000000") {
			encryptResult.put("resultCode", resultCode);
		}
		return encryptResult;
	}

	/**
	 * sm4 CBC加密函数
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param data
	 *            待加密数据
	 * @return 密文：resultCode、ciphertext
	 */
	public Hashtable<String, String> cryptEncryptCBC(String keyID, String data) {
		String resultCode = "000000";
		Hashtable<String, String> encryptResult = new Hashtable<String, String>();
		try {
			// Always uses SM4 in CBC mode, whatever the record's algorithm field says.
			encryptResult = SmAlgorithm.sm4Encrypt(keyID, data, false);
		} catch (KeyException e) {
			resultCode = "3060";
			e.printStackTrace();
		}
		// Only a missing key is mapped here, which leaves a table holding just 3060.
		if (resultCode != "000000") {
			encryptResult.put("resultCode", resultCode);
		}
		return encryptResult;
	}

	/**
	 * 解密函数
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param code
	 *            密文
	 * @return 明文：resultCode、plaintext
	 */
	public Hashtable<String, String> cryptDecrypt(String keyID, String code) {
		String resultCode = "000000";
		String algorithm = null;
		Hashtable<String, String> decryptResult = new Hashtable<String, String>();
		try {
			// Same lookup as cryptEncrypt; a missing ID leaves algorithm null and ends in 3060
			// with no plaintext entry.
			algorithm = SmAlgorithm.getKey(keyID);
		} catch (KeyException e) {
			resultCode = "3060";
			e.printStackTrace();
		}
		try {
			// sm2 decrypts with the record's keyValue and sm4 runs in ECB mode; other names give
			// 3060 and an empty plaintext.
			if (algorithm.equals("sm2")) {
				try {
					decryptResult = SmAlgorithm.sm2Decrypt(keyID, code);
				} catch (KeyException e) {
					e.printStackTrace();
					resultCode = "3060";
				}
			} else if (algorithm.equals("sm4")) {
				try {
					decryptResult = SmAlgorithm.sm4Decrypt(keyID, code, true);
				} catch (KeyException e) {
					e.printStackTrace();
					resultCode = "3060";
				}
			} else {
				resultCode = "3060";
			}
			if (resultCode != "000000") {
				decryptResult.put("resultCode", resultCode);
				decryptResult.put("plaintext", "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (resultCode != "000000") {
			decryptResult.put("resultCode", resultCode);
		}
		return decryptResult;
	}

	/**
	 * sm4 CBC 解密函数
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param data
	 *            密文
	 * @return 明文：resultCode、plaintext
	 */
	public Hashtable<String, String> cryptDecryptCBC(String keyID, String data) {
		String resultCode = "000000";
		Hashtable<String, String> decryptResult = new Hashtable<String, String>();
		try {
			// CBC counterpart of cryptEncryptCBC; the ciphertext must come from it under the same
			// key.
			decryptResult = SmAlgorithm.sm4Decrypt(keyID, data, false);
		} catch (KeyException e) {
			resultCode = "3060";
			e.printStackTrace();
		}
		if (resultCode != "000000") {
			decryptResult.put("resultCode", resultCode);
		}
		return decryptResult;
	}

	/**
	 * 生成工作密钥
	 * 
	 * @param keyID
	 *            密钥ID
	 * @return 根密钥加密的工作密钥
	 */
	public String genWorkKey(String keyID) {
		// A 128-bit SM4 key is 16 bytes, so Hex.encode gives 32 hex characters; that text, not the
		// raw bytes, is encrypted with root key keyID.
		String key = Hex.encode(SM4Util.generateKey(128));
		Hashtable<String, String> keyMap = cryptEncrypt(keyID, key);
		// The returned ciphertext is the keyCode expected by the three-argument cryptEncrypt and
		// cryptDecrypt; it is null if the root key is missing and an empty string on other
		// failures.
		return keyMap.get("ciphertext");
	}

	/**
	 * 工作秘钥加密
	 * 
	 * @param keyID
	 *            rootKeyID 根秘钥加密的工作秘钥
	 * @param keyCode
	 *            DataKey 加密后的数据秘钥
	 * @param data
	 *            数据
	 * @return 数据加密结果
	 */
	public Hashtable<String, String> cryptEncrypt(String keyID, String keyCode,
			String data) {
		String resultCode = "000000";
		Hashtable<String, String> result = new Hashtable<String, String>();
		Hashtable<String, String> encryptResult = new Hashtable<String, String>();
		String code = null;
		// Unwraps the work key: the plaintext of keyCode under root key keyID is the hex text from
		// genWorkKey, which is decoded back to key bytes below.
		result = cryptDecrypt(keyID, keyCode);
		// resultCode still holds six zeros here, so only the unwrap outcome decides the branch.
		if ("000000" == result.get("resultCode") && resultCode == "000000") {
			try {
				// Encrypts the default-charset bytes of data under the work key in SM4 ECB mode
				// and hex-encodes them.
				code = Hex.encode(SM4Util.encryptECB(data.getBytes(),
						Hex.decode(result.get("plaintext"))));
			} catch (DataLengthException e) {
				// DataLengthException maps to 1021, IllegalStateException to 2200 and KeyException
				// to 3060; ciphertext is added only on success.
				resultCode = "1021";
				e.printStackTrace();
			} catch (IllegalStateException e) {
				resultCode = "2200";
				e.printStackTrace();
			} catch (KeyException e) {
				resultCode = "3060";
				e.printStackTrace();
			}
			encryptResult.put("resultCode", resultCode);
			if (resultCode.equals("000000"))
				encryptResult.put("ciphertext", code);
		} else {
			// Passes the unwrap's error code through when there is one; a table without any
			// resultCode entry falls back to the local code.
			if ("000000" != result.get("resultCode")
					&& result.containsKey("resultCode")) {
				encryptResult.put("resultCode",
						result.get("resultCode"));
			} else {
				encryptResult.put("resultCode", resultCode);
			}
			encryptResult.put("ciphertext", "");
		}

		return encryptResult;
	}

	/**
	 * 工作秘钥解密
	 * 
	 * @param keyID
	 *            rootKeyID 根秘钥加密的工作秘钥
	 * @param keyCode
	 *            DataKey 加密后的数据秘钥
	 * @param code
	 *            数据
	 * @return 数据解密结果
	 */
	public Hashtable<String, String> cryptDecrypt(String keyID, String keyCode,
			String code) {
		String resultCode = "000000";
		Hashtable<String, String> result = new Hashtable<String, String>();
		Hashtable<String, String> decryptResult = new Hashtable<String, String>();
		String data = null;
		// Unwraps the work key exactly as the three-argument cryptEncrypt does, so both need the
		// same keyID and keyCode.
		result = cryptDecrypt(keyID, keyCode);
		if ("000000" == result.get("resultCode") && resultCode == "000000") {
			try {
				// Decrypts hex ciphertext under the work key in ECB mode and builds the String
				// with the platform default charset, which must match the charset used at
				// encryption.
				data = new String(SM4Util.decryptECB(Hex.decode(code),
						Hex.decode(result.get("plaintext"))));
			} catch (DataLengthException e) {
				// Same exception-to-code mapping as encryption: 1021, 2200, 3060.
				resultCode = "1021";
				e.printStackTrace();
			} catch (IllegalStateException e) {
				resultCode = "2200";
				e.printStackTrace();
			} catch (KeyException e) {
				resultCode = "3060";
				e.printStackTrace();
			}
			decryptResult.put("resultCode", resultCode);
			if (resultCode.equals("000000"))
				decryptResult.put("plaintext", data);
		} else {
			// Error propagation mirrors the three-argument cryptEncrypt, with an empty plaintext
			// in place of an empty ciphertext.
			if ("000000" != result.get("resultCode")
					&& result.containsKey("resultCode")) {
				decryptResult.put("resultCode",
						result.get("resultCode"));
			} else {
				decryptResult.put("resultCode", resultCode);
			}
			decryptResult.put("plaintext", "");
		}
		return decryptResult;
	}

	/**
	 * 摘要信息
	 * 
	 * @param data
	 *            原文
	 * @return 返回摘要信息
	 */
	public String countHash(String data) {
		byte[] dataByte = null;
		try {
			// Converts the text to hex with stringToHexString and straight back to bytes, which
			// SM3 then hashes.
			dataByte = Hex.decode(GetKeyMessage.stringToHexString(data));
		} catch (KeyException e) {
			e.printStackTrace();
		}
		// If the conversion throws KeyException, dataByte stays null and is handed to SM3Util.hash
		// as it is.
		return Hex.encode(SM3Util.hash(dataByte));
	}

	/**
	 * 验证摘要匹配信息
	 * 
	 * @param code
	 *            加密摘要信息
	 * @param data
	 *            原文
	 * @return 返回验证是否匹配
	 */
	public boolean verifyHash(String code, String data) {
		// code is a hex digest such as countHash returns; both sides become bytes before
		// SM3Util.verifyHash compares them.
		byte[] dataByte = null, codeByte = null;
		try {
			dataByte = Hex.decode(GetKeyMessage.stringToHexString(data));
			codeByte = Hex.decode(code);
		} catch (KeyException e) {
			e.printStackTrace();
		}
		return SM3Util.verifyHash(dataByte, codeByte);
	}

	/**
	 * SM2加密签名
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param data
	 *            待签名数据
	 * @return 签名值： signValue
	 */
	public Hashtable<String, String> sm2Sign(String keyID, String data) {
		// Reads the key record directly from the shared map; privKey is null when the ID has no
		// record or no keyValue field, and that is reported as 3060.
		String keyString = SmAlgorithm.securityKey.get(keyID);
		Hashtable<String, String> report = JSON
				.parseObject(keyString, Hashtable.class);
		String privKey = report == null ? null : report.get("keyValue");
		String resultCode = "000000";
		String signData = null;
		Hashtable<String, String> signResult = new Hashtable<String, String>();
		try {
			if (privKey == null)
				throw new KeyException("密钥不存在，请先查询密钥");
			// Signs the default-charset bytes of data; CryptoException maps to 9820, signValue is
			// set only on success and resultCode always.
			signData = Hex.encode(SM2Util.sign(Hex.decode(privKey),
					data.getBytes()));
		} catch (CryptoException e) {
			resultCode = "9820";
			e.printStackTrace();
		} catch (KeyException e) {

			resultCode = "3060";
			e.printStackTrace();
		}
		if (resultCode.equals("000000")) {
			signResult.put("signValue", signData);
		}
		signResult.put("resultCode", resultCode);
		return signResult;
	}

	/**
	 * SM2文件加密签名
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param inFlieName
	 *            文件名称
	 * @param inFliePath
	 *            文件存放路径
	 * @return 签名值： signValue
	 */
	public Hashtable<String, String> sm2SignFile(String keyID,
			String inFlieName, String inFliePath) {
		String keyString = SmAlgorithm.securityKey.get(keyID);
		Hashtable<String, String> report = JSON
				.parseObject(keyString, Hashtable.class);
		String privKey = report == null ? null : report.get("keyValue");
		String resultCode = "000000";
		String signData = null;
		Hashtable<String, String> signResult = new Hashtable<String, String>();

		// Path is folder, platform separator, then name; a missing file returns a table with only
		// resultCode 4400, before any key check.
		String inPath = inFliePath + File.separator + inFlieName;
		File file = new File(inPath);
		if (!file.exists()) {
			signResult.put("resultCode", "4400");
			return signResult;
		}
		try {
			if (privKey == null)
				throw new KeyException("密钥不存在，请先查询密钥");
			// The file variant passes an extra fixed hex argument first, and sm2VerifySignFile
			// passes the same value, so a file signed here must be verified there.
			signData = Hex.encode(SM2Util.sign(Hex.decode("0000000000000000"),
					Hex.decode(privKey), FileUtil.getBytesByFile(inPath)));
		} catch (CryptoException e) {
			resultCode = "9820";
			e.printStackTrace();
		} catch (KeyException e) {

			resultCode = "3060";
			e.printStackTrace();
		}
		if (resultCode.equals("000000")) {
			signResult.put("signValue", signData);
		}
		signResult.put("resultCode", resultCode);
		return signResult;
	}

	/**
	 * SM2文件验签
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param inFlieName
	 *            文件名称
	 * @param inFliePath
	 *            文件存放路径
	 * @param signValue
	 *            签名值
	 * @return 签名是否正确
	 */
	public boolean sm2VerifySignFile(String keyID, String inFlieName,
			String inFliePath, String signValue) {
		// Stays false when the file is missing; any exception while decoding or verifying is
		// printed and also leaves false.
		boolean isSuccess = false;
		String keyString = SmAlgorithm.securityKey.get(keyID);
		Hashtable<String, String> report = JSON
				.parseObject(keyString, Hashtable.class);
		// Verification uses the record's pbkValue, the public half of the key whose keyValue
		// signed the file.
		String publicKey = report == null ? null : report.get("pbkValue");
		String inPath = inFliePath + File.separator + inFlieName;
		File file = new File(inPath);
		if (file.exists()) {
			try {
				isSuccess = SM2Util.verifySign(Hex.decode("0000000000000000"),
						Hex.decode(publicKey),
						FileUtil.getBytesByFile(inPath), Hex.decode(signValue));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return isSuccess;
	}

	/**
	 * SM2验证签名
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param data
	 *            原文
	 * @param signValue
	 *            签名值
	 * @return 签名是否正确
	 */
	public boolean sm2VerifySign(String keyID, String data, String signValue) {
		// Every failure, exceptions included, yields false, so false cannot be told apart from a
		// bad signature, a missing key or malformed hex.
		boolean isSuccess = false;
		@SuppressWarnings("unchecked")
		Hashtable<String, String> report = JSON
				.parseObject(SmAlgorithm.securityKey.get(keyID),
						Hashtable.class);
		String publicKey = report == null ? null : report.get("pbkValue");
		try {
			isSuccess = SM2Util.verifySign(Hex.decode(publicKey),
					data.getBytes(),
					Hex.decode(signValue));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * 文件加解密函数
	 * 
	 * @param flag
	 *            加/解密标示：0 加密，其他 解密
	 * @param keyID
	 *            密钥ID
	 * @param inFlieName
	 *            文件名称
	 * @param inFliePath
	 *            文件存放路径
	 * @param outFlieName
	 *            生成文件名称
	 * @param outFliePath
	 *            生成文件存放路径
	 * @return 返回结果码，文件不存在时为null
	 */
	public String cryptFile(int flag, String keyID, String inFlieName,
			String inFliePath, String outFlieName, String outFliePath) {
		// Stays null when the input file does not exist; otherwise it holds SmAlgorithm's code, or
		// 3060 when the key is absent.
		String resultCode = null;
		String inPath = inFliePath + File.separator + inFlieName;
		File file = new File(inPath);
		if (file.exists()) {
			// flag 0 encrypts and every other value decrypts, both with SM4 ECB over the whole
			// file.
			if (flag == 0) {
				try {
					resultCode = SmAlgorithm.encryptFile(keyID, inPath,
							outFlieName, outFliePath);
				} catch (KeyException e) {
					e.printStackTrace();
					resultCode = "3060";
				}
			} else {
				try {
					resultCode = SmAlgorithm.decryptFile(keyID, inPath,
							outFlieName, outFliePath);
				} catch (KeyException e) {
					e.printStackTrace();
					resultCode = "3060";
				}
			}
		}
		return resultCode;
	}

	/**
	 * 
	 * @param flag
	 *            查询密钥类型和状态标示
	 * @param keyID
	 *            密钥ID
	 * @param upload
	 *            是否需要重新上传
	 * @return 返回密钥信息
	 */
	public Hashtable<String, String> queryKeyValue(int flag, String keyID,
			String upload) {
		// Returns whatever checkCode returns, or null if it throws.
		Hashtable<String, String> result = null;
		try {
			result = GetKeyMessage.checkCode(flag, systemShortName, keyID,
					authPath, queryPubKeyPath, sdkQueryKeyPath, upload);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 
	 * @param flag
	 *            查询密钥类型和状态标示
	 * @param keyID
	 *            密钥ID
	 * @param upload
	 *            是否需要重新上传
	 * @return 返回密钥结果码
	 */
	public String queryKey(int flag, String keyID, String upload) {
		// Reduces the checkCode table to its resultCode, or an empty string when the call threw or
		// gave null.
		Hashtable<String, String> result = null;
		try {
			result = GetKeyMessage.checkCode(flag, systemShortName, keyID,
					authPath, queryPubKeyPath, sdkQueryKeyPath, upload);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (result != null) {
			return result.get("resultCode");
		} else {
			return "";
		}
	}

	/**
	 * 
	 * @param keyID
	 *            密钥ID
	 * @param upload
	 *            是否需要重新上传
	 * @return 返回密钥结果码
	 */
	public String queryKey(String keyID, String upload) {
		Hashtable<String, String> result = null;
		try {
			// This overload needs none of the instance's paths or names.
			result = GetKeyMessage.checkCode(keyID, upload);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (result != null) {
			return result.get("resultCode");
		} else {
			return "";
		}
	}

	/**
	 * 
	 * @param authPath
	 *            鉴权文件
	 * @param systemShortName
	 *            业务系统shortName 确保域名、文件路径正确
	 * @param ip
	 *            某节点地址
	 */
	public SdkEn_decrypt(String authPath, String systemShortName, String ip) {
		// Builds the public-key and app-key query endpoints from ip over HTTP; nothing is
		// contacted until a query method runs.
		this.authPath = authPath;
		this.systemShortName = systemShortName;
		queryPubKeyPath = "http://" + ip + "/skms"
				+ "/noSessionServlet/sdk/queryPubKey.fun";
		sdkQueryKeyPath = "http://" + ip + "/skms"
				+ "/noSessionServlet/sdk/queryAppKey.fun";
	}

	/*离线模式调用*/
	
	/**
	 * sm4加密函数
	 * @param keyByte 密钥
	 * @param value 待加密数据
	 * @param isECB  true ecb模式
	 * false cbc模式
	 * @return  密文
	 */
	public String sm4Encrypt(byte[] keyByte,String value,boolean isECB){
		// Offline path: no securityKey lookup and no result code, and runtime exceptions from
		// SM4Util reach the caller.
		return SmAlgorithm.sm4Encrypt(keyByte, value, isECB);
	}
	
	/**
	 * sm4解密函数
	 * @param keyByte 密钥
	 * @param code 密文
	 * @param isECB  true ecb模式
	 * 				 false cbc模式
	 * @return 明文
	 */
	public String sm4Decrypt(byte[] keyByte, String code, boolean isECB) {
		// Returns null when SM4Util throws KeyException, which SmAlgorithm prints and swallows.
		return SmAlgorithm.sm4Decrypt(keyByte, code, isECB);
	}
	
	
	/**
	 * 生成sm4秘钥
	 * @return 秘钥数组
	 */
	public byte[] genSm4Key(){
		// Gives the 16-byte key that the offline sm4 methods take.
		return SM4Util.generateKey(128);
	}
	
	/**
	 * 生成sm2秘钥
	 * @return sm2秘钥对
	 */
	public SM2KeyPair genSm2Key(){
		return SM2Util.generateKeyPair();
	}
	
	/**
	 * sm2签名
	 * @param priKey 私钥
	 * @param data 待签名的数据
	 * @return 签名信息：signValue resultCode
	 */
	public Hashtable<String, String> sm2Sign(byte[] priKey, String data) {
		// Like the key-ID sm2Sign but with caller-supplied key bytes, so only CryptoException
		// (9820) can fail it.
		String resultCode = "000000";
		String signData = null;
		Hashtable<String, String> signResult = new Hashtable<String, String>();
		try {
			signData = Hex.encode(SM2Util.sign(priKey, data.getBytes()));
		} catch (CryptoException e) {
			resultCode = "9820";
			e.printStackTrace();
		}
		if(resultCode.equals("000000")){
			signResult.put("signValue", signData);
		}
		signResult.put("resultCode",resultCode);
		return signResult;
	}
	
	/**
	 * sm2验签
	 * @param pubKey 公钥
	 * @param data 待验签的数据
	 * @param signValue 签名值
	 * @return 返回验签结果true、false
	 */
	public boolean sm2VerifySign(byte[] pubKey, String data,String signValue){
		boolean isSuccess = false;
		try {
			// Any exception, such as bad hex in signValue, is printed and gives false.
			isSuccess = SM2Util.verifySign(pubKey,data.getBytes(),
					Hex.decode(signValue));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}
	
	/**
	 * sm2加密方法
	 * @param pubKey 公钥
	 * @param plaintext 待加密数据
	 * @return 返回密文：resultCode、ciphertext
	 */
	public Hashtable<String, String> sm2Encrypt(byte[] pubKey, String plaintext){
		Hashtable<String, String> result = new Hashtable<String,String>();
		 String resultCode = "000000";
		 String sm2Code = null;
		try {
			// InvalidCipherTextException maps to 9003 and IOException to 1100; ciphertext is an
			// empty string on failure, so both entries are always present.
			sm2Code = Hex.encode(SM2Util.encrypt(pubKey, plaintext.getBytes()));
		} catch (InvalidCipherTextException e) {
			resultCode = "9003";
			e.printStackTrace();
		} catch (IOException e) {
			resultCode = "1100";
			e.printStackTrace();
		}
		result.put("resultCode", resultCode);
		if("000000".equals(resultCode)){
			result.put("ciphertext", sm2Code);
		}else{
			result.put("ciphertext", "");
		}
		return result;
	}
	
	/**
	 * sm2解密方法
	 * @param priKey 私钥
	 * @param ciphertext 待解密数据
	 * @return 返回明文：resultCode、plaintext
	 */
	public Hashtable<String, String> sm2Decrypt(byte[] priKey, String ciphertext){
		Hashtable<String, String> result = new Hashtable<String,String>();
		String resultCode = "000000";
		String data = null;
		try {
			// Same mapping as sm2Encrypt, plus KeyException as 3060; the plaintext String uses the
			// platform default charset.
			data = new String(SM2Util.decrypt(priKey, Hex.decode(ciphertext)));
		} catch (InvalidCipherTextException e) {
			resultCode = "9003";
			e.printStackTrace();
		} catch (IOException e) {
			resultCode = "1100";
			e.printStackTrace();
		} catch (KeyException e) {
			resultCode = "3060";
			e.printStackTrace();
		}
		result.put("resultCode", resultCode);
		if("000000".equals(resultCode)){
			result.put("plaintext", data);
		}else{
			result.put("plaintext", "");
		}
		return result;
	}
	
	
}
