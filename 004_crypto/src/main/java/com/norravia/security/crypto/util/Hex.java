/*
 * Converts bytes to uppercase hex text and back. Encode turns each byte into two digits using the
 * hex table. Decode accepts digits in either case and throws DecoderException on null, empty,
 * odd-length or non-hex input.
 */
package com.norravia.security.crypto.util;

public class Hex {
	private final static char[] hex = "0123456789ABCDEF".toCharArray();

	public static String encode(byte[] b) {
		return encode(b, 0, b.length);
	}

	public static String encode(final byte[] b, final int pos, final int len) {
		char[] hexCh = new char[len * 2];
		int i = pos;
		// Writes two chars per byte from b[pos] to b[pos+len-1]; for example byte 0xA5 gives 'A'
		// from the high nibble ((0xA5 & 0xFF) >> 4 = 10) and '5' from the low nibble.
		for (int j = 0; i < len + pos; j++) {
			hexCh[j] = hex[(b[i] & 0xFF) >> 4];
			j++;
			hexCh[j] = hex[b[i] & 0x0F];
			i++;
		}
		return new String(hexCh);
	}

	public static byte[] decode(String hex) {
		if (hex == null || "".equals(hex)) {
			throw new DecoderException("hex string is null !");
		}
		if (hex.length() % 2 != 0) {
			throw new DecoderException("hex string length[" + hex.length() + "] is not a multiple of 2 !");
		}
		int ascLen = hex.length() / 2;
		char[] hexCh = hex.toCharArray();
		byte[] asc = new byte[ascLen];
		for (int i = 0; i < ascLen; i++) {
			if (hexCh[2 * i] >= '0' && hexCh[2 * i] <= '9') {
				// The first char of each pair sets the high nibble, so '7' gives (0x37 - 0x30) <<
				// 4 = 0x70; the second char is then OR-ed into the low four bits.
				asc[i] = (byte) ((hexCh[2 * i] - 0x30) << 4);
			} else if (hexCh[2 * i] >= 'A' && hexCh[2 * i] <= 'F') {
				asc[i] = (byte) ((hexCh[2 * i] - 0x41 + 10) << 4);
			} else if (hexCh[2 * i] >= 'a' && hexCh[2 * i] <= 'f') {
				asc[i] = (byte) ((hexCh[2 * i] - 0x61 + 10) << 4);
			} else {
				throw new DecoderException("invalid characters[" + hexCh[2 * i] + "] encountered in Hex string");
			}
			if (hexCh[2 * i + 1] >= '0' && hexCh[2 * i + 1] <= '9') {
				asc[i] |= hexCh[2 * i + 1] - 0x30;
			} else if (hexCh[2 * i + 1] >= 'A' && hexCh[2 * i + 1] <= 'F') {
				asc[i] |= hexCh[2 * i + 1] - 0x41 + 10;
			} else if (hexCh[2 * i + 1] >= 'a' && hexCh[2 * i + 1] <= 'f') {
				asc[i] |= hexCh[2 * i + 1] - 0x61 + 10;
			} else {
				throw new DecoderException("invalid characters[" + hexCh[2 * i + 1] + "] encountered in Hex string");
			}
		}
		return asc;
	}
}
