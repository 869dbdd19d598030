/*
 * Cache key for one processed resource. It combines a source id, a nested source key and a target
 * width and height with the ids of up to six optional components. Equality and hashCode compare
 * components by getId(), not by identity. updateDigest feeds the key into a MessageDigest in a
 * fixed order. The hash, the text form and the narrower source-only key are each computed lazily
 * once and cached in fields.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class EngineKey implements DigestUpdatable {
    public final DataSourceInfo dataSource;
    public final NamedMarker encoder;
    public final Transformation2 decoder;
    public final Identifiable2 transformation;
    public final Identifiable2 overlay;
    public final SourceInterface extraOptions;
    /**
     * Holds 0 until hashCode first computes it. A key whose real hash is 0 is just recomputed on
     * each call, with the same result.
     */
    public int cachedHash;
    public final int height;
    public final String sourceId;
    public final int width;
    public final DigestUpdatable sourceKey;
    /**
     * Filled on the first toString call and returned unchanged afterwards. This is valid because
     * every field it reads is final.
     */
    public String cachedToString;
    /**
     * Built lazily by getDelegate. It covers only sourceId and sourceKey.
     */
    public SourceIdKey delegate;

    public EngineKey(final String sourceId, final DigestUpdatable sourceKey, final int width, final int height, final Identifiable2 transformation, final Identifiable2 overlay, final Transformation2 decoder, final NamedMarker encoder, final DataSourceInfo dataSource, final SourceInterface extraOptions) {
        this.sourceId = sourceId;
        this.sourceKey = sourceKey;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.overlay = overlay;
        this.decoder = decoder;
        this.encoder = encoder;
        this.dataSource = dataSource;
        this.extraOptions = extraOptions;
    }

    @Override
    public final void updateDigest(final MessageDigest digest) throws UnsupportedEncodingException {
        // ByteBuffer is big-endian by default, so width 100 and height 50 become the eight bytes
        // 00 00 00 64 00 00 00 32.
        final byte[] array = ByteBuffer.allocate(8).putInt(this.width).putInt(this.height).array();
        // Digest order is sourceKey, sourceId, size, then the transformation, overlay, decoder,
        // encoder and extraOptions ids. Changing the order changes every digest produced.
        // dataSource takes part in equals and hashCode but is not written here.
        this.sourceKey.updateDigest(digest);
        digest.update(this.sourceId.getBytes("UTF-8"));
        digest.update(array);
        final Identifiable2 transformation = this.transformation;
        String transformationId;
        if (transformation != null) {
            transformationId = transformation.getId();
        }
        else {
            // A missing component contributes zero bytes. A null component and one whose id is ""
            // therefore give the same digest, although equals tells them apart.
            transformationId = "";
        }
        digest.update(transformationId.getBytes("UTF-8"));
        final Identifiable2 overlay = this.overlay;
        String overlayId;
        if (overlay != null) {
            overlayId = overlay.getId();
        }
        else {
            overlayId = "";
        }
        digest.update(overlayId.getBytes("UTF-8"));
        final Transformation2 decoder = this.decoder;
        String decoderId;
        if (decoder != null) {
            decoderId = decoder.getId();
        }
        else {
            decoderId = "";
        }
        digest.update(decoderId.getBytes("UTF-8"));
        final SourceInterface encoder = this.encoder;
        String encoderId;
        if (encoder != null) {
            encoderId = encoder.getId();
        }
        else {
            encoderId = "";
        }
        digest.update(encoderId.getBytes("UTF-8"));
        final SourceInterface extraOptions = this.extraOptions;
        String extraOptionsId;
        if (extraOptions != null) {
            extraOptionsId = extraOptions.getId();
        }
        else {
            extraOptionsId = "";
        }
        digest.update(extraOptionsId.getBytes("UTF-8"));
    }

    /**
     * Returns a key over sourceId and sourceKey alone, created on first call and then reused. Keys
     * that differ only in size or components share equal delegates.
     */
    public final DigestUpdatable getDelegate() {
        if (this.delegate == null) {
            this.delegate = new SourceIdKey(this.sourceId, this.sourceKey);
        }
        return this.delegate;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires the exact same class, so the check stays symmetric with any other
        // DigestUpdatable.
        if (EngineKey.class != o.getClass()) {
            return false;
        }
        final EngineKey engineKey = (EngineKey)o;
        final SourceInterface extraOptions = engineKey.extraOptions;
        final DataSourceInfo dataSource = engineKey.dataSource;
        final NamedMarker encoder = engineKey.encoder;
        final Identifiable2 transformation = engineKey.transformation;
        final Identifiable2 overlay = engineKey.overlay;
        final Transformation2 decoder = engineKey.decoder;
        // Cheap required fields are compared first. Each optional component then matches only when
        // both sides are null, or both are non-null with equal getId() values.
        if (this.sourceId.equals(engineKey.sourceId) && this.sourceKey.equals(engineKey.sourceKey) && this.height == engineKey.height && this.width == engineKey.width) {
            final Transformation2 decoder2 = this.decoder;
            // XOR is true when exactly one side is null, e.g. this decoder set and the other
            // missing. That makes the keys unequal before getId() could be called on a null.
            if ((decoder2 == null) ^ (decoder == null)) {
                return false;
            }
            if (decoder2 != null && !decoder2.getId().equals(decoder.getId())) {
                return false;
            }
            final Identifiable2 overlay2 = this.overlay;
            if ((overlay2 == null) ^ (overlay == null)) {
                return false;
            }
            if (overlay2 != null && !overlay2.getId().equals(overlay.getId())) {
                return false;
            }
            final Identifiable2 transformation2 = this.transformation;
            if ((transformation2 == null) ^ (transformation == null)) {
                return false;
            }
            if (transformation2 != null && !transformation2.getId().equals(transformation.getId())) {
                return false;
            }
            final NamedMarker encoder2 = this.encoder;
            if ((encoder2 == null) ^ (encoder == null)) {
                return false;
            }
            if (encoder2 != null && !encoder2.getId().equals(encoder.getId())) {
                return false;
            }
            final DataSourceInfo dataSource2 = this.dataSource;
            if ((dataSource2 == null) ^ (dataSource == null)) {
                return false;
            }
            if (dataSource2 != null && !dataSource2.getId().equals(dataSource.getId())) {
                return false;
            }
            final SourceInterface extraOptions2 = this.extraOptions;
            if ((extraOptions2 == null) ^ (extraOptions == null)) {
                return false;
            }
            if (extraOptions2 != null && !extraOptions2.getId().equals(extraOptions.getId())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds ten parts with multiplier 31 in this order: sourceId, sourceKey, width, height,
        // transformation, overlay, decoder, encoder, dataSource, extraOptions. A null component
        // adds 0. The order mirrors equals, so equal keys give equal hashes.
        if (this.cachedHash == 0) {
            this.cachedHash = this.sourceId.hashCode();
            this.cachedHash = this.sourceKey.hashCode() + this.cachedHash * 31;
            this.cachedHash = this.width + this.cachedHash * 31;
            this.cachedHash = this.height + this.cachedHash * 31;
            final Identifiable2 transformation = this.transformation;
            this.cachedHash = this.cachedHash * 31 + (transformation != null ? transformation.getId().hashCode() : 0);
            final Identifiable2 overlay = this.overlay;
            this.cachedHash = this.cachedHash * 31 + (overlay != null ? overlay.getId().hashCode() : 0);
            final Transformation2 decoder = this.decoder;
            this.cachedHash = this.cachedHash * 31 + (decoder != null ? decoder.getId().hashCode() : 0);
            final SourceInterface encoder = this.encoder;
            this.cachedHash = this.cachedHash * 31 + (encoder != null ? encoder.getId().hashCode() : 0);
            final DataSourceInfo dataSource = this.dataSource;
            this.cachedHash = this.cachedHash * 31 + (dataSource != null ? dataSource.getId().hashCode() : 0);
            final SourceInterface extraOptions = this.extraOptions;
            this.cachedHash = this.cachedHash * 31 + (extraOptions != null ? extraOptions.getId().hashCode() : 0);
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        if (this.cachedToString == null) {
            // Yields text such as "EngineKey{a+<sourceKey>+[100x50]+'…'+'…'…" with one quoted slot
            // per optional component. A null component leaves its slot empty.
            final StringBuilder builder = new StringBuilder("EngineKey{");
            builder.append(this.sourceId);
            builder.append('+');
            builder.append(this.sourceKey);
            builder.append("+[");
            builder.append(this.width);
            builder.append('x');
            builder.append(this.height);
            builder.append("]+'");
            final Identifiable2 transformation = this.transformation;
            // Starts empty and is replaced only when extraOptions is present, so the last slot is
            // empty for a missing component.
            String id = "";
            String id2;
            if (transformation != null) {
                id2 = transformation.getId();
            }
            else {
                id2 = "";
            }
            builder.append(id2);
            builder.append("'+'");
            final Identifiable2 overlay = this.overlay;
            String id3;
            if (overlay != null) {
                id3 = overlay.getId();
            }
            else {
                id3 = "";
            }
            builder.append(id3);
            builder.append("'+'");
            final Transformation2 decoder = this.decoder;
            String id4;
            if (decoder != null) {
                id4 = decoder.getId();
            }
            else {
                id4 = "";
            }
            builder.append(id4);
            builder.append("'+'");
            final SourceInterface encoder = this.encoder;
            String id5;
            if (encoder != null) {
                id5 = encoder.getId();
            }
            else {
                id5 = "";
            }
            builder.append(id5);
            builder.append("'+'");
            final DataSourceInfo dataSource = this.dataSource;
            String id6;
            if (dataSource != null) {
                id6 = dataSource.getId();
            }
            else {
                id6 = "";
            }
            builder.append(id6);
            builder.append("'+'");
            final SourceInterface extraOptions = this.extraOptions;
            if (extraOptions != null) {
                id = extraOptions.getId();
            }
            this.cachedToString = StringUtils.appendAndBuild(builder, id, "'}");
        }
        return this.cachedToString;
    }
}
