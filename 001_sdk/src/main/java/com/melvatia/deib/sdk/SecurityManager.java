/*
 * Holds the key material for a signed, encrypted exchange with a bank: a PKCS12 keystore used to
 * sign requests and unwrap symmetric keys, and a bank certificate's public key used to verify
 * responses and wrap symmetric keys. Outgoing content is SM4-encrypted under a key from
 * generateSecretKey and hex-encoded, and that key is RSA-encrypted and Base64-encoded; incoming
 * content goes the reverse way. The constructor registers the BouncyCastle provider that every
 * keystore, cipher, signature and certificate lookup here names. setPrivateKeyFilePath and
 * setBankPublicKeyFilePath read their files at once and must be called before the methods that use
 * those keys. getAppId takes the appId from the configuration or derives it once from the keystore
 * certificate.
 */
package com.melvatia.deib.sdk;

import com.melvatia.skms.util.SM4Util;
import com.norravia.security.crypto.util.Hex;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Objects;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * 进行证书签名验签服务的类
 *
 */
public class SecurityManager {
    /**
     * BouncyCastle provider name; every getInstance call in this class asks for it, so
     * initProvider must have run first.
     */
    public static final String ProviderName = "BC";

    /**
     * 私钥证书密码
     */
    private String privateKeyPassword;
    /**
     * 私钥密钥库
     */
    private KeyStore privateKey;
    /**
     * 银行公钥
     */
    private PublicKey bankPublicKey;

    /**
     * 加密证书公钥
     */
    private String enterprisePublicKey;

    /**
     * 加密证书私钥
     */
    private String enterprisePrivateKey;

    /**
     * 配置类
     */
    private Configuration cfg;

    /**
     * 初始化锁，用来应用于appId
     */
    private Object lock = new Object();

    private boolean enabled;

    public SecurityManager(Configuration cfg) {
        // Registered before cfg is stored; initProvider checks first, so each new instance leaves
        // the global provider list unchanged after the first.
        this.initProvider();
        this.cfg = cfg;
    }

    /**
     * 获取KeyStore对象
     *
     * @param privateKeyIs  私钥证书的输入流
     * @param password 私钥证书密码
     * @return the KeyStore
     */
    private static KeyStore getKeyInfo(InputStream privateKeyIs, String password) {
        try {
            // Any failure here, such as a wrong password or a corrupt file, becomes an
            // SDKException, which is unchecked because this method declares no throws.
            KeyStore ks = KeyStore.getInstance("PKCS12", ProviderName);
            // 加载证书并验证证书密码
            char[] pwd = password == null || "".equals(password.trim()) ? null
                    : password.toCharArray();
            if (ks != null) {
                // A null or whitespace-only password is passed as null, e.g. "  " loads the store
                // with no password.
                ks.load(privateKeyIs, pwd);
            }
            return ks;
        } catch (Exception e) {
            throw new SDKException("私钥证书读取失败", e);
        }
    }

    /**
     * 证书列加密状态
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 设置证书列加密状态
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 设置私钥文件路径
     *
     * @param canonicalPath 路径
     */
    public void setPrivateKeyFilePath(String canonicalPath, String privateKeyPassword) {
        // The password is kept because getSignCertPrivateKey needs it again on every sign and
        // decrypt; the file is read now, so a bad path or password fails here, not at first use.
        this.privateKeyPassword = privateKeyPassword;
        this.privateKey = new PrivateKeyResource(canonicalPath, this.privateKeyPassword).getResource();
    }

    /**
     * 设置银行公钥文件路径
     *
     * @param bankPublicKeyFilePath 银行公钥路径
     */
    public void setBankPublicKeyFilePath(String bankPublicKeyFilePath) {
        // Read eagerly; verifySignature and encryptSecretKey use this key and fail if it was never
        // set.
        this.bankPublicKey = new BankPublicKeyResource(bankPublicKeyFilePath).getResource();
    }

    /**
     * 初始化加解密支持环境
     */
    private void initProvider() {

        // 判断是否已经添加provider，如果没有添加进去
        if (Security.getProvider(ProviderName) == null) {
            // Added only when absent, so the JVM-wide provider list holds one BC entry no matter
            // how many managers are built.
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    /**
     * @param plainResponse 返回报文
     * @param signature 签名
     */
    public void verifySignature(String plainResponse, String signature) {
        try {
            Signature st = Signature.getInstance("SHA1withRSA", ProviderName);
            // Verifies with the bank's key; the data fed in is RSAUtils.sha1X16 of the response,
            // the same kind of value generateSignature signs, so both sides hash alike.
            st.initVerify(this.bankPublicKey);
            // 对应答内容做SHA1摘要
            st.update(RSAUtils.sha1X16(plainResponse, cfg.getEncoder().displayName()));
            // 签名值经base64解码后验签
            boolean verified = st.verify(Base64.decodeBase64(signature.getBytes(cfg.getEncoder())));
            if (!verified)
                throw new SDKException("签名验证失败");
        } catch (SDKException e) {
            // Rethrown as is so the "verification failed" error from the false result is not
            // rewrapped by the generic catch below.
            throw e;
        } catch (Exception e) {
            throw new SDKException("签名验证异常", e);
        }
    }

    /**
     * 解密对称秘钥
     */
    public byte[] decryptSecretKey(String encryptedSecretKey) {
        // Checked outside the try, so a null key surfaces as NullPointerException rather than
        // SDKException.
        Objects.requireNonNull(encryptedSecretKey);
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", ProviderName);
            // Needs setPrivateKeyFilePath to have run; the private key is pulled from the keystore
            // on each call.
            cipher.init(Cipher.DECRYPT_MODE, RSAUtils.getSignCertPrivateKey(this.privateKey, this.privateKeyPassword));
            // Base64-decode then RSA PKCS1 decrypt yields the raw symmetric key bytes, which
            // decryptContentWithSecretKey takes next.
            return cipher.doFinal(Base64.decodeBase64(encryptedSecretKey.getBytes(cfg.getEncoder())));
        } catch (Exception e) {
            throw new SDKException("秘钥解密失败", e);
        }
    }

    /**
     * 使用秘钥解密内容
     */
    public String decryptContentWithSecretKey(String content, byte[] secretKey) {
        try {
            // content must be hex, as encryptContentWithSecretKey produces; the decrypted bytes
            // are read in the configured charset.
            return new String(SM4Util.decryptECB(Hex.decode(content), secretKey), cfg.getEncoder());
        } catch (Exception e) {
            throw new SDKException("内容解密失败", e);
        }
    }


    /**
     * 使用私钥签名
     *
     * @param reqContent   待签名内容
     * @param entSignature 企业签名
     */
    public String generateSignature(String reqContent, String entSignature) {
        Objects.requireNonNull(reqContent);
        // Null, empty or whitespace-only entSignature means only reqContent is signed.
        boolean needEnterpriseSignature = entSignature != null && entSignature.trim().length() != 0;

        // With an enterprise signature the digest covers content plus its trimmed value, e.g.
        // "{a}" and " X " hash "{a}X".
        byte[] signDigest = RSAUtils.sha1X16(needEnterpriseSignature ? reqContent + entSignature.trim() : reqContent, cfg.getEncoder().displayName());

        try {
            // The Base64 bytes are turned into a String with the platform default charset, unlike
            // the other methods, which use cfg.getEncoder().
            return new String(Base64.encodeBase64(RSAUtils.signBySoft(RSAUtils.getSignCertPrivateKey(this.privateKey, this.privateKeyPassword), signDigest)));
        } catch (Exception e) {
            throw new SDKException("签名失败", e);
        }
    }

    /**
     * 获取AppId
     */
    public String getAppId() {
        // Fast path without locking once the appId is known.
        String appId = cfg.getAppId();
        if (StringUtils.isNotBlank(appId))
            return appId;

        // Re-read under the lock so only one thread derives and stores the appId.
        synchronized (lock) {
            appId = cfg.getAppId();
            if (StringUtils.isNotBlank(appId))
                return appId;
            try {
                // Uses the certificate of the first alias in the keystore; if no keystore was set
                // the resulting exception is wrapped below.
                Certificate certificate = this.privateKey.getCertificate(this.privateKey.aliases().nextElement());
                if (certificate instanceof X509Certificate) {
                    String principalName = ((X509Certificate) certificate).getSubjectX500Principal().getName();
                    int cnIndex = principalName.indexOf("CN=");
                    int firstAtIndex = principalName.indexOf("@", cnIndex);
                    int appIdAtIndex = principalName.indexOf("@", firstAtIndex + 1);
                    int nextAtIndex = principalName.indexOf("@", appIdAtIndex + 1);
                    // Takes the text between the second and third '@' after "CN=", e.g.
                    // "CN=a@b@c@d" gives "c"; with fewer '@' substring throws and is wrapped.
                    cfg.setAppId(principalName.substring(appIdAtIndex + 1, nextAtIndex));
                    return cfg.getAppId();
                } else {
                    // Thrown inside the try, so it is caught below and rewrapped with this as its
                    // cause.
                    throw new SDKException("appId解析失败，非X509证书");
                }
            } catch (Exception e) {
                throw new SDKException("appId解析失败", e);
            }
        }
    }

    /**
     * 使用银行公钥加密秘钥
     */
    public String encryptSecretKey(byte[] secretKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", ProviderName);
            cipher.init(Cipher.ENCRYPT_MODE, this.bankPublicKey);
            // Counterpart of decryptSecretKey: RSA PKCS1 under the bank key, then Base64 text in
            // the configured charset.
            return new String(Base64.encodeBase64(cipher.doFinal(secretKey)), cfg.getEncoder());
        } catch (Exception e) {
            throw new SDKException("秘钥加密失败", e);
        }
    }

    /**
     * 使用秘钥加密内容
     */
    public String encryptContentWithSecretKey(String content, byte[] secretKey) {
        try {
            // Inverse of decryptContentWithSecretKey: bytes in the configured charset,
            // SM4-encrypted, hex-encoded.
            return Hex.encode(SM4Util.encryptECB(content.getBytes(cfg.getEncoder()), secretKey));
        } catch (Exception e) {
            throw new SDKException("内容加密失败", e);
        }
    }

    /**
     * 生成最新的密钥
     */
    public byte[] generateSecretKey() {
        // A new key on each call, of length Constant.Sm4_Key_Length.
        return SM4Util.generateKey(Constant.Sm4_Key_Length);
    }

    /**
     * 银行公钥资源读取器
     */
    private static class BankPublicKeyResource extends Resource<PublicKey> {
        public BankPublicKeyResource(String filePath) {
            super(filePath);
        }

        @Override
        public PublicKey getResource() {
            try {
                CertificateFactory cf = CertificateFactory
                        .getInstance("X.509", ProviderName);

                File file = new File(filePath);
                try (InputStream in = new FileInputStream(file)) {
                    // Only the public key of the first certificate in the file is kept; the stream
                    // closes after parsing.
                    return cf.generateCertificate(in).getPublicKey();
                }
            } catch (Exception e) {
                // Reports the underlying cause when present, so the real I/O or parse error is
                // shown with the path.
                throw new SDKException("银行公钥证书`" + filePath + "`读取失败，请确认文件是否存在", e.getCause() == null ? e : e.getCause());
            }
        }
    }

    /**
     * 私钥资源读取器
     */
    private static class PrivateKeyResource extends Resource<KeyStore> {

        private String password;

        public PrivateKeyResource(String filePath, String password) {
            super(filePath);
            this.password = password;
        }

        @Override
        public KeyStore getResource() {

            // The stream is closed by try-with-resources after the keystore has loaded from it.
            try (InputStream fileInputStream = new FileInputStream(new File(filePath))) {
                return getKeyInfo(fileInputStream, password);
            } catch (Exception e) {
                // SDKException from getKeyInfo passes through unchanged; only checked errors, e.g.
                // a missing file, get the path-specific message.
                if (e instanceof RuntimeException)
                    throw (RuntimeException) e;
                throw new SDKException("私钥证书`" + filePath + "`读取失败，请确认文件是否存在或密码是否正确", e.getCause() == null ? e : e.getCause());
            }

        }
    }

	public String getEnterprisePublicKey() {
		return enterprisePublicKey;
	}

	public void setEnterprisePublicKey(String enterprisePublicKey) {
		this.enterprisePublicKey = enterprisePublicKey;
	}

	public String getEnterprisePrivateKey() {
		return enterprisePrivateKey;
	}

	public void setEnterprisePrivateKey(String enterprisePrivateKey) {
		this.enterprisePrivateKey = enterprisePrivateKey;
	}
}
