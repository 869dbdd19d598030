/*
 * Lists three data processing options, each carrying its own fixed string key.
 */
package unnamed;

public enum DataProcessingType {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");
    
    public final String key;

    DataProcessingType(String key) {
        this.key = key;
    }
}
