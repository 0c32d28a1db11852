/*
 * Fetches key material for a key name and caches it as JSON strings in the shared static
 * securityKey table. checkCode serves from the cache or downloads, and upLoadCode does the
 * download. It creates a fresh SM4 session key, loads the authorization token, and SM4-encrypts
 * the request. It then fetches an SM2 public key from pubPath, SM2-encrypts the session key, posts
 * both to queryPath and decrypts the reply with the same session key. If a request phase fails, it
 * returns the cached entry or parses the offline backup string with standByCode.
 */
package com.melvatia.skms.util;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class GetKeyMessage {
	//实例化成员
	public static Hashtable<String,String> securityKey = new Hashtable<String,String>();
	
	//授权信息
	private static String authorize = "";
	
	/**
	 * Sent as the version field of every request message.
	 */
	final static String version = "1.0.0";
	
	/*******************************************************************************************
	 ** 函数名称: checkCode
	 ** 函数功能: 获取密钥验证值
	 ** 入口参数: flag:radio的配置 keyId密钥名称
	 ** 返回值: 返回验证值
	 *******************************************************************************************/
    public static Hashtable<String,String> checkCode(int flag,String systemShortName,String keyId,String authPath,String pubPath,String queryPath,String upLoad){
    	//用户使用密钥
    	Hashtable<String,String> result = new Hashtable<String,String>();

    	//返回码
    	String reCode = "000000";
    	
    	// flag 1 prefers the cache and flag 2 forces a fresh download; any other value returns an
    	// empty table with no resultCode.
    	if(flag == 1){
    		//从缓存中获取
    		if(securityKey.containsKey(keyId)){
    			// A cache hit reports success without contacting any server.
    			result.put("resultCode", reCode);
    			
    			Hashtable<String,String> table = JSON.parseObject(String.valueOf(securityKey.get(keyId)),Hashtable.class);
       			
       			result.put("checkValue",table.get("checkValue"));
       			result.put("keyValue",table.get("keyValue"));
       			result.put("algorithm", table.get("algorithm"));
       			
       			//判断是否为sm2类型
       			if(table.get("algorithm").toLowerCase().equals("sm2")){
       				result.put("pbkValue", table.get("pbkValue"));
       			}
    		}else{
    			//重新调用服务下载密钥
    			try{
    				// If upLoadCode throws, result stays the empty table, so the caller sees only
    				// resultCode 8823 or 3060.
    				result = upLoadCode(keyId,authPath,systemShortName,pubPath,queryPath,upLoad);	
    			}catch(NumberException e){
    				e.printStackTrace();
    				reCode = "8823";
    			}catch(KeyException e){
					e.printStackTrace();
					reCode = "3060";
				}
    			result.put("resultCode", reCode);
    		}
    	}else if(flag == 2){
    		// Evicting first means a failed download falls through to standByCode instead of
    		// returning the stale cached entry.
    		if(securityKey.containsKey(keyId)){
    			securityKey.remove(keyId);
    		}
    		//重新调用服务下载密钥
    		try{
    			result = upLoadCode(keyId,authPath,systemShortName,pubPath,queryPath,upLoad);	
    		}catch(NumberException e){
    			e.printStackTrace();
    			reCode = "8823";
    		}catch(KeyException e){
				e.printStackTrace();
				reCode = "3060";
			}
    		result.put("resultCode", reCode);
    	}

    	return result;
    }
    
    /**
     * Synchronized on the class, so downloads from all threads run one at a time. It returns fresh
     * keyInfo on success and throws KeyException when the server rejects the request. If a request
     * phase fails, it returns the cached entry or the standByCode result.
     */
    private static synchronized Hashtable<String, String> upLoadCode(String keyID,String authPath,String systemShortName,String pubPath,String queryPath,String upLoad) throws NumberException, KeyException {
    	//存放存根密钥
    	String sm4Key = null;
    	//调用方商户服务器返回值
         String result = null;
         //本次待发送信息
		 String messageCode = null;
		 String keyCode = null;
		 int flag = 0;
		 int j = 0;
		 
		 //获取sm4对称密钥
		 sm4Key = Hex.encode(SM4Util.generateKey(128));
		 
		 //读取密钥授权文件
		 readAuthorize(authPath);
		 
		 //组装发往中控机的数据
		 String messageStr = getmessage(keyID,systemShortName);
		
		 //组装待发送信息
		 messageCode = Hex.encode(SM4Util.encryptECB(Hex.decode(stringToHexString(messageStr)), Hex.decode(sm4Key)));
		 
		 String publicKey = null;
		 String pubKeyResponse = null;
		 Hashtable<String, String> pubKeyRequest = new Hashtable<String, String>();
		 pubKeyRequest.put("sessionKey", "583624");
		 pubKeyRequest.put("report", "son");
		// 连接商户服务器
		 do{	
			try{
				j++;
				pubKeyResponse = GetKeyMessage.connectTask( pubPath,pubKeyRequest);
	        	if(pubKeyResponse == null) flag = 1;
				else flag = 0;
			}catch(Exception e){
				e.printStackTrace();
				flag = 1;
				try {
					Thread.sleep(500);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
		}while(flag == 1&&j<3);
		 
		 if(0 == flag){
			 Hashtable<String,String> tableResult = JSON.parseObject(String.valueOf(pubKeyResponse),Hashtable.class);
			 // The secondKey field carries the SM2 public key as hex.
			 publicKey = tableResult.get("secondKey");
			 //sm2加密sm4
			 try {
				// The session key's hex text is hex-encoded again, so SM2 encrypts its ASCII
				// characters, 32 bytes, not the 16 raw key bytes.
				keyCode = Hex.encode(SM2Util.encrypt(Hex.decode(publicKey), Hex.decode(GetKeyMessage.stringToHexString(sm4Key))));
			} catch (Exception e) {
				e.printStackTrace();
				throw new KeyException("会话密钥加密失败");
			}
			 //连接中控机请求密钥
			 Hashtable<String,String> codes = new Hashtable<String,String>();
			 codes.put("sessionKey", keyCode);
			 codes.put("report",messageCode );
			 result = null;
			 // Resets the attempt counter for the second request.
			 j = 0;
    		 // Only an exception, flag 2, causes a retry here; a null reply sets flag 1 and ends
    		 // the loop at once, which counts as a failure below.
    		 do{	
    			try{
    				j++;
    				result = GetKeyMessage.connectTask( queryPath,codes);
    	        	if(result != null) flag = 0;
    				else flag = 1;
    			}catch(Exception e){
    				e.printStackTrace();
    				flag = 2;
    				try {
    					Thread.sleep(500);
    				} catch (InterruptedException e1) {
    					e1.printStackTrace();
    				}
    			}
    		}while(flag == 2&&j<3);
		 }
		 
		 //保存中控机传来密钥
		 if(0 == flag){
			 Hashtable<String,String> retMessage = JSON.parseObject(String.valueOf(result), Hashtable.class);
				// retcode "0000" means success; otherwise retMsg becomes the KeyException message,
				// which checkCode maps to 3060.
				if(!"0000".equals(retMessage.get("retcode"))){
					throw new KeyException(retMessage.get("retMsg"));
				}else{ 
					//用sm4解码
					String report = new String(SM4Util.decryptECB(Hex.decode(retMessage.get("report")), Hex.decode(sm4Key)));
					//返回值
					Hashtable<String,String> table = JSON.parseObject(String.valueOf(report), Hashtable.class);
					Hashtable<String,String> keyInfo = new Hashtable<String,String>();
					keyInfo.put("checkValue", table.get("checkValue"));
					keyInfo.put("keyValue", table.get("keyValue"));
	    			keyInfo.put("algorithm", table.get("algorithm"));
	    			//判断sm2
	    			if(table.get("algorithm").toLowerCase().equals("sm2")){
	    				keyInfo.put("pbkValue", table.get("pbkValue"));
	    			}
					// Caches a JSON copy before the table is returned.
					securityKey.put(keyID, JSON.toJSONString(keyInfo));	
					
					return keyInfo;
				}
		 }else if(!(0 == flag)){
			 //判断本地的存根有没有
			 if(!(securityKey.containsKey(keyID))) return standByCode(keyID,upLoad);
		 }
		 
		 // Reached when a request phase failed but the cache holds the key; that entry is returned
		 // as it is.
		 return JSON.parseObject(String.valueOf(securityKey.get(keyID)), Hashtable.class);
    }

	/*******************************************************************************************
	 ** 函数名称: standByCode
	 ** 函数功能: 备卡密钥输入获取密钥
	 ** 入口参数: 密钥名称 备卡密钥串
	 ** 返回值: 密钥信息
	 *******************************************************************************************/
	public static Hashtable<String,String> standByCode(String keyID,String upLoad){
    	Hashtable<String,String> secuKey = new Hashtable<String,String>();
    	String keyBack = upLoad;
    	int len = keyBack.length();
    	// Padding lets a trailing partial group be cut at i+4; the loop below still stops at the
    	// original length.
    	if(0 != len%4){
    		int num = 4-len%4;
    		for(int i = 0;i<num;i++){
    			keyBack += "0";
    		}
    	}
    	ArrayList<String> keyList = new ArrayList<String>();
    	for(int i =0;i<len;i+=4){
    		keyList.add(keyBack.substring(i, i+4));
    	}
    	// An empty string leaves keyList empty, so get(0) throws IndexOutOfBoundsException.
    	if(keyList.get(0).startsWith("02")){
    		//取出所有的密钥值
    		String priKey = "";
    		// For sm2, group 2 heads the private-key chain and group 1 heads the public-key chain.
    		int index = Integer.parseInt(keyList.get(2).substring(2));
    		int keyLen = Integer.parseInt(keyList.get(2).substring(0, 2),16);
    		do{
    			priKey += keyList.get(index).substring(0,2);
    			if(priKey.length()>=keyLen){
    				break;
    			}
    			index = Integer.parseInt(keyList.get(index).substring(2));
    		}while(priKey.length()<keyLen);
    		//取出所有的公钥值
    		String pubKey = "";
    		index = Integer.parseInt(keyList.get(1).substring(2));
    		keyLen = Integer.parseInt(keyList.get(1).substring(0, 2),16);
    		do{
    			pubKey += keyList.get(index).substring(0,2);
    			if(pubKey.length()>=keyLen){
    				break;
    			}
    			index = Integer.parseInt(keyList.get(index).substring(2));
    		}while(pubKey.length()<keyLen);
    		secuKey.put("keyValue", priKey);
    		secuKey.put("pbkValue", pubKey);
    		// Offline keys carry a single space as their check value.
    		secuKey.put("checkValue", " ");
    		secuKey.put("algorithm", "sm2");
    		securityKey.put(keyID, JSON.toJSONString(secuKey));
    		return secuKey;
    	}else if(keyList.get(0).startsWith("04")){
    		//取出所有的密钥值
    		String key = "";
    		int index = Integer.parseInt(keyList.get(1).substring(2));
    		int keyLen = Integer.parseInt(keyList.get(1).substring(0, 2),16);
    		do{
    			key += keyList.get(index).substring(0,2);
    			if(key.length()>=keyLen){
    				break;
    			}
    			index = Integer.parseInt(keyList.get(index).substring(2));
    		}while(key.length()<keyLen);
    		secuKey.put("keyValue", key);
    		secuKey.put("checkValue", " ");
    		secuKey.put("algorithm", "sm4");
    		securityKey.put(keyID, JSON.toJSONString(secuKey));
    		return secuKey;
    	}
    	// Any other prefix returns an empty table and caches nothing.
    	return secuKey;
    }
	
	/*******************************************************************************************
	 ** 函数名称: readAuthorize
	 ** 函数功能: 读取授权文件
	 ** 入口参数: 授权文件所在路径
	 ** 返回值: 无
	 *******************************************************************************************/
	private static void readAuthorize(String authorizePath) throws KeyException{
		File file = new File(authorizePath);
		// Cleared first so a token from an earlier file is never reused.
		authorize = "";
		if(!file.exists()){
			throw new KeyException("授权文件路径错误");
		}else{
			FileInputStream fileInputStream = null; //文件输入流
			InputStreamReader inputStreamReader = null;  //InputStreamRead读取器对象
			BufferedReader br = null;  //创建缓冲读取器对象
			try {
				fileInputStream = new FileInputStream(authorizePath);
				inputStreamReader = new InputStreamReader(fileInputStream,"gbk");
				br = new BufferedReader(inputStreamReader);
				String str = null;			
				//逐行读取字符串
				while ((str = br.readLine()) != null) {
					authorize += str;
				}
			} catch (FileNotFoundException ex) {
				ex.printStackTrace();
			} catch (IOException ex) {
				ex.printStackTrace();
			}finally {  
                //关闭InputStreamReader对象            
                try {
                	if (br != null) br.close();
					if (inputStreamReader != null) inputStreamReader.close();
	                if (fileInputStream != null) fileInputStream.close();  
				} catch (IOException e) {
					e.printStackTrace();
				}                
            } 
			
		}
	}
	
	/*******************************************************************************************
	 ** 函数名称: getmessage
	 ** 函数功能: 组装发往中控机的报文
	 ** 入口参数: 密钥名称
	 ** 返回值: 报文json字符串
	 *******************************************************************************************/
	private static String getmessage(String keyID,String systemShortName) throws NumberException{
		Hashtable<String,String> message = new Hashtable<String,String>();
		
		Date date = new Date();
		SimpleDateFormat df=new SimpleDateFormat("yyyyMMddHHmmssSSS");
		message.put("timestamp", df.format(date));
		message.put("keyName", keyID);
		message.put("token", authorize);
		message.put("version", version);
		
		SerialNumber sn = new SerialNumber("SM");
		message.put("tradeId",sn.generate());  
		//调用方系统简称，即渠道标识
		message.put("systemShortName",systemShortName);
		
		return JSON.toJSONString(message);
    }
	
	/*******************************************************************************************
	 ** 函数名称: stringToHexString
	 ** 函数功能: 字符串转换为Unicode
	 ** 入口参数: 普通字符串
	 ** 返回值: Unicode
	 *******************************************************************************************/
	 public static String stringToHexString(String s) {  
		        String str = "";  
		        for (int i = 0; i < s.length(); i++) {  
		            int ch = s.charAt(i);  
		            String hex = Integer.toHexString(ch);  
		            if (hex.length() < 2) {
		                hex = "0" + hex;
		            }
		            str = str + hex;  
		        }  
		        
		        return str;  
		    }  
	 
	 /*******************************************************************************************
	 ** 函数名称: connectTask
	 ** 函数功能: 连接其它ip,规定如果十秒内没有返回则本次连接超时
	 ** 入口参数: path，data
	 ** 返回值: result
	 *******************************************************************************************/
	 public static String connectTask(String path,Hashtable<String,String> data) throws TimeoutException{
		    ExecutorService exec = null;
			// A one-element array, because the anonymous Callable can only capture effectively
			// final locals.
			String[] result = new String[1];
			try {
				exec = Executors.newFixedThreadPool(1);
				Callable<String> call = new Callable<String>() {
				    public String call() throws Exception {
				        result[0] = Httpconnect.httpPost(path, data);
				        return null;
				    }
				};
				Future<String> future = exec.submit(call);
				future.get(10, TimeUnit.SECONDS); //任务处理超时时间设为 10 秒
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			} finally {
				if (exec != null)
					exec.shutdownNow();
			}
			return result[0];
		}
	 
	 /*******************************************************************************************
	 ** 函数名称: toFormatUnicode
	 ** 函数功能: 将汉字转换成 Unicode
	 ** 入口参数: 待转换成Unicode的汉字
	 ** 返回值: 转化结果
	 *******************************************************************************************/
	 public static String toFormatUnicode(String strText) {  
		   String strRet = "";  
		   for (int i = 0; i < strText.length(); i++) {  
		   char c = strText.charAt(i);  
		   int intAsc = c;  
		   String strHex = Integer.toHexString(intAsc);  
		   // 不足4位的在前面补0  
		   while (strHex.length() < 4)  
		    strHex = "0" + strHex;  
		   strRet += strHex;  
		   }  
		   return strRet;  
	}  
	 
	/*******************************************************************************************
	 ** 函数名称: toUnFormatUnicode
	 ** 函数功能: 将 Unicode 字符串反转成汉字
	 ** 入口参数: 待转换的Unicode
	 ** 返回值: 转化结果
	 *******************************************************************************************/
	 public static String toUnFormatUnicode(String s){  
		    int[] codePoints = new int[s.length() / 4];  
		    for (int i = 0; i < codePoints.length; i++) {  
			    try {  
			    	codePoints[i] = (0xffff & Integer.parseInt(s.substring(i * 4, i * 4 + 4), 16));  
			    } catch (Exception e) {  
			    	e.printStackTrace();  
			    }  
		    }  
		    try {  
		    	// If the String cannot be built, the input s is returned unchanged.
		    	s = new String(codePoints, 0, codePoints.length);  
		    } catch (Exception e1) {  
		    	e1.printStackTrace();  
		    }  
		    return s;  
	 }  
	 
	 /*******************************************************************************************
		 ** 函数名称: checkCode
		 ** 函数功能: 备用密钥接口
		 ** 入口参数: keyId密钥名称 upLoad备卡密钥串
		 ** 返回值: 返回验证值
		 *******************************************************************************************/
	 public static Hashtable<String,String> checkCode(String keyId,String upLoad){
		 Hashtable<String,String> key = standByCode(keyId,upLoad);
		 securityKey.put(keyId, JSON.toJSONString(key));
		 if(key != null)key.put("resultCode","000000");
		 else key.put("resultCode",null);
		 return key;
	 }
}
