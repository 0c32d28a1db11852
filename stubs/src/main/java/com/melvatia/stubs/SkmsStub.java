package com.melvatia.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.encoders.Hex;

/**
 * STAND-IN for the SKMS key-management server that com.melvatia.skms.SdkEn_decrypt fetches named
 * keys from; the real server can't be had here. It listens on 127.0.0.1, holds its own SM2 key
 * pair (the "second key"), the token it accepts and the named keys handed to it, and serves the
 * two paths the client calls, doing the SM2/SM4 work with BouncyCastle directly.
 */
public class SkmsStub {
    private static final String BASE = "/skms/noSessionServlet/sdk/";
    private static final X9ECParameters SM2 = GMNamedCurves.getByName("sm2p256v1");
    private static final ECDomainParameters DOMAIN = new ECDomainParameters(SM2.getCurve(), SM2.getG(), SM2.getN());

    private final String token;
    private final Map<String, Map<String, String>> keys = new ConcurrentHashMap<>();
    private final ECPrivateKeyParameters secondPrivate;
    private final byte[] secondPublic;
    private HttpServer server;

    public SkmsStub(String token) {
        this.token = token;
        AsymmetricCipherKeyPair pair = newSm2KeyPair();
        secondPrivate = (ECPrivateKeyParameters) pair.getPrivate();
        byte[] encoded = ((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false);
        secondPublic = Arrays.copyOfRange(encoded, 1, encoded.length);
    }

    /** Hands the server an SM4 key (hex) under a name. */
    public void putSm4Key(String name, String keyHex) {
        Map<String, String> key = new LinkedHashMap<>();
        key.put("algorithm", "sm4");
        key.put("keyValue", keyHex);
        key.put("checkValue", checkValue(keyHex));
        keys.put(name, key);
    }

    /** Hands the server an SM2 key pair (hex: 32-byte private, 64-byte x||y public) under a name. */
    public void putSm2Key(String name, String privateHex, String publicHex) {
        Map<String, String> key = new LinkedHashMap<>();
        key.put("algorithm", "sm2");
        key.put("keyValue", privateHex);
        key.put("pbkValue", publicHex);
        key.put("checkValue", checkValue(publicHex));
        keys.put(name, key);
    }

    /** Starts on a free port (0) or the given one; returns the "host:port" SdkEn_decrypt takes. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE + "queryPubKey.fun", exchange -> {
            JSONObject reply = new JSONObject();
            reply.put("secondKey", Hex.toHexString(secondPublic));
            answer(exchange, reply);
        });
        server.createContext(BASE + "queryAppKey.fun", exchange -> answer(exchange, queryAppKey(readForm(exchange))));
        server.start();
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JSONObject queryAppKey(Map<String, String> form) {
        JSONObject reply = new JSONObject();
        try {
            // the session key travels SM2-encrypted (DER x, y, C3, C2) as the ASCII hex of the SM4 key
            byte[] sessionKey = Hex.decode(new String(sm2Decrypt(Hex.decode(form.get("sessionKey"))), StandardCharsets.US_ASCII));
            JSONObject message = JSON.parseObject(new String(sm4(false, sessionKey, Hex.decode(form.get("report"))), StandardCharsets.UTF_8));
            Map<String, String> key = keys.get(message.getString("keyName"));
            if (!token.equals(message.getString("token"))) {
                reply.put("retcode", "3001");
                reply.put("retMsg", "token invalid");
            } else if (key == null) {
                reply.put("retcode", "3002");
                reply.put("retMsg", "key not found: " + message.getString("keyName"));
            } else {
                reply.put("retcode", "0000");
                reply.put("report", Hex.toHexString(sm4(true, sessionKey, JSON.toJSONString(key).getBytes(StandardCharsets.UTF_8))));
            }
        } catch (Exception e) {
            reply.put("retcode", "9999");
            reply.put("retMsg", "bad request: " + e);
        }
        return reply;
    }

    private byte[] sm2Decrypt(byte[] der) throws Exception {
        ASN1Sequence seq = ASN1Sequence.getInstance(der);
        byte[] x = fixed(((ASN1Integer) seq.getObjectAt(0)).getValue());
        byte[] y = fixed(((ASN1Integer) seq.getObjectAt(1)).getValue());
        byte[] c3 = ASN1OctetString.getInstance(seq.getObjectAt(2)).getOctets();
        byte[] c2 = ASN1OctetString.getInstance(seq.getObjectAt(3)).getOctets();
        byte[] in = new byte[1 + 64 + c3.length + c2.length];
        in[0] = 4;
        System.arraycopy(x, 0, in, 1, 32);
        System.arraycopy(y, 0, in, 33, 32);
        System.arraycopy(c3, 0, in, 65, c3.length);
        System.arraycopy(c2, 0, in, 65 + c3.length, c2.length);
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        engine.init(false, secondPrivate);
        return engine.processBlock(in, 0, in.length);
    }

    private static AsymmetricCipherKeyPair newSm2KeyPair() {
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(DOMAIN, new SecureRandom()));
        return generator.generateKeyPair();
    }

    private static byte[] fixed(BigInteger value) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[32];
        int len = Math.min(raw.length, 32);
        System.arraycopy(raw, raw.length - len, out, 32 - len, len);
        return out;
    }

    static byte[] sm4(boolean encrypt, byte[] key, byte[] in) throws Exception {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SM4Engine(), new PKCS7Padding());
        cipher.init(encrypt, new KeyParameter(key));
        byte[] out = new byte[cipher.getOutputSize(in.length)];
        int len = cipher.processBytes(in, 0, in.length, out, 0);
        len += cipher.doFinal(out, len);
        return Arrays.copyOf(out, len);
    }

    private static String checkValue(String keyHex) {
        return keyHex.substring(0, 8).toUpperCase();
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void answer(HttpExchange exchange, JSONObject reply) throws IOException {
        byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * java com.melvatia.stubs.SkmsStub PORT TOKEN NAME=sm4|sm2 ... : serves a fresh random key under
     * each name and prints them.
     */
    public static void main(String[] args) throws IOException {
        SkmsStub stub = new SkmsStub(args[1]);
        SecureRandom random = new SecureRandom();
        for (int i = 2; i < args.length; i++) {
            String[] spec = args[i].split("=");
            if ("sm2".equalsIgnoreCase(spec[1])) {
                AsymmetricCipherKeyPair pair = newSm2KeyPair();
                byte[] d = fixed(((ECPrivateKeyParameters) pair.getPrivate()).getD());
                byte[] q = ((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false);
                stub.putSm2Key(spec[0], Hex.toHexString(d), Hex.toHexString(q, 1, 64));
            } else {
                byte[] key = new byte[16];
                random.nextBytes(key);
                stub.putSm4Key(spec[0], Hex.toHexString(key));
            }
            System.out.println(spec[0] + " " + JSON.toJSONString(stub.keys.get(spec[0])));
        }
        System.out.println("SKMS stand-in listening on " + stub.start(Integer.parseInt(args[0])));
    }
}
