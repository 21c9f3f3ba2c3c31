/*
 * Reads the fields of one settings object from a JSON reader and keeps three known keys while
 * skipping all others. It then builds a Settings2 from what it found. The reader must already be
 * inside the object, because this method calls neither begin nor end on it.
 */
package app.core;

import java.io.EOFException;

class SettingsParser {

    /**
     * The option order fixes the indices that selectName returns: 0 for "nm", 1 for "mm" and 2 for
     * "hd".
     */
    private static final JsonReader2.JsonReaderOptions NAMES = JsonReader2.JsonReaderOptions.of("nm", "mm", "hd");

    private SettingsParser() {
    }

    static Settings2 parse(JsonReader2 reader) throws JsonDataException, EOFException {
        // Any key that is absent leaves its default, so a missing "nm" or "mm" gives null, and a
        // missing "hd" gives false. If a key repeats, its last value wins.
        String macAddress = null;
        Settings2.Type defaultMode = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            int idx = reader.selectName(NAMES);
            if (idx == 0) {
                macAddress = reader.nextString();
            } else if (idx == 1) {
                // The number is read as an int and mapped to a Type through Settings2.Type.forId.
                int id = reader.nextInt();
                defaultMode = Settings2.Type.forId(id);
            } else if (idx != 2) {
                reader.skipName();
                reader.skipValue();
            } else {
                hidden = reader.nextBoolean();
            }
        }
        return new Settings2(macAddress, defaultMode, hidden);
    }
}
