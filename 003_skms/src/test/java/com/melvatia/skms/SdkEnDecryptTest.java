/*
 * Runs the SdkEn_decrypt client against a local SkmsStub that holds SM4 and SM2 keys. It checks
 * key fetching, caching and backup strings, SM4 and SM2 encryption, signing, SM3 hashing, and file
 * encryption. startServer must run first: it starts the stub on a free port, writes the token to a
 * temporary auth file, and builds the shared client. Results are compared either with BouncyCastle
 * run directly in the test or with the client's own inverse call.
 */
package com.melvatia.skms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melvatia.skms.util.Hex;
import com.melvatia.skms.util.SM2KeyPair;
import com.melvatia.skms.util.SM2Util;
import com.melvatia.stubs.SkmsStub;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Hashtable;

import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs 7-14 through SdkEn_decrypt, against the SKMS stand-in on a free port.
 */
public class SdkEnDecryptTest {
	/**
	 * Decodes to a 16-byte SM4 key, and both SM4 ids in the stub hold this same value.
	 */
	private static final String SM4_KEY = "0123456789ABCDEFFEDCBA9876543210";
	private static final String TOKEN = "token-of-this-test";
	/**
	 * Made once per class, so the stub's app-sm2 key and the test's own checks use the same pair.
	 */
	private static SM2KeyPair sm2Pair = SM2Util.generateKeyPair();
	private static SkmsStub skms;
	private static String address;
	private static File authFile;
	private static SdkEn_decrypt client;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startServer() throws Exception {
		skms = new SkmsStub(TOKEN);
		skms.putSm4Key("app-sm4", SM4_KEY);
		skms.putSm4Key("spare-sm4", SM4_KEY);
		skms.putSm2Key("app-sm2", Hex.encode(sm2Pair.getPrivateKey()), Hex.encode(sm2Pair.getPublicKey()));
		// Port 0 lets the stub choose a free port; every client connects to the returned address.
		address = skms.start(0);
		authFile = File.createTempFile("skms-auth", ".txt");
		authFile.deleteOnExit();
		// The auth file holds only the token the stub was built with; another token makes fetches
		// fail.
		Files.write(authFile.toPath(), TOKEN.getBytes(StandardCharsets.US_ASCII));
		client = new SdkEn_decrypt(authFile.getPath(), "SDKTEST", address);
		// Mode 2 fetches from the server, so a 000000 result shows that both key ids can be
		// fetched before any test runs.
		assertEquals("000000", client.queryKey(2, "app-sm4", ""));
		assertEquals("000000", client.queryKey(2, "app-sm2", ""));
	}

	@AfterClass
	public static void stopServer() {
		skms.stop();
	}

	private static byte[] bcSm4(byte[] key, byte[] iv, byte[] in) throws Exception {
		// A null iv selects ECB; any other iv selects CBC. Both use PKCS7, and the result is the
		// cipher text the client's output must match.
		PaddedBufferedBlockCipher cipher = iv == null
				? new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding())
				: new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SM4Engine()), new PKCS7Padding());
		cipher.init(true, iv == null ? new KeyParameter(key) : new ParametersWithIV(new KeyParameter(key), iv));
		byte[] out = new byte[cipher.getOutputSize(in.length)];
		int len = cipher.processBytes(in, 0, in.length, out, 0);
		len += cipher.doFinal(out, len);
		return Arrays.copyOf(out, len);
	}

	/** A backup key string in the layout GetKeyMessage.standByCode reads: 4-char cells linked by index. */
	private static String backupString(String type, String... keys) {
		// Example with one 32-character key: the head is type + "00", then "20" (32 in hex) and
		// "02", the index of the key's first cell. Each key cell is two key characters plus the
		// index of the next cell, running from 03 to 18. With two keys, the last cell of the first
		// key points at the first cell of the second key.
		StringBuilder head = new StringBuilder(type + "00");
		StringBuilder cells = new StringBuilder();
		int next = 1 + keys.length;
		for (String key : keys) {
			// %02x keeps the length to two characters only below 256, and %02d keeps the index to
			// two characters only below 100.
			head.append(String.format("%02x%02d", key.length(), next));
			for (int i = 0; i < key.length(); i += 2) {
				next++;
				cells.append(key, i, i + 2).append(String.format("%02d", next));
			}
		}
		return head.append(cells).toString();
	}

	@Test
	public void fetchCachesUntilAskedAgain() throws Exception {
		// A separate stub and client keep the key change in this test away from the shared ones.
		SkmsStub own = new SkmsStub(TOKEN);
		own.putSm4Key("rotating", SM4_KEY);
		String ownAddress = own.start(0);
		SdkEn_decrypt c = new SdkEn_decrypt(authFile.getPath(), "SDKTEST", ownAddress);
		Hashtable<String, String> first = c.queryKeyValue(1, "rotating", "");
		assertEquals("000000", first.get("resultCode"));
		assertEquals(SM4_KEY, first.get("keyValue"));
		assertEquals("sm4", first.get("algorithm"));

		own.putSm4Key("rotating", "00112233445566778899AABBCCDDEEFF");
		// After the server's key changes, mode 1 still returns the cached old value, while mode 2
		// fetches the new value and replaces the cached one.
		assertEquals(SM4_KEY, c.queryKeyValue(1, "rotating", "").get("keyValue"));
		assertEquals("00112233445566778899AABBCCDDEEFF", c.queryKeyValue(2, "rotating", "").get("keyValue"));
		own.stop();
		// With the server stopped, mode 1 still succeeds, so it is served from the value cached by
		// the mode 2 call.
		assertEquals("000000", c.queryKey(1, "rotating", ""));
		assertEquals("00112233445566778899AABBCCDDEEFF", c.queryKeyValue(1, "rotating", "").get("keyValue"));

		Hashtable<String, String> sm2 = client.queryKeyValue(1, "app-sm2", "");
		// The public key is upper-cased before the comparison, so the hex case the client returns
		// does not matter.
		assertEquals(Hex.encode(sm2Pair.getPublicKey()), sm2.get("pbkValue").toUpperCase());
	}

	@Test
	public void fetchErrorsAndBackupFallback() throws Exception {
		// An unknown key id, a wrong token and a missing auth file all give the same 3060 code.
		assertEquals("3060", client.queryKey(2, "no-such-key", ""));
		File wrongToken = tmp.newFile();
		Files.write(wrongToken.toPath(), "not-the-token".getBytes(StandardCharsets.US_ASCII));
		assertEquals("3060", new SdkEn_decrypt(wrongToken.getPath(), "SDKTEST", address).queryKey(2, "spare-sm4", ""));
		assertEquals("3060", new SdkEn_decrypt(new File(tmp.getRoot(), "missing").getPath(), "SDKTEST", address).queryKey(2, "spare-sm4", ""));

		int freePort;
		// Binding port 0 and then closing the socket leaves a port with nothing listening, so the
		// offline client cannot connect.
		try (ServerSocket socket = new ServerSocket(0)) {
			freePort = socket.getLocalPort();
		}
		SdkEn_decrypt offline = new SdkEn_decrypt(authFile.getPath(), "SDKTEST", "127.0.0.1:" + freePort);
		String backupKey = "FEDCBA98765432100123456789ABCDEF";
		// With the server unreachable, the backup string supplies the SM4 key and the call still
		// returns 000000.
		assertEquals("000000", offline.queryKey(1, "backup-sm4", backupString("04", backupKey)));
		// The backup key was cached under its id, so a later mode 1 call with an empty backup
		// string returns it.
		assertEquals(backupKey, offline.queryKeyValue(1, "backup-sm4", "").get("keyValue"));
	}

	@Test
	public void backupKeyStringsForSm4AndSm2() throws Exception {
		String sm4 = "00112233445566778899AABBCCDDEEFF";
		// The two-argument queryKey takes its key from the backup string; the client's cipher text
		// must equal ECB with PKCS7 under that key.
		assertEquals("000000", client.queryKey("standby-sm4", backupString("04", sm4)));
		Hashtable<String, String> enc = client.cryptEncrypt("standby-sm4", "backup text");
		assertEquals(Hex.encode(bcSm4(Hex.decode(sm4), null, "backup text".getBytes())), enc.get("ciphertext"));

		SM2KeyPair pair = SM2Util.generateKeyPair();
		// For type 02, the public key comes first and the private key second; the private key
		// decrypting the client's cipher text shows that the public key was read from the string.
		assertEquals("000000", client.queryKey("standby-sm2",
				backupString("02", Hex.encode(pair.getPublicKey()), Hex.encode(pair.getPrivateKey()))));
		String cipher = client.cryptEncrypt("standby-sm2", "backup text").get("ciphertext");
		assertEquals("backup text", new String(SM2Util.decrypt(pair.getPrivateKey(), Hex.decode(cipher))));
	}

	@Test
	public void encryptDecryptWithKeyIds() throws Exception {
		String text = "payroll 2026-12";
		Hashtable<String, String> sm4 = client.cryptEncrypt("app-sm4", text);
		assertEquals("000000", sm4.get("resultCode"));
		assertEquals(Hex.encode(bcSm4(Hex.decode(SM4_KEY), null, text.getBytes())), sm4.get("ciphertext"));
		assertEquals(text, client.cryptDecrypt("app-sm4", sm4.get("ciphertext")).get("plaintext"));

		Hashtable<String, String> cbc = client.cryptEncryptCBC("app-sm4", text);
		// The expected CBC iv is the first 16 of the ASCII '0' characters, that is, sixteen 0x30
		// bytes.
		byte[] iv = Arrays.copyOf("0000000000000000000000000000".getBytes(), 16);
		assertEquals(Hex.encode(bcSm4(Hex.decode(SM4_KEY), iv, text.getBytes())), cbc.get("ciphertext"));
		assertEquals(text, client.cryptDecryptCBC("app-sm4", cbc.get("ciphertext")).get("plaintext"));

		Hashtable<String, String> sm2 = client.cryptEncrypt("app-sm2", text);
		assertEquals("000000", sm2.get("resultCode"));
		assertEquals(text, client.cryptDecrypt("app-sm2", sm2.get("ciphertext")).get("plaintext"));

		// Unknown ids give 3060 from encrypt, decrypt and CBC encrypt alike.
		assertEquals("3060", client.cryptEncrypt("unknown-id", text).get("resultCode"));
		assertEquals("3060", client.cryptDecrypt("unknown-id", "00").get("resultCode"));
		assertEquals("3060", client.cryptEncryptCBC("unknown-id", text).get("resultCode"));
	}

	@Test
	public void workKeys() {
		String workKey = client.genWorkKey("app-sm4");
		Hashtable<String, String> enc = client.cryptEncrypt("app-sm4", workKey, "data under a work key");
		assertEquals("000000", enc.get("resultCode"));
		Hashtable<String, String> dec = client.cryptDecrypt("app-sm4", workKey, enc.get("ciphertext"));
		assertEquals("000000", dec.get("resultCode"));
		assertEquals("data under a work key", dec.get("plaintext"));
		// A new work key gives different cipher text for the same data, so the cipher text depends
		// on the work key and not only on app-sm4.
		assertNotEquals(enc.get("ciphertext"), client.cryptEncrypt("app-sm4", client.genWorkKey("app-sm4"), "data under a work key").get("ciphertext"));
	}

	@Test
	public void sm3Hash() throws Exception {
		String hash = client.countHash("abc");
		// countHash returns upper-case hex; verifyHash takes the hash first and the text second.
		assertEquals("66C7F0F462EEEDD9D1F2D46BDC10E4E24167C4875CF2F7A2297DA02B8F4BA8E0", hash);
		assertTrue(client.verifyHash(hash, "abc"));
		assertFalse(client.verifyHash(hash, "abd"));
		// Newlines and tabs, including a trailing tab, must hash exactly as SM3Digest hashes the
		// same ASCII bytes.
		byte[] text = "line one\nline two\tcol2\t".getBytes(StandardCharsets.US_ASCII);
		SM3Digest digest = new SM3Digest();
		digest.update(text, 0, text.length);
		byte[] expected = new byte[32];
		digest.doFinal(expected, 0);
		assertArrayEquals(expected, Hex.decode(client.countHash("line one\nline two\tcol2\t")));
	}

	@Test
	public void sm2SignaturesWithKeyId() throws Exception {
		Hashtable<String, String> signed = client.sm2Sign("app-sm2", "order 42");
		assertEquals("000000", signed.get("resultCode"));
		assertTrue(client.sm2VerifySign("app-sm2", "order 42", signed.get("signValue")));
		assertFalse(client.sm2VerifySign("app-sm2", "order 43", signed.get("signValue")));
		String chinese = "付款 100 元";
		assertTrue(client.sm2VerifySign("app-sm2", chinese, client.sm2Sign("app-sm2", chinese).get("signValue")));

		File dir = tmp.newFolder();
		Files.write(new File(dir, "contract.txt").toPath(), "contract body".getBytes(StandardCharsets.UTF_8));
		// The file name and its directory are passed separately.
		Hashtable<String, String> fileSig = client.sm2SignFile("app-sm2", "contract.txt", dir.getPath());
		assertEquals("000000", fileSig.get("resultCode"));
		assertTrue(client.sm2VerifySignFile("app-sm2", "contract.txt", dir.getPath(), fileSig.get("signValue")));
		Files.write(new File(dir, "contract.txt").toPath(), "contract body, changed".getBytes(StandardCharsets.UTF_8));
		// Changing the file after signing makes verification fail, so verification reads the file
		// content again.
		assertFalse(client.sm2VerifySignFile("app-sm2", "contract.txt", dir.getPath(), fileSig.get("signValue")));
		Hashtable<String, String> missing = client.sm2SignFile("app-sm2", "absent.txt", dir.getPath());
		// A missing file gives 4400 and no signValue entry, not an exception.
		assertEquals("4400", missing.get("resultCode"));
		assertNull(missing.get("signValue"));
	}

	@Test
	public void fileEncryptDecrypt() throws Exception {
		File dir = tmp.newFolder();
		byte[] content = "line one\nline two 二\n".getBytes(StandardCharsets.UTF_8);
		Files.write(new File(dir, "plain.txt").toPath(), content);
		// Mode 0 encrypts plain.txt into cipher.bin, and mode 1 later decrypts it.
		assertEquals("000000", client.cryptFile(0, "app-sm4", "plain.txt", dir.getPath(), "cipher.bin", dir.getPath()));
		byte[] cipher = Files.readAllBytes(new File(dir, "cipher.bin").toPath());
		// The file holds raw cipher bytes, not hex: ECB with PKCS7 turns the 22 content bytes into
		// 32.
		assertArrayEquals(bcSm4(Hex.decode(SM4_KEY), null, content), cipher);
		assertEquals("000000", client.cryptFile(1, "app-sm4", "cipher.bin", dir.getPath(), "back.txt", dir.getPath()));
		assertArrayEquals(content, Files.readAllBytes(new File(dir, "back.txt").toPath()));
		// A missing input file makes cryptFile return null rather than a result code.
		assertNull(client.cryptFile(0, "app-sm4", "absent.txt", dir.getPath(), "x", dir.getPath()));
		// Decrypting the 22-byte plain file, which is not a whole number of 16-byte blocks, gives
		// 1021.
		assertEquals("1021", client.cryptFile(1, "app-sm4", "plain.txt", dir.getPath(), "x", dir.getPath()));
	}

	@Test
	public void offlineCalls() throws Exception {
		byte[] key = client.genSm4Key();
		assertEquals(16, key.length);
		for (boolean ecb : new boolean[] { true, false }) {
			String code = client.sm4Encrypt(key, "offline 离线", ecb);
			assertEquals("offline 离线", client.sm4Decrypt(key, code, ecb));
		}
		// For the same key and text, the ECB and CBC outputs must differ.
		assertNotEquals(client.sm4Encrypt(key, "same text", true), client.sm4Encrypt(key, "same text", false));

		SM2KeyPair pair = client.genSm2Key();
		assertEquals(32, pair.getPrivateKey().length);
		assertEquals(64, pair.getPublicKey().length);
		String sig = client.sm2Sign(pair.getPrivateKey(), "offline").get("signValue");
		assertTrue(client.sm2VerifySign(pair.getPublicKey(), "offline", sig));
		assertFalse(client.sm2VerifySign(pair.getPublicKey(), "offlinE", sig));
		String cipher = client.sm2Encrypt(pair.getPublicKey(), "offline").get("ciphertext");
		assertEquals("offline", client.sm2Decrypt(pair.getPrivateKey(), cipher).get("plaintext"));
		// Decrypting with an unrelated private key returns 9003 instead of throwing.
		assertEquals("9003", client.sm2Decrypt(SM2Util.generateKeyPair().getPrivateKey(), cipher).get("resultCode"));

		byte[] der = Hex.decode(cipher);
		// Code 101 turns the DER cipher text into a raw form 96 bytes longer than the message (the
		// 7 bytes of "offline" give 103), and code 102 restores the exact DER bytes.
		byte[] raw = SM2Util.sm2FormatConvert(101, der);
		assertEquals(96 + "offline".length(), raw.length);
		assertArrayEquals(der, SM2Util.sm2FormatConvert(102, raw));
	}
}
