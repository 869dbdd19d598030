/*
 * Declares both the WheelData and the RotationStatus callbacks, so one implementer receives both
 * kinds of update.
 */
package wheel

import app.spin.wheel.WheelData
import rotation.RotationStatus

interface WheelRotationListener{
    fun onWheelData(wheelData: WheelData)
    fun onRotationStatus(rotationStatus: RotationStatus)
}
