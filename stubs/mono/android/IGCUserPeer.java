// Stand-in for the Xamarin.Android runtime's mono.android.IGCUserPeer: the two methods through which
// the managed peer keeps Java objects reachable.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
