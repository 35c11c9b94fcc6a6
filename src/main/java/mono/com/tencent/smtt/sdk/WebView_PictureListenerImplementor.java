/*
 * Delivers WebView.PictureListener's onNewPicture event to managed code. The static block
 * registers the single native method, the constructor activates the managed peer for this exact
 * class only, and onNewPicture passes the WebView and Picture through unchanged.
 */
package mono.com.tencent.smtt.sdk;

public class WebView_PictureListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.tencent.smtt.sdk.WebView.PictureListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// A single entry; its signature takes a WebView, then an android.graphics.Picture, and
		// returns void.
		__md_methods = 
			"n_onNewPicture:(Lcom/tencent/smtt/sdk/WebView;Landroid/graphics/Picture;)V:GetOnNewPicture_Lcom_tencent_smtt_sdk_WebView_Landroid_graphics_Picture_Handler:Com.Tencent.Smtt.Sdk.WebView/IPictureListenerInvoker, TBSSdkBinding\n" +
			"";
		mono.android.Runtime.register ("Com.Tencent.Smtt.Sdk.WebView+IPictureListenerImplementor, TBSSdkBinding", WebView_PictureListenerImplementor.class, __md_methods);
	}

	public WebView_PictureListenerImplementor ()
	{
		super ();
		if (getClass () == WebView_PictureListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Tencent.Smtt.Sdk.WebView+IPictureListenerImplementor, TBSSdkBinding", "", this, new java.lang.Object[] {  });
		}
	}


	public void onNewPicture (com.tencent.smtt.sdk.WebView p0, android.graphics.Picture p1)
	{
		n_onNewPicture (p0, p1);
	}

	private native void n_onNewPicture (com.tencent.smtt.sdk.WebView p0, android.graphics.Picture p1);

	/**
	 * Allocated on the first add; clearing before any add does nothing, and duplicates are kept.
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
