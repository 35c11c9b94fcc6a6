// Plays the host on a plain JVM: a managed side that prints each activation and call it receives, and
// the SDK's part, firing one or two callbacks of each wrapper with sample values.
public class Host
{
	/**
	 * Runs without a test framework; each printed line shows what the managed side received, in
	 * the order the callbacks below are fired.
	 */
	public static void main (String[] args)
	{
		// Must be set before any wrapper is built, because TypeManager.Activate and Runtime.invoke
		// both call through Runtime.managed, so a null there throws NullPointerException.
		mono.android.Runtime.managed = new mono.android.Runtime.Managed () {
			public void activate (String typeName, String sig, java.lang.Object instance, java.lang.Object[] parameterList)
			{
				System.out.println ("activate " + typeName);
			}

			public void invoke (java.lang.Object instance, String type, String handler, java.lang.Object[] args)
			{
				// Calls are indented under the activation line of their wrapper, and the boxed
				// arguments are shown by Arrays.toString.
				System.out.println ("  " + handler + " " + java.util.Arrays.toString (args));
			}
		};
		// One Bundle feeds both video cache callbacks below.
		android.os.Bundle extras = new android.os.Bundle ();
		extras.putString ("url", "https://example.com/movie.mp4");

		new mono.com.tencent.smtt.sdk.DownloadListenerImplementor ().onDownloadStart ("https://example.com/app.zip", "Mozilla/5.0", "attachment; filename=app.zip", "application/zip", 1048576L);
		// core is reused, so its single activation line is followed by two call lines.
		mono.com.tencent.smtt.sdk.TbsListenerImplementor core = new mono.com.tencent.smtt.sdk.TbsListenerImplementor ();
		core.onDownloadProgress (42);
		core.onInstallFinish (200);
		mono.com.tencent.smtt.sdk.TbsMediaPlayer_TbsMediaPlayerListenerImplementor player = new mono.com.tencent.smtt.sdk.TbsMediaPlayer_TbsMediaPlayerListenerImplementor ();
		player.onPlayerPrepared (120000L, 1920, 1080, 0, 0);
		player.onBufferingUpdate (0.5f);
		mono.com.tencent.smtt.sdk.TbsVideoCacheListenerImplementor cache = new mono.com.tencent.smtt.sdk.TbsVideoCacheListenerImplementor ();
		// A null task is passed, which the printing managed side just formats as "null" inside the
		// argument list.
		cache.onVideoDownloadProgress (null, 3, 4096L, 25, extras);
		cache.onVideoDownloadCompletion (null, 65536L, 2000L, extras);
		// Null view and picture pass through the same way.
		new mono.com.tencent.smtt.sdk.WebView_PictureListenerImplementor ().onNewPicture (null, null);
		new mono.com.tencent.tbs.video.interfaces.IUserStateChangedListenerImplementor ().onUserStateChanged ();
	}
}
