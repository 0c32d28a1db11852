package com.norravia.security.crypto.inter;

import com.sun.jna.Library;
import com.sun.jna.ptr.IntByReference;

/**
 * JNA binds each method by name to a function exported by the loaded library, so names and
 * parameter order must match the C side. Output arrays have no capacity argument; callers must
 * allocate them at least as large as the documented sizes: 136 for cipher, 128 for plain, 32 for a
 * private key, 64 for a public key or signature. IntByReference parameters receive the length
 * actually written. Signing takes the 32-byte private key, plus the 64-byte public key for
 * SM2Sign. Verification takes only the 64-byte public key. Any return value other than SDR_OK
 * means the call failed.
 */
public interface SM2Native extends Library {
	/**
	 * 使用SM2算法对数据进行数字签名函数
	 * 
	 * @param data
	 * @param dataLen
	 * @param signature
	 * @param signatureLen
	 * @param sm2Key
	 *            32字节SM2密钥
	 * @param keyLen
	 *            必须为32
	 * @param publicKey
	 *            64字节SM2公钥
	 * @param publicKeyLen
	 *            必须为64
	 * @return SDR_OK 成功，SDR_INARGERR 输入参数错误，SDR_OPENSESSION 未初始化连接，返回值为除SDR_OK以外的值时，调用接口失败。
	 */
	int SM2Sign(byte[] data, int dataLen, byte[] signature, IntByReference signatureLen, byte[] sm2Key, int keyLen, byte[] publicKey, int publicKeyLen);

	/**
	 * 使用SM2算法对数据进行签名验证函数
	 * 
	 * @param data
	 *            待验证数据
	 * @param dataLen
	 *            待签名数据长度
	 * @param signature
	 *            64字节签名值 r||s
	 * @param signatureLen
	 *            必须为64
	 * @param sm2Key
	 *            64字节SM2公钥
	 * @param keyLen
	 *            必须为64
	 * @return SDR_OK 成功，SDR_INARGERR 输入参数错误，SDR_OPENSESSION 未初始化连接，返回值为除SDR_OK以外的值时，调用接口失败。
	 */
	int SM2Verify(byte[] data, int dataLen, byte[] signature, int signatureLen, byte[] sm2Key, int keyLen);

	/**
	 * 使用SM2算法对数据进行数字签名函数
	 * 
	 * @param hash
	 *            数据HashID HashID 结构 HashID[0] = 0x01; HashID[1] = 算法 SGD_SMS3_ECB
	 *            HashId[2] = 0x01; HashID[3] = 模式 SGD_SMS3_ECB HashId[4] = 0x01; HashID[5] =
	 *            补位 SM3算法 HashId[6] = hash值长度 HashId[7] = hash值 --> HashId[38]
	 * @param hashLen
	 *            数据HashID长度
	 * @param signature
	 *            签名结果输出Buffer
	 * @param signatureLen
	 *            签名结果输出Buffer长度
	 * @param sm2Key
	 *            32字节SM2密钥
	 * @param keyLen
	 *            必须为32
	 * @return SDR_OK 成功，SDR_INARGERR 输入参数错误，SDR_OPENSESSION 未初始化连接，返回值为除SDR_OK以外的值时，调用接口失败。
	 */
	int SM2SignHash(byte[] hash, int hashLen, byte[] signature, IntByReference signatureLen, byte[] sm2Key, int keyLen);

	/**
	 * 使用SM2算法对数据进行签名验证函数
	 * 
	 * @param hash
	 *            数据HashID HashID 结构 HashID[0] = 0x01; HashID[1] = 算法 SGD_SMS3_ECB
	 *            HashId[2] = 0x01; HashID[3] = 模式 SGD_SMS3_ECB HashId[4] = 0x01; HashID[5] =
	 *            补位 SM3算法 HashId[6] = hash值长度 HashId[7] = hash值 --> HashId[38]
	 * @param hashLen
	 *            数据HashID长度
	 * @param signature
	 *            签名结果输出Buffer
	 * @param siganatureLen
	 *            签名结果输出Buffer长度
	 * @param sm2Key
	 *            64字节SM2密钥
	 * @param keyLen
	 *            必须为64
	 * @return SDR_OK 成功，SDR_INARGERR 输入参数错误，SDR_OPENSESSION 未初始化连接，返回值为除SDR_OK以外的值时，调用接口失败。
	 */
	int SM2VerifyHash(byte[] hash, int hashLen, byte[] signature, int siganatureLen, byte[] sm2Key, int keyLen);

	/**
	 * SM2公钥对数据进行加密
	 * 
	 * @param plain
	 *            待加密数据
	 * @param plainLen
	 *            待加密数据长度 不能超过128
	 * @param cipher
	 *            加密结果输出Buffer
	 * @param cipherLen
	 *            加密结果输出实际长度(<=136)
	 * @param sm2key
	 *            加密使用的64字节SM2公钥
	 * @param sm2KeyLen
	 *            必须是64
	 * @return SDR_OK 成功，SDR_INARGERR 输入参数错误，SDR_OPENSESSION 未初始化连接，返回值为除SDR_OK以外的值时，调用接口失败。
	 */
	int SM2Encrypt(byte[] plain, int plainLen, byte[] cipher, IntByReference cipherLen, byte[] sm2key, int sm2KeyLen);

	/**
	 * SM2私钥对数据进行解密
	 * 
	 * @param cipher
	 *            待解密数据
	 * @param cipherLen
	 *            待解密数据长度(<=136)
	 * @param plain
	 *            解密结果输出Buffer
	 * @param plainLen
	 *            解密结果输出实际长度(<=128)
	 * @param sm2key
	 *            解密使用的64字节SM2私钥
	 * @param sm2KeyLen
	 *            必须是64
	 * @return SDR_OK 成功，SDR_INARGERR 输入参数错误，SDR_OPENSESSION 未初始化连接，返回值为除SDR_OK以外的值时，调用接口失败。
	 */
	int SM2Decrypt(byte[] cipher, int cipherLen, byte[] plain, IntByReference plainLen, byte[] sm2key, int sm2KeyLen);

	/**
	 * 生产SM2密钥对
	 * 
	 * @param privateKey
	 *            密钥 32
	 * @param privateKeyLen
	 *            获取输出密钥32
	 * @param publicKey
	 *            密钥
	 * @param publicKeyLen
	 *            获取输出密钥64
	 * @return SDR_OK 成功，SDR_INARGERR 输入参数错误，SDR_OPENSESSION 未初始化连接，返回值为除SDR_OK以外的值时，调用接口失败。
	 */
	int SM2Genkey(byte[] privateKey, IntByReference privateKeyLen, byte[] publicKey, IntByReference publicKeyLen);
}
