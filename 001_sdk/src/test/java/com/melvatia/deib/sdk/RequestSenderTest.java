/*
 * Runs RequestSender and RequestFactory end to end against BankApiStub, an HTTP server started
 * once for the class on a port the system picks and shared by most tests. Other tests start their
 * own stub or a JDK HttpServer to script particular replies. The checks cover: each channel
 * template reaching its trade path and parsing into its declared response classes, reply JSON
 * filling typed fields and enums, security-mode signing and verification, enterprise SM2
 * signatures, map, raw-string and custom requests, and transport or parse failures coming back as
 * Responses with error codes instead of thrown exceptions.
 */
package com.melvatia.deib.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvatia.deib.sdk.common.BizSatus;
import com.melvatia.deib.sdk.common.CurrencyType;
import com.melvatia.deib.sdk.e1deib.e101.*;
import com.melvatia.deib.sdk.e1deib.e102.*;
import com.melvatia.deib.sdk.e1deib.e103.*;
import com.melvatia.deib.sdk.p1deib.p101.*;
import com.melvatia.deib.sdk.p2deib.p201.*;
import com.melvatia.deib.sdk.p3deib.p301.*;
import com.melvatia.deib.sdk.p4deib.p401.*;
import com.melvatia.deib.sdk.tradecode.acctTrxDetailQuery.AcctTrxDetail;
import com.melvatia.deib.sdk.tradecode.acctTrxDetailQuery.HostStatus;
import com.melvatia.deib.sdk.tradecode.e102.appPublicKeyUpload.OperTypeEnum;
import com.melvatia.deib.sdk.tradecode.p201.SCFE18009.SCFE18009ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p301.lgCancelApply.ApplyRoleFlag;
import com.melvatia.deib.sdk.tradecode.p301.lgCancelApply.ReleaseType;
import com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeTransfer.BankFlag;
import com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeTransfer.PayChnlFlag;
import com.melvatia.deib.sdk.tradecode.p401.subAcctStatusSet.AcctStatus;
import com.melvatia.skms.util.SM2KeyPair;
import com.melvatia.skms.util.SM2Util;
import com.melvatia.stubs.BankApiStub;
import com.norravia.security.crypto.util.Hex;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Jobs 1-6: RequestSender against the bank API stand-in on a free port.
 */
public class RequestSenderTest {
    /**
     * Resolved against the working directory, so the tests expect to start in a directory whose
     * sibling is stubs.
     */
    private static final String KEYS = "../stubs/keys/";
    /**
     * Shared stub whose lastPath and lastPlainRequest describe whichever request came last, so
     * each test reads them right after its own send. State set on it persists into later tests.
     */
    private static BankApiStub bank;
    private static String bankUrl;

    @BeforeClass
    public static void startBank() throws Exception {
        // Built from the bank keystore and the enterprise certificate, the counterparts of the
        // enterprise keystore and bank certificate that securedConfig hands to the SDK.
        bank = new BankApiStub(KEYS + "bank.p12", "123456", KEYS + "enterprise.cer");
        // Port 0 lets the system choose a free port; the returned base URL is the target of
        // plainConfig and securedConfig.
        bankUrl = bank.start(0);
    }

    @AfterClass
    public static void stopBank() {
        bank.stop();
    }

    /**
     * No security mode; the URL is a parameter so the error tests can point it at other servers.
     */
    private static Configuration plainConfig(String url) {
        Configuration cfg = new Configuration();
        cfg.setBankReqURL(url);
        cfg.setAppId("APP0001");
        cfg.setEntCstNo("C000001");
        return cfg;
    }

    /**
     * Sets no appId; the round-trip test expects APP0001 to be present on the configuration after
     * a send.
     */
    private static Configuration securedConfig() {
        Configuration cfg = new Configuration();
        cfg.setBankReqURL(bankUrl);
        cfg.setEntCstNo("C000001");
        cfg.getSecurityManager().setEnabled(true);
        cfg.getSecurityManager().setPrivateKeyFilePath(KEYS + "enterprise.p12", "123456");
        cfg.getSecurityManager().setBankPublicKeyFilePath(KEYS + "bank.cer");
        return cfg;
    }

    /**
     * Cast for responses whose header is a Header; a successful custom-mode reply carries a
     * JSONObject header instead, so this helper does not fit it.
     */
    private static Header header(Response response) {
        return (Header) response.getHeader();
    }

    /**
     * Empty public subclass used only as a target type for toJavaObject, to check the SCFE18009
     * reply shape without sending anything.
     */
    public static class Scfe18009Reply extends SCFE18009ResponseTemplate {
    }

    @Test
    public void everyChannelTemplateGoesToItsTradeAndParsesIntoItsOwnClasses() {
        E101EnterprisePayRequestTemplate e101Pay = new E101EnterprisePayRequestTemplate();
        // These enum settings are checked below against the codes expected in the body, e.g.
        // OTHER_BANK as "T" and FILE as "0".
        e101Pay.setPayeeBkFlag(BankFlag.OTHER_BANK);
        e101Pay.setPayChnlFlag(PayChnlFlag.OTHER_BK_SMART_ROUTER_TRANSFER);
        E102AppPublicKeyUploadRequestTemplate upload = new E102AppPublicKeyUploadRequestTemplate();
        upload.setOperType(OperTypeEnum.FILE);
        P101AcctBalanceQueryRequestTemplate balance = new P101AcctBalanceQueryRequestTemplate();
        balance.setCcyType(CurrencyType.RMB);
        P301LgCancelApplyRequestTemplate cancel = new P301LgCancelApplyRequestTemplate();
        cancel.setApplyRoleFlag(ApplyRoleFlag.NOT_TENDERER);
        cancel.setReleaseType(ReleaseType.PART);
        P401SubAcctStatusSetRequestTemplate status = new P401SubAcctStatusSetRequestTemplate();
        status.setOperType(AcctStatus.FROZEN);
        P201SCFE18002RequestTemplate scfe18002 = new P201SCFE18002RequestTemplate();
        scfe18002.setValidFrom("20260101");

        // Each row holds the template, then its trade code, then zero or more JSON fragments the
        // sent Body must contain. For example RMB must appear as "156", and FROZEN set through
        // setOperType must appear under acctStatus as "F".
        Object[][] cases = {
            { e101Pay, "enterprisePay", "\"payeeBkFlag\":\"T\"", "\"payChnlFlag\":\"3\"" },
            { new E101TrxReceiptDownloadRequestTemplate(), "trxReceiptDownload" },
            { new E101TrxStatusQueryRequestTemplate(), "trxStatusQuery" },
            { upload, "appPublicKeyUpload", "\"operType\":\"0\"" },
            { new E102SimpleTradeRequestTemplate(), "simpleTrade" },
            { new E103AcctTrxDetailQueryRequestTemplate(), "acctTrxDetailQuery" },
            { balance, "acctBalanceQuery", "\"ccyType\":\"156\"" },
            { new P101AcctHisBalanceQueryRequestTemplate(), "acctHisBalanceQuery" },
            { new P101AcctTrxDetailQueryRequestTemplate(), "acctTrxDetailQuery" },
            { new P101EnterprisePayRequestTemplate(), "enterprisePay" },
            { new P101ServiceApplyAuthRequestTemplate(), "serviceApplyAuth" },
            { new P101TrxReceiptDownloadRequestTemplate(), "trxReceiptDownload" },
            { new P101TrxStatusQueryRequestTemplate(), "trxStatusQuery" },
            { new P201SCFE18001RequestTemplate(), "SCFE18001" },
            { scfe18002, "SCFE18002", "\"validFrom\":\"20260101\"" },
            { new P201SCFE18007RequestTemplate(), "SCFE18007" },
            { cancel, "lgCancelApply", "\"applyRoleFlag\":\"1\"", "\"releaseType\":\"2\"" },
            { new P301LgInfoQueryRequestTemplate(), "lgInfoQuery" },
            { new P301LgOpenApplyRequestTemplate(), "lgOpenApply" },
            { new P301LgRestoreApplyRequestTemplate(), "lgRestoreApply" },
            { new P401CheckFileTransApplyRequestTemplate(), "checkFileTransApply" },
            { new P401ReceiptFileTransApplyRequestTemplate(), "receiptFileTransApply" },
            { new P401SubAcctApplyRequestTemplate(), "subAcctApply" },
            { new P401SubAcctCancelRequestTemplate(), "subAcctCancel" },
            { new P401SubAcctExpiDtSetRequestTemplate(), "subAcctExpiDtSet" },
            { new P401SubAcctIncomeRateCountRequestTemplate(), "subAcctIncomeRateCount" },
            { new P401SubAcctIncomeTransferRequestTemplate(), "subAcctIncomeTransfer" },
            { new P401SubAcctInfoQueryRequestTemplate(), "subAcctInfoQuery" },
            { status, "subAcctStatusSet", "\"acctStatus\":\"F\"" },
            { new P401SubAcctTransferQryByDtlRequestTemplate(), "subAcctTransferQryByDtl" },
            { new P401SubAcctTransferQueryRequestTemplate(), "subAcctTransferQuery" },
        };
        // One plain configuration is reused for every row.
        Configuration cfg = plainConfig(bankUrl);
        for (int i = 0; i < cases.length; i++) {
            RequestTemplate<?> template = (RequestTemplate<?>) cases[i][0];
            String name = template.getClass().getSimpleName();
            // A distinct seqNo per row ("SEQ0", "SEQ1", …) lets the later echo check prove the
            // reply belongs to this request.
            template.getHeader().setSeqNo("SEQ" + i);
            Response response = RequestSender.send(cfg, template);
            // Row 0 must hit /enterprisePay/1.0.0; the E103 and P101 detail templates both map to
            // /acctTrxDetailQuery/1.0.0.
            assertEquals(name, "/" + cases[i][1] + "/1.0.0", bank.lastPath());
            JSONObject sentBody = JSON.parseObject(bank.lastPlainRequest()).getJSONObject("Body");
            // The response-type getters must not be serialized into the request body.
            assertFalse(name + " sent " + sentBody, sentBody.containsKey("responseTemplate") || sentBody.containsKey("responseHeader"));
            // Starts at 2 to skip the template and trade-code columns; two-element rows check no
            // fragments.
            for (int j = 2; j < cases[i].length; j++) {
                assertTrue(name + " sent " + sentBody, sentBody.toJSONString().contains((String) cases[i][j]));
            }
            assertEquals(name, "000000", header(response).getSysRetCode());
            assertEquals(name, "SEQ" + i, header(response).getSeqNo());
            // assertSame on Class objects demands the exact declared classes, not subclasses or a
            // JSONObject.
            assertSame(name, template.getResponseHeader(), response.getHeader().getClass());
            assertSame(name, template.getResponseTemplate(), response.getBody().getClass());
        }
    }

    @Test
    public void replyDataParsesIntoTemplates() throws Exception {
        // Null keys give a stub without security, used here so reply bodies can be scripted per
        // trade code.
        BankApiStub own = new BankApiStub(null, null, null);
        Configuration cfg = plainConfig(own.start(0));
        try {
            // Two detail entries: the test expects hostStatus "C" to map to Reversed_Transaction
            // and "156" to RMB, with "1234.50" keeping its trailing zero as a string.
            own.putReplyBody("acctTrxDetailQuery", JSON.parse("{\"ttlCnt\":\"2\",\"pageCnt\":\"1\",\"lastPageFlag\":\"Y\",\"acctTrxDetailList\":["
                    + "{\"ccyType\":\"156\",\"hostStatus\":\"C\",\"amount\":\"1234.50\",\"oppoAcctNm\":\"供应商\"},"
                    + "{\"ccyType\":\"156\",\"hostStatus\":\"N\",\"amount\":\"0.10\"}]}"));
            own.putReplyBody("trxStatusQuery", JSON.parse("{\"oriBizSts\":\"1\",\"amount\":\"100.00\",\"eBankTrxId\":\"EB01\"}"));
            own.putReplyBody("subAcctInfoQuery", JSON.parse("{\"acctStatus\":\"F\",\"mainAcctNo\":\"6222\"}"));
            // Kept as text because a double cannot hold it: 10000000000000000.01 as a double reads
            // back as 1.0E16, losing the .01.
            own.putReplyBody("acctBalanceQuery", JSON.parse("{\"ccyType\":\"156\",\"balance\":\"10000000000000000.01\"}"));
            // bizSts "2" is expected to map to PROCESSING, and oriBizSts "1" above to SUCCESS.
            own.putReplyBody("enterprisePay", JSON.parse("{\"bizSts\":\"2\",\"eBankTrxId\":\"EB02\",\"amount\":\"99.90\",\"authURL\":\"https://auth\"}"));

            // Fresh empty templates are sent; only parsing of the scripted reply is under test.
            P101AcctTrxDetailQueryResponseTemplate details = (P101AcctTrxDetailQueryResponseTemplate)
                    RequestSender.send(cfg, new P101AcctTrxDetailQueryRequestTemplate()).getBody();
            assertEquals("2", details.getTtlCnt());
            assertEquals(2, details.getAcctTrxDetailList().size());
            AcctTrxDetail first = details.getAcctTrxDetailList().get(0);
            assertEquals(CurrencyType.RMB, first.getCurrencyType());
            assertEquals(HostStatus.Reversed_Transaction, first.getHostStatus());
            assertEquals("1234.50", first.getAmount());
            assertEquals("供应商", first.getOppoAcctNm());

            P101TrxStatusQueryResponseTemplate trx = (P101TrxStatusQueryResponseTemplate)
                    RequestSender.send(cfg, new P101TrxStatusQueryRequestTemplate()).getBody();
            assertEquals(BizSatus.SUCCESS, trx.getOriBizSts());
            assertEquals("100.00", trx.getAmount());
            assertEquals("EB01", trx.geteBankTrxId());

            P401SubAcctInfoQueryResponseTemplate info = (P401SubAcctInfoQueryResponseTemplate)
                    RequestSender.send(cfg, new P401SubAcctInfoQueryRequestTemplate()).getBody();
            assertEquals(AcctStatus.FROZEN, info.getAcctStatus());

            P101AcctBalanceQueryResponseTemplate balance = (P101AcctBalanceQueryResponseTemplate)
                    RequestSender.send(cfg, new P101AcctBalanceQueryRequestTemplate()).getBody();
            assertEquals(CurrencyType.RMB, balance.getCcyType());
            assertEquals("10000000000000000.01", balance.getBalance());

            E101EnterprisePayResponseTemplate pay = (E101EnterprisePayResponseTemplate)
                    RequestSender.send(cfg, new E101EnterprisePayRequestTemplate()).getBody();
            assertEquals(BizSatus.PROCESSING, pay.getBizSts());
            assertEquals("EB02", pay.geteBankTrxId());
            assertEquals("99.90", pay.getAmount());
            assertEquals("https://auth", pay.getAuthURL());

            // Parsed straight with fastjson, no send, to check that nested rcnclList,
            // coreRcnclList and cstRcnclList fill typed items.
            Scfe18009Reply rcncl = JSON.parseObject("{\"ttlCnt\":\"1\",\"pageCnt\":\"1\",\"rcnclList\":[{\"fncRcnclId\":\"R1\","
                    + "\"coreRcnclList\":[{\"cstNm\":\"核心\"}],\"cstRcnclList\":[{\"thisMonBal\":\"5.00\"}]}]}").toJavaObject(Scfe18009Reply.class);
            assertEquals("1", rcncl.getTtlCnt());
            assertEquals("R1", rcncl.getRcnclList().get(0).getFncRcnclId());
            assertEquals("核心", rcncl.getRcnclList().get(0).getCoreRcnclList().get(0).getCstNm());
            assertEquals("5.00", rcncl.getRcnclList().get(0).getCstRcnclList().get(0).getThisMonBal());
        } finally {
            // Stopped in finally so this extra server is released even when an assertion fails.
            own.stop();
        }
    }

    @Test
    public void securityModeRoundTripWithAppIdFromCertificate() {
        Configuration cfg = securedConfig();
        P101AcctBalanceQueryRequestTemplate template = new P101AcctBalanceQueryRequestTemplate();
        template.setAccount("6222 账户");
        Response response = RequestSender.send(cfg, template);
        // sysRetInfo is the failure message so a broken handshake shows its reason.
        assertEquals(header(response).getSysRetInfo(), "000000", header(response).getSysRetCode());
        assertEquals("6222 账户", ((P101AcctBalanceQueryResponseTemplate) response.getBody()).getAccount());
        assertTrue(bank.lastPlainRequest().contains("6222 账户"));
        // Never set on securedConfig, yet the test expects it to be filled by the time the send
        // returns.
        assertEquals("APP0001", cfg.getAppId());
    }

    @Test
    public void enterpriseSm2Signature() {
        Configuration cfg = securedConfig();
        SM2KeyPair pair = SM2Util.generateKeyPair();
        // The stub verifies enterprise signatures with this hex-encoded public key.
        bank.setEnterpriseSm2PublicKey(Hex.encode(pair.getPublicKey()));

        Request blank = RequestFactory.createSaaSRequest(cfg, new P101AcctBalanceQueryRequestTemplate());
        blank.setNeedEnterpriseSignature(true);
        Response refused = RequestSender.send(blank, "acctBalanceQuery");
        // With the flag on but no enterprise keys configured, the send fails with SDK000001 and a
        // message about empty keys.
        assertEquals("SDK000001", header(refused).getSysRetCode());
        assertTrue(header(refused).getSysRetInfo().contains("企业公钥、企业私钥不能为空"));

        cfg.getSecurityManager().setEnterprisePrivateKey(Hex.encode(pair.getPrivateKey()));
        cfg.getSecurityManager().setEnterprisePublicKey(Hex.encode(pair.getPublicKey()));
        P101AcctBalanceQueryRequestTemplate chinese = new P101AcctBalanceQueryRequestTemplate();
        chinese.setAccount("6222 账户");
        Request signed = RequestFactory.createSaaSRequest(cfg, chinese);
        signed.setNeedEnterpriseSignature(true);
        assertEquals("000000", header(RequestSender.send(signed, "acctBalanceQuery")).getSysRetCode());

        // An unrelated new public key makes the stub reject the signature; the test expects
        // SDK000001 with 403 in the message. The stub keeps this key afterwards.
        bank.setEnterpriseSm2PublicKey(Hex.encode(SM2Util.generateKeyPair().getPublicKey()));
        Request other = RequestFactory.createSaaSRequest(cfg, new P101AcctBalanceQueryRequestTemplate());
        other.setNeedEnterpriseSignature(true);
        Response wrongKey = RequestSender.send(other, "acctBalanceQuery");
        assertEquals("SDK000001", header(wrongKey).getSysRetCode());
        assertTrue(header(wrongKey).getSysRetInfo().contains("403"));
    }

    @Test
    public void replyWithBadSignatureIsRefused() {
        // Makes the shared stub corrupt its reply signature; reset in finally so later tests get
        // valid replies.
        bank.breakReplySignature(true);
        try {
            Response response = RequestSender.send(securedConfig(), new P101AcctBalanceQueryRequestTemplate());
            assertEquals("SDK000001", header(response).getSysRetCode());
            assertTrue(header(response).getSysRetInfo().contains("签名验证失败"));
        } finally {
            bank.breakReplySignature(false);
        }
    }

    @Test
    public void mapAndStringSaasRequests() {
        Configuration cfg = plainConfig(bankUrl);
        // LinkedHashMap keeps insertion order, so the body fields are sent in the order put.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("account", "6222");
        body.put("amount", "1.00");
        Response mapped = RequestSender.send(RequestFactory.createSaaSRequest(cfg, "MAP1", body), "acctBalanceQuery");
        // Map bodies parse into the generic ResponseHeader and a JSONObject body; entCstNo comes
        // from the configuration.
        assertSame(ResponseHeader.class, mapped.getHeader().getClass());
        assertEquals("MAP1", header(mapped).getSeqNo());
        assertEquals("C000001", header(mapped).getEntCstNo());
        assertEquals("1.00", ((JSONObject) mapped.getBody()).getString("amount"));

        // A raw JSON string supplies its own Header and Body, and the trade code given to send
        // picks the path.
        Response raw = RequestSender.send(RequestFactory.createSaaSRequest(cfg,
                "{\"Header\":{\"seqNo\":\"RAW1\"},\"Body\":{\"x\":\"文本\"}}"), "anyTrade");
        assertEquals("/anyTrade/1.0.0", bank.lastPath());
        assertEquals("RAW1", header(raw).getSeqNo());
        assertEquals("文本", ((JSONObject) raw.getBody()).getString("x"));

        try {
            // A whitespace-only seqNo is refused when the request is created, before any send.
            RequestFactory.createSaaSRequest(cfg, " ", body);
            fail("blank seqNo accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void customModeCarriesTextInTransData() throws Exception {
        String text = "<req><name>企业 付款</name></req>";
        // In custom mode the text goes out Base64-encoded (UTF-8) in Body.transData and the reply
        // body comes back as the original text.
        Response response = RequestSender.send(RequestFactory.createCustomRequest(plainConfig(bankUrl), "CUS1", text), "customTrade");
        assertEquals(text, response.getBody());
        assertTrue(response.isSuccessful());
        assertEquals("CUS1", ((JSONObject) response.getHeader()).getString("seqNo"));
        String sent = JSON.parseObject(bank.lastPlainRequest()).getJSONObject("Body").getString("transData");
        assertEquals(text, new String(java.util.Base64.getDecoder().decode(sent), StandardCharsets.UTF_8));

        BankApiStub own = new BankApiStub(null, null, null);
        // A reply Body without transData must give SDK000002.
        own.putReplyBody("customTrade", JSON.parse("{\"other\":\"x\"}"));
        try {
            Response missing = RequestSender.send(RequestFactory.createCustomRequest(plainConfig(own.start(0)), "CUS2", text), "customTrade");
            assertEquals("SDK000002", header(missing).getSysRetCode());
        } finally {
            own.stop();
        }
    }

    @Test
    public void errorReplies() throws Exception {
        int freePort;
        // Opening then closing a ServerSocket on port 0 yields a port with nothing listening, so
        // the send below meets a refused connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        Response refused = RequestSender.send(plainConfig("http://127.0.0.1:" + freePort), new P101AcctBalanceQueryRequestTemplate());
        assertEquals("SDK000001", header(refused).getSysRetCode());

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // "/status500/1.0.0".split("/") gives ["", "status500", "1.0.0"], so index 1 is the
            // trade code.
            String trade = exchange.getRequestURI().getPath().split("/")[1];
            int status = "status500".equals(trade) ? 500 : 200;
            // status500 gets HTTP 500 with text, noBody gets a Header only, unsigned gets a Header
            // and empty Body with no signature, and any other trade gets an empty reply.
            byte[] reply = ("status500".equals(trade) ? "internal error"
                    : "noBody".equals(trade) ? "{\"Header\":{\"sysRetCode\":\"000000\",\"retSeqNo\":\"1\"}}"
                    : "unsigned".equals(trade) ? "{\"Header\":{\"sysRetCode\":\"000000\",\"retSeqNo\":\"1\"},\"Body\":{}}" : "")
                    .getBytes(StandardCharsets.UTF_8);
            // For HttpServer, -1 means no body, while 0 would mean chunked output of unknown
            // length.
            exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            Configuration cfg = plainConfig("http://127.0.0.1:" + server.getAddress().getPort());
            Response status500 = RequestSender.send(RequestFactory.createSaaSRequest(cfg, "E1", new LinkedHashMap<>()), "status500");
            assertEquals("SDK000001", header(status500).getSysRetCode());
            assertTrue(header(status500).getSysRetInfo().contains("500"));
            Response empty = RequestSender.send(RequestFactory.createSaaSRequest(cfg, "E2", new LinkedHashMap<>()), "empty");
            assertEquals("SDK000001", header(empty).getSysRetCode());
            // A second failing send must return a new Response object, not a shared error
            // instance.
            assertNotSame(empty, RequestSender.send(RequestFactory.createSaaSRequest(cfg, "E3", new LinkedHashMap<>()), "empty"));
            Response noBody = RequestSender.send(RequestFactory.createSaaSRequest(cfg, new P101AcctBalanceQueryRequestTemplate()), "noBody");
            // A reply with no Body is expected to give SDK000002, unlike transport failures, which
            // give SDK000001.
            assertEquals("SDK000002", header(noBody).getSysRetCode());
            Configuration secured = securedConfig();
            // Security mode pointed at this server, whose unsigned reply is also expected to give
            // SDK000002.
            secured.setBankReqURL(cfg.getBankReqURL());
            Response unsigned = RequestSender.send(RequestFactory.createSaaSRequest(secured, new P101AcctBalanceQueryRequestTemplate()), "unsigned");
            assertEquals("SDK000002", header(unsigned).getSysRetCode());
        } finally {
            // A delay of 0 stops the server without waiting for exchanges to finish.
            server.stop(0);
        }
    }
}
