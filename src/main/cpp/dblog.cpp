// Sends the core's log lines to the Java callback given to DbLog.registerLogger.
#include <jni.h>

#include "decked.h"

namespace {

JavaVM *javaVm = nullptr;
jobject callback = nullptr;
jmethodID logMethod = nullptr;
std::recursive_mutex callbackMutex;

}  // namespace

extern "C" JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *) {
    javaVm = vm;
    return JNI_VERSION_1_6;
}

namespace Decked {

void dblog(int level, const std::string &msg) {
    std::lock_guard<std::recursive_mutex> lock(callbackMutex);
    if (!callback) return;
    // A thread the JVM does not know is attached for the call, then detached.
    JNIEnv *env;
    bool attached = false;
    if (javaVm->GetEnv((void **) &env, JNI_VERSION_1_6) == JNI_EDETACHED) {
        if (javaVm->AttachCurrentThread((void **) &env, nullptr) != JNI_OK) return;
        attached = true;
    }
    jstring text = env->NewStringUTF(msg.c_str());
    env->CallVoidMethod(callback, logMethod, (jint) level, text);
    env->DeleteLocalRef(text);
    if (attached) javaVm->DetachCurrentThread();
}

}  // namespace Decked

extern "C" JNIEXPORT void JNICALL Java_dblog_DbLog_registerLogger(JNIEnv *env, jclass, jobject logger) {
    std::lock_guard<std::recursive_mutex> lock(callbackMutex);
    if (callback) env->DeleteGlobalRef(callback);
    callback = logger ? env->NewGlobalRef(logger) : nullptr;
    if (logger) logMethod = env->GetMethodID(env->GetObjectClass(logger), "log", "(ILjava/lang/String;)V");
}

extern "C" JNIEXPORT void JNICALL Java_dblog_DbLog_testLogger(JNIEnv *, jclass) {
    Decked::dblog(0, "DbLog test: debug");
    Decked::dblog(1, "DbLog test: info");
    Decked::dblog(2, "DbLog test: error");
}
