/*
 * Writer whose behaviour depends on its mode. Mode 0 writes nothing; any other mode writes each
 * element of a repeated field through a zzzc writer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabt;
import com.google.android.gms.internal.measurement.zzyl;
import com.google.android.gms.internal.measurement.zzzc;
import com.google.android.gms.internal.measurement.zzzo;

import java.util.Iterator;

public final class RepeatedKeyWriter implements zzzo {
	public final int mode;

	public RepeatedKeyWriter(int i) {
		this.mode = i;
	}

	private final void discardEntries(zzyl field, Iterator it, zzzc writer) {
	}

	@Override
	public final void a(zzyl field, Iterator it, zzzc writer) {
		switch (mode) {
			case 0:
				break;
			default:
				if (field.c) {
					// When field.d holds and the a value from zzabt.b exceeds 20, each element is
					// written on its own with the field's a string; otherwise the field writes the
					// whole iterator itself. A field without c set always throws.
					if (field.d && ((zzabt) zzabt.b.get()).a > 20) {
						while (it.hasNext()) {
							String str = field.a;
							writer.a(it.next(), str);
						}
						return;
					}
					field.a(it, writer);
					return;
				}
				throw new IllegalStateException("non repeating key");
		}
	}
}
