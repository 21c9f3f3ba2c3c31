package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds a named navigation argument from a name and a builder function.
 */
public abstract class NavArgumentHelper {
	public NavArgumentHelper() {
	}

	/**
	 * Delegates straight to NavArguments.navArgument with the name and builder unchanged.
	 */
	public static final NamedArgument navArgument(String name, Function1<? super ArgumentBuilder, Unit> builder) {
		return NavArguments.navArgument(name, builder);
	}

}
