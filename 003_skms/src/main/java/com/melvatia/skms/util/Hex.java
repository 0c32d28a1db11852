/*
 * Converts byte arrays to uppercase hex and back for the keys and ciphertexts in GetKeyMessage.
 * decode accepts either letter case, returns null for null or empty input, and throws KeyException
 * for an odd length or a non-hex char.
 */
package com.melvatia.skms.util;

public class Hex {

	/**
	 * Uppercase digit table indexed by a 4-bit nibble value.
	 */
	private static char[] hex = "0123456789ABCDEF".toCharArray();
	
	/*******************************************************************************************
	 ** 函数名称: encode
	 ** 函数功能: 字节数组转换为16进制表示
	 ** 入口参数: b 字节数组
	 ** 返回值: 转化结果
	 *******************************************************************************************/
	public static String encode(byte[] b) {
		return encode(b, 0, b.length);
	}
	
	/*******************************************************************************************
	 ** 函数名称: encode
	 ** 函数功能: 字节数组转换为16进制表示
	 ** 入口参数: b  字节数组
			     pos 起始位置
			     len 字节长度
	 ** 返回值: 转化结果
	 *******************************************************************************************/
	public static String encode(byte[] b, int pos, int len) {

		// Writes two chars for each of the len bytes starting at pos.
		char[] hexCh = new char[len * 2];
		for(int i = pos, j = 0; i < len + pos; i ++) {
			// Masking with 0xFF before the shift stops negative bytes from sign-extending, so byte
			// -1 gives "FF".
			hexCh[j++] = hex[(b[i] & 0xFF) >> 4];
			hexCh[j++] = hex[b[i] & 0x0F];
		}
		
		return new String(hexCh);
	}
	
	/*******************************************************************************************
	 ** 函数名称: decode
	 ** 函数功能: 16进制表示转换为字节数组
	 ** 入口参数: hex 16进制表示
	 ** 返回值: 转化结果
	 *******************************************************************************************/
	public static byte[] decode(String hex) throws KeyException {
		
		if (hex == null || "".equals(hex)) {
			return null;
		}
		
		if (hex.length() % 2 != 0) {
			throw new KeyException("字符串长度不正确，请检查字符串是否正确输入");
		}
		
		
		int ascLen = hex.length() / 2;
		char[] hexCh = hex.toCharArray();
		
		byte[] asc = new byte[ascLen];
		
		// The first char gives the high nibble and the second the low one, e.g. "3c" gives 3<<4 |
		// 12 = 0x3C.
		for (int i = 0; i < ascLen; i ++) {
			if (hexCh[2 * i] >= '0' && hexCh[2 * i] <= '9') {
				asc[i] = (byte) ((hexCh[2 * i] - 48) << 4);
			} else 
			if (hexCh[2 * i] >= 'A' && hexCh[2 * i] <= 'F') {
				asc[i] = (byte) ((hexCh[2 * i] - 65 + 10) << 4);
			} else 
			if (hexCh[2 * i] >= 'a' && hexCh[2 * i] <= 'f') {
				asc[i] = (byte) ((hexCh[2 * i] - 97 + 10) << 4);
			} else {
				throw new KeyException("请检查字符串是否正确输入");
			}
			
			if (hexCh[2 * i + 1] >= '0' && hexCh[2 * i + 1] <= '9') {
				asc[i] |= (hexCh[2 * i + 1] - 48);
			} else 
			if (hexCh[2 * i + 1] >= 'A' && hexCh[2 * i + 1] <= 'F') {
				asc[i] |= (hexCh[2 * i + 1] - 65 + 10);
			} else 
			if (hexCh[2 * i + 1] >= 'a' && hexCh[2 * i + 1] <= 'f') {
				asc[i] |= (hexCh[2 * i + 1] - 97 + 10);
			} else {
				throw new KeyException("请检查字符串是否正确输入");
			}
		}
		
		return asc;
	}
}
