/*
 * JSON-mapped image description with url, width and height keys, of which only url has a getter.
 * Every copy method returns super.copyTyped() cast to ImageSpec, and put forwards to putValue with
 * the arguments reordered to value, key.
 */
package unnamed;

public final class ImageSpec extends JsonNode {
    @JsonKey
    private String url;
    @JsonKey
    private Long width;
    @JsonKey
    private Long height;

    public String getUrl() {
        return this.url;
    }

    @Override
    public DataMap copy() {
        return (ImageSpec) super.copyTyped();
    }

    @Override
    public void put(String key, Object value) {
        super.putValue(value, key);
    }

    @Override
    public JsonNode putValue(Object value, String key) {
        super.putValue(value, key);
        return this;
    }

    @Override
    public JsonNode copyTyped() {
        return (ImageSpec) super.copyTyped();
    }

    @Override
    public Object clone() {
        return (ImageSpec) super.copyTyped();
    }
}
