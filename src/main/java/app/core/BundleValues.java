package app.core;

import android.os.Bundle;

public abstract class BundleValues {
  /**
   * Puts the appropriate (primitive) type of the given value into the bundle with key "value".
   *
   * @param bundle the bundle into which the value will be placed
   * @param value the value to place
   */
  public static void putValue(Bundle bundle, Object value) {
    // Only Double and Long keep their type. Integer, Boolean and everything else become strings,
    // so readers must expect a String. Value must be non-null, since toString is called on it.
    if (value instanceof Double) {
      bundle.putDouble("value", ((Double) value));
    } else if (value instanceof Long) {
      bundle.putLong("value", ((Long) value));
    } else {
      // Anything else is stored as its String form.
      bundle.putString("value", value.toString());
    }
  }

  /**
   * Gets the value from a field in the supplied bundle. If null is found, the default value is
   * returned. If a value that does not match the passed class is found, an exception is thrown.
   *
   * @param bundle the bundle that is being checked for the field value
   * @param fieldName the name of the field whose value is being checked
   * @param clazz the expected class of the field value
   * @param defaultValue the value to return if the field is not present.
   */
  public static Object getValue(Bundle bundle, String fieldName, Class clazz, Object defaultValue) {
    // A missing key and a stored null both come back as null, so both yield defaultValue.
    Object value = bundle.get(fieldName);
    if (value == null) {
      return defaultValue;
    }
    // isAssignableFrom accepts subclasses of clazz. A Double read with clazz Long throws.
    if (!clazz.isAssignableFrom(value.getClass())) {
      throw new IllegalStateException(String.format(
          "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
          fieldName, clazz.getCanonicalName(), value.getClass().getCanonicalName()));
    }
    return value;
  }
}
