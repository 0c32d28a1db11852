/*
 * Posts a table of fields as a UTF-8 form to a URL and returns the reply body decoded as UTF-8
 * text. Request failures, and the exception HttpURLConnection raises from getInputStream for error
 * statuses, propagate as IOException.
 */
package com.melvatia.skms.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Map;

/**
 * 以表单方式 POST 数据并取回应答
 */
public class Httpconnect {

	private static final String CHARSET = "UTF-8";

	/**
	 * 以 application/x-www-form-urlencoded（UTF-8）提交 data，返回应答文本
	 */
	public static String httpPost(String path, Hashtable<String, String> data) throws IOException {
		StringBuilder form = new StringBuilder();
		// Hashtable iteration order is unspecified, so field order in the form may vary; Hashtable
		// also holds no null keys or values.
		for (Map.Entry<String, String> entry : data.entrySet()) {
			if (form.length() > 0) {
				form.append('&');
			}
			// URLEncoder turns a space into '+' and "a&b" into "a%26b", so values cannot break the
			// form apart.
			form.append(URLEncoder.encode(entry.getKey(), CHARSET)).append('=')
					.append(URLEncoder.encode(entry.getValue(), CHARSET));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + CHARSET);
			// The body must be written and its stream closed before getInputStream sends the
			// request and reads the reply.
			try (OutputStream out = conn.getOutputStream()) {
				out.write(form.toString().getBytes(CHARSET));
			}
			try (InputStream in = conn.getInputStream()) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				// Reads in 4 KB chunks until end of stream, so replies of any length are gathered
				// whole.
				while ((n = in.read(buf)) != -1) {
					body.write(buf, 0, n);
				}
				return new String(body.toByteArray(), CHARSET);
			}
		} finally {
			// Runs in finally, so the connection is released on success and on failure alike.
			conn.disconnect();
		}
	}
}
