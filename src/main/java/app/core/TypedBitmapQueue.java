package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Continues to give the same instance of each {@link BitmapKey} until it has provided
 * the number of instances indicated by the associated value in bitmapsPerType.
 */
final class TypedBitmapQueue {
    private final List<BitmapKey> keyList;
    private final Map<BitmapKey, Integer> bitmapsPerType;
    private int keyIndex;
    private int bitmapsRemaining;

    public TypedBitmapQueue(Map<BitmapKey, Integer> bitmapsPerType) {
        // The map is kept, not copied, and remove changes it; the total is summed only once.
        this.bitmapsPerType = bitmapsPerType;
        keyList = new ArrayList<>(bitmapsPerType.keySet());
        for (Integer numInstances : bitmapsPerType.values()) {
            bitmapsRemaining += numInstances;
        }
    }

    public int getSize() {
        return bitmapsRemaining;
    }

    public boolean isEmpty() {
        return bitmapsRemaining == 0;
    }

    /**
     * Round-robin over keys: with {A:2, B:1} calls return A, B, A.
     */
    public BitmapKey remove() {
        // Precondition: not empty; an empty key list makes get throw.
        BitmapKey key = keyList.get(keyIndex);
        Integer numInstances = bitmapsPerType.get(key);
        // The key leaves both map and list once its last instance is handed out.
        if (numInstances == 1) {
            bitmapsPerType.remove(key);
            keyList.remove(keyIndex);
        } else {
            bitmapsPerType.put(key, numInstances - 1);
        }
        bitmapsRemaining--;
        keyIndex = keyList.isEmpty() ? 0 : (keyIndex + 1) % keyList.size();
        return key;
    }
}
