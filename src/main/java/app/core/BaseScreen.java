/*
 * Abstract subclass of q3 that adds no members of its own.
 */
package app.core;

import app.core.q3;

public abstract class BaseScreen extends q3 {
}
