/*
 * Stand-in for the app's own native library, which is not part of the sources and can't be had.
 * Application loads it under the name its string decoder gives and calls m211b at start;
 * this implements only that call, does no check of its own and decodes nothing.
 * Built by tools/android-prep.sh into target/native/ (on java.library.path for tests and the start).
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_ir_renvaro_hamahangg_Application_m211b(JNIEnv *env, jobject self, jobject context) {
    (void) env; (void) self; (void) context;
    return JNI_TRUE;
}
