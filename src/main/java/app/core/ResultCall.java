/*
 * Single-method interface that produces a Result on demand, usable as a lambda target.
 */
package app.core;

public interface ResultCall {

   Result call();
}
