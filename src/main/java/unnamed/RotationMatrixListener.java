/*
 * Turns rotation-vector sensor events into a 3x3 rotation matrix, adjusted for the display's
 * current rotation, and shares it with other threads. Each event is converted into
 * rotatedRotationMatrix, remapped into rotationMatrixBuff and transposed. The result is then
 * copied under sensorsLock into rotationMatrix, which copyRotationMatrix reads, and the waiter's
 * lock is notified after each update. unregisterSensor stops delivery and posts a task to the
 * sensor thread handler.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzcip;
import com.google.android.gms.internal.ads.zzgdf;
import com.google.android.gms.internal.ads.zzgdi;

public final class RotationMatrixListener extends zzgdi {
    public final Display display;
    public final float[] rotatedRotationMatrix;
    public float[] rotationMatrix;
    public final float[] rotationMatrixBuff;
    public final SensorManager sensorManager;
    public zzgdf sensorThreadHandler;
    public final Object sensorsLock;
    public zzcip timeout;

    public RotationMatrixListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        this.rotatedRotationMatrix = new float[9];
        this.rotationMatrixBuff = new float[9];
        this.sensorsLock = new Object();
    }

    @Override
    public final void a(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        // An all-zero vector is skipped, so rotationMatrix keeps its last value.
        if (values[0] == 0.0f && values[1] == 0.0f && values[2] == 0.0f) {
            return;
        }
        synchronized (this.sensorsLock) {
            // Allocated lazily under the lock, so copyRotationMatrix reports false until the first
            // usable event.
            if (this.rotationMatrix == null) {
                this.rotationMatrix = new float[9];
            }
        }
        SensorManager.getRotationMatrixFromVector(this.rotatedRotationMatrix, values);
        int rotation = this.display.getRotation();
        // Display rotations 1, 2 and 3 are Surface.ROTATION_90, 180 and 270. 1, 2, 129 and 130 are
        // SensorManager.AXIS_X, AXIS_Y, AXIS_MINUS_X and AXIS_MINUS_Y. Any other rotation copies
        // the matrix unchanged.
        if (rotation != 1) {
            if (rotation == 2) {
                SensorManager.remapCoordinateSystem(this.rotatedRotationMatrix, 129, 130, this.rotationMatrixBuff);
            } else if (rotation != 3) {
                System.arraycopy(this.rotatedRotationMatrix, 0, this.rotationMatrixBuff, 0, 9);
            } else {
                SensorManager.remapCoordinateSystem(this.rotatedRotationMatrix, 130, 1, this.rotationMatrixBuff);
            }
        } else {
            SensorManager.remapCoordinateSystem(this.rotatedRotationMatrix, 2, 129, this.rotationMatrixBuff);
        }
        // Transpose the 3x3 matrix in place.
        float[] matrix = this.rotationMatrixBuff;
        // Swapping the off-diagonal pairs (1,3), (2,6) and (5,7) turns the row-major matrix into
        // its transpose, which for a rotation is its inverse.
        float f1 = matrix[1];
        matrix[1] = matrix[3];
        matrix[3] = f1;
        float f2 = matrix[2];
        matrix[2] = matrix[6];
        matrix[6] = f2;
        float f3 = matrix[5];
        matrix[5] = matrix[7];
        matrix[7] = f3;
        // The matrix is built in the private buffer and published in a single locked copy, so
        // readers never see a half-written matrix.
        synchronized (this.sensorsLock) {
            System.arraycopy(this.rotationMatrixBuff, 0, this.rotationMatrix, 0, 9);
        }
        zzcip waiter = this.timeout;
        if (waiter != null) {
            // Waking the threads that wait on the waiter's u lock lets them read the fresh matrix.
            Object lock = waiter.u;
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    public final void unregisterSensor() {
        // The handler is cleared at the end, so calling this again does nothing.
        if (this.sensorThreadHandler == null) {
            return;
        }
        this.sensorManager.unregisterListener(this);
        this.sensorThreadHandler.post(new SensorTask(8));
        this.sensorThreadHandler = null;
    }

    public final boolean copyRotationMatrix(float[] target) {
        synchronized (this.sensorsLock) {
            float[] matrix = this.rotationMatrix;
            if (matrix == null) {
                return false;
            }
            // Copies the matrix rather than handing out the array, so later updates do not change
            // the caller's data; target needs at least 9 elements.
            System.arraycopy(matrix, 0, target, 0, 9);
            return true;
        }
    }
}
