/*
 * Stand-in (stubs/): small JSON helpers over Gson's tree model.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Json {
    private Json() {
    }

    static JsonObject obj(JsonObject parent, String name) {
        JsonElement e = parent == null ? null : parent.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String name, String fallback) {
        String s = str(o, name);
        return s == null ? fallback : s;
    }

    static int integer(JsonObject o, String name, int fallback) {
        String s = str(o, name);
        try {
            return s == null ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static long lng(JsonObject o, String name, long fallback) {
        String s = str(o, name);
        try {
            return s == null ? fallback : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Copies the named members that are present in from into to. */
    static void copy(JsonObject from, JsonObject to, String... names) {
        if (from == null) {
            return;
        }
        for (String name : names) {
            JsonElement e = from.get(name);
            if (e != null && !e.isJsonNull()) {
                to.add(name, e.deepCopy());
            }
        }
    }

    /** Copies every present member of from into to. */
    static void merge(JsonObject from, JsonObject to) {
        if (from == null) {
            return;
        }
        from.entrySet().forEach(en -> {
            if (!en.getValue().isJsonNull()) {
                to.add(en.getKey(), en.getValue().deepCopy());
            }
        });
    }
}
