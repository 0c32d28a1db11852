package com.norravia.security.crypto.inter;

import com.sun.jna.Library;
import com.sun.jna.ptr.IntByReference;

/**
 * JNA binding; method names must match the exported C functions. Mode 0 encrypts and 1 decrypts.
 * SM4Crypt1 takes any length; SM4Crypt2 requires a multiple of 16. Results go into
 * caller-allocated arrays with no capacity argument, so callers size them with headroom, and the
 * real length comes back through the IntByReference. SM4ProtectMode passes a null key with keyLen
 * 0 to SM4Crypt1 to select the internal key. CryptFile receives paths as raw bytes, so each must
 * end in a zero byte. A non-zero return from any method is treated as failure.
 */
public interface SM4Native extends Library {

	/**
	 * SM4算法数据加解密函数，不定长
	 * 
	 * @param mode
	 *            工作模式
	 *            <p>
	 *            0 加密数据
	 *            </p>
	 *            1 解密数据
	 * @param data
	 *            待加/解密数据
	 * @param dataLen
	 *            待加/解密数据长度
	 * @param result
	 *            加/解密结果输出
	 * @param resultLength
	 *            加/解密结果输出实际长度
	 * @param key
	 *            SM4长度为16的密钥, 
	 * @param keyLen
	 *            必须为16
	 * @return SDR_OK 成功，SDR_INARGERR 输入参数错误，SDR_OPENSESSION 未初始化连接，
	 *         返回值为除SDR_OK以外的值时，调用接口失败。
	 */
	int SM4Crypt1(int mode, byte[] data, int dataLen, byte[] result, IntByReference resultLength, byte[] key, int keyLen);

	/**
	 * SM4算法数据加解密函数，16字节的整数倍
	 * 
	 * @param mode
	 *            工作模式
	 *            <p>
	 *            0 加密数据
	 *            </p>
	 *            1 解密数据
	 * @param data
	 *            待加/解密数据
	 * @param dataLen
	 *            待加/解密数据长度
	 * 
	 *            长度必须是16字节的整数倍
	 * 
	 * @param result
	 *            加/解密结果输出
	 * @param resultLength
	 *            加/解密结果输出实际长度
	 * @param key
	 *            SM4长度为16的密钥,必须为16
	 * @param keyLen
	 *            必须为16
	 * @return SDR_OK 成功，SDR_INARGERR 输入参数错误，SDR_OPENSESSION 未初始化连接，
	 *         返回值为除SDR_OK以外的值时，调用接口失败。
	 */
	int SM4Crypt2(int mode, byte[] data, int dataLen, byte[] result, IntByReference resultLength, byte[] key, int keyLen);

	/**
	 * SM4算法对磁盘文件进行加解密函数 UNICODE 调用时需经UNICODE字符串转换为ASCII码串
	 * 
	 * @param mode
	 *            工作模式
	 * @param key
	 *            16字节SM密钥
	 * @param keyLen
	 *            必须为16
	 * @param inFilePath
	 *            源文件名路径 需加\\0结尾
	 * @param outFilePath
	 *            目标文件名路径 需加\\0结尾
	 * @param format
	 *            文件格式
	 * @return SDR_OK 成功，SDR_INARGERR 输入参数错误，SDR_OPENSESSION 未初始化连接，
	 *         返回值为除SDR_OK以外的值时，调用接口失败。
	 */
	int CryptFile(int mode, byte[] key, int keyLen, byte[] inFilePath, byte[] outFilePath, int format);

	/**
	 * 用内部密钥对需导出的密钥进行加解密
	 * 
	 * <p>
	 * 按用途区分，密钥分为：
	 * </p>
	 * SM4密钥、RSA公钥、RSA私钥、ECC公钥、ECC私钥、SM4矩阵密钥
	 * 
	 * <p>
	 * 加密算法分为：
	 * </p>
	 * SM1算法（对称算法）、SM4算法（对称算法）、SM2算法（非对称算法）、RSA算法(非对称算法)、ECC算法(非对称算法)
	 * 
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
	 *            公钥标识：
	 *            <p>
	 *            0 加密
	 *            </p>
	 *            非0 解密
	 * @param inKey
	 *            输入密钥
	 * @param inKeyLen
	 *            对称密钥长度必须为16，非对称长度<4096
	 * @param outKey
	 *            导出密钥
	 * @param outKeyLen
	 *            导出密钥长度
	 * @return SDR_OK 成功，SDR_INARGERR 输入参数错误，SDR_OPENSESSION 未初始化连接，
	 *         返回值为除SDR_OK以外的值时，调用接口失败。
	 */
	int CryptKey(int flag, byte[] inKey, int inKeyLen, byte[] outKey, IntByReference outKeyLen);

	/**
	 * SM4算法MAC计算函数
	 * 
	 * @param mode
	 *            0 表示MAC计算使用终端密钥
	 * @param data
	 *            数据
	 * @param dataLen
	 *            数据长度
	 * @param key
	 *            MAC计算密钥
	 * @param keyLen
	 *            密钥长度 必须为16
	 * @param mac
	 *            MAC运算结果输出
	 * @param macLen
	 *            MAC运算结果输出长度
	 * @return SDR_OK 成功，SDR_INARGERR 输入参数错误，SDR_OPENSESSION 未初始化连接，
	 *         返回值为除SDR_OK以外的值时，调用接口失败。
	 */
	int MACCrypt(int mode, byte[] data, int dataLen, byte[] key, int keyLen, byte[] mac, IntByReference macLen);
}
