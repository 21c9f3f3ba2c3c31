/*
 * Defines a container of disposables with add, delete and remove operations, each reporting
 * success as a boolean.
 */
package app.core;

public interface DisposableContainer {
    boolean add(Disposable2 disposable);

    boolean delete(Disposable2 disposable);

    boolean remove(Disposable2 disposable);
}
