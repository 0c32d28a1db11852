/*
 * Wraps a native SM2 library, loaded through JNA, for encryption, decryption, signing,
 * verification and key generation. Keys are raw bytes: a 32-byte private key and a 64-byte public
 * key x||y. The native side works on raw layouts (ciphertext C1||C3||C2, signature r||s), while
 * callers of this class exchange DER. Each public method converts through the static
 * sm2FormatConvert after or before the native call. Every native call writes into an oversized
 * buffer and reports a length through an IntByReference; the Java side checks the code and length
 * before copying out the used prefix.
 */
package com.norravia.security.crypto.impl;

import com.norravia.security.crypto.exception.CryptoException;
import com.norravia.security.crypto.inter.SM2Native;
import com.sun.jna.Native;
import com.sun.jna.ptr.IntByReference;

import java.io.IOException;
import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public class SM2ProtectMode {

	/**
	 * Set only by the constructor, which throws if loading fails, so every instance method can
	 * rely on it.
	 */
	private SM2Native sm2Native = null;

	// SM2国密算法曲线长度32字节
	private static final int SM2_CURE_LENGTH = 32;
	// SM3国密散列算法摘要长度32字节
	private static final int SM3_DIGEST_LENGTH_32 = 32;
	// 公钥长度
	private static final int PUBLIC_KEY_LENGTH = 64;
	// 私钥长度
	private static final int PRIVATE_KEY_LENGTH = 32;
	// DER convert C1C3C2 模式
	public final static int DER_TO_C1C3C2 = 101;
	// C1C3C2 convert DER 模式
	public final static int C1C3C2_TO_DER = 102;

	/**
	 * Signature modes for sm2FormatConvert: a DER SEQUENCE of two INTEGERs versus a 64-byte r||s.
	 */
	public final static int DER_TO_RS = 201;
	public final static int RS_TO_DER = 202;

	/**
	 * path goes to JNA Native.loadLibrary as the library name or path. A missing library surfaces
	 * as UnsatisfiedLinkError and is rethrown as a checked CryptoException that keeps the cause.
	 */
	public SM2ProtectMode(String path) throws CryptoException {
		try {
			sm2Native = Native.loadLibrary(path, SM2Native.class);
		} catch (UnsatisfiedLinkError e) {
			throw new CryptoException("Unable to load cryptapi native support library", e);
		}
	}

	/**
	 * SM2国密算法加密方法 加密公钥的格式 64字节 x||y, 返回DER编码的密文
	 * 
	 * @param plainData
	 * @param publicKey
	 * @return
	 * @throws CryptoException 
	 */
	public byte[] encrypt(byte[] plainData, byte[] publicKey) throws CryptoException {
		if (publicKey == null || publicKey.length != PUBLIC_KEY_LENGTH) {
			throw new CryptoException("public key is null or key length is error!");
		}
		if (plainData == null || plainData.length == 0) {
			throw new CryptoException("plain data cannot be null !");
		}
		// For a 10-byte plaintext the buffer is 138 bytes and a correct result is 106 (10 + 64 +
		// 32), leaving 32 spare bytes.
		byte[] cipher = new byte[plainData.length + 128];// C2+C1(64)+C3(32)
		int errorCode = -1;
		IntByReference cipherLenRef = new IntByReference();
		errorCode = sm2Native.SM2Encrypt(plainData, plainData.length, cipher, cipherLenRef, publicKey,
				publicKey.length);
		int cipherLen = cipherLenRef.getValue();
		// Under 96 bytes there is no room for C1 and C3, so such a length is rejected along with
		// any non-zero native code. The text for that code is appended to the message.
		if (errorCode != 0 || cipherLen < (SM2_CURE_LENGTH * 2 + SM3_DIGEST_LENGTH_32)) {
			throw new CryptoException("encrypt is failed and cipher length[" + cipherLen + "]", errorCode);
		}
		// Guards the copy below: a reported length past the buffer end would make arraycopy throw.
		if (cipherLen > cipher.length) {
			throw new CryptoException("encrypt is failed and return cipherLen[" + cipherLen + "] is error.");
		}
		byte[] realCipher = new byte[cipherLen];
		System.arraycopy(cipher, 0, realCipher, 0, cipherLen);
		// Format convert
		return sm2FormatConvert(C1C3C2_TO_DER, realCipher);
	}

	/**
	 * SM2国密解密
	 * 
	 * @param cipherData
	 * @param privateKey
	 * @return
	 * @throws CryptoException 
	 */
	public byte[] decrypt(byte[] cipherData, byte[] privateKey) throws CryptoException {
		if (privateKey == null || privateKey.length != PRIVATE_KEY_LENGTH) {
			throw new CryptoException("private key is null or length error!");
		}
		// The 96-byte floor is applied to the DER input before conversion. DER is longer than the
		// raw form, so this is only a lower bound.
		if (cipherData == null || cipherData.length < (SM2_CURE_LENGTH * 2 + SM3_DIGEST_LENGTH_32)) {
			throw new CryptoException("cipher data cannot be null or length cannot less than 96 byte!");
		}
		// Format convert
		cipherData = sm2FormatConvert(DER_TO_C1C3C2, cipherData);
		// After conversion cipherData is C1||C3||C2, so the plaintext is 96 bytes shorter than
		// this buffer.
		byte[] plain = new byte[cipherData.length];
		int errorCode = -1;
		IntByReference plainLenRef = new IntByReference();
		errorCode = sm2Native.SM2Decrypt(cipherData, cipherData.length, plain, plainLenRef, privateKey,
				privateKey.length);
		int plainLen = plainLenRef.getValue();
		// A zero plaintext length counts as failure, matching encrypt's refusal of empty input.
		if (errorCode != 0 || plainLen <= 0) {
			throw new CryptoException("decrypt is failed and plain length[" + plainLen + "]", errorCode);
		}
		if (plainLen > plain.length) {
			throw new CryptoException("decrypt is failed and return plainLen[" + plainLen + "] is error.");
		}
		byte[] realPlain = new byte[plainLen];
		System.arraycopy(plain, 0, realPlain, 0, plainLen);
		// 检测安全性，清除内存中该特定数值，但完好的数值会对外返回
		for (int i = 0; i < plainLen; i++) {
			// Wipes the working buffer after the copy. Among the buffers this method allocates,
			// only the returned array keeps the plaintext.
			plain[i] = 0x00;
		}
		return realPlain;
	}

	/**
	 * 做SM2签名
	 * 
	 * @param plainData
	 * @param privKey
	 * @return
	 * @throws CryptoException 
	 */
	public byte[] sign(byte[] plainData, byte[] privKey, byte[] publicKey) throws CryptoException {
		if (privKey == null || privKey.length != PRIVATE_KEY_LENGTH) {
			throw new CryptoException("private key is error!");
		}
		if (publicKey == null || publicKey.length != PUBLIC_KEY_LENGTH) {
			throw new CryptoException("public key is error!");
		}
		if (plainData == null || plainData.length == 0) {
			throw new CryptoException("plain data cannot be null !");
		}

		// The buffer is far larger than the 64-byte r||s that rsToDer accepts. Any other reported
		// length passes the checks here but makes the conversion throw.
		byte[] signValue = new byte[256];
		int errorCode = -1;
		IntByReference signLenRef = new IntByReference();
		errorCode = sm2Native.SM2Sign(plainData, plainData.length, signValue, signLenRef, privKey, privKey.length, publicKey, publicKey.length);
		if (errorCode != 0) {
			throw new CryptoException("SM2 sign is failed", errorCode);
		}
		int signLen = signLenRef.getValue();
		if (signLen > signValue.length) {
			throw new CryptoException("SM2 sign is failed and return signLen[" + signLen + "] is error.");
		}
		byte[] realSignValue = new byte[signLen];
		System.arraycopy(signValue, 0, realSignValue, 0, signLen);
		// Format convert
		return sm2FormatConvert(RS_TO_DER, realSignValue);
	}

	/**
	 * 做SM2签名验证
	 * 
	 * @param plainData
	 * @param signValue
	 * @param publicKey
	 * @return
	 * @throws CryptoException 
	 */
	public boolean verify(byte[] plainData, byte[] signValue, byte[] publicKey) throws CryptoException {

		if (plainData == null || plainData.length == 0) {
			throw new CryptoException("plainData cannot be null!");
		}

		if (publicKey == null || publicKey.length != PUBLIC_KEY_LENGTH) {
			throw new CryptoException("public key is error!");
		}

		// The floor applies to the DER form. Two full 32-byte integers encode to 70 to 72 bytes.
		if (signValue == null || signValue.length < (64)) {
			throw new CryptoException("signValue cannot be null or length cannot less than 64 byte!");
		}

		// Decoding gives exactly 64 bytes r||s, each half trimmed or left-padded by derToRs.
		signValue = sm2FormatConvert(DER_TO_RS, signValue);

		int errorCode = -1;
		boolean isSuccess = false;

		errorCode = sm2Native.SM2Verify(plainData, plainData.length, signValue, signValue.length, publicKey,
				publicKey.length);

		// Only a zero return means valid. Every other code gives false instead of an exception.
		if (errorCode == 0) {
			isSuccess = true;
		}
		return isSuccess;
	}

	/**
	 * 生成随机密钥对（包含私钥和公钥）
	 * 
	 * @return
	 * @throws CryptoException 
	 */
	public SM2KeyPair generateKeyPair() throws CryptoException {
		int errorCode = -1;
		// Oversized output buffers. The reported lengths must then be exactly 32 and 64, or the
		// pair is rejected.
		byte[] privKey = new byte[256];
		byte[] pubKey = new byte[256];
		IntByReference privLenRef = new IntByReference();
		IntByReference pubLenRef = new IntByReference();
		// Up to three attempts, stopping at the first zero return. After the loop, errorCode holds
		// the last attempt's result.
		for (int i = 0; i < 3; i++) {
			errorCode = sm2Native.SM2Genkey(privKey, privLenRef, pubKey, pubLenRef);
			if (errorCode == 0) {
				break;
			}
		}
		if (errorCode != 0) {
			throw new CryptoException("generate key is failed", errorCode);
		}
		int privLen = privLenRef.getValue();
		int pubLen = pubLenRef.getValue();
		// Check pubLen and privLen
		if (privLen != PRIVATE_KEY_LENGTH || pubLen != PUBLIC_KEY_LENGTH) {
			throw new CryptoException("generate key is failed,privLen is [" + privLen + "],pubLen is [" + pubLen + "]");
		}
		byte[] realPubKey = new byte[pubLen];
		byte[] realPrivKey = new byte[privLen];
		System.arraycopy(pubKey, 0, realPubKey, 0, pubLen);
		System.arraycopy(privKey, 0, realPrivKey, 0, privLen);
		return new SM2KeyPair(realPrivKey, realPubKey);
	}

	/**
	 * An unknown mode throws instead of returning the data unchanged, and so does input that is
	 * not the DER structure the mode expects.
	 */
	public static byte[] sm2FormatConvert(int mode, byte[] sm2Data) throws CryptoException {
		try {
			if (mode == DER_TO_C1C3C2) {
				return derToC1c3c2(sm2Data);
			} else if (mode == C1C3C2_TO_DER) {
				return c1c3c2ToDer(sm2Data);
			} else if (mode == DER_TO_RS) {
				return derToRs(sm2Data);
			} else if (mode == RS_TO_DER) {
				return rsToDer(sm2Data);
			}
		} catch (IllegalArgumentException | ClassCastException | IndexOutOfBoundsException e) {
			// Turns parse failures from getInstance, the casts and getObjectAt into one checked
			// exception. CryptoException from the length checks in c1c3c2ToDer and rsToDer passes
			// through unchanged.
			throw new CryptoException("sm2Data is not the expected DER structure!", e);
		}
		// Reached only when mode matches none of the four constants.
		throw new CryptoException("mode not support!");
	}

	/**
	 * Expects a SEQUENCE of INTEGER x, INTEGER y, OCTET STRING C3 and OCTET STRING C2. Rebuilds it
	 * as x||y||C3||C2 with each coordinate fixed at 32 bytes.
	 */
	private static byte[] derToC1c3c2(byte[] sm2Data) {
		ASN1Sequence as = DERSequence.getInstance(sm2Data);
		// toByteArray returns two's complement. A coordinate with its top bit set comes back as 33
		// bytes with a leading zero, and one with leading zero bytes comes back shorter.
		byte[] c1x = ((ASN1Integer) as.getObjectAt(0)).getValue().toByteArray();
		byte[] c1y = ((ASN1Integer) as.getObjectAt(1)).getValue().toByteArray();
		byte[] c3 = ((DEROctetString) as.getObjectAt(2)).getOctets();
		byte[] c2 = ((DEROctetString) as.getObjectAt(3)).getOctets();
		// C1||C3||C2
		int pos = 0;
		int curveLength = SM2_CURE_LENGTH;
		byte[] cipherText = new byte[curveLength * 2 + c2.length + c3.length];
		// A longer value keeps its last 32 bytes, dropping the sign byte. A shorter one is
		// right-aligned so the gap stays zero, e.g. a 31-byte x lands at offset 1.
		if (c1x.length >= curveLength) {
			System.arraycopy(c1x, c1x.length - curveLength, cipherText, pos, curveLength);
		} else {
			System.arraycopy(c1x, 0, cipherText, pos + curveLength - c1x.length, c1x.length);
		}
		pos += curveLength;
		if (c1y.length >= curveLength) {
			System.arraycopy(c1y, c1y.length - curveLength, cipherText, pos, curveLength);
		} else {
			System.arraycopy(c1y, 0, cipherText, pos + curveLength - c1y.length, c1y.length);
		}
		pos += curveLength;
		// C3 and C2 are copied at whatever length they were encoded; only the coordinates are
		// normalised.
		System.arraycopy(c3, 0, cipherText, pos, c3.length);
		pos += c3.length;
		System.arraycopy(c2, 0, cipherText, pos, c2.length);
		return cipherText;
	}

	private static byte[] c1c3c2ToDer(byte[] sm2Data) throws CryptoException {
		// C1为64字节，C3摘要为32字节，其余为C2
		int curveLength = SM2_CURE_LENGTH;
		int digestLength = SM3_DIGEST_LENGTH_32;
		int startPos = 0;
		// At least one byte of C2 is required, so exactly 96 bytes is rejected. For 106 bytes, C2
		// is bytes 96 to 105.
		if (sm2Data.length <= (curveLength * 2 + digestLength)) {
			throw new CryptoException("sm2Data length[" + sm2Data.length + "] is error!");
		}
		// C1C3C2
		byte[] c1x = new byte[curveLength];
		System.arraycopy(sm2Data, startPos, c1x, 0, c1x.length);
		startPos += c1x.length;
		byte[] c1y = new byte[curveLength];
		System.arraycopy(sm2Data, startPos, c1y, 0, c1y.length);
		startPos += c1y.length;
		byte[] c3 = new byte[digestLength];
		System.arraycopy(sm2Data, startPos, c3, 0, c3.length);
		startPos += c3.length;
		byte[] c2 = new byte[sm2Data.length - c1x.length - c1y.length - digestLength];
		System.arraycopy(sm2Data, startPos, c2, 0, c2.length);

		ASN1Encodable[] arr = new ASN1Encodable[4];
		// Signum 1 reads the bytes as unsigned. The DER INTEGER gains a leading zero when the top
		// bit is set and drops leading zero bytes, the reverse of what derToC1c3c2 undoes.
		arr[0] = new ASN1Integer(new BigInteger(1, c1x));
		arr[1] = new ASN1Integer(new BigInteger(1, c1y));
		arr[2] = new DEROctetString(c3);
		arr[3] = new DEROctetString(c2);

		DERSequence ds = new DERSequence(arr);

		try {
			return ds.getEncoded("DER");
		} catch (IOException e) {
			throw new CryptoException("c1c3c2 format to der failed!", e);
		}
	}

	private static byte[] rsToDer(byte[] rs) throws CryptoException {
		int curveLength = SM2_CURE_LENGTH;
		// Only a raw 64-byte r||s is accepted: the first 32 bytes are r, the rest are s.
		if (rs.length != curveLength * 2) {
			throw new CryptoException("rs sign value length[" + rs.length + "] is error!");
		}
		byte[] r = new byte[curveLength];
		System.arraycopy(rs, 0, r, 0, curveLength);
		byte[] s = new byte[curveLength];
		System.arraycopy(rs, curveLength, s, 0, curveLength);

		ASN1Encodable[] arr = new ASN1Encodable[2];
		arr[0] = new ASN1Integer(new BigInteger(1, r));
		arr[1] = new ASN1Integer(new BigInteger(1, s));

		DERSequence ds = new DERSequence(arr);

		try {
			return ds.getEncoded("DER");
		} catch (IOException e) {
			throw new CryptoException("rs format to der failed!", e);
		}
	}

	/**
	 * Reverse of rsToDer: each INTEGER is fitted into its 32-byte half in the same way as the
	 * coordinates in derToC1c3c2.
	 */
	private static byte[] derToRs(byte[] der) {
		int curveLength = SM2_CURE_LENGTH;
		ASN1Sequence as = DERSequence.getInstance(der);
		byte[] r = ((ASN1Integer) as.getObjectAt(0)).getValue().toByteArray();
		byte[] s = ((ASN1Integer) as.getObjectAt(1)).getValue().toByteArray();
		byte[] rs = new byte[curveLength * 2];
		if (r.length >= curveLength) {
			System.arraycopy(r, r.length - curveLength, rs, 0, curveLength);
		} else {
			System.arraycopy(r, 0, rs, curveLength - r.length, r.length);
		}

		if (s.length >= curveLength) {
			System.arraycopy(s, s.length - curveLength, rs, curveLength, curveLength);
		} else {
			// s is right-aligned within the second half, e.g. a 31-byte s starts at offset 33.
			System.arraycopy(s, 0, rs, (curveLength - s.length) + curveLength, s.length);
		}
		return rs;
	}
}
