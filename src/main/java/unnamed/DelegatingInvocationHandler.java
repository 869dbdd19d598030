/*
 * Proxy handler that forwards each call to one ProxyHolder by reflection, and compares equal to
 * that holder or to another handler wrapping an equal holder.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Implements equality and delegates reflection calls to the underlying instance.
 */
public final class DelegatingInvocationHandler implements InvocationHandler {
	public final ProxyHolder target;

	public DelegatingInvocationHandler(ProxyHolder target) {
		this.target = target;
	}

	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (other instanceof DelegatingInvocationHandler) {
			other = ((DelegatingInvocationHandler) other).target;
		}
		return this.target.equals(other);
	}

	public int hashCode() {
		return target.hashCode();
	}

	public Object invoke(Object proxy, Method method, Object[] methodArgs) throws Throwable {
		Object result;
		try {
			ClassLoader targetCl = ProxyHolder.class.getClassLoader();
			// The declaring class is looked up again by name through ProxyHolder's class loader,
			// so the call binds to that loader's class; getDeclaredMethod finds only methods
			// declared directly on it.
			Class<?> c = Class.forName(method.getDeclaringClass().getName(), true, targetCl);

			Class<?>[] methodParamTypes = method.getParameterTypes();
			Method m = c.getDeclaredMethod(method.getName(), methodParamTypes);

			result = m.invoke(target, methodArgs);
		} catch (InvocationTargetException e) {
			// Unwrapping hands the caller the target's own exception instead of the reflection
			// wrapper.
			throw e.getTargetException();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Reflection failed for method " + method, e);
		}
		return result;
	}
}
