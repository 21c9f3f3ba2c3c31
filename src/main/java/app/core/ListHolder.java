/*
 * Declares access to an ItemList2 together with an active flag.
 */
package app.core;

public interface ListHolder {

    ItemList2 getList();
    boolean isActive();
}
