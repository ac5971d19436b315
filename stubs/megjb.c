/*
 * Stand-in for the game engine's native library megjb, which is not part of this project.
 * It implements MainActivity's native methods: each logs its call through android.util.Log
 * under the tag "engine", and nativeCBShareSuccess answers 0 (no reward).
 */
#include <jni.h>
#include <stdio.h>

static void logCall(JNIEnv *env, const char *call, const char *arg) {
	char line[512];
	snprintf(line, sizeof line, "%s(%s)", call, arg);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "engine"), (*env)->NewStringUTF(env, line));
}

static void logInt(JNIEnv *env, const char *call, jint value) {
	char arg[16];
	snprintf(arg, sizeof arg, "%d", (int) value);
	logCall(env, call, arg);
}

static void logString(JNIEnv *env, const char *call, jstring value) {
	const char *arg = (*env)->GetStringUTFChars(env, value, NULL);
	logCall(env, call, arg);
	(*env)->ReleaseStringUTFChars(env, value, arg);
}

JNIEXPORT void JNICALL Java_com_jallania_game_MainActivity_nativeSetVolume(JNIEnv *env, jclass cls, jint v) {
	logInt(env, "nativeSetVolume", v);
}

JNIEXPORT void JNICALL Java_com_jallania_game_MainActivity_nativeCBSetZxingStr(JNIEnv *env, jclass cls, jstring str) {
	logString(env, "nativeCBSetZxingStr", str);
}

JNIEXPORT void JNICALL Java_com_jallania_game_MainActivity_nativeCBStartBattle(JNIEnv *env, jclass cls, jstring str) {
	logString(env, "nativeCBStartBattle", str);
}

JNIEXPORT jint JNICALL Java_com_jallania_game_MainActivity_nativeCBShareSuccess(JNIEnv *env, jclass cls, jint i) {
	logInt(env, "nativeCBShareSuccess", i);
	return 0;
}

JNIEXPORT void JNICALL Java_com_jallania_game_MainActivity_nativeCBBuildQrCode(JNIEnv *env, jclass cls, jint i) {
	logInt(env, "nativeCBBuildQrCode", i);
}

JNIEXPORT void JNICALL Java_com_jallania_game_MainActivity_nativeCBDoBuy(JNIEnv *env, jclass cls, jint result) {
	logInt(env, "nativeCBDoBuy", result);
}

JNIEXPORT void JNICALL Java_com_jallania_game_MainActivity_nativeCBUpdatePhotoHeader(JNIEnv *env, jclass cls) {
	logCall(env, "nativeCBUpdatePhotoHeader", "");
}
