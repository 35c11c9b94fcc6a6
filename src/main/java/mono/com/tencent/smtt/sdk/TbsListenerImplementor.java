/*
 * Relays the SDK's TbsListener callbacks to managed code. Each of the three int callbacks forwards
 * its value unchanged to a native method that the static block binds through Mono runtime
 * registration. refList holds objects passed to monodroidAddReference until
 * monodroidClearReferences empties it.
 */
package mono.com.tencent.smtt.sdk;

public class TbsListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.tencent.smtt.sdk.TbsListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// There are three newline-terminated entries, one per callback, each with signature (I)V:
		// a single int and a void return. The trailing empty string adds nothing.
		__md_methods = 
			"n_onDownloadFinish:(I)V:GetOnDownloadFinish_IHandler:Com.Tencent.Smtt.Sdk.ITbsListenerInvoker, TBSSdkBinding\n" +
			"n_onDownloadProgress:(I)V:GetOnDownloadProgress_IHandler:Com.Tencent.Smtt.Sdk.ITbsListenerInvoker, TBSSdkBinding\n" +
			"n_onInstallFinish:(I)V:GetOnInstallFinish_IHandler:Com.Tencent.Smtt.Sdk.ITbsListenerInvoker, TBSSdkBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Tencent.Smtt.Sdk.ITbsListenerImplementor, TBSSdkBinding", TbsListenerImplementor.class, __md_methods);
	}

	public TbsListenerImplementor ()
	{
		super ();
		// The exact-class check keeps subclass instances from activating a peer here.
		if (getClass () == TbsListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Tencent.Smtt.Sdk.ITbsListenerImplementor, TBSSdkBinding", "", this, new java.lang.Object[] {  });
		}
	}


	public void onDownloadFinish (int p0)
	{
		n_onDownloadFinish (p0);
	}

	private native void n_onDownloadFinish (int p0);


	public void onDownloadProgress (int p0)
	{
		n_onDownloadProgress (p0);
	}

	private native void n_onDownloadProgress (int p0);


	public void onInstallFinish (int p0)
	{
		n_onInstallFinish (p0);
	}

	private native void n_onInstallFinish (int p0);

	/**
	 * Created lazily on the first add, so a clear before any add does nothing; the ArrayList keeps
	 * duplicates and is not synchronized.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
