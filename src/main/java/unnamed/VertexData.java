/*
 * Packs a cga's float arrays into buffers: c into vertices, d into normals, with a vertex count of
 * three floats each and a draw mode chosen from b. The two constructors differ only in the helper
 * class that builds the buffers.
 */
package unnamed;

import java.nio.FloatBuffer;

public final class VertexData {

    public final int vertexCount;
    public final FloatBuffer vertices;
    public final FloatBuffer normals;
    public final int drawMode;

    public VertexData(cga b) {
        // Integer division drops leftovers: 9 floats give 3 vertices, and 10 floats also give 3.
        this.vertexCount = b.c.length / 3;
        this.vertices = AppUtils.toFloatBuffer(b.c);
        this.normals = AppUtils.toFloatBuffer(b.d);

        int v = b.b;
        // A b of 1 gives mode 5, 2 gives mode 6, and any other value gives 4.
        if (v != 1) {
            if (v != 2) {
                this.drawMode = 4;
                return;
            }
            this.drawMode = 6;
            return;
        }
        this.drawMode = 5;
    }

    public VertexData(cga b, boolean flag) {
        this.vertexCount = b.c.length / 3;
        this.vertices = ByteUtils.toFloatBuffer(b.c);
        this.normals = ByteUtils.toFloatBuffer(b.d);

        int v = b.b;
        if (v != 1) {
            if (v != 2) {
                this.drawMode = 4;
                return;
            }
            this.drawMode = 6;
            return;
        }
        this.drawMode = 5;
    }
}
