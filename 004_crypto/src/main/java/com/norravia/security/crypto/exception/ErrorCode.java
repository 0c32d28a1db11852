/*
 * Turns the integer return codes of the native crypto library into readable text. A static,
 * insertion-ordered table holds the known codes. getErrCodeMsg formats a single code and falls
 * back to a generic text for codes not in the table. getAllErrCodeMsg lists every entry in the
 * order the table was filled.
 */
package com.norravia.security.crypto.exception;

import java.util.LinkedHashMap;
import java.util.Map;

public class ErrorCode {

	/**
	 * LinkedHashMap keeps put order, so getAllErrCodeMsg prints codes from 0 downward as listed.
	 * The table is filled once in the instance initializer of an anonymous subclass, which is why
	 * that subclass declares its own serialVersionUID.
	 */
	private static final Map<Integer, String> ERROR_CODE_MAP = new LinkedHashMap<Integer, String>() {

		private static final long serialVersionUID = 1L;

		{
			put(0, "成功");
			put(-1, "失败");
			put(-4, "BASE64解码失败");
			put(-5, "输入参数存在为空的指针。");
			put(-6, "加解密数据长度错误，长度必须大于0，如果是DesCrypt2接口，长度须为16的整数倍。");
			put(-7, "分配内存失败。");
			put(-8, "解密数据长度错误，请检查所输入的解密是否为由DesCrypt1接口加密产生。");
			put(-9, "数据密文错误，请检查所输入的数据密文是否已被破坏。");
			put(-10, "第一个参数数值不正确。");
			put(-11, "指定的返回值数据长度过小。（此时函数会返回所需要的长度值）");
			put(-14, "输入数据长度不是8的倍数。");
			put(-15, "指定的输出缓冲区太小。");
			put(-16, "格式参数不正确。");
			put(-17, "密钥长度错误。");
			put(-18, "密文数据有误，预计密文文件已被破坏。");
			put(-19, "加密标志错误。");
			put(-20, "打开输入文件出错。");
			put(-21, "打开输出文件出错。");
			put(-22, "获取输入文件属性出错。");
			put(-23, "密钥长度错误（只支持双倍长16和三倍长24的密钥）。");
			put(-24, "待成生密钥长度不正确，必须为8的整数倍。");
			put(-25, "待生成的密钥长度不正确。");
			put(-26, "主密钥长度不正确");
			put(-27, "找不到libconfig.dll/so");
			put(-28, "libconfig.dll/so文件不正确");
			put(-29, "非法访问");
			put(-30, "不支持的format参数值。");
			put(-31, "生成密文文件出错。");
			put(-32, "生成明文文件出错。");
			put(-33, "非加密组件产生的密文文件。");
			put(-34, "输入与输出文件不能相同。");
			put(-35, "读加解密文件出错。");
			put(-36, "获取根密钥失败");
			put(-37, "获取根私钥失败");
			put(-38, "获取根公钥失败");
			put(-39, "长度超出范围");
			put(-40, "GetIntArrayElements失败");
			put(-41, "私钥与公钥不对应，或者是私钥错误，或者是密文数据有误");
		}

	};

	public static String getErrCodeMsg(int code) {
		String codeMsg = ERROR_CODE_MAP.get(code);
		if (codeMsg == null) {
			codeMsg = "失败！未知错误。";
		}
		// The code number is always included, even when unmapped. Code 0 gives "error message[0:
		// ", then its text, then "]".
		return "error message[" + code + ": " + codeMsg + "]";
	}

	public static String getAllErrCodeMsg() {
		String errMsg = "error message[\n";
		for (Integer code : ERROR_CODE_MAP.keySet()) {
			String codeMsg = ERROR_CODE_MAP.get(code);
			errMsg += (code + ": " + codeMsg + "\n");
		}
		errMsg += "]";
		return errMsg;
	}
}
