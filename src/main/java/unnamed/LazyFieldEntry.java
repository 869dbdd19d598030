/*
 * Wraps another map entry whose value is cast to zzael. The key passes straight through. getValue
 * returns null for a null value; otherwise it calls c(null) on the value and returns its a field.
 * setValue accepts only zzafc values: it stores the new value in a, clears b and returns the
 * previous a.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzael;
import com.google.android.gms.internal.measurement.zzaem;
import com.google.android.gms.internal.measurement.zzafc;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
	public final Map.Entry entry;

	public LazyFieldEntry(Map.Entry entry) {
		this.entry = entry;
	}

	@Override  // java.util.Map$Entry
	public final Object getKey() {
		return this.entry.getKey();
	}

	@Override  // java.util.Map$Entry
	public final Object getValue() {
		zzaem lazyField = (zzael)this.entry.getValue();
		if(lazyField == null) {
			return null;
		}

		lazyField.c(null);
		return lazyField.a;
	}

	@Override  // java.util.Map$Entry
	public final Object setValue(Object value) {
		if(value instanceof zzafc) {
			Map.Entry entry = this.entry;
			zzaem lazyField = (zzael)entry.getValue();
			zzafc previous = lazyField.a;
			lazyField.b = null;
			lazyField.a = (zzafc)value;
			return previous;
		}

		// Any other value, including null, ends here, and the wrapped entry is left unchanged.
		throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
	}
}
