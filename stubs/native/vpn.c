/*
 * Stand-in for the app's native "vpn" library: only the logging calls that LogUtil declares.
 * doLogInit opens (appends to) the log file; doLog writes one line to it.
 */
#include <jni.h>
#include <stdio.h>

static FILE *log_file;

JNIEXPORT void JNICALL Java_com_cyveria_rocket010_LogUtil_doLogInit(JNIEnv *env, jclass cls, jstring path) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    if (log_file != NULL) {
        fclose(log_file);
    }
    log_file = fopen(p, "a");
    (*env)->ReleaseStringUTFChars(env, path, p);
}

JNIEXPORT void JNICALL Java_com_cyveria_rocket010_LogUtil_doLog(JNIEnv *env, jclass cls, jstring line) {
    if (log_file == NULL) {
        return;
    }
    const char *s = (*env)->GetStringUTFChars(env, line, NULL);
    fprintf(log_file, "%s\n", s);
    fflush(log_file);
    (*env)->ReleaseStringUTFChars(env, line, s);
}
