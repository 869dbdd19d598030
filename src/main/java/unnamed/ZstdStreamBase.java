/*
 * Abstract subclass of a zstd-jni type that declares no members of its own.
 */
package unnamed;

public abstract class ZstdStreamBase extends com.github.luben.zstd.a {
}
