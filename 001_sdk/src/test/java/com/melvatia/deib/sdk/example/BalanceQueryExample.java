package com.melvatia.deib.sdk.example;

import com.melvatia.deib.sdk.Configuration;
import com.melvatia.deib.sdk.RequestSender;
import com.melvatia.deib.sdk.Response;
import com.melvatia.deib.sdk.common.CurrencyType;
import com.melvatia.deib.sdk.p1deib.p101.P101AcctBalanceQueryRequestTemplate;

/**
 * README example: sends a P101 balance query and prints the Response.
 * Arguments: the bank's base URL, and optionally a key folder (enterprise.p12, bank.cer) for
 * security mode.
 */
public class BalanceQueryExample {
    public static void main(String[] args) {
        Configuration cfg = new Configuration();
        // args[0] is required. Running with no arguments throws ArrayIndexOutOfBoundsException.
        cfg.setBankReqURL(args[0]);
        cfg.setEntCstNo("C000001");
        if (args.length > 1) {
            // security mode: appId comes from the enterprise certificate's CN
            cfg.getSecurityManager().setEnabled(true);
            cfg.getSecurityManager().setPrivateKeyFilePath(args[1] + "/enterprise.p12", "123456");
            cfg.getSecurityManager().setBankPublicKeyFilePath(args[1] + "/bank.cer");
        } else {
            // Without a key folder, appId must be set by hand.
            cfg.setAppId("APP0001");
        }

        P101AcctBalanceQueryRequestTemplate query = new P101AcctBalanceQueryRequestTemplate();
        // The reply's header is expected to echo this seqNo.
        query.getHeader().setSeqNo("EX0001");
        query.setAccount("6222000011112222");
        query.setCcyType(CurrencyType.RMB);

        Response response = RequestSender.send(cfg, query);
        // Failures come back as a Response rather than an exception, so check this flag.
        System.out.println("successful: " + response.isSuccessful());
        System.out.println(response);
    }
}
