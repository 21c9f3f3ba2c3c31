package app.core;

/**
 * Calls do nothing, so these checks never run or throw.
 */
public abstract class Assertions
{
	/**
	 * Does nothing; assertions are disabled.
	 */
	public static final void assert_(boolean booleanExpr)
	{
	}
}
