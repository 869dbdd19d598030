/*
 * Lists three render modes: automatic, hardware and software.
 */
package unnamed;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE,
}
