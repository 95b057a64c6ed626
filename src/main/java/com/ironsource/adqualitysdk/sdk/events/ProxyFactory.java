/*
 * Builds dynamic proxies that implement the given interface plus Decodable, and sends their calls
 * to a ProxyHandler holding the delegate and invoker. isProxy detects such objects by requiring
 * both a proxy class and Decodable.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

final public class ProxyFactory {

    public static Object createProxy(Class<?> iface, Object delegate, ProxyInvoker invoker) {
        // The context class loader must be able to see iface; otherwise newProxyInstance throws
        // IllegalArgumentException.
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        Class<?>[] interfaces = {iface, Decodable.class};
        ProxyHandler handler = new ProxyHandler();
        handler.invoker = invoker;
        handler.target = delegate;
        return Proxy.newProxyInstance(contextClassLoader, interfaces, handler);
    }

    public static boolean isProxy(Object object) {
        return object != null && Proxy.isProxyClass(object.getClass()) &&
                object instanceof Decodable;
    }

    public interface ProxyInvoker {
        void invoke(Object target, Method method, Object[] args);
    }
}
