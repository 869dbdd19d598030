/*
 * JSON node holding three nullable Double coordinates, each marked @JsonKey. Every copy variant
 * delegates to the superclass copyTyped and casts the result, so copyTyped must return a GeoPoint
 * or a ClassCastException follows.
 */
package unnamed;

public final class GeoPoint extends JsonNode {

    /** Altitude. */
    @JsonKey
    private Double altitude;
    /** Latitude. */
    @JsonKey
    private Double latitude;
    /** Longitude. */
    @JsonKey
    private Double longitude;

    @Override
    public final JsonValue copy() {
        return (GeoPoint) super.copyTyped();
    }

    @Override
    public final void put(String key, Object value) {
        // put forwards to putValue with the arguments swapped to the value, key order.
        super.putValue(value, key);
    }

    @Override
    public final JsonNode copyTyped() {
        return (GeoPoint) super.copyTyped();
    }

    @Override
    public final Object clone() {
        return (GeoPoint) super.copyTyped();
    }

    @Override
    public final JsonNode putValue(Object value, String key) {
        super.putValue(value, key);
        // Returning this lets putValue calls be chained.
        return this;
    }

}
