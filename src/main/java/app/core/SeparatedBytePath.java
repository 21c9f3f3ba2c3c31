/*
 * Slash-joined byte path that remembers where its first segment ends, which getEnd reports. concat
 * joins two trimmed paths, e.g. "ab" and "cd" give "ab/cd" with firstEnd 2.
 */
package app.core;

import java.util.Arrays;

public class SeparatedBytePath extends BytePath {

    private final int firstEnd;

    SeparatedBytePath(byte[] array, int firstEnd) {
        super(array);
        this.firstEnd = firstEnd;
    }

    public static SeparatedBytePath concat(BytePath first, BytePath second) {
        byte[] p1 = first.trim().getArray();
        byte[] p2 = second.trim().getArray();
        byte[] result = new byte[p1.length + 1 + p2.length];
        System.arraycopy(p1, 0, result, 0, p1.length);
        result[p1.length] = '/';
        System.arraycopy(p2, 0, result, p1.length + 1, p2.length);
        return new SeparatedBytePath(result, p1.length);
    }

    public BytePath after(int cursor) {
        // For "ab/cd/ef" with cursor 2, nextSep is 5, giving "cd/ef" with firstEnd 5 - 3 = 2.
        int nextSep = ByteArrayUtils.indexOf(array, cursor + 1, (byte) '/');
        if (nextSep == array.length) {
            return BytePath.of(array, cursor + 1, array.length);
        }
        return new SeparatedBytePath(Arrays.copyOfRange(array, cursor + 1, array.length), nextSep - (cursor + 1));
    }

    public BytePath before(int cursor) {
        // A cursor at the end keeps the whole path; a cursor at firstEnd yields just the first
        // segment.
        if (cursor == array.length) {
            return this;
        } else if (cursor == firstEnd) {
            return BytePath.of(array, 0, firstEnd);
        } else {
            return new SeparatedBytePath(Arrays.copyOfRange(array, 0, cursor), firstEnd);
        }
    }

    @Override
    protected int getEnd() {
        return firstEnd;
    }
}
