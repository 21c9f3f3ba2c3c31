/*
 * A list that also hands out a separate list through getItems.
 */
package app.core;

import java.util.List;

public interface ItemList extends List {

    List getItems();
}
