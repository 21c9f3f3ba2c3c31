/*
 * Abstract Animation2 subtype that passes its frame list straight to the superclass.
 */
package app.core;

import java.util.List;

abstract class ItemListBase extends Animation2 {
    ItemListBase(List<? extends AnimationFrame> items) {
        super(items);
    }
}
