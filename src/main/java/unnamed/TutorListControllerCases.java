/*
 * Kind 6 of the constructor creates a GL program, attaches and compiles the two given shader
 * sources, links it and makes it current. It then lists the program's active attributes and
 * uniforms and indexes each twice: by position in an array, and by name in a HashMap. isSet
 * reports, for kinds 0 and 1, whether slot i of the renderer-settings array in primary is filled.
 */
package unnamed;

/** Kinds 0, 1, 6 of {@link TutorListController}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TutorListControllerCases {
    // from TutorListController, public TutorListController(...)
    public TutorListController(String vertexSource, String fragmentSource, int kind) {
        // Only kind 6 has a case here; for any other kind the switch does nothing and the fields
        // stay unset.
        switch (this.kind) {
            case 6: {
                int program = GLES20.glCreateProgram();
                // The program id is kept in number, and both loops below read it back as
                // programId.
                this.number = program;
                ByteUtils.checkGlError();
                compileAndAttachShader(program, 35633, vertexSource);
                compileAndAttachShader(program, 35632, fragmentSource);
                GLES20.glLinkProgram(program);
                int[] linkStatus = new int[1];
                GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
                // The condition passed to checkState is linkStatus[0] == 1, and its message
                // carries the program's info log.
                ByteUtils.checkState("Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(program), linkStatus[0] == 1);
                GLES20.glUseProgram(program);
                this.tertiary = new HashMap();
                int[] attributeCount = new int[1];
                GLES20.glGetProgramiv(program, 35721, attributeCount, 0);
                // The array is sized by the active-attribute count, and tertiary maps each name to
                // the same object stored at its index.
                this.primary = new ShaderAttribute[attributeCount[0]];
                for (int index = 0; index < attributeCount[0]; index++) {
                    int programId = this.number;
                    int[] nameLength = new int[1];
                    // The length of the name buffer is queried again from the program on every
                    // pass.
                    GLES20.glGetProgramiv(programId, 35722, nameLength, 0);
                    byte[] nameBytes = new byte[nameLength[0]];
                    GLES20.glGetActiveAttrib(programId, index, nameLength[0], new int[1], 0, new int[1], 0, new int[1], 0, nameBytes, 0);
                    int j = 0;
                    // Cuts the name at its first zero byte, or keeps the whole queried length if
                    // there is none; for the bytes a,P,o,s,0,0 with length 6, j stops at 4 and the
                    // name is "aPos".
                    while (true) {
                        if (j >= nameLength[0]) {
                            break;
                        }
                        if (nameBytes[j] == 0) {
                            nameLength[0] = j;
                            break;
                        }
                        j++;
                    }
                    String name = new String(nameBytes, 0, nameLength[0]);
                    // The location this call returns is discarded; only the name is kept.
                    GLES20.glGetAttribLocation(programId, name);
                    // Every attribute gets a new ShaderAttribute(10, false), whatever its
                    // location.
                    ShaderAttribute attribute = new ShaderAttribute(10, false);
                    ((ShaderAttribute[]) this.primary)[index] = attribute;
                    ((HashMap) this.tertiary).put(name, attribute);
                }
                // Uniforms follow the same pattern: secondary holds them by index and subject
                // holds them by name.
                this.subject = new HashMap();
                int[] uniformCount = new int[1];
                GLES20.glGetProgramiv(this.number, 35718, uniformCount, 0);
                this.secondary = new ShaderUniform[uniformCount[0]];
                for (int index = 0; index < uniformCount[0]; index++) {
                    int programId = this.number;
                    int[] nameLength = new int[1];
                    GLES20.glGetProgramiv(programId, 35719, nameLength, 0);
                    int[] uniformType = new int[1];
                    byte[] nameBytes = new byte[nameLength[0]];
                    GLES20.glGetActiveUniform(programId, index, nameLength[0], new int[1], 0, new int[1], 0, uniformType, 0, nameBytes, 0);
                    int j = 0;
                    while (true) {
                        if (j >= nameLength[0]) {
                            break;
                        }
                        if (nameBytes[j] == 0) {
                            nameLength[0] = j;
                            break;
                        }
                        j++;
                    }
                    String name = new String(nameBytes, 0, nameLength[0]);
                    GLES20.glGetUniformLocation(programId, name);
                    // Every uniform gets a new ShaderUniform(10).
                    ShaderUniform uniform = new ShaderUniform(10);
                    ((ShaderUniform[]) this.secondary)[index] = uniform;
                    ((HashMap) this.subject).put(name, uniform);
                }
                // One final error check runs after both loops.
                ByteUtils.checkGlError();
                return;
            }
        }
    }
    // from TutorListController, public boolean isSet(...)
    public boolean isSet(int i) {
        // The cast depends on the kind, and an i outside the array's bounds throws
        // ArrayIndexOutOfBoundsException.
        switch (this.kind) {
            case 0:
                return ((RendererSettingV1[]) this.primary)[i] != null;
            case 1:
                return ((RendererSettingV2[]) this.primary)[i] != null;
        }
    }
}
