/*
 * Builds serial strings from a yyMMdd date, four random uppercase hex digits and the lowercased
 * algorithm name. Every issued string is recorded in a static set shared by all instances, so
 * generate does not hand out the same string twice within the process.
 */
package com.melvatia.skms.util;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;

class SerialNumber {
    String algorithm = "";
    String time = "";
    int len;
    /**
     * Shared by every instance; each number that generate returns is added here.
     */
    static HashSet<String> numberSet = new HashSet<>();		//存储使用过的流水号

    public SerialNumber(String algorithm) {
        this.algorithm = algorithm.toLowerCase();

        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyMMdd");
        // The date is captured once in the constructor, so an instance used across midnight keeps
        // its construction date.
        time = df.format(date);			//流水号由 年月日 +  随机数 + 算法  拼接而成

        len = 4;
    }

    public String generate() throws NumberException{
        String number;
        int times = 0;
        while (true) {
            String x = randomHexString(len);
            number =  time + x + algorithm;
            // With len 4 the limit is 16^4 = 65536. Once more than that many draws have been made,
            // NumberException is thrown instead of retrying.
            if(times > Math.pow(16, len)) {
                throw new NumberException("可分配的流水号不足");
            }
            times++;
            if(! numberSet.contains(number)) {
                numberSet.add(number);
                return number;
            }
        }
    }

    public String randomHexString(int len)  {
        try {
            StringBuffer result = new StringBuffer();
            for(int i=0;i<len;i++) {
                // A new SecureRandom is created for each digit, and nextInt(16) yields 0..f, which
                // is uppercased below.
                result.append(Integer.toHexString(new SecureRandom().nextInt(16)));
            }
            return result.toString().toUpperCase();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
