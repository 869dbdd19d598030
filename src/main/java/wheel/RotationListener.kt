/*
 * Single-method callback through which a RotationStatus is delivered to the implementer.
 */
package wheel

import rotation.RotationStatus

interface RotationListener {
    fun onRotationStatus(rotationStatus: RotationStatus)
}
