/*
 * Keeps a two-level map from an object and a name to a float array that is read and written one
 * slot at a time. getFloatValue never changes the map and returns NaN when the object, name or
 * array is missing or the index is past the end. setFloatValue creates any missing level and grows
 * the array to fit the index, leaving new slots at zero.
 */
package app.core;

import java.util.Arrays;
import java.util.HashMap;

// Stores float arrays keyed by an object and a string name.

public class FloatValueStore {

    /**
     * Outer key is the object, inner key the name; an inner map or array may be stored as null and
     * is treated as absent.
     */
    HashMap<Object, HashMap<String, float[]>> mMap;

    public FloatValueStore() {
        this.mMap = new HashMap<>();
    }

    public float getFloatValue(Object device, String characteristic, int index) {
        if (mMap.containsKey(device)) {
            float[] values;
            HashMap valuesByName = mMap.get(device);
            if (valuesByName != null && valuesByName.containsKey(characteristic)) {
                values = (float[]) valuesByName.get(characteristic);
                if (values == null) {
                    return Float.NaN;
                }
                if (values.length > index) {
                    return values[index];
                }
            }

            return Float.NaN;
        }
        return Float.NaN;
    }

    public void setFloatValue(Object device, String characteristic, int index, float value) {
        if (mMap.containsKey(device)) {
            HashMap valuesByName = mMap.get(device);
            if (valuesByName == null) {
                // An object mapped to null gets a fresh inner map, which the else branch below
                // puts back into mMap.
                valuesByName = new HashMap();
            }

            if (valuesByName.containsKey(characteristic)) {
                float[] values = (float[]) valuesByName.get(characteristic);
                if (values == null) {
                    values = new float[0];
                }

                // Grows only when needed: a length-2 array written at index 4 becomes a length-5
                // copy with slots 2 and 3 at zero.
                float[] newArr = values.length > index ? values : Arrays.copyOf(values, index + 1);
                newArr[index] = value;
                valuesByName.put(characteristic, newArr);
            } else {
                // A new name gets an array just long enough for the index, e.g. index 3 gives
                // length 4 with only slot 3 set.
                float[] values = new float[index + 1];
                values[index] = value;
                valuesByName.put(characteristic, values);
                mMap.put(device, valuesByName);
            }
        } else {
            HashMap valuesByName = new HashMap();
            float[] values = new float[index + 1];
            values[index] = value;
            valuesByName.put(characteristic, values);
            mMap.put(device, valuesByName);
        }
    }
}
