/*
 * Forwards the onUserStateChanged listener callback to a native method that the Mono runtime binds
 * to a managed peer. The static block registers the class and its method table, the constructor
 * activates the peer, and refList keeps referenced objects reachable.
 */
package mono.com.tencent.tbs.video.interfaces;

public class IUserStateChangedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.tencent.tbs.video.interfaces.IUserStateChangedListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onUserStateChanged:()V:GetOnUserStateChangedHandler:Com.Tencent.Tbs.Video.Interfaces.IUserStateChangedListenerInvoker, TBSSdkBinding\n" +
			"";
		// Runs after __md_methods is assigned, since registration reads that table.
		mono.android.Runtime.register ("Com.Tencent.Tbs.Video.Interfaces.IUserStateChangedListenerImplementor, TBSSdkBinding", IUserStateChangedListenerImplementor.class, __md_methods);
	}


	public IUserStateChangedListenerImplementor ()
	{
		super ();
		// Subclasses skip activation here.
		if (getClass () == IUserStateChangedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Tencent.Tbs.Video.Interfaces.IUserStateChangedListenerImplementor, TBSSdkBinding", "", this, new java.lang.Object[] {  });
	}


	public void onUserStateChanged ()
	{
		n_onUserStateChanged ();
	}

	private native void n_onUserStateChanged ();

	// Holds Java objects referenced by the managed peer so they are not collected.
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created on first use; clearing keeps the list allocated.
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
