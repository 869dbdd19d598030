/*
 * Stores three JSON-keyed rating fields. Every copy method calls super.copyJson and casts the
 * result back to this type. put and set both forward to super.set with the value first and the key
 * second, but only set returns this, so calls can be chained.
 */
package unnamed;

public final class ContentRatingInfo extends JsonNode {
    @JsonKey
    private String videoGameRating;

    @JsonKey
    private Boolean restricted;

    @JsonKey
    private Boolean alcoholContent;

    @Override
    public final DataMap copyData() {
        return (ContentRatingInfo) super.copyJson();
    }

    @Override
    public final void put(String key, Object value) {
        super.set(value, key);
    }

    @Override
    public final JsonNode copyJson() {
        return (ContentRatingInfo) super.copyJson();
    }

    @Override
    public final Object clone() {
        return (ContentRatingInfo) super.copyJson();
    }

    @Override
    public final JsonNode set(Object value, String key) {
        super.set(value, key);
        return this;
    }
}
