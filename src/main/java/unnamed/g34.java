/*
 * Holds an auth token provider and an App Check provider, and defines metadata keys for the
 * Authorization and x-firebase-appcheck headers.
 */
package unnamed;

import java.util.BitSet;

public final class g34 extends tb9 {

	public static final dl8 m;
	public static final dl8 n;

	public final p04 k;
	public final k04 l;

	static {
		f18 marshaller = kl8.d;
		BitSet bits = gl8.d;
		m = new dl8("Authorization", marshaller);
		n = new dl8("x-firebase-appcheck", marshaller);
	}

	public g34(
			p04 tokenProvider,
			k04 appCheckProvider
	) {
		this.k = tokenProvider;
		this.l = appCheckProvider;
	}
}
