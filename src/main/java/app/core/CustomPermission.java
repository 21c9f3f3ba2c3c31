/*
 * Defines a named permission checked with BasicPermission's hierarchical, wildcard-aware name
 * matching.
 */
package app.core;

import java.security.BasicPermission;

public class CustomPermission extends BasicPermission {

	private static final long serialVersionUID = 1408944367355875472L;

	public CustomPermission(String name) {
		super(name);
	}

}
