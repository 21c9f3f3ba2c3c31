package app.core;

import java.io.EOFException;

/** Parses a value from the given reader. */
interface ValueParser2 {
    /**
     * totalBytesRead arrives as a float. EOFException signals input that ended mid-value.
     */
    Object parse(JsonReader2 reader, float totalBytesRead) throws DataParseException, EOFException;
}
