// Helpers shared by the hand-written JNI functions: pointers travel as jlong, strings as modified UTF-8.
#ifndef JNI_UTIL_H
#define JNI_UTIL_H

#include <jni.h>
#include <string>

#define JNIFN(ret, name) extern "C" JNIEXPORT ret JNICALL Java_com_prilaren_decked_DrafterJNI_##name

template <typename T> inline T *ptr(jlong p) { return reinterpret_cast<T *>(p); }
template <typename T> inline jlong jptr(T *p) { return reinterpret_cast<jlong>(p); }

// A Java string as std::string; null gives "" and a NullPointerException.
inline std::string jstr(JNIEnv *env, jstring s) {
    if (!s) {
        jclass npe = env->FindClass("java/lang/NullPointerException");
        if (npe) env->ThrowNew(npe, "null string");
        return std::string();
    }
    const char *c = env->GetStringUTFChars(s, nullptr);
    std::string out(c ? c : "");
    if (c) env->ReleaseStringUTFChars(s, c);
    return out;
}

inline jstring jstring_of(JNIEnv *env, const std::string &s) { return env->NewStringUTF(s.c_str()); }

#endif
