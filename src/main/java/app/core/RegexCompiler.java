/*
 * Contract for compiling a pattern string into a RegexEngine, along with an isPcreLike query.
 */
package app.core;

interface RegexCompiler {
	boolean isPcreLike();

	RegexEngine compile(String pattern);

}
