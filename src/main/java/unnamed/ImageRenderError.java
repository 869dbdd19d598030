/*
 * Four constants for image rendering failures, one of them unspecified.
 */
package unnamed;

public enum ImageRenderError {
    UNSPECIFIED_RENDER_ERROR,
    IMAGE_FETCH_ERROR,
    IMAGE_DISPLAY_ERROR,
    IMAGE_UNSUPPORTED_FORMAT
}
