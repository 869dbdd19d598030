/*
 * Immutable snapshot of a RequestConfigBuilder. The constructor takes buffer timings, retry
 * settings, size bounds, policies and flags as they stand. It passes tags through
 * ImmutableMap.copyOf and extras through ImmutableSet2.copyOf. equals compares all twenty fields.
 * The static initializer builds one instance from a fresh builder and calls Flags2.field for 1 to
 * 4 and FieldKeys.fields for 5 to 34.
 */
package unnamed;

public class RequestConfig {
    public final int backBufferMs;
    public final ImmutableList2 cachePolicy;
    public final boolean compressed;
    public final boolean enabled;
    public final ImmutableSet2 extras;
    public final ImmutableList2 fallbackPolicy;
    public final EmptyMarker2 headers;
    public final int maxBufferMs;
    public final int maxSize;
    public final int minBufferMs;
    public final int minSize;
    public final ImmutableList2 primaryPolicy;
    public final int priority;
    public final boolean prioritized;
    public final int retryCount;
    public final int retryDelayMs;
    public final ImmutableList2 secondaryPolicy;
    public final ImmutableMap tags;
    public final int targetBufferMs;
    public final ImmutableList2 timeoutPolicy;

    static {
        RequestConfigBuilder requestConfigBuilder = new RequestConfigBuilder();
        new RequestConfig(requestConfigBuilder);
        Flags2.field(1);
        Flags2.field(2);
        Flags2.field(3);
        Flags2.field(4);
        FieldKeys.fields(5, 6, 7, 8, 9);
        FieldKeys.fields(10, 11, 12, 13, 14);
        FieldKeys.fields(15, 16, 17, 18, 19);
        FieldKeys.fields(20, 21, 22, 23, 24);
        FieldKeys.fields(25, 26, 27, 28, 29);
        FieldKeys.fields(30, 31, 32, 33, 34);
    }

    public RequestConfig(RequestConfigBuilder requestConfigBuilder) {
        this.minBufferMs = requestConfigBuilder.minBufferMs;
        this.maxBufferMs = requestConfigBuilder.maxBufferMs;
        this.targetBufferMs = requestConfigBuilder.targetBufferMs;
        this.backBufferMs = requestConfigBuilder.backBufferMs;
        this.retryCount = requestConfigBuilder.retryCount;
        this.retryDelayMs = requestConfigBuilder.retryDelayMs;
        this.prioritized = requestConfigBuilder.prioritized;
        this.enabled = requestConfigBuilder.enabled;
        this.primaryPolicy = requestConfigBuilder.primaryPolicy;
        this.secondaryPolicy = requestConfigBuilder.secondaryPolicy;
        this.fallbackPolicy = requestConfigBuilder.fallbackPolicy;
        this.maxSize = requestConfigBuilder.maxSize;
        this.minSize = requestConfigBuilder.minSize;
        this.timeoutPolicy = requestConfigBuilder.timeoutPolicy;
        this.headers = requestConfigBuilder.headers;
        this.cachePolicy = requestConfigBuilder.cachePolicy;
        this.compressed = requestConfigBuilder.compressed;
        this.priority = requestConfigBuilder.priority;
        // Tags and extras go through the immutable copyOf factories, while every other field is
        // taken from the builder as is.
        this.tags = ImmutableMap.copyOf(requestConfigBuilder.tags);
        this.extras = ImmutableSet2.copyOf(requestConfigBuilder.extras);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // RequestConfig even when all fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RequestConfig requestConfig = (RequestConfig) obj;
        // Primitive fields are compared first, then policies and headers with equals. Tags go
        // through PurchaseParams.mapsEqual, and extras through equals.
        if (this.minBufferMs == requestConfig.minBufferMs && this.maxBufferMs == requestConfig.maxBufferMs && this.targetBufferMs == requestConfig.targetBufferMs && this.backBufferMs == requestConfig.backBufferMs && this.enabled == requestConfig.enabled && this.retryCount == requestConfig.retryCount && this.retryDelayMs == requestConfig.retryDelayMs && this.prioritized == requestConfig.prioritized && this.primaryPolicy.equals(requestConfig.primaryPolicy) && this.secondaryPolicy.equals(requestConfig.secondaryPolicy) && this.fallbackPolicy.equals(requestConfig.fallbackPolicy) && this.maxSize == requestConfig.maxSize && this.minSize == requestConfig.minSize && this.timeoutPolicy.equals(requestConfig.timeoutPolicy) && this.headers.equals(requestConfig.headers) && this.cachePolicy.equals(requestConfig.cachePolicy) && this.compressed == requestConfig.compressed && this.priority == requestConfig.priority && PurchaseParams.mapsEqual(requestConfig.tags, this.tags) && this.extras.equals(requestConfig.extras)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // This is a 31-multiplier chain written with precomputed powers: 961 is 31 squared, 29791
        // is 31 cubed and 28629151 is 31 to the fifth. Some steps therefore advance several
        // positions at once, and int overflow simply wraps.
        int result = ((((((((this.minBufferMs + 31) * 31 + this.maxBufferMs) * 31 + this.targetBufferMs) * 31 + this.backBufferMs) * 28629151 + (this.enabled ? 1 : 0)) * 31 + this.retryCount) * 31 + this.retryDelayMs) * 31 + (this.prioritized ? 1 : 0)) * 31;
        result = (this.primaryPolicy.hashCode() + result) * 31;
        result = (this.secondaryPolicy.hashCode() + result) * 961;
        result = (((this.fallbackPolicy.hashCode() + result) * 961 + this.maxSize) * 31 + this.minSize) * 31;
        result = (this.timeoutPolicy.hashCode() + result) * 31;
        // headers does not enter the hash. This stays consistent with equals, because equal
        // objects still agree on every field that is hashed.
        result = (((this.cachePolicy.hashCode() + (result + 29791) * 31) * 961 + (this.compressed ? 1 : 0)) * 31 + this.priority) * 28629151;
        result = (this.tags.hashCode() + result) * 31;
        return this.extras.hashCode() + result;
    }
}
