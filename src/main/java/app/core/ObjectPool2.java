/*
 * Pool contract: acquire hands out an object, and release takes one back and answers with a
 * boolean.
 */
package app.core;

public interface ObjectPool2 {
    Object acquire();

    boolean release(Object obj);
}
