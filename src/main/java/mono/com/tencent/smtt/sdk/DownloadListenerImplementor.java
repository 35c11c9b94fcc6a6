/*
 * Bridges the SDK's DownloadListener callback into managed code: the static block registers the
 * class and its one native method with the Mono runtime, the constructor activates a managed peer,
 * and onDownloadStart hands its four strings and long unchanged to the native side.
 */
package mono.com.tencent.smtt.sdk;

public class DownloadListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.tencent.smtt.sdk.DownloadListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry reads name:JNI signature:handler getter:invoker type, ending in a newline;
		// here (four Ljava/lang/String; then J)V means four strings and a long, returning void.
		__md_methods = 
			"n_onDownloadStart:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V:GetOnDownloadStart_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_JHandler:Com.Tencent.Smtt.Sdk.IDownloadListenerInvoker, TBSSdkBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Tencent.Smtt.Sdk.IDownloadListenerImplementor, TBSSdkBinding", DownloadListenerImplementor.class, __md_methods);
	}

	public DownloadListenerImplementor ()
	{
		super ();
		// Only an instance of this exact class activates its peer here, so a subclass instance
		// skips this call.
		if (getClass () == DownloadListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Tencent.Smtt.Sdk.IDownloadListenerImplementor, TBSSdkBinding", "", this, new java.lang.Object[] {  });
		}
	}


	public void onDownloadStart (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, long p4)
	{
		n_onDownloadStart (p0, p1, p2, p3, p4);
	}

	private native void n_onDownloadStart (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, long p4);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// The list is created on the first add, and it keeps duplicates and nulls.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
