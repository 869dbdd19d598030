/*
 * Immutable description of a byte range to read from a URI, with HTTP method, body, headers, cache
 * key and flags. Constructors validate and normalize the inputs, toBuilder copies the fields out
 * for editing, and subrange derives a narrower spec by shifting absolutePosition while keeping
 * everything else.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec
{
	public static final int NO_FLAGS;
	public final Uri uri;
	public final long position;
	public final int httpMethod;
	public final byte[] httpBody;
	public final Map httpRequestHeaders;
	public final long absolutePosition;
	public final long length;
	public final String key;
	public final int flags;

	static
	{
		NO_FLAGS = 0;

		ModuleRegistry.registerModule("goog.exo.datasource");
	}

	public DataSpec(Uri uri)
	{
		this(uri, 0L, -1L);
	}

	public DataSpec(Uri uri, long position, long length)
	{
		// The caller's position becomes absolutePosition with a zero offset; the method is 1 (GET
		// in toString), with no body and no headers.
		this(uri, 0L, 1, ((byte[]) (null)), Collections.emptyMap(), position, length, ((String) (null)), 0);
	}

	public DataSpec(Uri uri, long position, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long absolutePosition, long length, String key, int flags)
	{
		CommonUtils3.checkArgument(position + absolutePosition >= 0L);
		CommonUtils3.checkArgument(absolutePosition >= 0L);
		// Length must be positive or -1, which marks an unbounded read; zero is rejected.
		CommonUtils3.checkArgument(length > 0L || length == -1L);
		this.uri = uri;
		this.position = position;
		this.httpMethod = httpMethod;
		// An empty body is stored as null, so readers need to check only for null.
		this.httpBody = httpBody != null && httpBody.length != 0 ? httpBody : null;
		// Headers are copied and then wrapped, so later edits to the caller's map don't reach this
		// spec.
		this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap<>(httpRequestHeaders));
		this.absolutePosition = absolutePosition;
		this.length = length;
		this.key = key;
		this.flags = flags;
	}

	public final DataSpecBuilder toBuilder()
	{
		DataSpecBuilder dataspecbuilder = new DataSpecBuilder();
		dataspecbuilder.uri = uri;
		dataspecbuilder.uriPositionOffset = position;
		dataspecbuilder.httpMethod = httpMethod;
		dataspecbuilder.httpBody = httpBody;
		dataspecbuilder.httpRequestHeaders = httpRequestHeaders;
		// The builder's position receives absolutePosition, while this spec's position goes to
		// uriPositionOffset.
		dataspecbuilder.position = absolutePosition;
		dataspecbuilder.length = length;
		dataspecbuilder.key = key;
		dataspecbuilder.flags = flags;
		return dataspecbuilder;
	}

	public final DataSpec subrange(long position)
	{
		long l1 = length;
		long l;
		if (l1 != -1L)
		{
			// For example, length 100 and position 30 give a remaining length of 70; -1 stays -1.
			l = l1 - position;
		} else
		{
			l = -1L;
		}
		return subrange(position, l);
	}

	public final DataSpec subrange(long position, long length)
	{
		// Asking for the same range returns this instance rather than a copy.
		if (position == 0L && this.length == length)
		{
			return this;
		}
		long l2 = absolutePosition;
		String key = this.key;
		
		return new DataSpec(uri, this.position, httpMethod, httpBody, httpRequestHeaders, l2 + position, length, key, this.flags);
	}

	@Override
	public final String toString()
	{
		StringBuilder stringbuilder = new StringBuilder("DataSpec[");
		String s;
		switch (httpMethod)
		{
		default:
			throw new IllegalStateException();

		case 1: // '\001'
			s = "GET";
			break;

		case 2: // '\002'
			s = "POST";
			break;

		case 3: // '\003'
			s = "HEAD";
			break;
		}
		return StringBuilders.finish(flags, "]", stringbuilder.append(s).append(" ").append(uri).append(", ").append(absolutePosition).append(", ").append(length).append(", ").append(key).append(", "));
	}
}
