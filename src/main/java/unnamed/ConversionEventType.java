/*
 * Names two conversion event kinds, each carrying a string, equal to its constant's name, that
 * toString returns unchanged.
 */
package unnamed;

public enum ConversionEventType {
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");
    
    public final String value;

    private ConversionEventType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
