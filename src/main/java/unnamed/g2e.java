/*
 * Abstract type descriptor built from a Class, its type-parameter bindings, a supertype and its
 * implemented interfaces. It serializes itself as a plain string, the class name from S0,
 * optionally framed by a type serializer's prefix and suffix. It resolves supertypes by walking
 * the interface array and the superclass chain recursively.
 */
package unnamed;

public abstract class g2e extends w57 implements xb7 {
	private static final long serialVersionUID = 1L;
	public static final j2e y = j2e.g;
	public final j2e x;
	public final w57 v;
	public final w57[] w;

	/**
	 * Appends the JVM descriptor form of cls: a primitive becomes its one-letter code, and any
	 * other class becomes 'L' plus its name with dots turned into slashes, so java.lang.String
	 * yields Ljava/lang/String with no closing semicolon.
	 */
	public static void R0(Class<?> cls, StringBuilder builder) {
		if (cls.isPrimitive()) {
			if (cls == Boolean.TYPE) {
				builder.append('Z');
			} else if (cls == Byte.TYPE) {
				builder.append('B');
			} else if (cls == Short.TYPE) {
				builder.append('S');
			} else if (cls == Character.TYPE) {
				builder.append('C');
			} else if (cls == Integer.TYPE) {
				builder.append('I');
			} else if (cls == Long.TYPE) {
				builder.append('J');
			} else if (cls == Float.TYPE) {
				builder.append('F');
			} else if (cls == Double.TYPE) {
				builder.append('D');
			} else if (cls == Void.TYPE) {
				builder.append('V');
			} else {
				throw new IllegalStateException("Unrecognized primitive type: ".concat(cls.getName()));
			}
		} else {
			builder.append('L');
			String name = cls.getName();
			int length = name.length();
			for (int i = 0; i < length; i++) {
				char charAt = name.charAt(i);
				if (charAt == '.') {
					charAt = '/';
				}
				builder.append(charAt);
			}
		}
	}

	public g2e(Class<?> cls, j2e bindings, w57 superClass, w57[] interfaces, int i,
			Object first, Object second, boolean z) {
		super(cls, i, first, second, z);
		// Null bindings fall back to the shared default y, so e0 can read x without a null check.
		this.x = bindings == null ? y : bindings;
		this.v = superClass;
		this.w = interfaces;
	}

	public String S0() {
		return this.q.getName();
	}

	@Override
	public final void a(l97 generator, rvb provider) {
		generator.e0(S0());
	}

	@Override
	public final String b0() {
		return S0();
	}

	@Override
	public final void c(l97 generator, rvb provider, x2e typeSerializer) {
		m99 typeId = new m99(mc7.VALUE_STRING, this);
		// The type serializer writes its prefix, a writes the name, then the matching suffix
		// closes it under the same typeId.
		typeSerializer.e(generator, typeId);
		a(generator, provider);
		typeSerializer.f(generator, typeId);
	}

	@Override
	public final w57 e0(int i) {
		j2e bindings = this.x;
		if (i >= 0) {
			w57[] types = bindings.b;
			if (i < types.length) {
				return types[i];
			}
		} else {
			bindings.getClass();
		}
		return null;
	}

	@Override
	public final w57 p0(Class<?> cls) {
		if (cls == this.q) {
			return this;
		}
		// Interfaces are searched only when the target is an interface, while the superclass chain
		// is tried in either case, and the first match wins.
		if (cls.isInterface()) {
			w57[] interfaces = this.w;
			if (interfaces != null) {
				for (w57 type : interfaces) {
					w57 match = type.p0(cls);
					if (match != null) {
						return match;
					}
				}
			}
		}
		w57 superClass = this.v;
		if (superClass != null) {
			w57 match = superClass.p0(cls);
			if (match != null) {
				return match;
			}
		}
		return null;
	}

	@Override
	public w57 x0() {
		return this.v;
	}
}
