/*
 * Posts a request to the bank endpoint and turns the reply into a Response. send builds the URL
 * from the configured base, the trade code and the version. beforeSendRequest sets the headers and
 * either a plaintext body or an encrypted, signed body. MyResponseHandler then checks, decrypts,
 * verifies and parses the reply. Every HTTP client comes from one static builder whose connection
 * limits are set on the first call, and any exception while sending is returned as an error
 * Response instead of being thrown.
 */
package com.melvatia.deib.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melvatia.skms.util.SM2Util;
import com.norravia.security.crypto.util.Hex;

import java.io.IOException;
import java.util.Base64;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.bouncycastle.crypto.CryptoException;

/**
 * 请求报文发送器
 * 
 */
public class RequestSender {
	private static final Log LOG = LogFactory.getLog(RequestSender.class);
	
	/**
	 * Shared by all callers: getConnection configures it once, then builds a fresh client from it
	 * on each send.
	 */
	private static HttpClientBuilder httpClientBuilder = HttpClients.custom();
	/**
	 * Marks that the connection limits were applied; once it is set, limits in later
	 * configurations are ignored.
	 */
	private volatile static boolean init;
	
	/**
	 * Header names used both on the outgoing POST and when reading the security headers of the
	 * reply.
	 */
	private static String Header_AppId = "appId";
	private static String Header_Signature = "signature";
	private static String Header_EntSignature = "entSignature";
	private static String Header_EncryptKey = "encryptKey";

	/**
	 * Synchronized, so the builder is configured once and is not changed while a client is being
	 * built. Only the first Configuration's per-route and total limits take effect. Each call
	 * returns a new client, which the caller must close.
	 */
	private static synchronized CloseableHttpClient getConnection(Configuration cfg)
	{
		if(!init)
		{
			init = true;
			httpClientBuilder.setMaxConnPerRoute(cfg.getHttpProps().getMaxConnPerURL());
			httpClientBuilder.setMaxConnTotal(cfg.getHttpProps().getMaxConnTotal());
		}
		return httpClientBuilder.build();
	}
	
	/**
	 * Wraps the template into a SaaS request through RequestFactory and sends it under the
	 * template's trade code.
	 */
	public static Response send(Configuration cfg, RequestTemplate requestTemplate)
	{
		Request request = RequestFactory.createSaaSRequest(cfg, requestTemplate);
		
		return send(request, requestTemplate.getTradeCode());
	}
	
	/**
	 * Posts to base/tradeCode/version and does not throw for send failures: errors come back as a
	 * Response whose header carries the service-invoke error code.
	 */
	public static Response send(Request request, String tradeCode)
	{
		Configuration config = request.getConfiguration();
		
		StringBuilder bankReqUrl = new StringBuilder(config.getBankReqURL());
		// Adds a slash only when the base does not already end with one, so base/api becomes
		// base/api/T01/1.0 for trade code T01 and version 1.0. An empty base gives -1 < -1, so
		// nothing is added.
		if( bankReqUrl.lastIndexOf("/") < bankReqUrl.length()-1 )
		{	bankReqUrl.append("/"); 	}
		
		bankReqUrl.append(tradeCode).append("/").append(config.getVersion());
		
		if(LOG.isDebugEnabled())
		{
			LOG.debug(String.format("请求地址: %s", bankReqUrl.toString()));
			LOG.debug(String.format("请求报文: %s", request.getReqContent()));
		}
		
		Response response;
		// The client is closed when this block exits, so each send uses and releases its own
		// client.
		try(CloseableHttpClient httpClient = getConnection(config)){
			HttpPost httpPost = new HttpPost(bankReqUrl.toString());
			// 构造请求头
			beforeSendRequest(config, request, httpPost, request.getReqContent());
			// 发送post请求
			response = httpClient.execute(httpPost, new MyResponseHandler(config, request));
		}catch (Exception e) {
			// Also catches SDKException from beforeSendRequest, such as blank enterprise keys or a
			// failed signature. The caller sees it only as an error header, with the exception
			// message appended as the cause, and an empty-map body.
			LOG.error(Constant.Service_Invoke_Error_INFO, e);
			response = new Response();
			Header responseHeader = ReflectionUtils.createHeader(request.getResponseHeader());
			responseHeader.setSysRetCode(Constant.Service_Invoke_Error_CODE);
			responseHeader.setSysRetInfo(Constant.Service_Invoke_Error_INFO);
			responseHeader.appendCauseMessage(e.getMessage());
			response.setHeader(responseHeader);
			response.setBody(Response.EMPTY_BODY);
		}
		
		return response;
	}
	
	/**
	 * Sets the appId header and the entity. When security is on, any needed enterprise signature
	 * is made first, because generateSignature takes it as input. The plaintext is then signed,
	 * encrypted with a freshly generated key, and that key is itself encrypted for the encryptKey
	 * header.
	 */
	private static void beforeSendRequest(Configuration cfg, Request request, HttpPost httpPost, String postContent){
		// 初始化请求头
		String appId = cfg.getSecurityManager().getAppId();
		httpPost.setHeader(Header_AppId, appId);
		
		// 处理加密头信息
		if(!cfg.getSecurityManager().isEnabled())
		{
			if(LOG.isWarnEnabled())
			{	LOG.warn("不启用安全模式，以明文发送请求报文");	}
			
			// Encodes the plain content with the configured charset name; this branch sets no
			// Content-Type header.
			httpPost.setEntity(new StringEntity(postContent, cfg.getEncoder().displayName()));
		}else{
			boolean debugEnabled = LOG.isDebugEnabled();
			if(debugEnabled)
			{	LOG.debug("启用安全模式，准备签名及秘钥");	}
			// Fails before any cryptographic work when an enterprise signature is required but
			// either enterprise key is blank.
			if(request.isNeedEnterpriseSignature() 
					&& StringUtils.isAnyBlank(cfg.getSecurityManager().getEnterprisePrivateKey(), 
							cfg.getSecurityManager().getEnterprisePublicKey())){
			    throw new SDKException("参数校验不通过：需要企业加签时，企业公钥、企业私钥不能为空");
			}
			if( request.isNeedEnterpriseSignature())
			{
				try{
					// Hex-decodes the private key, signs the content's bytes in the configured
					// charset with SM2, and hex-encodes the result. Storing it on the request
					// means generateSignature and the entSignature header read the same value.
					String entSignature =  Hex.encode(SM2Util.sign(Hex.decode(cfg.getSecurityManager().getEnterprisePrivateKey()), postContent.getBytes(cfg.getEncoder())));
				
					request.setEnterpriseSignature(entSignature);
				}catch(CryptoException e){
					throw new SDKException("企业签名失败", e);
				}
			}
			
			// 生成报文签名
			String signature = cfg.getSecurityManager().generateSignature(postContent, request.getEnterpriseSignature());
			
			// 生成SM4秘钥
			byte[] sm4keyByte =  cfg.getSecurityManager().generateSecretKey();
			// 使用SM4秘钥加密报文
			String encodeReqStr = cfg.getSecurityManager().encryptContentWithSecretKey(postContent, sm4keyByte);
			// 加密SM4秘钥
			String encryptKey = cfg.getSecurityManager().encryptSecretKey(sm4keyByte);
			
			// The signature covers the plaintext postContent, not the encrypted body, so the
			// receiver has to decrypt before it can verify.
			httpPost.setHeader(Header_EncryptKey, encryptKey);
			httpPost.setHeader(Header_Signature, signature);
			if( request.isNeedEnterpriseSignature())
			{	
				if(debugEnabled)
				{  LOG.debug("需要企业签名");	}
				
				httpPost.setHeader(Header_EntSignature, request.getEnterpriseSignature());
			}
			else
			{	
				if(debugEnabled)
				{  LOG.debug("不需要企业签名");	}
			}
			// The charset in Content-Type and the entity encoding both come from cfg.getEncoder(),
			// which keeps the two in step.
			httpPost.setHeader("Content-Type", "text/plain;charset="+cfg.getEncoder());
			httpPost.setEntity(new StringEntity(encodeReqStr, cfg.getEncoder()));
		}
	}

	/**
	 * Copies the mode, response template and header class from the request at construction, so the
	 * reply is parsed the way that request expects.
	 */
	private static class MyResponseHandler implements ResponseHandler<Response>
	{
		private final Configuration cfg;
		private final Class<? extends ResponseTemplate> responseTemplate;
		private final Class<? extends Header> header;
		private final Mode mode;
		
		public MyResponseHandler(Configuration cfg, Request request)
		{
			this.cfg = cfg;
			this.mode = request.getMode();
			this.responseTemplate = request.getResponseTemplate();
			this.header = request.getResponseHeader();
		}
		
		@Override
		public Response handleResponse(HttpResponse httpResponse) throws IOException {
			Response response;
			// 如果response.getEntity()为null，直接返回
			HttpEntity entity = httpResponse.getEntity();
			if(entity == null)
			{
				if(LOG.isErrorEnabled())
				{	LOG.error(String.format("%s: %s", Constant.Service_Invoke_Error_INFO, "HttpResponse.getEntity()==null")); }
				response = new Response();
				Header respHeader = ReflectionUtils.createHeader(header);
				respHeader.setSysRetCode(Constant.Service_Invoke_Error_CODE);
				respHeader.setSysRetInfo(Constant.Service_Invoke_Error_INFO);
				respHeader.appendCauseMessage("HttpResponse.getEntity()==null");
				response.setHeader(respHeader);
				return response;
			}
			
			String resp = EntityUtils.toString(entity);
			
			if(StringUtils.isBlank(resp))
			{
				if(LOG.isErrorEnabled())
				{	LOG.error(String.format("%s: %s", Constant.Service_Invoke_Error_INFO, "EntityUtils.toString(entity) is empty")); }
				response = new Response();
				Header respHeader = ReflectionUtils.createHeader(header);
				respHeader.setSysRetCode(Constant.Service_Invoke_Error_CODE);
				respHeader.setSysRetInfo(Constant.Service_Invoke_Error_INFO);
				respHeader.appendCauseMessage("EntityUtils.toString(entity) is empty");
				response.setHeader(respHeader);
				return response;
			}
			
			// The raw body is kept, so the server's error text stays visible; the cause is the
			// status number, for example 500.
			if(httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
			{
				if(LOG.isErrorEnabled())
				{	LOG.error(String.format("%s: %d", Constant.Service_Invoke_Error_INFO, httpResponse.getStatusLine().getStatusCode())); }
				response = new Response();
				response.setBody(resp);
				Header respHeader = ReflectionUtils.createHeader(header);
				respHeader.setSysRetCode(Constant.Service_Invoke_Error_CODE);
				respHeader.setSysRetInfo(Constant.Service_Invoke_Error_INFO);
				respHeader.appendCauseMessage(String.valueOf(httpResponse.getStatusLine().getStatusCode()));
				response.setHeader(respHeader);
				return response;
			}
			
			// 判断是否需要进行安全处理
			if(!cfg.getSecurityManager().isEnabled())
				return toResponse(resp);

			// If a header appears more than once, only its first occurrence is used.
			org.apache.http.Header encryptKey = httpResponse.getFirstHeader(Header_EncryptKey);
			org.apache.http.Header signature = httpResponse.getFirstHeader(Header_Signature);
			org.apache.http.Header appId = httpResponse.getFirstHeader(Header_AppId);
			
			// without all three security headers the reply can't be decrypted nor verified, so it isn't trusted
			boolean isPlain = encryptKey == null || encryptKey.getValue() == null || encryptKey.getValue().trim().length() == 0
					|| signature == null || signature.getValue() == null || signature.getValue().trim().length() == 0
					|| appId == null || appId.getValue() == null || appId.getValue().trim().length() == 0;
			
			// 明文
			if(isPlain)
			{
				response = new Response();
				response.setBody(resp);
				Header respHeader = ReflectionUtils.createHeader(header);
				respHeader.setSysRetCode(Constant.Response_Resolve_Error_CODE);
				respHeader.setSysRetInfo(Constant.Response_Resolve_Error_INFO);
				respHeader.appendCauseMessage("密文情况下缺失http response header参数（appId或encryptKey或signature）");
				response.setHeader(respHeader);
				return response;
			}
			
			// 解密报文
			byte[] key = cfg.getSecurityManager().decryptSecretKey(encryptKey.getValue());
			// The key from encryptKey is decrypted first and then the body. The signature is
			// checked against the decrypted text, so these steps must stay in this order.
			String plainResponse = cfg.getSecurityManager().decryptContentWithSecretKey(resp, key);
			cfg.getSecurityManager().verifySignature(plainResponse, signature.getValue());
			
			return toResponse(plainResponse);
		}
		
		/**
		 * Text that contains the header key after position 0 is read as a Header/Body envelope,
		 * and its body is shaped by mode. Other text is read as a bare header if it contains
		 * retSeqNo, or else reported as a resolve error with the raw text as the body.
		 */
		private Response toResponse(String responseStr)
		{
			Response response;
			boolean isTemplateReq = responseTemplate != null; JSONObject jsonObjectBody; JSONObject jsonObjectHeader;
			Header respHeader;
			// Requires an index of at least 1, so text that starts with the key itself, at index
			// 0, goes to the bare-header branch.
			if(responseStr.indexOf(Constant.Header)>=1) {
				// fastjson fills the Object-typed Header and Body with JSONObject values for JSON
				// objects, and the casts below rely on that.
				response = JSON.parseObject(responseStr, Response.class);
				// A success code without a Body means the envelope is incomplete, so the header is
				// replaced with a resolve error.
				if(response.isSuccessful() && response.getBody() == null) {
					respHeader = ReflectionUtils.createHeader(header);
					respHeader.setSysRetCode(Constant.Response_Resolve_Error_CODE);
					respHeader.setSysRetInfo(Constant.Response_Resolve_Error_INFO);
					respHeader.appendCauseMessage("Body节点缺失");
					response.setHeader(respHeader);
					return response;
				}
				jsonObjectBody = (JSONObject) response.getBody();
				jsonObjectHeader = (JSONObject) response.getHeader();
				
				// Expects Body.TransData to hold Base64 text, which is decoded with the configured
				// charset and becomes the body. When it is missing, the parsed body stays and the
				// header becomes a resolve error.
				if(this.mode == Mode.Custom) {
					if(!(jsonObjectBody == null || !jsonObjectBody.containsKey(Constant.TransData))) {
						String customBodyStr = jsonObjectBody.getString(Constant.TransData);
						customBodyStr = new String(Base64.getDecoder().decode(customBodyStr), cfg.getEncoder());
						response.setBody(customBodyStr);
					} else {
						respHeader = ReflectionUtils.createHeader(header);
						respHeader.setSysRetCode(Constant.Response_Resolve_Error_CODE);
						respHeader.setSysRetInfo( String.format("%s: 节点Body->%s不存在" , Constant.Response_Resolve_Error_INFO, Constant.TransData));
						response.setHeader(respHeader);
					}
				}else {
					// Template requests get the body converted to the template class when it is
					// present, and the header converted to the request's header class. Other
					// requests get a ResponseHeader and keep the body as a JSONObject.
					if(isTemplateReq) {
						ResponseTemplate respTemplate;
						if(jsonObjectBody != null) {
							respTemplate = jsonObjectBody.toJavaObject(this.responseTemplate);
							response.setBody(respTemplate);
						}
						respHeader = jsonObjectHeader.toJavaObject(header);
						response.setHeader(respHeader);
					}else {
						ResponseHeader responseHeader = jsonObjectHeader.toJavaObject(ResponseHeader.class);
						response.setHeader(responseHeader);
					}
				}
				
			}else {
				response = new Response();
				// If retSeqNo appears after position 1, the whole text is taken as a header alone
				// and no body is set.
				if(responseStr.indexOf("retSeqNo") > 1) {
					respHeader = JSON.parseObject(responseStr, header);
				}else {
					respHeader = ReflectionUtils.createHeader(header);
					respHeader.setSysRetInfo(Constant.Response_Resolve_Error_INFO);
					respHeader.appendCauseMessage("密文情况下缺失http response header参数（appId或encryptKey或signature）");
					respHeader.setSysRetCode(Constant.Response_Resolve_Error_CODE);
					response.setBody(responseStr);
				}
				response.setHeader(respHeader);
			}

			return response;
		}
	}
	
}
