/*
 * JSON model with three keyed fields: location, a location description and a recording date. Its
 * overrides only narrow copy results to RecordingDetails and route put and set to the parent's
 * set, with the value passed before the key.
 */
package unnamed;

import com.google.api.client.util.DateTime;

public final class RecordingDetails extends JsonNode {
    @JsonKey
    private GeoPoint location;
    @JsonKey
    private String locationDescription;
    @JsonKey
    private DateTime recordingDate;

    @Override
    public final JsonValue copyValue() {
        return (RecordingDetails) super.copyTyped();
    }

    @Override
    public final void put(String str, Object obj) {
        super.set(obj, str);
    }

    @Override
    public final JsonNode copyTyped() {
        return (RecordingDetails) super.copyTyped();
    }

    @Override
    public final Object clone() {
        return (RecordingDetails) super.copyTyped();
    }

    @Override
    public final JsonNode set(Object obj, String str) {
        super.set(obj, str);
        // Returning this lets set calls be chained.
        return this;
    }
}
