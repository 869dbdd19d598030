/*
 * Single-method callback that receives a permission request code.
 */
package unnamed;

public interface PermissionRequestCallback {
    void validateRequestPermissionsRequestCode(int requestCode);
}
