/*
 * Reads a whole file into a byte array and writes a byte array into a file, creating missing
 * directories first. Both methods print IO errors instead of throwing them.
 */
package com.melvatia.skms.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 文件与字节数组互转
 */
public class FileUtil {

	/**
	 * 读取文件内容，读取失败时返回 null
	 */
	public static byte[] getBytesByFile(String filePath) {
		try {
			return Files.readAllBytes(new File(filePath).toPath());
		} catch (IOException e) {
			e.printStackTrace();
			// Null tells the caller the read failed; the stack trace is only printed.
			return null;
		}
	}

	/**
	 * 将字节数组写入 dirPath 下的 fileName 文件；bytes 为 null（加解密失败）时不写
	 */
	public static void getFileByBytes(byte[] bytes, String dirPath, String fileName) {
		// Null input writes nothing and creates no directory.
		if (bytes == null) {
			return;
		}
		File dir = new File(dirPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// FileOutputStream creates or truncates the file; the stream closes even when write fails.
		try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
			out.write(bytes);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
