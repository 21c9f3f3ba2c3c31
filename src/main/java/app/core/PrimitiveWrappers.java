/*
 * Maps between the nine primitive classes, void included, and their wrapper classes, and tests
 * which kind a type is.
 */
package app.core;

import java.lang.reflect.Type;

public final class PrimitiveWrappers {
    private PrimitiveWrappers() {
    }

    public static boolean isPrimitive(Type type) {
        // Only a Class can be primitive, so a parameterized or other Type, or null, gives false.
        return (type instanceof Class) && ((Class) type).isPrimitive();
    }

    public static boolean isWrapperType(Type type) {
        // Compared by identity against the nine wrapper classes, including Void, so null or any
        // other type gives false.
        return (type == Integer.class)
                || (type == Float.class)
                || (type == Byte.class)
                || (type == Double.class)
                || (type == Long.class)
                || (type == Character.class)
                || (type == Boolean.class)
                || (type == Short.class)
                || (type == Void.class);
    }

    /**
     * For example, unwrap(Integer.class) returns int.class, while String.class or a class that is
     * already primitive is returned unchanged.
     */
    public static <T> Class<T> unwrap(Class<T> clazz) {
        if (clazz == Integer.class) return (Class<T>) int.class;
        if (clazz == Float.class) return (Class<T>) float.class;
        if (clazz == Byte.class) return (Class<T>) byte.class;
        if (clazz == Double.class) return (Class<T>) double.class;
        if (clazz == Long.class) return (Class<T>) long.class;
        if (clazz == Character.class) return (Class<T>) char.class;
        if (clazz == Boolean.class) return (Class<T>) boolean.class;
        if (clazz == Short.class) return (Class<T>) short.class;
        if (clazz == Void.class) return (Class<T>) void.class;
        return clazz;
    }

    /**
     * The inverse of unwrap: wrap(int.class) returns Integer.class, and any class other than the
     * nine primitives, null included, comes back as given.
     */
    public static <T> Class<T> wrap(Class<T> clazz) {
        if (clazz == int.class) return (Class<T>) Integer.class;
        if (clazz == float.class) return (Class<T>) Float.class;
        if (clazz == byte.class) return (Class<T>) Byte.class;
        if (clazz == double.class) return (Class<T>) Double.class;
        if (clazz == long.class) return (Class<T>) Long.class;
        if (clazz == char.class) return (Class<T>) Character.class;
        if (clazz == boolean.class) return (Class<T>) Boolean.class;
        if (clazz == short.class) return (Class<T>) Short.class;
        if (clazz == void.class) return (Class<T>) Void.class;
        return clazz;
    }
}
