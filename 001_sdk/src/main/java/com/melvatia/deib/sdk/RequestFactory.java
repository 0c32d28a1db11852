/*
 * Builds outgoing requests for the two platform modes. Factory methods check their inputs and
 * choose a private request class. Each constructor turns its input into the content string in one
 * of four ways: taken as given, a JSON envelope built from a template, a map body with a fresh
 * RequestHeader, or Base64 text under transData. The resulting object holds that string together
 * with the configuration, mode, response header and template types, plus an enterprise signature
 * and a flag that callers can set.
 */
package com.melvatia.deib.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.ValueFilter;

import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * 请求工厂
 *
 */
public class RequestFactory {
    /**
     * Stateless, so one shared instance serves every serialization.
     */
    private static final EnumValueFilter enumValueFilter = new EnumValueFilter();

    /**
     * 创建SaaS模式请求
     */
    public static Request createSaaSRequest(Configuration cfg, String reqBody) {
        // The body is used as given with no header added. The response header stays ResponseHeader
        // and no response template is set.
        Objects.requireNonNull(cfg, "配置对象为空");
        return new SaaSRequest(cfg, reqBody);
    }

    /**
     * 创建SaaS模式请求
     */
    public static Request createSaaSRequest(Configuration cfg, String seqNo, Map<String, Object> body) {
        Objects.requireNonNull(cfg, "配置对象为空");
        // seqNo becomes the header's sequence number; blank means null, empty or whitespace only.
        if (StringUtils.isBlank(seqNo)) {
            throw new IllegalArgumentException("seqNo为空");
        }
        return new SaaSRequest(cfg, seqNo, body);
    }

    /**
     * 创建SaaS模式请求
     */
    public static Request createSaaSRequest(Configuration cfg, RequestTemplate<?> requestTemplate) {
        Objects.requireNonNull(cfg, "配置对象为空");
        Objects.requireNonNull(requestTemplate, "请求模板为空");
        // These checks run before construction because the SaaSRequest constructor reads both
        // response types and the header from the template.
        Objects.requireNonNull(requestTemplate.getResponseTemplate(), "应答模板类型为空");
        Objects.requireNonNull(requestTemplate.getResponseHeader(), "应答报文头为空");
        Objects.requireNonNull(requestTemplate.getHeader(), "请求报文头为空");

        if (StringUtils.isBlank(requestTemplate.getTradeCode())) {
            throw new IllegalArgumentException("tradeCode未指定");
        }
        return new SaaSRequest(cfg, requestTemplate);
    }

    /**
     * 创建定制模式请求
     */
    public static Request createCustomRequest(Configuration cfg, String seqNo, String reqBody) {
        // cfg and reqBody are both dereferenced while the envelope is built, so neither may be
        // null.
        return new CustomRequest(cfg, seqNo, reqBody);
    }

    private static class EnumValueFilter implements ValueFilter {

        @Override
        public Object process(Object object, String name, Object value) {
            // Enums become their EnumType value when they have one, otherwise their toString. All
            // other values pass through unchanged.
            if (value instanceof Enum) {
                if (value instanceof EnumType) {
                    return ((EnumType) value).getEnumValue();
                } else {
                    return value.toString();
                }
            } else {
                return value;
            }
        }
    }

    /**
     * Request state shared by both modes. Each subclass sets mode in its constructor after super
     * has stored the content.
     */
    private abstract static class AbstractRequest implements Request {
        protected Configuration cfg;
        protected String reqBody;

        /**
         * 企业签名
         */
        protected String entSignature;
        protected Class<? extends ResponseTemplate> responseTemplate;

        protected Mode mode;
        /**
         * 应答报文头
         */
        protected Class<? extends Header> header;
        /**
         * 是否需要企业签名
         */
        protected boolean needEnterpriseSignature;

        public AbstractRequest(Configuration cfg, String reqBody) {
            this.cfg = cfg;
            this.reqBody = reqBody;
            // Default response header; only the template-based SaaS constructor replaces it.
            this.header = ResponseHeader.class;
        }

        protected static String buildReqContent(RequestTemplate<?> requestTemplate) {
            // LinkedHashMap keeps Header before Body in the JSON output.
            Map<String, Object> reqContent = new LinkedHashMap<>();
            reqContent.put(Constant.Header, requestTemplate.getHeader());
            // The template itself is the body. Its header getter is excluded from serialization,
            // so the header appears only once.
            reqContent.put(Constant.Body, requestTemplate);
            // The filter writes enums anywhere in the envelope as wire values.
            return JSON.toJSONString(reqContent, enumValueFilter);
        }

        protected static String buildReqContent(Configuration cfg, String seqNo, Map<String, Object> body) {
            // A fresh header records the current date and time, takes the customer number from
            // cfg, and sets the flag to N.
            RequestHeader requestHeader = new RequestHeader();
            requestHeader.setEntCstNo(cfg.getEntCstNo());
            requestHeader.setResdFlag("N");
            requestHeader.setSeqNo(seqNo);
            Map<String, Object> reqContent = new LinkedHashMap<>();
            reqContent.put(Constant.Header, requestHeader);
            reqContent.put(Constant.Body, body);
            // No enum filter is applied here, so enums inside the map serialize in Fastjson's
            // default form.
            return JSON.toJSONString(reqContent);
        }

        protected static String buildReqContent(Configuration cfg, String seqNo, String customReqContent) {
            RequestHeader requestHeader = new RequestHeader();
            requestHeader.setEntCstNo(cfg.getEntCstNo());
            requestHeader.setResdFlag("N");
            requestHeader.setSeqNo(seqNo);
            Map<String, Object> reqContent = new LinkedHashMap<>();
            reqContent.put(Constant.Header, requestHeader);
            Map<String, Object> reqBody = new HashMap<>();
            // The text is encoded with cfg's charset, then Base64, and becomes the only body entry
            // under transData; for example, abc in UTF-8 becomes YWJj.
            reqBody.put(Constant.TransData, Base64.getEncoder().encodeToString(customReqContent.getBytes(cfg.getEncoder())));
            reqContent.put(Constant.Body, reqBody);
            return JSON.toJSONString(reqContent);
        }

        @Override
        public Class<? extends Header> getResponseHeader() {
            return header;
        }

        @Override
        public Class<? extends ResponseTemplate> getResponseTemplate() {
            return responseTemplate;
        }

        /**
         * Returns the value just stored.
         */
        @Override
        public boolean setNeedEnterpriseSignature(boolean needEnterpriseSignature) {
            this.needEnterpriseSignature = needEnterpriseSignature;
            return needEnterpriseSignature;
        }

        @Override
        public boolean isNeedEnterpriseSignature() {
            return needEnterpriseSignature;
        }

        @Override
        public String getEnterpriseSignature() {
            return this.entSignature;
        }

        @Override
        public void setEnterpriseSignature(String enterpriseSignature) {
            this.entSignature = enterpriseSignature;
        }

        @Override
        public String getReqContent() {
            return this.reqBody;
        }

        @Override
        public Configuration getConfiguration() {
            return this.cfg;
        }

        @Override
        public Mode getMode() {
            return this.mode;
        }
    }

    /**
     * The three constructors match the three SaaS factory methods.
     */
    private static class SaaSRequest extends AbstractRequest {

        public SaaSRequest(Configuration cfg, String seqNo, Map<String, Object> body) {
            super(cfg, AbstractRequest.buildReqContent(cfg, seqNo, body));
            this.mode = Mode.SaaS;
        }

        public SaaSRequest(Configuration cfg, String reqBody) {
            super(cfg, reqBody);
            this.mode = Mode.SaaS;
        }

        public SaaSRequest(Configuration cfg, RequestTemplate<?> requestTemplate) {
            super(cfg, AbstractRequest.buildReqContent(requestTemplate));
            this.mode = Mode.SaaS;
            // Replaces the default ResponseHeader with the template's own response header and
            // records the template's response template type.
            this.header = requestTemplate.getResponseHeader();
            this.responseTemplate = requestTemplate.getResponseTemplate();
        }
    }

    private static class CustomRequest extends AbstractRequest {

        public CustomRequest(Configuration cfg, String seqNo, String reqBody) {
            super(cfg, AbstractRequest.buildReqContent(cfg, seqNo, reqBody));
            this.mode = Mode.Custom;
        }

        public CustomRequest(Configuration cfg, RequestTemplate<?> requestTemplate) {
            super(cfg, AbstractRequest.buildReqContent(requestTemplate));
            this.mode = Mode.Custom;
        }
    }
}
