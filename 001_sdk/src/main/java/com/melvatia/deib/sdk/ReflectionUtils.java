/*
 * Reflection helpers that wrap failures in SDKException. They cover method lookup and invocation,
 * and header creation either from a class or from the type argument of a request template's
 * generic superclass.
 */
package com.melvatia.deib.sdk;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.apache.commons.lang3.reflect.ConstructorUtils;

public class ReflectionUtils {
    public static Method getMethod(String methodName, Class<?> beanClass, Class<?>... argClass) {
        try {
            Method method = beanClass.getDeclaredMethod(methodName, argClass);
            // Allows non-public methods to be invoked. getDeclaredMethod finds only methods
            // declared on beanClass itself, not inherited ones.
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new SDKException("无法获取getConnection方法", e);
        }
    }

    public static Object invokeMethod(Method method, Object bean, Object[] args) {
        try {
            return method.invoke(bean, args);
        } catch (Exception e) {
            throw new SDKException("方法调用失败", e);
        }
    }

    public static <T extends Header> T createHeader(Class<T> headerClass) {
        try {
            return ConstructorUtils.invokeConstructor(headerClass);
        } catch (Exception e) {
            throw new SDKException("请求报文头创建失败", e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Header> T createHeader(RequestTemplate<T> requestTemplate) {

        // Only the direct superclass is checked. For Foo extends
        // AbstractRequestTemplate<RequestHeader>, argument 0 is RequestHeader, and a new instance
        // is built through its no-argument constructor.
        Type superClass = requestTemplate.getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            try {
                Type parameterizedTypeName = ((ParameterizedType) superClass).getActualTypeArguments()[0];
                // A type variable used as the argument is not a Class, so the cast fails and the
                // catch below reports it.
                return (T) ConstructorUtils.invokeConstructor((Class<?>) parameterizedTypeName);
            } catch (Exception e) {
                throw new SDKException("请求报文头创建失败", e);
            }
        } else {
            throw new SDKException(String.format("请求报文头创建失败： `%s`定义时，父类没有指定请求报文头", requestTemplate.getClass().getSimpleName()));
        }
    }

}
