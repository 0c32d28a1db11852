package com.norravia.security.crypto.impl;

/**
 * SM2 key pair from the device: 32-byte private key and 64-byte x||y public key.
 */
public class SM2KeyPair {

	private final byte[] privateKey;

	private final byte[] publicKey;

	/**
	 * Keeps both arrays as passed, with no copy and no length check.
	 */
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
