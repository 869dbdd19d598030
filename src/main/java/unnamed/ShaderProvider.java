/*
 * Callback interface that builds a Shader for a given boolean state.
 */
package unnamed;

import android.graphics.Shader;

public interface ShaderProvider {
   Shader createShader(boolean state);
}
