/*
 * Stand-in for the app's native library "amazing" (libamazing.so), which the app ships for Android only and which
 * this host cannot load. It backs com.evvotec.englisheveryday.utils.common.NativeUtils. It holds no key of the app's
 * and decodes nothing: each value is a plain digest (64-bit FNV-1a, twice) of the method's name and its arguments,
 * so every call gets a value and other arguments (another signing certificate) give other values.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <string.h>

static uint64_t fnv1a(uint64_t h, const char *s) {
    for (; *s; s++) {
        h ^= (unsigned char) *s;
        h *= 1099511628211ULL;
    }
    return h;
}

/* Digest of name, then each argument, each followed by a separator. */
static void digest(JNIEnv *env, const char *name, jstring a, jstring b, uint64_t out[2]) {
    uint64_t h1 = 14695981039346656037ULL, h2 = 1469598103934665603ULL;
    jstring args[2] = {a, b};
    h1 = fnv1a(h1, name);
    h2 = fnv1a(fnv1a(h2, "stand-in:"), name);
    for (int i = 0; i < 2; i++) {
        const char *s = "";
        if (args[i] != NULL) s = (*env)->GetStringUTFChars(env, args[i], NULL);
        h1 = fnv1a(fnv1a(h1, "|"), s);
        h2 = fnv1a(fnv1a(h2, "|"), s);
        if (args[i] != NULL) (*env)->ReleaseStringUTFChars(env, args[i], s);
    }
    out[0] = h1;
    out[1] = h2;
}

static jstring hex(JNIEnv *env, const char *name, jstring a, jstring b) {
    uint64_t d[2];
    char buf[33];
    digest(env, name, a, b, d);
    snprintf(buf, sizeof buf, "%016llx%016llx", (unsigned long long) d[0], (unsigned long long) d[1]);
    return (*env)->NewStringUTF(env, buf);
}

#define STRING_METHOD(NAME) \
    JNIEXPORT jstring JNICALL Java_com_evvotec_englisheveryday_utils_common_NativeUtils_##NAME( \
            JNIEnv *env, jclass cls, jstring a) { \
        return hex(env, #NAME, a, NULL); \
    }

STRING_METHOD(youtubeKey)
STRING_METHOD(OxfordKey)
STRING_METHOD(AvKey)
STRING_METHOD(publicKey)
STRING_METHOD(dbKey)
STRING_METHOD(vocabin0)
STRING_METHOD(vocabin1)
STRING_METHOD(vocabin2)
STRING_METHOD(vocabin3)

JNIEXPORT jstring JNICALL Java_com_evvotec_englisheveryday_utils_common_NativeUtils_secret(
        JNIEnv *env, jclass cls, jstring appId, jstring mId) {
    return hex(env, "secret", appId, mId);
}

JNIEXPORT jint JNICALL Java_com_evvotec_englisheveryday_utils_common_NativeUtils_localTime(
        JNIEnv *env, jclass cls, jstring a) {
    uint64_t d[2];
    digest(env, "localTime", a, NULL, d);
    return (jint) (d[0] & 0x7fffffff);
}
