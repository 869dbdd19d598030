/*
 * Lists three ad formats: static, video and rewarded.
 */
package unnamed;

public enum AdType {
    Static, Video, Rewarded
}
