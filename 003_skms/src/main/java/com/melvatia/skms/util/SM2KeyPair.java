/*
 * Holds raw SM2 private and public key bytes in final fields; the arrays are stored and returned
 * as given, without copying.
 */
package com.melvatia.skms.util;

/**
 * SM2 密钥对：32 字节私钥，64 字节公钥（x||y）
 */
public class SM2KeyPair {

	private final byte[] privateKey;

	private final byte[] publicKey;

	public SM2KeyPair(byte[] privateKey, byte[] publicKey) {
		this.privateKey = privateKey;
		this.publicKey = publicKey;
	}

	public byte[] getPrivateKey() {
		return privateKey;
	}

	public byte[] getPublicKey() {
		return publicKey;
	}
}
