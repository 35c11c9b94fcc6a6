// Stand-in for the Xamarin.Android runtime's mono.android.TypeManager: hands each activation to the
// managed side set in Runtime.managed.
package mono.android;

public class TypeManager
{
	public static void Activate (String typeName, String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		Runtime.managed.activate (typeName, sig, instance, parameterList);
	}
}
