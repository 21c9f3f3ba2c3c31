/*
 * Maps a reflected Field to the name to use for it, plus alternate names that default to an empty
 * list.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public interface FieldNameTranslator {
  default List<String> alternateNames(Field field) {
    return Collections.emptyList();
  }

  String translateName(Field field);
}
