/*
 * Serializes a String-to-String map as a JSON object into a caller's StringBuilder. Keys and
 * values are quoted and escaped, and a null value is written as the bare literal null. Pairs
 * follow the HashMap's iteration order, which is not sorted.
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;

public class StringMapJsonWriter {
    public static void writeStringMapToJson(StringBuilder stringBuilder, HashMap<String, String> hashMap) {
        stringBuilder.append("{");
        Iterator<String> it = hashMap.keySet().iterator();
        // A comma goes before every pair except the first, so an empty map yields {}.
        boolean first = true;
        while (it.hasNext()) {
            String key = it.next();
            if (!first) {
                stringBuilder.append(",");
            }
            first = false;
            // A key mapped to null is written as "key":null, without quotes around the value.
            String value = hashMap.get(key);
            stringBuilder.append("\"");
            appendEscaped(stringBuilder, key);
            stringBuilder.append("\":");
            if (value == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append("\"");
                appendEscaped(stringBuilder, value);
                stringBuilder.append("\"");
            }
        }
        stringBuilder.append("}");
    }

    private static void appendEscaped(StringBuilder sb, String s) {
        // Only a null key reaches this branch; it appends the text null, which ends up inside the
        // key's quotes.
        if (s == null) {
            sb.append((String) null);
            return;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
    }
}
