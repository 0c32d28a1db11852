/*
 * Tests the SM2, SM3 and SM4 classes built on a native crypto library whose path comes from the
 * cryptapi.lib system property. Each test builds its own instances from that path. SM2 results are
 * cross-checked in both directions against SM2Util, and bad arguments must raise CryptoException,
 * which assertCryptoException checks through the Call interface.
 */
package com.norravia.security.crypto.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melvatia.skms.util.SM2Util;
import com.norravia.security.crypto.exception.CryptoException;
import com.norravia.security.crypto.exception.ErrorCode;
import com.norravia.security.crypto.util.Hex;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/**
 * Jobs 15-17 through the crypto-device stand-in library (stubs/cryptapi), whose path the build
 * passes in as cryptapi.lib.
 */
public class ProtectModeTest {
	/**
	 * getProperty returns null when the build does not set the property.
	 */
	private static final String LIB = System.getProperty("cryptapi.lib");
	/**
	 * Encodes to 21 UTF-8 bytes, six of them for the two Chinese characters; this is not a
	 * multiple of 16, which the no-padding check relies on.
	 */
	private static final byte[] TEXT = "转账 100.00 to 6222".getBytes(StandardCharsets.UTF_8);

	/**
	 * Lets lambdas that throw checked exceptions be passed to assertCryptoException.
	 */
	private interface Call {
		void run() throws Exception;
	}

	private static void assertCryptoException(Call call) throws Exception {
		try {
			call.run();
			// fail throws AssertionError, which the catch below does not take, so a call that
			// returns normally fails the test; any other exception also propagates.
			fail("CryptoException expected");
		} catch (CryptoException expected) {
		}
	}

	@Test
	public void sm2EncryptDecryptAndCiphertextFormatSharedWithSkms() throws Exception {
		SM2ProtectMode sm2 = new SM2ProtectMode(LIB);
		SM2KeyPair pair = sm2.generateKeyPair();
		assertEquals(32, pair.getPrivateKey().length);
		assertEquals(64, pair.getPublicKey().length);

		byte[] cipher = sm2.encrypt(TEXT, pair.getPublicKey());
		assertArrayEquals(TEXT, sm2.decrypt(cipher, pair.getPrivateKey()));
		// the DER cipher text is the one 003_skms reads and writes
		assertArrayEquals(TEXT, SM2Util.decrypt(pair.getPrivateKey(), cipher));
		// The reverse direction also works: SM2Util's cipher text decrypts through the library.
		assertArrayEquals(TEXT, sm2.decrypt(SM2Util.encrypt(pair.getPublicKey(), TEXT), pair.getPrivateKey()));

		SM2KeyPair other = sm2.generateKeyPair();
		// An unrelated private key must raise CryptoException rather than return wrong bytes.
		assertCryptoException(() -> sm2.decrypt(cipher, other.getPrivateKey()));
	}

	@Test
	public void sm2SignVerify() throws Exception {
		SM2ProtectMode sm2 = new SM2ProtectMode(LIB);
		SM2KeyPair pair = sm2.generateKeyPair();
		byte[] signature = sm2.sign(TEXT, pair.getPrivateKey(), pair.getPublicKey());
		assertTrue(sm2.verify(TEXT, signature, pair.getPublicKey()));
		assertFalse(sm2.verify("another text".getBytes(StandardCharsets.UTF_8), signature, pair.getPublicKey()));
		// the signature is over SM3(Z||M) with the default user ID, as BouncyCastle's SM2Signer makes it
		assertTrue(SM2Util.verifySign(pair.getPublicKey(), TEXT, signature));
		// The library also accepts a signature made by SM2Util.
		assertTrue(sm2.verify(TEXT, SM2Util.sign(pair.getPrivateKey(), TEXT), pair.getPublicKey()));
	}

	@Test
	public void sm2FormatConvertAndArgumentErrors() throws Exception {
		SM2ProtectMode sm2 = new SM2ProtectMode(LIB);
		SM2KeyPair pair = sm2.generateKeyPair();
		byte[] der = sm2.encrypt(TEXT, pair.getPublicKey());
		byte[] raw = SM2ProtectMode.sm2FormatConvert(SM2ProtectMode.DER_TO_C1C3C2, der);
		// The raw form is 96 bytes longer than the message, so the 21 bytes of TEXT give 117;
		// converting back must give the same DER bytes.
		assertEquals(96 + TEXT.length, raw.length);
		assertArrayEquals(der, SM2ProtectMode.sm2FormatConvert(SM2ProtectMode.C1C3C2_TO_DER, raw));
		byte[] sig = sm2.sign(TEXT, pair.getPrivateKey(), pair.getPublicKey());
		byte[] rs = SM2ProtectMode.sm2FormatConvert(SM2ProtectMode.DER_TO_RS, sig);
		assertEquals(64, rs.length);
		assertArrayEquals(sig, SM2ProtectMode.sm2FormatConvert(SM2ProtectMode.RS_TO_DER, rs));
		// An unknown conversion code and a 10-byte input where 64 bytes are expected both throw.
		assertCryptoException(() -> SM2ProtectMode.sm2FormatConvert(999, der));
		assertCryptoException(() -> SM2ProtectMode.sm2FormatConvert(SM2ProtectMode.RS_TO_DER, new byte[10]));

		// Each call breaks one argument: a 65-byte public key, empty plain text, a 31-byte private
		// key, a 64-byte public key passed as the private key, empty data to sign, and a 32-byte
		// private key passed as the verify key.
		assertCryptoException(() -> sm2.encrypt(TEXT, Arrays.copyOf(pair.getPublicKey(), 65)));
		assertCryptoException(() -> sm2.encrypt(new byte[0], pair.getPublicKey()));
		assertCryptoException(() -> sm2.decrypt(der, Arrays.copyOf(pair.getPrivateKey(), 31)));
		assertCryptoException(() -> sm2.sign(TEXT, pair.getPublicKey(), pair.getPublicKey()));
		assertCryptoException(() -> sm2.sign(new byte[0], pair.getPrivateKey(), pair.getPublicKey()));
		assertCryptoException(() -> sm2.verify(TEXT, sig, pair.getPrivateKey()));
	}

	@Test
	public void sm3HashMatchesPublishedVector() throws Exception {
		SM3ProtectMode sm3 = new SM3ProtectMode(LIB);
		byte[] abc = "abc".getBytes(StandardCharsets.US_ASCII);
		byte[] hash = sm3.hash(abc);
		assertEquals("66C7F0F462EEEDD9D1F2D46BDC10E4E24167C4875CF2F7A2297DA02B8F4BA8E0", Hex.encode(hash));
		assertTrue(sm3.verifyHash(abc, hash));
		assertFalse(sm3.verifyHash("abd".getBytes(StandardCharsets.US_ASCII), hash));
	}

	@Test
	public void sm4EcbWithAndWithoutPadding() throws Exception {
		SM4ProtectMode sm4 = new SM4ProtectMode(LIB);
		// GB/T 32907 example: key and plain text 0123456789abcdeffedcba9876543210
		byte[] key = Hex.decode("0123456789ABCDEFFEDCBA9876543210");
		// With SM4_NOPADDING, one 16-byte block stays one block; the key also serves as the plain
		// text.
		byte[] block = sm4.encryptECB(key, key, SM4ProtectMode.SM4_NOPADDING);
		assertEquals("681EDF34D206965E86B3E94F536E4246", Hex.encode(block));
		assertArrayEquals(key, sm4.decryptECB(block, key, SM4ProtectMode.SM4_NOPADDING));

		byte[] cipher = sm4.encryptECB(TEXT, key);
		// The default padding gives whole 16-byte blocks: 21 bytes become 32.
		assertEquals(0, cipher.length % 16);
		assertArrayEquals(TEXT, sm4.decryptECB(cipher, key));
		// Without padding, 21 bytes are not a whole block, so encryption throws.
		assertCryptoException(() -> sm4.encryptECB(TEXT, key, SM4ProtectMode.SM4_NOPADDING));

		// under another key the cipher text does not give the plain text back
		byte[] otherKey = sm4.generatePlainKey();
		// A wrong key either yields other bytes or fails the padding check, and either outcome
		// passes.
		try {
			assertFalse(Arrays.equals(TEXT, sm4.decryptECB(cipher, otherKey)));
		} catch (CryptoException damagedPadding) {
		}
	}

	@Test
	public void sm4StorageDataAndKeys() throws Exception {
		SM4ProtectMode sm4 = new SM4ProtectMode(LIB);
		byte[] key = sm4.generatePlainKey();
		assertEquals(16, key.length);
		byte[] cipher = sm4.encryptStorageData(TEXT, key);
		// With a key argument, storage encryption equals default-padded ECB.
		assertArrayEquals(sm4.encryptECB(TEXT, key), cipher);
		assertArrayEquals(TEXT, sm4.decryptStorageData(cipher, key));

		byte[] deviceCipher = sm4.encryptStorageData(TEXT);
		// Without a key argument, another key is used, so the cipher text differs from the keyed
		// result.
		assertFalse(Arrays.equals(cipher, deviceCipher));
		assertArrayEquals(TEXT, sm4.decryptStorageData(deviceCipher));
		// An 8-byte key and 15-byte cipher text are both rejected.
		assertCryptoException(() -> sm4.encryptStorageData(TEXT, new byte[8]));
		assertCryptoException(() -> sm4.decryptStorageData(new byte[15], key));

		byte[] wrapped = sm4.encryptKey(key);
		// Wrapping a 16-byte key gives 16 bytes that differ from the key and are the same on every
		// call.
		assertEquals(16, wrapped.length);
		assertNotEquals(Hex.encode(key), Hex.encode(wrapped));
		assertArrayEquals(wrapped, sm4.encryptKey(key));
		assertEquals(16, sm4.generateCipherKey().length);
		assertCryptoException(() -> sm4.encryptKey(new byte[15]));
	}

	@Test
	public void sm4Padding() throws Exception {
		// Mode 1 pads and mode 0 strips: 3 bytes get 13 pad bytes, each of value 13, to fill one
		// block.
		byte[] padded = SM4ProtectMode.padding(new byte[] { 1, 2, 3 }, 1);
		assertEquals(16, padded.length);
		assertEquals(13, padded[15]);
		assertArrayEquals(new byte[] { 1, 2, 3 }, SM4ProtectMode.padding(padded, 0));
		// Data that already fills 16 bytes still gets a full extra block, 32 bytes in all.
		assertEquals(32, SM4ProtectMode.padding(new byte[16], 1).length);
		// Changing one pad byte makes the pad run inconsistent, and a last byte of 17 is larger
		// than the block size; both cases throw.
		padded[14] = 12;
		assertCryptoException(() -> SM4ProtectMode.padding(padded, 0));
		byte[] badLast = new byte[16];
		badLast[15] = 17;
		assertCryptoException(() -> SM4ProtectMode.padding(badLast, 0));
	}

	@Test
	public void unloadableLibraryAndErrorCodes() throws Exception {
		// Each constructor throws CryptoException when the library path does not exist.
		assertCryptoException(() -> new SM2ProtectMode("/nonexistent/libcryptapi.so"));
		assertCryptoException(() -> new SM3ProtectMode("/nonexistent/libcryptapi.so"));
		assertCryptoException(() -> new SM4ProtectMode("/nonexistent/libcryptapi.so"));
		// Messages take the form "error message[code: text]", and an unknown code such as -99 gets
		// the general failure text.
		assertEquals("error message[-17: 密钥长度错误。]", ErrorCode.getErrCodeMsg(-17));
		assertEquals("error message[-99: 失败！未知错误。]", ErrorCode.getErrCodeMsg(-99));
	}
}
