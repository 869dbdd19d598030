/*
 * Stand-in for SQLCipher's native library (libsqlcipher.so), which App loads at start. The SQLCipher classes here
 * (stubs/net/sqlcipher, stubs/net/zetetic) work over the platform's SQLite and need nothing native; this library
 * only lets System.loadLibrary("sqlcipher") succeed on this host.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
