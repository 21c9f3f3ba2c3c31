/*
 * Requires serializable, comparable implementers to supply long and short text forms.
 */
package app.core;

import java.io.Serializable;

public interface TextDescribable extends Serializable, Comparable {
    String asLongText();

    String asShortText();
}
