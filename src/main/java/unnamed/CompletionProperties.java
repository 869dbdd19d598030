/*
 * Builds, when the class loads, a one-element array describing the receiverless property
 * multipleCompletion, whose getter returns a Function2.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class CompletionProperties {
	public static final PropertyFlags[] properties = new PropertyFlags[]{

			new ReflectivePropertyAdapter(CallableReference.NO_RECEIVER, Reflection.classOf(CompletionProperties.class).getJavaClass(), "multipleCompletion", "getMultipleCompletion()Lkotlin/jvm/functions/Function2;", 0)
	};
}
