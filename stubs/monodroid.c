/*
 * Stand-in for the Mono for Android runtime (a host these machines lack): its native half. Each
 * native method that the peers declare has one function here; Runtime.bind registers it on a peer
 * class, and it runs the managed handler through Runtime.dispatch.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID dispatch;
static jmethodID booleanValue;

static jobject call(JNIEnv *env, jobject peer, const char *name, jobject a, jobject b, jobject c)
{
	return (*env)->CallStaticObjectMethod(env, runtime, dispatch, peer, (*env)->NewStringUTF(env, name), a, b, c);
}

static jboolean call_boolean(JNIEnv *env, jobject peer, const char *name, jobject a)
{
	jobject result = call(env, peer, name, a, NULL, NULL);
	return result != NULL && (*env)->CallBooleanMethod(env, result, booleanValue);
}

static void onCreate(JNIEnv *env, jobject peer, jobject savedInstanceState)
{
	call(env, peer, "n_onCreate", savedInstanceState, NULL, NULL);
}

static jboolean onCreateOptionsMenu(JNIEnv *env, jobject peer, jobject menu)
{
	return call_boolean(env, peer, "n_onCreateOptionsMenu", menu);
}

static jboolean onOptionsItemSelected(JNIEnv *env, jobject peer, jobject item)
{
	return call_boolean(env, peer, "n_onOptionsItemSelected", item);
}

static jboolean onPrepareOptionsMenu(JNIEnv *env, jobject peer, jobject menu)
{
	return call_boolean(env, peer, "n_onPrepareOptionsMenu", menu);
}

static jobject onCreateView(JNIEnv *env, jobject peer, jobject inflater, jobject container, jobject savedInstanceState)
{
	return call(env, peer, "n_onCreateView", inflater, container, savedInstanceState);
}

static void onReceive(JNIEnv *env, jobject peer, jobject context, jobject intent)
{
	call(env, peer, "n_onReceive", context, intent, NULL);
}

static void onHandleIntent(JNIEnv *env, jobject peer, jobject intent)
{
	call(env, peer, "n_onHandleIntent", intent, NULL, NULL);
}

static jobject performFiltering(JNIEnv *env, jobject peer, jobject constraint)
{
	return call(env, peer, "n_performFiltering", constraint, NULL, NULL);
}

static void publishResults(JNIEnv *env, jobject peer, jobject constraint, jobject results)
{
	call(env, peer, "n_publishResults", constraint, results, NULL);
}

static JNINativeMethod natives[] = {
	{"n_onCreate", "(Landroid/os/Bundle;)V", onCreate},
	{"n_onCreateOptionsMenu", "(Landroid/view/Menu;)Z", onCreateOptionsMenu},
	{"n_onOptionsItemSelected", "(Landroid/view/MenuItem;)Z", onOptionsItemSelected},
	{"n_onPrepareOptionsMenu", "(Landroid/view/Menu;)Z", onPrepareOptionsMenu},
	{"n_onCreateView", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", onCreateView},
	{"n_onReceive", "(Landroid/content/Context;Landroid/content/Intent;)V", onReceive},
	{"n_onHandleIntent", "(Landroid/content/Intent;)V", onHandleIntent},
	{"n_performFiltering", "(Ljava/lang/CharSequence;)Landroid/widget/Filter$FilterResults;", performFiltering},
	{"n_publishResults", "(Ljava/lang/CharSequence;Landroid/widget/Filter$FilterResults;)V", publishResults},
};

/* Registers the function of the given name and signature on the peer class. An entry with no such
 * function stays unbound, and calling its native method throws UnsatisfiedLinkError. */
JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass cls, jclass peerClass, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef(env, cls);
		dispatch = (*env)->GetStaticMethodID(env, cls, "dispatch",
				"(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
		booleanValue = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Boolean"), "booleanValue", "()Z");
	}
	const char *n = (*env)->GetStringUTFChars(env, name, NULL);
	const char *s = (*env)->GetStringUTFChars(env, signature, NULL);
	for (size_t i = 0; i < sizeof natives / sizeof natives[0]; i++) {
		if (strcmp(natives[i].name, n) == 0 && strcmp(natives[i].signature, s) == 0) {
			(*env)->RegisterNatives(env, peerClass, &natives[i], 1);
		}
	}
	(*env)->ReleaseStringUTFChars(env, name, n);
	(*env)->ReleaseStringUTFChars(env, signature, s);
}
