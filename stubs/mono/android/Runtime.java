// Stand-in for the Xamarin.Android runtime's mono.android.Runtime. register is native (runtime.c): it
// binds each native method that a `__md_methods` line names, with its exact signature, to a closure that
// calls invoke below, which hands the call to the managed side. Whoever plays the host sets `managed`.
package mono.android;

public class Runtime
{
	public interface Managed
	{
		void activate (String typeName, String sig, java.lang.Object instance, java.lang.Object[] parameterList);
		void invoke (java.lang.Object instance, String type, String handler, java.lang.Object[] args);
	}

	public static Managed managed;

	static {
		System.loadLibrary ("monoruntime");
	}

	public static native void register (String managedType, Class nativeClass, String methods);

	// Called from the native closures with the line's declaring type, its handler and the boxed arguments.
	static void invoke (java.lang.Object instance, String type, String handler, java.lang.Object[] args)
	{
		managed.invoke (instance, type, handler, args);
	}
}
