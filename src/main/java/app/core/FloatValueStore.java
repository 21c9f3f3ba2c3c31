package app.core;

import java.util.Arrays;
import java.util.HashMap;

// Stores float arrays keyed by an object and a string name.

public class FloatValueStore {

    HashMap<Object, HashMap<String, float[]>> mMap;

    public FloatValueStore() {
        this.mMap = new HashMap<>();
    }

    /**
     * Returns NaN when the device, the name or the array is absent, or when index is at or past
     * the array length. A negative index throws.
     */
    public float getFloatValue(Object device, String characteristic, int index) {
        if (mMap.containsKey(device)) {
            float[] fArr;
            HashMap hashMap = mMap.get(device);
            if (hashMap != null && hashMap.containsKey(characteristic)) {
                fArr = (float[]) hashMap.get(characteristic);
                if (fArr == null) {
                    return Float.NaN;
                }
                if (fArr.length > index) {
                    return fArr[index];
                }
            }

            return Float.NaN;
        }
        return Float.NaN;
    }

    /**
     * Creates the device map and the named array on first use.
     */
    public void setFloatValue(Object device, String characteristic, int index, float value) {
        if (mMap.containsKey(device)) {
            HashMap hashMap = mMap.get(device);
            if (hashMap == null) {
                hashMap = new HashMap();
            }

            if (hashMap.containsKey(characteristic)) {
                float[] fArr = (float[]) hashMap.get(characteristic);
                if (fArr == null) {
                    fArr = new float[0];
                }

                // Grows to index + 1 only when needed. For example, length 2 and index 4 copies to
                // length 5, and slots 2 and 3 read back as 0, not NaN.
                float[] newArr = fArr.length > index ? fArr : Arrays.copyOf(fArr, index + 1);
                newArr[index] = value;
                float[] updatedArr = newArr;
                hashMap.put(characteristic, updatedArr);
            } else {
                // A new name gets an array just long enough for index, zero-filled below it.
                float[] fArr = new float[index + 1];
                fArr[index] = value;
                hashMap.put(characteristic, fArr);
                mMap.put(device, hashMap);
            }
        } else {
            HashMap hashMap = new HashMap();
            float[] fArr = new float[index + 1];
            fArr[index] = value;
            hashMap.put(characteristic, fArr);
            mMap.put(device, hashMap);
        }
    }
}
