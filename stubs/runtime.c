/* Stand-in for the native part of the Xamarin.Android runtime. mono.android.Runtime.register binds each
 * native method that a `__md_methods` line names ("n_name:JNI signature:handler getter:declaring type")
 * to a libffi closure, with the line's exact signature. The closure boxes the call's arguments into an
 * Object[] and hands them, with the line's declaring type and handler, to mono.android.Runtime.invoke. */
#define _DEFAULT_SOURCE
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	ffi_cif cif;
	ffi_type **types;	/* JNIEnv *, this, then one a parameter */
	char *params;		/* one JNI type letter a parameter: L, I, J or F */
	jobject type, handler;
} Binding;

static jclass runtime, object;	/* mono.android.Runtime and its invoke; Object, for the argument arrays */
static jmethodID invoke;

/* The boxes of I, J and F; their classes and valueOf are looked up once, in register. */
static struct { const char *name, *sig; jclass c; jmethodID valueOf; } boxes[] = {
	{ "java/lang/Integer", "(I)Ljava/lang/Integer;" },
	{ "java/lang/Long", "(J)Ljava/lang/Long;" },
	{ "java/lang/Float", "(F)Ljava/lang/Float;" },
};

static jobject box (JNIEnv *env, char kind, void *value)
{
	int i;
	jvalue v;
	switch (kind) {
	case 'I': i = 0; v.i = *(jint *) value; break;
	case 'J': i = 1; v.j = *(jlong *) value; break;
	case 'F': i = 2; v.f = *(jfloat *) value; break;
	default: return *(jobject *) value;
	}
	return (*env)->CallStaticObjectMethodA (env, boxes[i].c, boxes[i].valueOf, &v);
}

static void call (ffi_cif *cif, void *ret, void **args, void *data)
{
	Binding *b = data;
	JNIEnv *env = *(JNIEnv **) args[0];
	int n = strlen (b->params);
	jobjectArray boxed = (*env)->NewObjectArray (env, n, object, NULL);
	for (int i = 0; i < n; i++)
		(*env)->SetObjectArrayElement (env, boxed, i, box (env, b->params[i], args[i + 2]));
	(*env)->CallStaticVoidMethod (env, runtime, invoke, *(jobject *) args[1], b->type, b->handler, boxed);
}

/* Fills the binding's parameter letters and call interface from a JNI signature; fails on a type that
 * the wrappers don't use. */
static int parse (Binding *b, const char *sig)
{
	int n = 0;
	b->params = malloc (strlen (sig));
	b->types = malloc ((strlen (sig) + 2) * sizeof (ffi_type *));
	b->types[0] = b->types[1] = &ffi_type_pointer;
	for (sig++; *sig && *sig != ')'; sig++, n++) {
		b->params[n] = *sig;
		switch (*sig) {
		case 'L': b->types[n + 2] = &ffi_type_pointer; if (!(sig = strchr (sig, ';'))) return -1; break;
		case 'I': b->types[n + 2] = &ffi_type_sint32; break;
		case 'J': b->types[n + 2] = &ffi_type_sint64; break;
		case 'F': b->types[n + 2] = &ffi_type_float; break;
		default: return -1;
		}
	}
	b->params[n] = 0;
	if (strcmp (sig, ")V") != 0)
		return -1;
	return ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, n + 2, &ffi_type_void, b->types) == FFI_OK ? 0 : -1;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_register (JNIEnv *env, jclass runtimeClass, jstring managedType, jclass nativeClass, jstring methods)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, runtimeClass);
		invoke = (*env)->GetStaticMethodID (env, runtime, "invoke", "(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)V");
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		for (int i = 0; i < 3; i++) {
			boxes[i].c = (*env)->NewGlobalRef (env, (*env)->FindClass (env, boxes[i].name));
			boxes[i].valueOf = (*env)->GetStaticMethodID (env, boxes[i].c, "valueOf", boxes[i].sig);
		}
	}
	const char *chars = (*env)->GetStringUTFChars (env, methods, NULL);
	char *all = strdup (chars), *rest = all, *line;
	(*env)->ReleaseStringUTFChars (env, methods, chars);
	while ((line = strsep (&rest, "\n")) && *line) {
		char *name = strsep (&line, ":"), *sig = strsep (&line, ":"), *handler = strsep (&line, ":");
		Binding *b = calloc (1, sizeof (Binding));
		void *code;
		ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
		if (!line || parse (b, sig) != 0 || ffi_prep_closure_loc (closure, &b->cif, call, b, code) != FFI_OK) {
			(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/IllegalArgumentException"), name);
			break;
		}
		b->type = (*env)->NewGlobalRef (env, (*env)->NewStringUTF (env, line));
		b->handler = (*env)->NewGlobalRef (env, (*env)->NewStringUTF (env, handler));
		JNINativeMethod method = { name, sig, code };
		if ((*env)->RegisterNatives (env, nativeClass, &method, 1) != 0)
			break;
	}
	free (all);
}
