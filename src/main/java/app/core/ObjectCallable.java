/*
 * Narrows Callable to Object results and redeclares call without a throws clause, so
 * implementations cannot throw checked exceptions.
 */
package app.core;

import java.util.concurrent.Callable;

public interface ObjectCallable extends Callable<Object> {
    Object call() ;
}
