/*
 * Forwards every TbsMediaPlayerListener event to managed code. The static block maps eleven native
 * methods to handler getters on the nested listener invoker type. Each public callback passes its
 * arguments unchanged to its native twin. The constructor creates the managed peer only for the
 * exact class, and refList holds objects added through monodroidAddReference until
 * monodroidClearReferences empties them.
 */
package mono.com.tencent.smtt.sdk;

public class TbsMediaPlayer_TbsMediaPlayerListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.tencent.smtt.sdk.TbsMediaPlayer.TbsMediaPlayerListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Entries are sorted by method name, not by playback order. Signatures follow JNI rules,
		// so ()V takes nothing, (F)V takes one float and (JIIII)V takes one long followed by four
		// ints.
		__md_methods = 
			"n_onBufferingUpdate:(F)V:GetOnBufferingUpdate_FHandler:Com.Tencent.Smtt.Sdk.TbsMediaPlayer/ITbsMediaPlayerListenerInvoker, TBSSdkBinding\n" +
			"n_onPlayerCompleted:()V:GetOnPlayerCompletedHandler:Com.Tencent.Smtt.Sdk.TbsMediaPlayer/ITbsMediaPlayerListenerInvoker, TBSSdkBinding\n" +
			"n_onPlayerError:(Ljava/lang/String;IILjava/lang/Throwable;)V:GetOnPlayerError_Ljava_lang_String_IILjava_lang_Throwable_Handler:Com.Tencent.Smtt.Sdk.TbsMediaPlayer/ITbsMediaPlayerListenerInvoker, TBSSdkBinding\n" +
			"n_onPlayerExtra:(ILjava/lang/Object;)V:GetOnPlayerExtra_ILjava_lang_Object_Handler:Com.Tencent.Smtt.Sdk.TbsMediaPlayer/ITbsMediaPlayerListenerInvoker, TBSSdkBinding\n" +
			"n_onPlayerInfo:(II)V:GetOnPlayerInfo_IIHandler:Com.Tencent.Smtt.Sdk.TbsMediaPlayer/ITbsMediaPlayerListenerInvoker, TBSSdkBinding\n" +
			"n_onPlayerPaused:()V:GetOnPlayerPausedHandler:Com.Tencent.Smtt.Sdk.TbsMediaPlayer/ITbsMediaPlayerListenerInvoker, TBSSdkBinding\n" +
			"n_onPlayerPlaying:()V:GetOnPlayerPlayingHandler:Com.Tencent.Smtt.Sdk.TbsMediaPlayer/ITbsMediaPlayerListenerInvoker, TBSSdkBinding\n" +
			"n_onPlayerPrepared:(JIIII)V:GetOnPlayerPrepared_JIIIIHandler:Com.Tencent.Smtt.Sdk.TbsMediaPlayer/ITbsMediaPlayerListenerInvoker, TBSSdkBinding\n" +
			"n_onPlayerProgress:(J)V:GetOnPlayerProgress_JHandler:Com.Tencent.Smtt.Sdk.TbsMediaPlayer/ITbsMediaPlayerListenerInvoker, TBSSdkBinding\n" +
			"n_onPlayerSeeked:(J)V:GetOnPlayerSeeked_JHandler:Com.Tencent.Smtt.Sdk.TbsMediaPlayer/ITbsMediaPlayerListenerInvoker, TBSSdkBinding\n" +
			"n_onPlayerSubtitle:(Ljava/lang/String;)V:GetOnPlayerSubtitle_Ljava_lang_String_Handler:Com.Tencent.Smtt.Sdk.TbsMediaPlayer/ITbsMediaPlayerListenerInvoker, TBSSdkBinding\n" +
			"";
		// This runs once at class initialization, before any instance exists, so the native
		// methods are bound before the first callback can arrive.
		mono.android.Runtime.register ("Com.Tencent.Smtt.Sdk.TbsMediaPlayer+ITbsMediaPlayerListenerImplementor, TBSSdkBinding", TbsMediaPlayer_TbsMediaPlayerListenerImplementor.class, __md_methods);
	}

	public TbsMediaPlayer_TbsMediaPlayerListenerImplementor ()
	{
		super ();
		// Comparing getClass with the literal class means a subclass instance does not activate a
		// peer through this constructor.
		if (getClass () == TbsMediaPlayer_TbsMediaPlayerListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Tencent.Smtt.Sdk.TbsMediaPlayer+ITbsMediaPlayerListenerImplementor, TBSSdkBinding", "", this, new java.lang.Object[] {  });
		}
	}


	public void onBufferingUpdate (float p0)
	{
		n_onBufferingUpdate (p0);
	}

	private native void n_onBufferingUpdate (float p0);


	public void onPlayerCompleted ()
	{
		n_onPlayerCompleted ();
	}

	private native void n_onPlayerCompleted ();


	/**
	 * p0 to p3 reach the native side in the same order as the signature (String, int, int,
	 * Throwable); a null string or throwable is passed through as is.
	 */
	public void onPlayerError (java.lang.String p0, int p1, int p2, java.lang.Throwable p3)
	{
		n_onPlayerError (p0, p1, p2, p3);
	}

	private native void n_onPlayerError (java.lang.String p0, int p1, int p2, java.lang.Throwable p3);


	/**
	 * p1 is typed as Object, so the managed handler receives whatever Java object the caller
	 * supplied, with no conversion here.
	 */
	public void onPlayerExtra (int p0, java.lang.Object p1)
	{
		n_onPlayerExtra (p0, p1);
	}

	private native void n_onPlayerExtra (int p0, java.lang.Object p1);


	public void onPlayerInfo (int p0, int p1)
	{
		n_onPlayerInfo (p0, p1);
	}

	private native void n_onPlayerInfo (int p0, int p1);


	public void onPlayerPaused ()
	{
		n_onPlayerPaused ();
	}

	private native void n_onPlayerPaused ();


	public void onPlayerPlaying ()
	{
		n_onPlayerPlaying ();
	}

	private native void n_onPlayerPlaying ();


	/**
	 * The registered signature (JIIII)V requires the long p0 first, then the ints p1 to p4 in
	 * order; reordering them here would pass values into the wrong native slots.
	 */
	public void onPlayerPrepared (long p0, int p1, int p2, int p3, int p4)
	{
		n_onPlayerPrepared (p0, p1, p2, p3, p4);
	}

	private native void n_onPlayerPrepared (long p0, int p1, int p2, int p3, int p4);


	public void onPlayerProgress (long p0)
	{
		n_onPlayerProgress (p0);
	}

	private native void n_onPlayerProgress (long p0);


	public void onPlayerSeeked (long p0)
	{
		n_onPlayerSeeked (p0);
	}

	private native void n_onPlayerSeeked (long p0);


	public void onPlayerSubtitle (java.lang.String p0)
	{
		n_onPlayerSubtitle (p0);
	}

	private native void n_onPlayerSubtitle (java.lang.String p0);

	/**
	 * The list is allocated on the first add and only cleared, never reset to null, so later adds
	 * reuse it; duplicates are kept.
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
