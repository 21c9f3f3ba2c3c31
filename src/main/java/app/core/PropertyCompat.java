/*
 * An abstract float accessor keyed by a property name; createFloatPropertyCompat adapts an Android
 * FloatProperty, reusing its name and routing getValue and setValue through it.
 */
package app.core;

import android.util.FloatProperty;

public abstract class PropertyCompat {
    final String mPropertyName;

    public PropertyCompat(String propertyName) {
        mPropertyName = propertyName;
    }

    public abstract float getValue(Object object);

    public abstract void setValue(Object object, float value);

    public static <T> PropertyCompat createFloatPropertyCompat(final FloatProperty<T> property) {
        return new PropertyCompat(property.getName()) {
            @Override
            public float getValue(Object object) {
                // The cast to T is unchecked, so an object of the wrong type fails inside the
                // property call rather than here.
                return (float) property.get((T) object);
            }

            @Override
            public void setValue(Object object, float value) {
                property.setValue((T) object, value);
            }
        };
    }
}
