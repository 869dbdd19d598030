/*
 * Mutable holder that collects request fields and turns them into an immutable spec. build yields
 * a DataSpec and buildChecked a DataSpec3, each checking the uri first and passing every other
 * field unchanged. Fields never set keep their Java defaults of zero or null.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DataSpecBuilder {
    public byte[] httpBody;
    public long length;
    public int operation;
    public long position;
    public Uri uri;
    public long uriPositionOffset;
    public Map httpRequestHeaders;
    public String key;
    public int flags;

    public DataSpec build() {
        ListUtils2.checkNotNullWithMessage(this.uri, "The uri must be set.");
        return new DataSpec(this.uri, this.uriPositionOffset, this.operation, this.httpBody, this.httpRequestHeaders, this.position, this.length, this.key, this.flags);
    }

    public DataSpec3 buildChecked() {
        Preconditions3.checkNotNull(this.uri, "The uri must be set.");
        return new DataSpec3(this.uri, this.uriPositionOffset, this.operation, this.httpBody, this.httpRequestHeaders, this.position, this.length, this.key, this.flags);
    }
}
