/*
 * Three image analysis kinds, each exposing a fixed snake_case key through getKey.
 */
package unnamed;

public enum ImageAnalysisType implements KeyedValue {
    ColorHistogram("color_histogram"),
    BrightnessVariance("brightness_variance"),
    EdgeDetection("edge_detection");
    
    /**
     * Set once per constant and never reassigned.
     */
    public final String key;

    private ImageAnalysisType(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
