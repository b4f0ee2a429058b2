/*
 * Stand-in for the app's own native library, which is not part of the sources and can't be had.
 * Application loads it under the name its string decoder gives and calls m211b at start, and
 * m300 for the request signature header (AppContainer hands app::m300 to InstallationIdProvider);
 * this implements only those calls, does no check of its own, decodes nothing and knows no key.
 * Built by tools/android-prep.sh into target/native/ (on java.library.path for tests and the start).
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_ir_renvaro_hamahangg_Application_m211b(JNIEnv *env, jobject self, jobject context) {
    (void) env; (void) self; (void) context;
    return JNI_TRUE;
}

/*
 * m300(bytes): a plain stand-in, not the real signature: the 64-bit FNV-1a digest of the bytes it
 * is given, as 16 lower-case hex digits.
 */
JNIEXPORT jstring JNICALL
Java_ir_renvaro_hamahangg_Application_m300(JNIEnv *env, jobject self, jbyteArray bytes) {
    (void) self;
    unsigned long long hash = 14695981039346656037ULL;
    jsize length = (*env)->GetArrayLength(env, bytes);
    jbyte *data = (*env)->GetByteArrayElements(env, bytes, NULL);
    for (jsize i = 0; i < length; i++) {
        hash ^= (unsigned char) data[i];
        hash *= 1099511628211ULL;
    }
    (*env)->ReleaseByteArrayElements(env, bytes, data, JNI_ABORT);
    static const char digits[] = "0123456789abcdef";
    char text[17];
    for (int i = 15; i >= 0; i--) {
        text[i] = digits[hash & 15];
        hash >>= 4;
    }
    text[16] = '\0';
    return (*env)->NewStringUTF(env, text);
}
