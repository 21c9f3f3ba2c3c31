package app.core;

import java.util.HashMap;
import java.util.Iterator;

public class StringMapJsonWriter {
    public static void writeStringMapToJson(StringBuilder stringBuilder, HashMap<String, String> hashMap) {
        // Pair order follows HashMap iteration. An empty map gives {}, and {a=1, b=null} gives
        // {"a":"1","b":null}.
        stringBuilder.append("{");
        Iterator<String> it = hashMap.keySet().iterator();
        // This flag keeps a comma from being written before the first pair.
        boolean first = true;
        while (it.hasNext()) {
            String key = it.next();
            if (!first) {
                stringBuilder.append(",");
            }
            first = false;
            String value = hashMap.get(key);
            stringBuilder.append("\"");
            stringBuilder.append(key);
            stringBuilder.append("\":");
            if (value == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append("\"");
                stringBuilder.append(value);
                stringBuilder.append("\"");
            }
        }
        stringBuilder.append("}");
    }
}
