/*
 * Wraps Bouncy Castle's SM2 primitives on the sm2p256v1 curve for encryption, decryption, signing,
 * verification and key-pair generation. It also converts SM2 ciphertext between raw concatenated
 * byte layouts and a DER SEQUENCE of two INTEGERs and two OCTET STRINGs. Keys cross the API as raw
 * bytes: a 32-byte private scalar and a 64-byte X||Y public key, or 65 bytes with a leading 0x04.
 * encrypt passes the engine's 0x04-prefixed C1C2C3 output to encodeSM2CipherToDER, and decrypt
 * reverses it through decodeDERSM2Cipher, so callers of those two only see the DER form. All
 * methods are static and rebuild domain parameters on each call; the only shared state is the
 * curve and the default user ID.
 */
package com.melvatia.skms.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.sec.ECPrivateKey;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.math.ec.ECConstants;

public class SM2Util {

    /**
     * Curve, generator and order shared by every method; each call builds its own
     * ECDomainParameters from them.
     */
    private static final X9ECParameters sm2p256v1 = GMNamedCurves.getByName("sm2p256v1");

    /**
     * Used both as the length of the SM3 digest C3 inside ciphertext and as the fixed width of
     * 256-bit scalars and coordinates.
     */
    private static final int SM3_DIGEST_LENGTH_32 = 32;


    //默认的userID
    private static final byte[] defaultUserID = "1234567812345678".getBytes();

    /**
     * sm2 加密算法
     *
     * @param publicKey 公钥
     * @param data      待加密数据
     * @return byte[]
     */
    public static byte[] encrypt(byte[] publicKey, byte[] data) throws InvalidCipherTextException, IOException {

        // A 64-byte key is raw X||Y, and prefixing 0x04 turns it into the uncompressed point
        // encoding that decodePoint reads, so 64 bytes become 65 with tmp[0] = 4. Keys of other
        // lengths pass through unchanged and must already be a valid point encoding.
        if (publicKey.length == 64) {
            byte[] tmp = new byte[65];
            System.arraycopy(publicKey, 0, tmp, 1, publicKey.length);
            tmp[0] = 4;
            publicKey = tmp;
        }

        ECDomainParameters parameters = new ECDomainParameters(sm2p256v1.getCurve(), sm2p256v1.getG(), sm2p256v1.getN());
        ECPublicKeyParameters pubKeyParameters = new ECPublicKeyParameters(sm2p256v1.getCurve().decodePoint(publicKey), parameters);
        SM2Engine engine = new SM2Engine();
        // A fresh SecureRandom supplies the ephemeral scalar, so encrypting the same data twice
        // gives different ciphertexts.
        ParametersWithRandom pwr = new ParametersWithRandom(pubKeyParameters, new SecureRandom());
        engine.init(true, pwr);
        byte[] cipher = engine.processBlock(data, 0, data.length);
        // The engine returns 0x04 || C1x || C1y || C2 || C3, and that layout is repacked into DER
        // before it is returned.
        return encodeSM2CipherToDER(cipher);
    }

    /**
     * sm2 解密算法
     *
     * @param privateKey 私钥
     * @return byte[]
     */
    public static byte[] decrypt(byte[] privateKey, byte[] encryptedData) throws InvalidCipherTextException, IOException {

        ECDomainParameters parameters = new ECDomainParameters(sm2p256v1.getCurve(), sm2p256v1.getG(), sm2p256v1.getN());
        // The key bytes are read as an unsigned big-endian number, so a leading zero byte or a
        // shorter array yields the same scalar.
        ECPrivateKeyParameters priKeyParameters = new ECPrivateKeyParameters(new BigInteger(1, privateKey), parameters);
        SM2Engine engine = new SM2Engine();
        engine.init(false, priKeyParameters);
        // The DER input has to be restored to the engine's C1C2C3 layout first; processBlock then
        // checks C3 and throws InvalidCipherTextException on a mismatch.
        byte[] cipher = decodeDERSM2Cipher(encryptedData);
        return engine.processBlock(cipher, 0, cipher.length);
    }


    /**
     * sm2 签名算法
     *
     * @param privateKey 私钥
     * @param sourceData 待签名数据
     * @return byte[]
     */
    public static byte[] sign(byte[] privateKey, byte[] sourceData) throws CryptoException {
        // Delegates with the fixed default user ID, so the signature verifies only against the
        // same ID, such as the one the three-argument verifySign uses.
        return sign(defaultUserID, privateKey, sourceData);
    }

    /**
     * sm2 签名算法
     *
     * @param userId     userId
     * @param privateKey 私钥
     * @param sourceData 待签名数据
     * @return byte[]
     */
    public static byte[] sign(byte[] userId, byte[] privateKey, byte[] sourceData) throws CryptoException {
        ECDomainParameters parameters = new ECDomainParameters(sm2p256v1.getCurve(), sm2p256v1.getG(), sm2p256v1.getN());
        ECPrivateKeyParameters priKeyParameters = new ECPrivateKeyParameters(new BigInteger(1, privateKey), parameters);
        SM2Signer signer = new SM2Signer();
        CipherParameters param = null;
        ParametersWithRandom pwr = new ParametersWithRandom(priKeyParameters, new SecureRandom());
        // A null userId skips ParametersWithID, and the ID that goes into the signer's Z hash then
        // comes from SM2Signer's own default.
        if (userId != null) {
            param = new ParametersWithID(pwr, userId);
        } else {
            param = pwr;
        }
        signer.init(true, param);
        signer.update(sourceData, 0, sourceData.length);
        // The signature comes back in SM2Signer's encoding, which by default is a DER SEQUENCE of
        // r and s.
        return signer.generateSignature();
    }

    /**
     * Uses the same fixed default user ID as the two-argument sign, so the two pair up.
     */
    public static boolean verifySign(byte[] publicKey, byte[] sourceData, byte[] signData) {
        return verifySign(defaultUserID, publicKey, sourceData, signData);
    }

    /**
     * sm2 验签算法
     *
     * @param publicKey  公钥
     * @param sourceData 签名数据
     * @param signData   签名值
     * @return boolean
     */
    public static boolean verifySign(byte[] userId, byte[] publicKey, byte[] sourceData, byte[] signData) {

        // Applies the same 0x04 prefixing as encrypt, so the raw X||Y keys from generateKeyPair
        // can be passed in directly.
        if (publicKey.length == 64) {
            byte[] tmp = new byte[65];
            System.arraycopy(publicKey, 0, tmp, 1, publicKey.length);
            tmp[0] = 4;
            publicKey = tmp;
        }

        ECDomainParameters parameters = new ECDomainParameters(sm2p256v1.getCurve(), sm2p256v1.getG(), sm2p256v1.getN());
        ECPublicKeyParameters pubKeyParameters = new ECPublicKeyParameters(sm2p256v1.getCurve().decodePoint(publicKey), parameters);
        SM2Signer signer = new SM2Signer();
        CipherParameters param = null;
        if (userId != null) {
            param = new ParametersWithID(pubKeyParameters, userId);
        } else {
            param = pubKeyParameters;
        }
        signer.init(false, param);
        signer.update(sourceData, 0, sourceData.length);
        // A wrong or malformed signature gives false rather than an exception, but a malformed
        // public key still throws from decodePoint above.
        return signer.verifySignature(signData);
    }

    /**
     * 从DER编码的SubjectPublicKeyInfo中提取公钥内容（证书中pub后的部分）
     *
     * @param derData
     * @return
     */
    public static byte[] getPublicKey(byte[] derData) {
        // For an EC key, the BIT STRING content is the encoded point, typically 65 bytes starting
        // with 0x04, which encrypt and verifySign accept as is.
        SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(derData);
        return info.getPublicKeyData().getBytes();
    }

    public static byte[] getPrivateKey(byte[] derData) throws IOException {
        PrivateKeyInfo pinfo = PrivateKeyInfo.getInstance(derData);
        ECPrivateKey cpk = ECPrivateKey.getInstance(pinfo.parsePrivateKey());
        // The scalar is normalized to exactly 32 bytes because BigInteger.toByteArray gives a
        // minimal two's-complement form whose length varies.
        int length = SM3_DIGEST_LENGTH_32;
        byte[] bytes = cpk.getKey().toByteArray();
        if (bytes.length == length) {
            return bytes;
        } else {
            //过滤bytes[0]=0的情况
            int start = bytes[0] == 0 ? 1 : 0;
            // For example, a scalar with its top bit set gives 33 bytes with a leading zero, so
            // start is 1 and count is 32. A small scalar giving 31 bytes has count 31 and is
            // copied from offset 1 of tmp onward.
            int count = bytes.length - start;
            // More than 32 significant bytes cannot fit, so null is returned rather than a
            // truncated key.
            if (count > length) {
                //不太可能
                return null;
            }
            byte[] tmp = new byte[length];
            //如果count<=length的情况,高位增补0
            System.arraycopy(bytes, start, tmp, tmp.length - count, count);
            return tmp;
        }
    }

    public static SM2KeyPair generateKeyPair() {

        ECDomainParameters parameters = new ECDomainParameters(sm2p256v1.getCurve(), sm2p256v1.getG(), sm2p256v1.getN());
        KeyGenerationParameters kgp = new ECKeyGenerationParameters(parameters, new SecureRandom());

        ECKeyPairGenerator ecKeyPairGenerator = new ECKeyPairGenerator();
        ecKeyPairGenerator.init(kgp);

        ECPrivateKeyParameters ecpriv = null;
        ECPublicKeyParameters ecpub = null;


        // Each pass draws a fresh key pair, and the loop repeats until the private scalar d lies
        // in 1..n-1.
        do {
            AsymmetricCipherKeyPair keypair = ecKeyPairGenerator.generateKeyPair();
            ecpriv = (ECPrivateKeyParameters) keypair.getPrivate();
            ecpub = (ECPublicKeyParameters) keypair.getPublic();

        } while (ecpriv == null || ecpriv.getD().equals(ECConstants.ZERO) || ecpriv.getD().compareTo(sm2p256v1.getN()) >= 0 || ecpriv.getD().signum() <= 0);

        //256bit
        byte[] privKey = formartBigNum(ecpriv.getD(), SM3_DIGEST_LENGTH_32);
        // Both coordinates are taken in affine form and brought to exactly 32 bytes each by
        // formartBigNum.
        byte[] pubxKey = formartBigNum(ecpub.getQ().getAffineXCoord().toBigInteger(), SM3_DIGEST_LENGTH_32);
        byte[] pubyKey = formartBigNum(ecpub.getQ().getAffineYCoord().toBigInteger(), SM3_DIGEST_LENGTH_32);


        //如果私钥<32,高位增补0
        //如果公钥<32,高位增补0

        byte[] pubKey = new byte[SM3_DIGEST_LENGTH_32 * 2];
        // The public key is the 64-byte X||Y concatenation with no 0x04 prefix, the form that
        // encrypt and verifySign extend back to 65 bytes.
        System.arraycopy(pubxKey, 0, pubKey, 0, pubxKey.length);
        System.arraycopy(pubyKey, 0, pubKey, pubxKey.length, pubyKey.length);
        return new SM2KeyPair(privKey, pubKey);

    }

    /**
     * 将原C1C2C3拼装编码的sm2密文转化为DER编码格式
     *
     * @param
     * @return
     * @throws IOException
     */
    public static byte[] encodeSM2CipherToDER(byte[] cipher) throws IOException {
        // Starting at 1 skips the leading 0x04 point marker that SM2Engine writes.
        int startPos = 1;
        // Field size in bits converted to bytes, rounded up: 256 bits give 32.
        int curveLength = (sm2p256v1.getCurve().getFieldSize() + 7) / 8;
        int digestLength = SM3_DIGEST_LENGTH_32;

        byte[] c1x = new byte[curveLength];
        System.arraycopy(cipher, startPos, c1x, 0, c1x.length);
        startPos += c1x.length;

        byte[] c1y = new byte[curveLength];
        System.arraycopy(cipher, startPos, c1y, 0, c1y.length);
        startPos += c1y.length;

        // C2 is whatever lies between C1 and the trailing 32-byte C3. For a 165-byte cipher that
        // is 165 - 32 - 32 - 1 - 32 = 68 bytes, the plaintext length.
        byte[] c2 = new byte[cipher.length - c1x.length - c1y.length - 1 - digestLength];
        System.arraycopy(cipher, startPos, c2, 0, c2.length);
        startPos += c2.length;

        byte[] c3 = new byte[digestLength];
        System.arraycopy(cipher, startPos, c3, 0, c3.length);

        ASN1Encodable[] arr = new ASN1Encodable[4];
        // Coordinates become unsigned INTEGERs, so leading zero bytes vanish and a byte with the
        // top bit set gains a 0x00 sign byte. The decoders undo both with their padding and
        // trimming.
        arr[0] = new ASN1Integer(new BigInteger(1, c1x));
        if (new BigInteger(1, c1x).toByteArray().length < 32) {
            System.out.println("");
        }
        arr[1] = new ASN1Integer(new BigInteger(1, c1y));
        // C3 is placed before C2 in the sequence, the reverse of their order in the raw input.
        arr[2] = new DEROctetString(c3);
        arr[3] = new DEROctetString(c2);
        DERSequence ds = new DERSequence(arr);
        return ds.getEncoded("DER");
    }

    /**
     * SM2密文结构转换工具
     * C1C3C2 <-> DER
     *
     * @param mode    模式 101:sm2Data转为C1C3C2模式 102:sm2Data转为DER模式
     * @param sm2Data sm2结构数据
     * @return 结果数据
     */
    public static byte[] sm2FormatConvert(int mode, byte[] sm2Data) throws IOException, InvalidCipherTextException {

        // Mode 101 reads the DER sequence and writes C1x || C1y || C3 || C2 with no 0x04 prefix.
        // decodeDERSM2Cipher, by contrast, emits the engine's prefixed C1C2C3 layout.
        if (mode == 101) {
            ASN1Sequence as = DERSequence.getInstance(sm2Data);
            byte[] c1x = ((ASN1Integer) as.getObjectAt(0)).getValue().toByteArray();
            byte[] c1y = ((ASN1Integer) as.getObjectAt(1)).getValue().toByteArray();
            byte[] c3 = ((DEROctetString) as.getObjectAt(2)).getOctets();
            byte[] c2 = ((DEROctetString) as.getObjectAt(3)).getOctets();
            int pos = 0;
            //标准前32字节，如果大于”缺少一个字节高位补0，如果小的话，高位增补0
            int curveLength = (sm2p256v1.getCurve().getFieldSize() + 7) / 8;
            byte[] cipherText = new byte[curveLength * 2 + c2.length + c3.length];
            // Each coordinate is fitted to 32 bytes: a 33-byte value carrying a sign byte keeps
            // its last 32, and a 31-byte value is placed after one zero byte.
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
            System.arraycopy(c3, 0, cipherText, pos, c3.length);
            pos += c3.length;
            System.arraycopy(c2, 0, cipherText, pos, c2.length);
            return cipherText;
        } else if (mode == 102) {

            // Mode 102 expects unprefixed C1x || C1y || C3 || C2 and produces the same DER shape
            // as encodeSM2CipherToDER.
            int curveLength = (sm2p256v1.getCurve().getFieldSize() + 7) / 8;
            int digestLength = SM3_DIGEST_LENGTH_32;
            // At least one C2 byte is required, so any input of 96 bytes or fewer is rejected.
            if (sm2Data.length <= curveLength * 2 + digestLength) {
                throw new InvalidCipherTextException("sm2Data length[" + sm2Data.length + "] is error!");
            }
            int startPos = 0;

            byte[] c1x = new byte[curveLength];
            System.arraycopy(sm2Data, startPos, c1x, 0, c1x.length);
            startPos += c1x.length;

            byte[] c1y = new byte[curveLength];
            System.arraycopy(sm2Data, startPos, c1y, 0, c1y.length);
            startPos += c1y.length;

            byte[] c3 = new byte[digestLength];
            System.arraycopy(sm2Data, startPos, c3, 0, c3.length);
            startPos += c3.length;

            // C2 takes everything after the 96 leading bytes; for example, 100 bytes of input
            // leave 4.
            byte[] c2 = new byte[sm2Data.length - c1x.length - c1y.length - digestLength];
            System.arraycopy(sm2Data, startPos, c2, 0, c2.length);
            ASN1Encodable[] arr = new ASN1Encodable[4];
            arr[0] = new ASN1Integer(new BigInteger(1, c1x));
            arr[1] = new ASN1Integer(new BigInteger(1, c1y));
            arr[2] = new DEROctetString(c3);
            arr[3] = new DEROctetString(c2);
            DERSequence ds = new DERSequence(arr);
            return ds.getEncoded("DER");
        } else {
            // Any mode other than 101 or 102 is rejected.
            throw new InvalidCipherTextException("mode not support!");
        }
    }

    /**
     * 将DER编码后的sm2密文转化为原C1C2C3拼装编码
     *
     * @param
     * @return
     * @throws IOException
     */
    public static byte[] decodeDERSM2Cipher(byte[] derCipher) throws IOException {
        ByteArrayInputStream bis = new ByteArrayInputStream(derCipher);
        ASN1InputStream dis = new ASN1InputStream(bis);
        // Only the first DER object is read and any trailing bytes are ignored. A top-level object
        // that is not a sequence fails the cast with ClassCastException.
        ASN1Sequence as = (ASN1Sequence) dis.readObject();
        byte[] c1x = ((ASN1Integer) as.getObjectAt(0)).getValue().toByteArray();
        byte[] c1y = ((ASN1Integer) as.getObjectAt(1)).getValue().toByteArray();
        byte[] c3 = ((DEROctetString) as.getObjectAt(2)).getOctets();
        byte[] c2 = ((DEROctetString) as.getObjectAt(3)).getOctets();
        dis.close();
        int pos = 0;
        //标准前32字节，如果大于”缺少一个字节高位补0，如果小的话，高位增补0
        int curveLength = (sm2p256v1.getCurve().getFieldSize() + 7) / 8;
        // Output is 0x04 || C1x || C1y || C2 || C3, the layout SM2Engine decrypts in its default
        // mode. DER carrying 68 bytes of C2 rebuilds 1 + 64 + 68 + 32 = 165 bytes.
        byte[] cipherText = new byte[1 + curveLength * 2 + c2.length + c3.length];
        byte uncompressedFlag = 0x04;
        cipherText[0] = uncompressedFlag;
        pos++;

        // Coordinates are fitted to 32 bytes in the same way as in sm2FormatConvert mode 101,
        // starting after the 0x04 byte.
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

        // C2 is written before C3, reversing the DER's C3-then-C2 order back to the engine's
        // order.
        System.arraycopy(c2, 0, cipherText, pos, c2.length);
        pos += c2.length;
        System.arraycopy(c3, 0, cipherText, pos, c3.length);
        return cipherText;
    }

    /**
     * @param bg         数字
     * @param needLength 返回的固定长度
     * @return byte[]
     * 说明: BigInteger转换成固定长度，长度不足，高位补0
     */
    private static byte[] formartBigNum(BigInteger bg, int needLength) {
        byte[] tmp = new byte[needLength];
        // toByteArray is minimal two's complement, so a 256-bit value with its top bit set comes
        // out as 33 bytes, and taking the last 32 drops only its 0x00 sign byte.
        byte[] bgByte = bg.toByteArray();
        if (bgByte == null) {
            return null;
        } else if (bgByte.length > needLength) {
            //copy 后面的字节
            System.arraycopy(bgByte, bgByte.length - needLength, tmp, 0, needLength);
            return tmp;
        } else if (bgByte.length == needLength) {
            return bgByte;
        } else {
            // Shorter arrays are right-aligned: a 31-byte value fills tmp[1..31] and tmp[0] stays
            // zero.
            System.arraycopy(bgByte, 0, tmp, needLength - bgByte.length, bgByte.length);
            return tmp;
        }
    }
}
