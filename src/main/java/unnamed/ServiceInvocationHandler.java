/*
 * Dispatches calls made on a dynamic proxy for a service interface. Object methods run on the
 * handler itself. Default interface methods run their own body through a method handle bound to
 * the proxy. Every other method is parsed once into a ServiceMethodBase, cached in the shared
 * serviceMethods map, and invoked with a new Cancellable built from that call's arguments.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler {

    public final Class serviceType;
    public final LookupHelper lookupConfig;
    public final Object[] emptyArgs = new Object[0];
    public final RetrofitImpl methodCache;

    public ServiceInvocationHandler(RetrofitImpl retrofitImpl, Class cls) {
        this.methodCache = retrofitImpl;
        this.serviceType = cls;
        this.lookupConfig = LookupHelper.FACTORY;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        LookupHelper lookup = this.lookupConfig;
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // A call with no arguments arrives with null args; the shared empty array spares later
        // code from handling null.
        if (args == null) {
            args = this.emptyArgs;
        }
        lookup.getClass();
        if (method.isDefault()) {
            Class cls = this.serviceType;
            // When the reflected Lookup constructor is available, a lookup scoped to the service
            // interface is built; otherwise MethodHandles.lookup() is used. unreflectSpecial runs
            // the interface's own default body instead of dispatching through the proxy again.
            Constructor constructor = lookup.lookupConstructor;
            return (constructor != null ? (MethodHandles.Lookup) constructor.newInstance(new Object[]{cls, -1}) : MethodHandles.lookup()).unreflectSpecial(method, cls).bindTo(proxy).invokeWithArguments(args);
        }
        RetrofitImpl retrofitImpl = this.methodCache;
        ServiceMethodBase cachedInvoker = (ServiceMethodBase) retrofitImpl.serviceMethods.get(method);
        // Double-checked: the unlocked read serves the usual cached case, and the second read
        // under the lock keeps two threads from parsing and storing the same method twice.
        if (cachedInvoker == null) {
            synchronized (retrofitImpl.serviceMethods) {
                cachedInvoker = (ServiceMethodBase) retrofitImpl.serviceMethods.get(method);
                if (cachedInvoker == null) {
                    cachedInvoker = ServiceMethodBase.parse(retrofitImpl, method);
                    retrofitImpl.serviceMethods.put(method, cachedInvoker);
                }
            }
        }
        HttpServiceMethod httpServiceMethod = (HttpServiceMethod) cachedInvoker;
        // Each cached invoker is treated as an HttpServiceMethod. A new Cancellable is built for
        // every invocation from that call's args.
        return httpServiceMethod.invoke(new Cancellable(httpServiceMethod.retrofit, args, httpServiceMethod.callFactory, httpServiceMethod.responseConverter), args);
    }
}
