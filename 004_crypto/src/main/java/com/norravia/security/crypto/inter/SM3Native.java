package com.norravia.security.crypto.inter;

import com.sun.jna.Library;
import com.sun.jna.ptr.IntByReference;

/**
 * JNA binding. The caller allocates the hash buffer, and hashLen receives the length written.
 */
public interface SM3Native extends Library {
	/**
	 * 使用SM3算法对数据进行HASH运算
	 * 
	 * @param data
	 * @param dataLen
	 * @param hash
	 *            计算结果输出
	 * @param hashLen
	 *            计算结果输出
	 * @return SDR_OK 成功，SDR_INARGERR 输入参数错误，SDR_OPENSESSION 未初始化连接，返回值为除SDR_OK以外的值时，调用接口失败。
	 */
	int SM3Crypt(byte[] data, int dataLen, byte[] hash, IntByReference hashLen);
}
