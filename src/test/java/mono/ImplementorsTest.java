/*
 * Checks under Robolectric that each listener wrapper reports its construction and its callbacks
 * to the managed side. A @Before hook installs a recorder in Runtime.managed that appends one list
 * per activation and per call to received. Each test builds a wrapper, fires callbacks and hands
 * the expected sequence to assertReceived, which compares the whole recording at once. Two further
 * tests expect subclasses to record no activation and the reference methods to keep objects
 * reachable until cleared.
 */
package mono;

/**
 * The Robolectric runner supplies Android classes such as Bundle, Picture and the application
 * context on a plain JVM.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class ImplementorsTest
{
	// The managed side: records each activation as [instance, type] and each call as [instance, handler, args...].
	final java.util.List<java.util.List<java.lang.Object>> received = new java.util.ArrayList<> ();

	// Runs before each test and must precede any wrapper construction, since activation goes
	// through Runtime.managed; JUnit makes a fresh instance per test, so the recorder always
	// writes into an empty received list.
	@org.junit.Before
	public void playManagedSide ()
	{
		mono.android.Runtime.managed = new mono.android.Runtime.Managed () {
			public void activate (String typeName, String sig, java.lang.Object instance, java.lang.Object[] parameterList)
			{
				// Only instance and typeName are kept; sig and parameterList are dropped, so no
				// test checks the constructor signature.
				received.add (java.util.Arrays.asList (instance, typeName));
			}

			public void invoke (java.lang.Object instance, String type, String handler, java.lang.Object[] args)
			{
				// A mutable ArrayList is needed because the argument values are appended after
				// instance and handler; a callback without arguments yields just [instance,
				// handler].
				java.util.List<java.lang.Object> call = new java.util.ArrayList<> (java.util.Arrays.asList (instance, handler));
				call.addAll (java.util.Arrays.asList (args));
				received.add (call);
			}
		};
	}

	// The activation of wrapper with its managed type, then each call: its handler and values in order.
	void assertReceived (java.lang.Object wrapper, String managedType, java.lang.Object[]... calls)
	{
		// Builds the shapes the recorder writes: [wrapper, managedType] first, then one list per
		// call, e.g. {"GetOnInstallFinish_IHandler", -200} becomes [listener,
		// "GetOnInstallFinish_IHandler", -200].
		java.util.List<java.util.List<java.lang.Object>> expected = new java.util.ArrayList<> ();
		expected.add (java.util.Arrays.asList (wrapper, managedType));
		for (java.lang.Object[] call : calls) {
			java.util.List<java.lang.Object> one = new java.util.ArrayList<> (java.util.Arrays.asList (wrapper));
			one.addAll (java.util.Arrays.asList (call));
			expected.add (one);
		}
		// List equality compares element by element with equals, so a missing, extra or reordered
		// entry fails, and boxed types must match too: 11L (Long) does not equal 11 (Integer).
		org.junit.Assert.assertEquals (expected, received);
	}

	@org.junit.Test
	public void downloadStartFromWebView ()
	{
		mono.com.tencent.smtt.sdk.DownloadListenerImplementor listener = new mono.com.tencent.smtt.sdk.DownloadListenerImplementor ();
		com.tencent.smtt.sdk.WebView webView = new com.tencent.smtt.sdk.WebView (org.robolectric.RuntimeEnvironment.getApplication ());
		webView.setDownloadListener (listener);
		// Fires the download through the listener Robolectric's shadow holds for the platform view
		// returned by getView, so the call passes through whatever setDownloadListener installed
		// there before reaching the wrapper.
		org.robolectric.Shadows.shadowOf ((android.webkit.WebView) webView.getView ()).getDownloadListener ()
			.onDownloadStart ("https://example.com/a.zip", "agent", "attachment", "application/zip", 5000000000L);
		// 5000000000 exceeds the int maximum of 2147483647, so expecting the Long 5000000000L
		// shows the content length arrived without being narrowed.
		assertReceived (listener, "Com.Tencent.Smtt.Sdk.IDownloadListenerImplementor, TBSSdkBinding",
			new java.lang.Object[] { "GetOnDownloadStart_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_Ljava_lang_String_JHandler", "https://example.com/a.zip", "agent", "attachment", "application/zip", 5000000000L });
	}

	@org.junit.Test
	public void coreDownloadAndInstall ()
	{
		mono.com.tencent.smtt.sdk.TbsListenerImplementor listener = new mono.com.tencent.smtt.sdk.TbsListenerImplementor ();
		// The values, the negative -200 included, must arrive unchanged as boxed Integers in the
		// order fired.
		listener.onDownloadProgress (37);
		listener.onDownloadFinish (100);
		listener.onInstallFinish (-200);
		assertReceived (listener, "Com.Tencent.Smtt.Sdk.ITbsListenerImplementor, TBSSdkBinding",
			new java.lang.Object[] { "GetOnDownloadProgress_IHandler", 37 },
			new java.lang.Object[] { "GetOnDownloadFinish_IHandler", 100 },
			new java.lang.Object[] { "GetOnInstallFinish_IHandler", -200 });
	}

	@org.junit.Test
	public void mediaPlayerEvents ()
	{
		mono.com.tencent.smtt.sdk.TbsMediaPlayer_TbsMediaPlayerListenerImplementor listener = new mono.com.tencent.smtt.sdk.TbsMediaPlayer_TbsMediaPlayerListenerImplementor ();
		// cause and extra are kept in locals so the expectation can name the very objects that
		// were passed.
		java.lang.Throwable cause = new java.io.IOException ("stream");
		java.lang.Object extra = new java.lang.Object ();
		listener.onBufferingUpdate (0.75f);
		listener.onPlayerCompleted ();
		listener.onPlayerError ("decode", 1, 2, cause);
		listener.onPlayerExtra (3, extra);
		listener.onPlayerInfo (4, 5);
		listener.onPlayerPaused ();
		listener.onPlayerPlaying ();
		// 6000000000L again exceeds the int range, checking that the leading long is not narrowed
		// while the four ints after it keep their positions.
		listener.onPlayerPrepared (6000000000L, 7, 8, 9, 10);
		listener.onPlayerProgress (11L);
		listener.onPlayerSeeked (12L);
		listener.onPlayerSubtitle ("line");
		// All eleven callbacks must appear once each, in firing order, including the three that
		// carry no values.
		assertReceived (listener, "Com.Tencent.Smtt.Sdk.TbsMediaPlayer+ITbsMediaPlayerListenerImplementor, TBSSdkBinding",
			new java.lang.Object[] { "GetOnBufferingUpdate_FHandler", 0.75f },
			new java.lang.Object[] { "GetOnPlayerCompletedHandler" },
			new java.lang.Object[] { "GetOnPlayerError_Ljava_lang_String_IILjava_lang_Throwable_Handler", "decode", 1, 2, cause },
			new java.lang.Object[] { "GetOnPlayerExtra_ILjava_lang_Object_Handler", 3, extra },
			new java.lang.Object[] { "GetOnPlayerInfo_IIHandler", 4, 5 },
			new java.lang.Object[] { "GetOnPlayerPausedHandler" },
			new java.lang.Object[] { "GetOnPlayerPlayingHandler" },
			new java.lang.Object[] { "GetOnPlayerPrepared_JIIIIHandler", 6000000000L, 7, 8, 9, 10 },
			new java.lang.Object[] { "GetOnPlayerProgress_JHandler", 11L },
			new java.lang.Object[] { "GetOnPlayerSeeked_JHandler", 12L },
			new java.lang.Object[] { "GetOnPlayerSubtitle_Ljava_lang_String_Handler", "line" });
	}

	@org.junit.Test
	public void videoCacheEvents ()
	{
		// One Bundle is shared by the task and every callback, so the expectation can compare that
		// same object.
		android.os.Bundle extras = new android.os.Bundle ();
		extras.putString ("url", "https://example.com/v.mp4");
		// The task reports its own start-up errors to the listener it is given; those are not under test.
		com.tencent.smtt.sdk.TbsVideoCacheTask task = new com.tencent.smtt.sdk.TbsVideoCacheTask (org.robolectric.RuntimeEnvironment.getApplication (), extras, new mono.com.tencent.smtt.sdk.TbsVideoCacheListenerImplementor ());
		// Clearing after the task is built drops the activation of the task's own listener and
		// anything it reported; the listener under test must be created after this line, or its
		// activation would be dropped too.
		received.clear ();
		mono.com.tencent.smtt.sdk.TbsVideoCacheListenerImplementor listener = new mono.com.tencent.smtt.sdk.TbsVideoCacheListenerImplementor ();
		// Long values 5000000000L, 2L and 6000000000L sit beside the ints 3, 4, 5 and 7, so any
		// shift between int and long slots shows up as a mismatch.
		listener.onVideoDownloadCompletion (task, 5000000000L, 2L, extras);
		listener.onVideoDownloadError (task, 3, "error", extras);
		listener.onVideoDownloadInit (task, 4, "init", extras);
		listener.onVideoDownloadProgress (task, 5, 6000000000L, 7, extras);
		listener.onVideoDownloadStart (task, extras);
		assertReceived (listener, "Com.Tencent.Smtt.Sdk.ITbsVideoCacheListenerImplementor, TBSSdkBinding",
			new java.lang.Object[] { "GetOnVideoDownloadCompletion_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_JJLandroid_os_Bundle_Handler", task, 5000000000L, 2L, extras },
			new java.lang.Object[] { "GetOnVideoDownloadError_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_ILjava_lang_String_Landroid_os_Bundle_Handler", task, 3, "error", extras },
			new java.lang.Object[] { "GetOnVideoDownloadInit_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_ILjava_lang_String_Landroid_os_Bundle_Handler", task, 4, "init", extras },
			new java.lang.Object[] { "GetOnVideoDownloadProgress_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_IJILandroid_os_Bundle_Handler", task, 5, 6000000000L, 7, extras },
			new java.lang.Object[] { "GetOnVideoDownloadStart_Lcom_tencent_smtt_sdk_TbsVideoCacheTask_Landroid_os_Bundle_Handler", task, extras });
	}

	@org.junit.Test
	public void newPicture ()
	{
		mono.com.tencent.smtt.sdk.WebView_PictureListenerImplementor listener = new mono.com.tencent.smtt.sdk.WebView_PictureListenerImplementor ();
		// A real WebView and Picture are passed so the recording must hold these exact objects
		// rather than nulls.
		com.tencent.smtt.sdk.WebView webView = new com.tencent.smtt.sdk.WebView (org.robolectric.RuntimeEnvironment.getApplication ());
		android.graphics.Picture picture = new android.graphics.Picture ();
		listener.onNewPicture (webView, picture);
		assertReceived (listener, "Com.Tencent.Smtt.Sdk.WebView+IPictureListenerImplementor, TBSSdkBinding",
			new java.lang.Object[] { "GetOnNewPicture_Lcom_tencent_smtt_sdk_WebView_Landroid_graphics_Picture_Handler", webView, picture });
	}

	@org.junit.Test
	public void userStateChanged ()
	{
		mono.com.tencent.tbs.video.interfaces.IUserStateChangedListenerImplementor listener = new mono.com.tencent.tbs.video.interfaces.IUserStateChangedListenerImplementor ();
		listener.onUserStateChanged ();
		// A callback with no parameters is expected as just its handler name after the wrapper.
		assertReceived (listener, "Com.Tencent.Tbs.Video.Interfaces.IUserStateChangedListenerImplementor, TBSSdkBinding",
			new java.lang.Object[] { "GetOnUserStateChangedHandler" });
	}

	@org.junit.Test
	public void subclassesDoNotActivateTheWrappersType ()
	{
		// Each line makes an anonymous subclass, whose runtime class differs from the wrapper's
		// own; none of these constructions may record an activation.
		new mono.com.tencent.smtt.sdk.DownloadListenerImplementor () {};
		new mono.com.tencent.smtt.sdk.TbsListenerImplementor () {};
		new mono.com.tencent.smtt.sdk.TbsMediaPlayer_TbsMediaPlayerListenerImplementor () {};
		new mono.com.tencent.smtt.sdk.TbsVideoCacheListenerImplementor () {};
		new mono.com.tencent.smtt.sdk.WebView_PictureListenerImplementor () {};
		new mono.com.tencent.tbs.video.interfaces.IUserStateChangedListenerImplementor () {};
		// List.of() equals any empty list, so this passes only if received stayed empty.
		org.junit.Assert.assertEquals (java.util.List.of (), received);
	}

	@org.junit.Test
	public void referencesStayReachableUntilCleared () throws Exception
	{
		// All six wrappers are used through IGCUserPeer, so each must implement that interface.
		mono.android.IGCUserPeer[] peers = {
			new mono.com.tencent.smtt.sdk.DownloadListenerImplementor (),
			new mono.com.tencent.smtt.sdk.TbsListenerImplementor (),
			new mono.com.tencent.smtt.sdk.TbsMediaPlayer_TbsMediaPlayerListenerImplementor (),
			new mono.com.tencent.smtt.sdk.TbsVideoCacheListenerImplementor (),
			new mono.com.tencent.smtt.sdk.WebView_PictureListenerImplementor (),
			new mono.com.tencent.tbs.video.interfaces.IUserStateChangedListenerImplementor () };
		for (mono.android.IGCUserPeer peer : peers) {
			// Clearing first starts each peer with no held references before the check.
			peer.monodroidClearReferences ();
			java.lang.Object obj = new java.lang.Object ();
			java.lang.ref.WeakReference<java.lang.Object> held = new java.lang.ref.WeakReference<> (obj);
			peer.monodroidAddReference (obj);
			// Dropping the local leaves the peer as the only strong holder, so the object
			// surviving System.gc shows monodroidAddReference keeps it reachable.
			obj = null;
			System.gc ();
			org.junit.Assert.assertNotNull (held.get ());
			peer.monodroidClearReferences ();
			// System.gc is only a request, so the loop retries up to 50 times with 10 ms pauses,
			// about half a second at most, before asserting the cleared object was collected.
			for (int i = 0; i < 50 && held.get () != null; i++) {
				System.gc ();
				Thread.sleep (10);
			}
			org.junit.Assert.assertNull (held.get ());
		}
	}
}
