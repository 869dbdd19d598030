/*
 * Single-method callback through which WheelData is delivered to the implementer.
 */
package wheel

import app.spin.wheel.WheelData

interface WheelListener {
    fun onWheelData(wheelData: WheelData)
}
