package com.melvatia.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.util.encoders.Hex;

/**
 * STAND-IN for the bank's enterprise API server, which can't be had here. It answers
 * POST /{tradeCode}/{version} on 127.0.0.1 in plain or security mode, as the SDK sends it: it
 * decrypts and verifies a secured request (RSA, SM4-ECB, SHA1withRSA, SM2 entSignature) with the
 * JDK and BouncyCastle directly, and answers a Header and a Body. A bank's core system is not
 * rebuilt: the Body is the request's Body echoed back, or the one a caller handed it for the trade.
 */
public class BankApiStub {
    private static final String APP_ID = "BANKSTUB";
    private static final byte[] SM2_USER_ID = "1234567812345678".getBytes(StandardCharsets.US_ASCII);

    private final PrivateKey bankKey;
    private final PublicKey enterpriseKey;
    private final Map<String, Object> replyBodies = new ConcurrentHashMap<>();
    private final AtomicLong retSeqNo = new AtomicLong(System.currentTimeMillis() % 100000000L * 100);
    private volatile String enterpriseSm2PublicKey;
    private volatile String lastPath;
    private volatile String lastPlainRequest;
    private volatile boolean replySignatureBroken;
    private HttpServer server;

    /**
     * @param bankP12       the bank's PKCS12 key store (null: plain mode only)
     * @param password      its password
     * @param enterpriseCer the enterprise certificate, which checks request signatures and encrypts replies
     */
    public BankApiStub(String bankP12, String password, String enterpriseCer) throws Exception {
        if (bankP12 == null) {
            bankKey = null;
            enterpriseKey = null;
        } else {
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(bankP12)) {
                store.load(in, password.toCharArray());
            }
            bankKey = (PrivateKey) store.getKey(store.aliases().nextElement(), password.toCharArray());
            try (InputStream in = new FileInputStream(enterpriseCer)) {
                enterpriseKey = CertificateFactory.getInstance("X.509").generateCertificate(in).getPublicKey();
            }
        }
    }

    /** The enterprise SM2 public key (hex, x||y) that checks the entSignature header. */
    public void setEnterpriseSm2PublicKey(String hex) {
        this.enterpriseSm2PublicKey = hex;
    }

    /** The Body the bank answers for a trade code, instead of echoing the request's Body. */
    public void putReplyBody(String tradeCode, Object body) {
        replyBodies.put(tradeCode, body);
    }

    /** Signs secured replies over other text than is sent, so the SDK's signature check must refuse them. */
    public void breakReplySignature(boolean broken) {
        this.replySignatureBroken = broken;
    }

    /** Path of the last request, e.g. /acctBalanceQuery/1.0.0. */
    public String lastPath() {
        return lastPath;
    }

    /** The last request's {"Header","Body"} text, decrypted when it came in security mode. */
    public String lastPlainRequest() {
        return lastPlainRequest;
    }

    /** Starts on a free port (0) or the given one; returns the base URL for Configuration.setBankReqURL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        if (!"POST".equals(exchange.getRequestMethod()) || path.length != 3) {
            send(exchange, 404, "no such trade");
            return;
        }
        lastPath = exchange.getRequestURI().getPath();
        String body = new String(SkmsStub.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String encryptKey = exchange.getRequestHeaders().getFirst("encryptKey");
        boolean secured = encryptKey != null && bankKey != null;
        String text;
        try {
            text = secured ? openRequest(exchange, encryptKey, body) : body;
        } catch (Exception e) {
            send(exchange, 403, "security check failed: " + e.getMessage());
            return;
        }
        lastPlainRequest = text;
        JSONObject request = JSON.parseObject(text);
        JSONObject reqHeader = request.getJSONObject("Header");
        JSONObject header = new JSONObject(true);
        header.put("sysRetCode", "000000");
        header.put("sysRetInfo", "交易成功");
        header.put("retSeqNo", String.valueOf(retSeqNo.incrementAndGet()));
        header.put("seqNo", reqHeader == null ? null : reqHeader.getString("seqNo"));
        header.put("entCstNo", reqHeader == null ? null : reqHeader.getString("entCstNo"));
        JSONObject reply = new JSONObject(true);
        reply.put("Header", header);
        reply.put("Body", replyBodies.containsKey(path[1]) ? replyBodies.get(path[1]) : request.get("Body"));
        String replyText = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue);
        if (!secured) {
            send(exchange, 200, replyText);
            return;
        }
        try {
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, enterpriseKey);
            Signature signer = Signature.getInstance("SHA1withRSA");
            signer.initSign(bankKey);
            signer.update(sha1Hex(replySignatureBroken ? replyText + " " : replyText));
            exchange.getResponseHeaders().set("encryptKey", Base64.getEncoder().encodeToString(rsa.doFinal(key)));
            exchange.getResponseHeaders().set("signature", Base64.getEncoder().encodeToString(signer.sign()));
            exchange.getResponseHeaders().set("appId", APP_ID);
            send(exchange, 200, Hex.toHexString(SkmsStub.sm4(true, key, replyText.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            send(exchange, 500, "reply failed: " + e);
        }
    }

    /** Decrypts a secured request and checks its signatures; throws when one fails. */
    private String openRequest(HttpExchange exchange, String encryptKey, String body) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, bankKey);
        byte[] key = rsa.doFinal(Base64.getDecoder().decode(encryptKey));
        String text = new String(SkmsStub.sm4(false, key, Hex.decode(body)), StandardCharsets.UTF_8);
        String entSignature = exchange.getRequestHeaders().getFirst("entSignature");
        String signature = exchange.getRequestHeaders().getFirst("signature");
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(enterpriseKey);
        verifier.update(sha1Hex(entSignature == null ? text : text + entSignature.trim()));
        if (signature == null || !verifier.verify(Base64.getDecoder().decode(signature))) {
            throw new SecurityException("signature does not verify");
        }
        if (entSignature != null) {
            X9ECParameters sm2 = GMNamedCurves.getByName("sm2p256v1");
            byte[] point = Hex.decode("04" + enterpriseSm2PublicKey);
            SM2Signer sm2Verifier = new SM2Signer();
            sm2Verifier.init(false, new ParametersWithID(new ECPublicKeyParameters(sm2.getCurve().decodePoint(point),
                    new ECDomainParameters(sm2.getCurve(), sm2.getG(), sm2.getN())), SM2_USER_ID));
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            sm2Verifier.update(data, 0, data.length);
            if (!sm2Verifier.verifySignature(Hex.decode(entSignature))) {
                throw new SecurityException("entSignature does not verify");
            }
        }
        return text;
    }

    /** The bytes of the lowercase hex SHA-1 of the text, which both sides sign. */
    private static byte[] sha1Hex(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        return Hex.toHexString(digest).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * java com.melvatia.stubs.BankApiStub PORT [KEYDIR]: with KEYDIR (bank.p12, password 123456, and
     * enterprise.cer) it also answers security mode.
     */
    public static void main(String[] args) throws Exception {
        BankApiStub stub = args.length > 1
                ? new BankApiStub(new File(args[1], "bank.p12").getPath(), "123456", new File(args[1], "enterprise.cer").getPath())
                : new BankApiStub(null, null, null);
        System.out.println("Bank API stand-in listening on " + stub.start(Integer.parseInt(args[0])));
    }
}
