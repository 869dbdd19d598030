/*
 * Three device classes, whose ordinals follow the declaration order CTV, TABLET, PHONE_DEVICE.
 */
package unnamed;

public enum DeviceType {
    CTV,
    TABLET,
    PHONE_DEVICE
}
