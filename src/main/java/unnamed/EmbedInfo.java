/*
 * JSON node for an embed's height, HTML and width; each copy method returns the superclass's typed
 * copy cast back to EmbedInfo, and both put methods store through putValue.
 */
package unnamed;

public final class EmbedInfo extends JsonNode {

    @JsonAsString
    @JsonFieldKey
    private Long embedHeight;

    @JsonFieldKey
    private String embedHtml;

    @JsonAsString
    @JsonFieldKey
    private Long embedWidth;

    @Override
    public final JsonValue copy() {
        return (EmbedInfo) super.copyTyped();
    }

    @Override
    public final void putEntry(String str, Object obj) {
        // Reorders the arguments for putValue, which takes the object first.
        super.putValue(obj, str);
    }

    @Override
    public final JsonNode copyTyped() {
        return (EmbedInfo) super.copyTyped();
    }

    @Override
    public final Object clone() {
        return (EmbedInfo) super.copyTyped();
    }

    @Override
    public final JsonNode putValue(Object obj, String str) {
        super.putValue(obj, str);
        return this;
    }
}
