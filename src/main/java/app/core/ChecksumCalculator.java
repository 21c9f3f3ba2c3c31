/*
 * Computes checksum bit strings for messages written as text of '0' and '1' characters, choosing
 * the scheme from the checksum name, operation type and carry type held in the entity's
 * multi-base-string settings. Most schemes cut the message into rows of 8 or 4 bits and fold the
 * rows column by column, by XOR or by addition. Each column yields one result bit and can pass a
 * carry to the next column, and some schemes first overwrite chosen rows with '0' so they drop
 * out. Other schemes sum the hex digits of the whole message, count ones in fixed index ranges, or
 * add a few fixed nibbles. getchecksum does all of this work, while ReverseString, paddingleft and
 * the two radix helpers only reshape strings for it. There are no fields, so no state carries over
 * from one call to the next.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Only static methods and no fields, so separate calls, including calls from different threads,
 * read and write no common data.
 */
public class ChecksumCalculator {
    /**
     * Parses HexNum as a base-16 number and prints it in base 2, which drops leading zeros: "0a"
     * gives "1010", "10" gives "10000" and "0" gives "0". An empty or non-hex string throws
     * NumberFormatException, which reaches getchecksum's catch when called from there.
     */
    private static String HexToBinary(String HexNum){
        // BigInteger takes any length, so a long hex string cannot overflow here the way an int
        // parse could.
        BigInteger i = new BigInteger(HexNum, 16);
        // toString(2) never pads, so callers that need a fixed width run the result through
        // paddingleft afterwards.
        String result = i.toString(2);
        return result;
    }

    /**
     * Returns Str with its characters in opposite order. getchecksum uses it to switch a bit
     * string between least-significant-first and most-significant-first order, so "0010" becomes
     * "0100". A null Str throws NullPointerException on the length call.
     */
    public static String ReverseString(String Str) {

        // An empty Str gives length 0, the loop never runs and an empty string comes back.
        int length = Str.length();
        // The builder is sized to the final length up front because exactly length characters will
        // be appended.
        StringBuilder reverse = new StringBuilder(length);

        // Walks from the last index down to 0, so the first appended character is the last one of
        // Str.
        for (int i = length - 1; i >= 0; i--)
        {
            // Each character is copied on its own; the strings this class reverses hold only '0'
            // and '1'.
            reverse.append(Str.charAt(i));
        }

        // The reversed copy is a new string, so the caller's argument is unchanged.
        return reverse.toString();
    }

    /**
     * Reads binaryString as a base-2 number and writes it in lowercase base 16 without leading
     * zeros. Grouping into nibbles starts at the right end, so the ten characters "1000000001"
     * become "201" (513). Any character other than '0' or '1', or an empty string, throws
     * NumberFormatException.
     */
    private static String binaryToHex(String binaryString) {
        // BigInteger holds the whole message value, so a 400-character bit string converts without
        // overflow.
        BigInteger integer = new BigInteger(binaryString, 2);
        // Lowercase output is accepted again by HexToBinary and Long.parseLong with radix 16,
        // which is how getchecksum feeds it back.
        String hexString =  integer.toString(16);

        return hexString;
    }

    /**
     * Chooses one branch by the exact checksum name and returns that branch's bit string. Every
     * branch returns directly, so a name that matches none falls through to the final return with
     * an empty builder. message_Data must cover every index its branch reads or overwrites: 200
     * characters for the 25-row byte folds and 400 for the 50-row ones and for branches that blank
     * up to index 399. Any exception is logged and the bits built so far are returned.
     */
    public static String getchecksum(EntityAppliance applianceEntity, String message_Data) {
        // toCharArray yields a fresh array, so blanking rows and writing result bits into input
        // never alter message_Data. Each character is expected to be '0' or '1'; subtracting 48,
        // the code of '0', turns it into the number 0 or 1 used in the folds.
        char[] input = message_Data.toCharArray();
        // Collects the result bits; several branches replace it with a new builder holding a
        // reversed, inverted or padded form, and the last return reads whichever builder is
        // current.
        StringBuilder CheckSum = new StringBuilder();
        // One try covers every branch, so an index past the end of a short message, a null setting
        // or a bad radix string all end in the same catch.
        try{
            //region 8L
            if (applianceEntity.getMultiBaseString().getChecksum().equals("8L")) {
                // 8L folds 25 rows of eight bits, characters 0 to 199, left to right. Column i,
                // from 0 to 7, reads characters i, i+8 and so on up to i+192, so index 0 of each
                // row is its least significant bit. The carry moves from column i to column i+1
                // and the carry out of column 7 is dropped. With ADD and CarryForward the output
                // is therefore the row sum modulo 256, least significant bit first.
                int carry = 0;
                // add is declared outside the loop and only assigned inside the XOR or ADD branch,
                // so an operation type matching neither keeps its value of 0 and every bit comes
                // out '0'.
                int add = 0;
                // Worked example with ADD and CarryForward, rows "11000000" (3) and "10000000"
                // (1), rest '0'. Column 0 totals 2, emits '0' and carries 1. Column 1 totals 1 + 1
                // = 2, emits '0' and carries 1. Column 2 totals 1 and emits '1'. The result
                // "00100000" reads back, least significant first, as 4.
                for (int i = 0; i < 8; i++) {
                    //region XOR
                    //description: check if the bahavior is by taking xor
                    if (applianceEntity.getMultiBaseString().getOperationType().equals("XOR")) {
                        // For '0'/'1' characters every term is 0 or 1, so this XOR is the parity
                        // of the column and stays 0 or 1. carry = add / 2 is then 0 on every pass,
                        // and the result bits are plain column parities.
                        add = (input[i] - 48) ^ (input[i + 8] - 48) ^ (input[i + 16] - 48) ^ (input[i + 24] - 48) ^ (input[i + 32] - 48) ^ (input[i + 40] - 48) ^ (input[i + 48] - 48) ^ (input[i + 56] - 48) ^ (input[i + 64] - 48) ^ (input[i + 72] - 48) ^ (input[i + 80] - 48) ^ (input[i + 88] - 48) ^ (input[i + 96] - 48) ^ (input[i + 104] - 48) ^ (input[i + 112] - 48) ^ (input[i + 120] - 48) ^ (input[i + 128] - 48) ^ (input[i + 136] - 48) ^ (input[i + 144] - 48) ^ (input[i + 152] - 48) ^ (input[i + 160] - 48) ^ (input[i + 168] - 48) ^ (input[i + 176] - 48) ^ (input[i + 184] - 48) ^ (input[i + 192] - 48) ^ carry;
                        //region carry forward
                        //description: check if resut is by adding the carry forward
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            // XOR with a carry that is 0 leaves add unchanged, so this step does
                            // not alter the parity bit.
                            add = carry ^ add;
                        }
                    }
                    //endregion
                    //region ADD
                    //description: check if resut is by adding
                    else if (applianceEntity.getMultiBaseString().getOperationType().equals("ADD")) {
                        // Counts the ones in the column, from 0 to 25. Without CarryForward no
                        // carry is fed back, so only the parity of this count reaches the output
                        // and ADD gives the same bits as XOR.
                        add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) + (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48) + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48) + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48) + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48) + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48) + (input[i + 192] - 48);
                        //region carry forward
                        //description: check if resut is by adding the carry forward
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            // CarryForward turns the column totals into binary addition: a column
                            // of 5 ones with an incoming carry of 2 totals 7, emits '1' and passes
                            // 3 on.
                            add += carry;
                        }
                    }
                    //endregion
                    input[i] = (char) ((add % 2) + 48);
                    // add % 2 is the low bit of the column total; adding 48 turns 0 or 1 back into
                    // '0' or '1'. Appending in column order keeps the string least significant bit
                    // first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // The carry can exceed 1 because up to 25 ones meet in a column: a total of 6
                    // emits '0' and carries 3 into the next column.
                    carry = add / 2;
                }
                input[8] = '#';
                // Returned without reversal, unlike the right-to-left schemes, so callers receive
                // the least significant bit first.
                return CheckSum.toString();
            }
            //endregion
            //region 8L-40BIT
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("8L-40")) {
                // 8L-40 is 8L after forcing characters 0 to 39 to '0', so rows 0 to 4 add nothing
                // and only rows 5 to 24, characters 40 to 199, shape the result.
                for (int j = 0; j < 40; j++) {
                    input[j] = '0';
                }
                // A fresh carry starts at 0 for the first column, exactly as in 8L.
                int carry = 0;
                int add = 0;
                // The same left-to-right fold as 8L follows; the blanked rows contribute 0 to
                // every column total.
                for (int i = 0; i < 8; i++) {
                    //region XOR
                    //description: check if the bahavior is by taking xor
                    if (applianceEntity.getMultiBaseString().getOperationType().equals("XOR")) {
                        // XOR parity over all 25 rows, five of them now '0'; the carry stays 0 as
                        // in 8L.
                        add = (input[i] - 48) ^ (input[i + 8] - 48) ^ (input[i + 16] - 48) ^ (input[i + 24] - 48) ^ (input[i + 32] - 48) ^ (input[i + 40] - 48) ^ (input[i + 48] - 48) ^ (input[i + 56] - 48) ^ (input[i + 64] - 48) ^ (input[i + 72] - 48) ^ (input[i + 80] - 48) ^ (input[i + 88] - 48) ^ (input[i + 96] - 48) ^ (input[i + 104] - 48) ^ (input[i + 112] - 48) ^ (input[i + 120] - 48) ^ (input[i + 128] - 48) ^ (input[i + 136] - 48) ^ (input[i + 144] - 48) ^ (input[i + 152] - 48) ^ (input[i + 160] - 48) ^ (input[i + 168] - 48) ^ (input[i + 176] - 48) ^ (input[i + 184] - 48) ^ (input[i + 192] - 48) ^ carry;
                        //region carry forward
                        //description: check if resut is by adding the carry forward
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            add = carry ^ add;
                        }
                    }
                    //endregion
                    //region ADD
                    //description: check if resut is by adding
                    else if (applianceEntity.getMultiBaseString().getOperationType().equals("ADD")) {
                        // Counts ones in rows 5 to 24 of this column, between 0 and 20 because the
                        // first five rows are zero.
                        add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) + (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48) + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48) + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48) + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48) + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48) + (input[i + 192] - 48);
                        //region carry forward
                        //description: check if resut is by adding the carry forward
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            // Adds the carry from the previous, less significant column.
                            add += carry;
                        }
                    }
                    //endregion
                    input[i] = (char) ((add % 2) + 48);
                    // Bits are appended least significant first, as in 8L.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Integer division keeps the carry whole, so a total of 3 carries 1 and emits
                    // '1'.
                    carry = add / 2;
                }
                input[8] = '#';
                // Returns least significant bit first, like 8L.
                return CheckSum.toString();
            }
            //endregion
            //region 8L-INV
            //description: invert the result
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("8L-INV")) {
                // 8L-INV folds the same 25 rows as 8L, left to right with index 0 least
                // significant, and then complements every result bit.
                int carry = 0;
                int add = 0;
                // The loop body matches 8L; only the step after the loop differs.
                for (int i = 0; i < 8; i++) {
                    //region XOR
                    //description: check if the bahavior is by taking xor
                    if (applianceEntity.getMultiBaseString().getOperationType().equals("XOR")) {
                        // XOR parity of the column; with '0'/'1' characters the carry term stays
                        // 0.
                        add = (input[i] - 48) ^ (input[i + 8] - 48) ^ (input[i + 16] - 48) ^ (input[i + 24] - 48) ^ (input[i + 32] - 48) ^ (input[i + 40] - 48) ^ (input[i + 48] - 48) ^ (input[i + 56] - 48) ^ (input[i + 64] - 48) ^ (input[i + 72] - 48) ^ (input[i + 80] - 48) ^ (input[i + 88] - 48) ^ (input[i + 96] - 48) ^ (input[i + 104] - 48) ^ (input[i + 112] - 48) ^ (input[i + 120] - 48) ^ (input[i + 128] - 48) ^ (input[i + 136] - 48) ^ (input[i + 144] - 48) ^ (input[i + 152] - 48) ^ (input[i + 160] - 48) ^ (input[i + 168] - 48) ^ (input[i + 176] - 48) ^ (input[i + 184] - 48) ^ (input[i + 192] - 48) ^ carry;
                        //region carry forward
                        //description: check if resut is by adding the carry forward
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            add = carry ^ add;
                        }
                    }
                    //endregion
                    //region ADD
                    //description: check if resut is by adding
                    else if (applianceEntity.getMultiBaseString().getOperationType().equals("ADD")) {
                        // Column total of up to 25 ones, before any carry.
                        add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) + (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48) + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48) + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48) + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48) + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48) + (input[i + 192] - 48);
                        //region carry forward
                        //description: check if resut is by adding the carry forward
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            // CarryForward adds the previous column's carry.
                            add += carry;
                        }
                    }
                    //endregion
                    input[i] = (char) ((add % 2) + 48);
                    // Bits stay least significant first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry for the next column, which holds the next more significant bit.
                    carry = add / 2;
                }
                //region INV
                //description: invert the result
                input[8] = '#';
                // Swaps '0' and '1' through a temporary 'X', because replacing '0' with '1'
                // straight away would let the next replace turn every bit into '0'. The 8L sum
                // "00100000" becomes "11011111", the ones' complement, still least significant bit
                // first.
                CheckSum = new StringBuilder(CheckSum.toString().replace("0", "X").replace("1", "0").replace("X", "1"));
                //endregion
                return CheckSum.toString();
            }
            //endregion
            //region RHP-AC
            //description: invert the result
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("RHPA-2C")) {

                // RHPA-2C first overwrites row 0 (characters 0 to 7) with '0', then folds rows 1
                // to 24 right to left and returns the two's complement of the result.
                for (int i = 0; i < 8; i++) {
                    input[i] = '0';
                }

                // counter carries between columns, as carry does in the left-to-right folds.
                int counter = 0;
                // add keeps its previous value if the switch matches no case; it starts at 0.
                int add = 0;
                // Columns run from index 7 down to 0, so index 7 of each row is least significant
                // and the carry flows toward index 0. Bits are appended least significant first
                // and reversed after the loop.
                for (int i = 7; i >= 0; i -= 1) {
                    // The switch rereads the operation type for every column. A type that is
                    // neither "ADD" nor "XOR" matches no case, and a null type throws
                    // NullPointerException, which the catch handles.
                    switch (applianceEntity.getMultiBaseString().getOperationType()) {
                        //region Add
                        case "ADD":
                            // Counts ones in column i over rows 0 to 24; row 0 is all '0' now, so
                            // the count is between 0 and 24.
                            add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                                    (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48)
                                    + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                                    + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48)
                                    + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48)
                                    + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                                    + (input[i + 192] - 48);
                            // With CarryForward the column total includes the carry from the
                            // column to its right.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add += counter;
                            break;
                        //endregion
                        //region XOR
                        case "XOR":
                            // Column parity; the XOR with counter cannot change it because counter
                            // stays 0 in XOR mode.
                            add = (input[i] - 48) ^ (input[i + 8] - 48) ^ (input[i + 16] - 48) ^ (input[i + 24] - 48)
                                    ^ (input[i + 32] - 48) ^ (input[i + 40] - 48) ^ (input[i + 48] - 48) ^
                                    (input[i + 56] - 48) ^ (input[i + 64] - 48) ^ (input[i + 72] - 48) ^
                                    (input[i + 80] - 48) ^ (input[i + 88] - 48) ^ (input[i + 96] - 48) ^
                                    (input[i + 104] - 48) ^ (input[i + 112] - 48) ^ (input[i + 120] - 48)
                                    ^ (input[i + 128] - 48) ^ (input[i + 136] - 48) ^ (input[i + 144] - 48)
                                    ^ (input[i + 152] - 48) ^ (input[i + 160] - 48) ^ (input[i + 168] - 48)
                                    ^ (input[i + 176] - 48) ^ (input[i + 184] - 48) ^ (input[i + 192] - 48) ^ counter;
                            // XOR with a zero counter leaves the parity as it is.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add = counter ^ add;
                            break;
                        //endregion
                    }
                    // Writes the result bit back into row 0, which no later column reads because
                    // each column reads only its own index.
                    input[i] = (char) ((add % 2) + 48);
                    // Least significant bit comes first in the builder at this point.
                    CheckSum.append((char) ((add % 2) + 48));
                    // A carry above 1 is possible: a column total of 5 emits '1' and carries 2.
                    counter = add / 2;
                }
                input[9] = '#';
                // Reversal puts the most significant bit first, which Integer.parseInt expects in
                // the next statement.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                // Two's complement negation: the bits are swapped through 'X', parsed, raised by
                // 1, printed and left-padded to 8. A sum of 5, "00000101", inverts to 250 and
                // gives 251, "11111011". A sum of 0 inverts to 255 and gives 256, whose nine
                // characters "100000000" paddingleft leaves unchanged.
                CheckSum = new StringBuilder(paddingleft(Integer.toBinaryString(Integer.parseInt(CheckSum.toString().replace("0", "X").replace("1", "0").replace("X", "1"), 2) + 1), 8));

                // Result is most significant bit first, unlike the 8L family.
                return CheckSum.toString();

            }
            //endregion
            //region HITCH
            //description: invert the result
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("HITCH")) {
                // HITCH blanks rows 0 to 6 (characters 0 to 55) and then always adds rows 7 to 24
                // right to left. The operation type is never read; only the carry type matters.
                for (int j = 0; j < 56; j++)
                    input[j] = '0';
                // counter is the carry passed toward index 0.
                int counter = 0;
                int add = 0;
                // Right-to-left order makes index 7 of each row the least significant bit.
                for (int i = 7; i >= 0; i -= 1) {
                    //region Add
                    add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48)
                            + (input[i + 24] - 48) + (input[i + 32] - 48) + (input[i + 40] - 48)
                            + (input[i + 48] - 48) + (input[i + 56] - 48) + (input[i + 64] - 48)
                            + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                            + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48)
                            + (input[i + 120] - 48) + (input[i + 128] - 48) + (input[i + 136] - 48)
                            + (input[i + 144] - 48) + (input[i + 152] - 48) + (input[i + 160] - 48)
                            + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                            + (input[i + 192] - 48);
                    //endregion
                    //region carry forward
                    //description: check if resut is by adding the carry forward
                    if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        // Adds the carry from the column to the right; without CarryForward each
                        // bit is only the parity of its column.
                        add += counter;
                    }
                    //endregion
                    input[i] = (char) ((add % 2) + 48);
                    // Bits pile up least significant first until the reversal below.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry is the column total halved with the remainder dropped.
                    counter = add / 2;
                }
                // Keeps at most the first eight appended bits, which are the eight column results
                // of this loop.
                if (CheckSum.length() > 8) {
                    CheckSum = new StringBuilder(CheckSum.substring(0, 8));
                }
                // Turns the bits to most significant first.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                // Ones' complement of the sum through the 'X' swap: a sum of 18, "00010010",
                // becomes "11101101", which is 255 − 18 = 237.
                CheckSum = new StringBuilder(CheckSum.toString().replace("0", "X").replace("1", "0").replace("X", "1"));
                // Eight characters, most significant bit first.
                return CheckSum.toString();
            }
            //endregion
            //region FU2C
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("FU2C")) {
                // FU2C blanks the same rows 0 to 6 as HITCH and adds rows 7 to 24 regardless of
                // operation type, but ends with a two's complement instead of a ones' complement.
                for (int j = 0; j < 56; j++)
                    input[j] = '0';
                // Carry starts at 0 for column 7.
                int counter = 0;
                int add = 0;
                // Columns from 7 down to 0; index 7 is least significant.
                for (int i = 7; i >= 0; i -= 1) {
                    //region Add
                    add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48)
                            + (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48)
                            + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                            + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48)
                            + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48)
                            + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                            + (input[i + 192] - 48);
                    //endregion
                    //region carry forward
                    //description: check if resut is by adding the carry forward
                    if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        // CarryForward chains the columns into a true byte addition.
                        add += counter;
                    }
                    //endregion
                    input[i] = (char) ((add % 2) + 48);
                    // Appended least significant first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry for the next, more significant column.
                    counter = add / 2;
                }
                // Keeps at most the eight column bits.
                if (CheckSum.length() > 8) {
                    CheckSum = new StringBuilder(CheckSum.substring(0, 8));
                }
                // Reversal gives most significant first; the next statement then inverts through
                // 'X', adds 1 and pads to 8. A sum of 18 gives 237 + 1 = 238, "11101110". A zero
                // sum yields "100000000", nine characters that paddingleft keeps.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                //description: two's complement of the result
                CheckSum = new StringBuilder(paddingleft(Integer.toBinaryString(Integer.parseInt(CheckSum.toString().replace("0", "X").replace("1", "0").replace("X", "1"), 2) + 1), 8));
                // Returns the negated byte, most significant bit first.
                return CheckSum.toString();
            }
            //endregion
            //region fuji
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("FUJI")) {
                // FUJI blanks rows 0 to 6, and with the next loop row 14 (characters 112 to 119),
                // then adds 50 rows of eight. message_Data therefore needs at least 400
                // characters, and only rows 7 to 13 and 15 to 49 count.
                for (int j = 0; j < 56; j++)
                    input[j] = '0';
                // Row 14 is excluded on its own; the rows on both sides of it still count.
                for (int k = 112; k < 120; k++)
                    input[k] = '0';
                // Carry between columns, starting at 0.
                int counter = 0;
                int add = 0;
                // Column i reads characters i, i+8 and so on up to i+392, 50 rows, so column
                // totals can reach 50 before the carry.
                for (int i = 7; i >= 0; i -= 1) {
                    //region ADD
                    add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48)
                            + (input[i + 24] - 48) + (input[i + 32] - 48) + (input[i + 40] - 48)
                            + (input[i + 48] - 48) + (input[i + 56] - 48) + (input[i + 64] - 48)
                            + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48) +
                            (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48)
                            + (input[i + 120] - 48) + (input[i + 128] - 48) + (input[i + 136] - 48)
                            + (input[i + 144] - 48) + (input[i + 152] - 48) + (input[i + 160] - 48)
                            + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                            + (input[i + 192] - 48) + (input[i + 200] - 48) + (input[i + 208] - 48)
                            + (input[i + 216] - 48) + (input[i + 224] - 48) + (input[i + 232] - 48)
                            + (input[i + 240] - 48) + (input[i + 248] - 48) + (input[i + 256] - 48)
                            + (input[i + 264] - 48) + (input[i + 272] - 48) + (input[i + 280] - 48) +
                            (input[i + 288] - 48) + (input[i + 296] - 48) + (input[i + 304] - 48) +
                            (input[i + 312] - 48) + (input[i + 320] - 48) + (input[i + 328] - 48) +
                            (input[i + 336] - 48) + (input[i + 344] - 48) + (input[i + 352] - 48) +
                            (input[i + 360] - 48) + (input[i + 368] - 48) + (input[i + 376] - 48) +
                            (input[i + 384] - 48) + (input[i + 392] - 48);
                    //endregion
                    //region carry forward
                    //description: check if resut is by adding the carry forward
                    if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        // Adds the carry only when the carry type is CarryForward; otherwise each
                        // bit is the column parity.
                        add += counter;
                    }
                    //endregion
                    input[i] = (char) ((add % 2) + 48);
                    // Least significant bit first until the reversal.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry for the column to the left.
                    counter = add / 2;
                }
                // After reversal, the next statement subtracts the sum from 224 ("11100000"). A
                // sum of 32 gives 192, "11000000", and a sum of 224 gives "0", padded to
                // "00000000". A sum above 224 is negative there, and Integer.toBinaryString prints
                // its 32-character two's complement form, which paddingleft does not shorten.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                //description: subtract the result from 11100000
                CheckSum = new StringBuilder(paddingleft(Integer.toBinaryString(Integer.parseInt("11100000", 2) - Integer.parseInt(CheckSum.toString(), 2)), 8));
                // Eight characters when the sum is at most 224.
                return CheckSum.toString();
            }
            //endregion
            //region 8R
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("8R")) {
                // 8R is the plain right-to-left byte fold over 25 rows, characters 0 to 199; with
                // ADD and CarryForward the reversed result is the row sum modulo 256, most
                // significant bit first. Worked example with rows "00000011" and "00000001":
                // column 7 totals 2 ('0', carry 1), column 6 totals 2 ('0', carry 1) and column 5
                // totals 1 ('1'), giving "00000100".
                int counter = 0;
                int add = 0;
                // Column 7 is processed first because it holds the least significant bit of each
                // row.
                for (int i = 7; i >= 0; i -= 1) {
                    // Operation type is read again for every column; an unmatched type leaves add
                    // unchanged, and add starts at 0.
                    switch (applianceEntity.getMultiBaseString().getOperationType()) {
                        //region Add
                        case "ADD":
                            // Ones counted in column i of rows 0 to 24.
                            add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                                    (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48)
                                    + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                                    + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48)
                                    + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48)
                                    + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                                    + (input[i + 192] - 48);
                            // With CarryForward, carries from lower columns add in; otherwise the
                            // bit is the parity.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add += counter;
                            break;
                        //endregion
                        //region XOR
                        case "XOR":
                            // Column parity; counter is 0 in XOR mode, so the trailing term adds
                            // nothing.
                            add = (input[i] - 48) ^ (input[i + 8] - 48) ^ (input[i + 16] - 48) ^ (input[i + 24] - 48)
                                    ^ (input[i + 32] - 48) ^ (input[i + 40] - 48) ^ (input[i + 48] - 48) ^
                                    (input[i + 56] - 48) ^ (input[i + 64] - 48) ^ (input[i + 72] - 48) ^
                                    (input[i + 80] - 48) ^ (input[i + 88] - 48) ^ (input[i + 96] - 48) ^
                                    (input[i + 104] - 48) ^ (input[i + 112] - 48) ^ (input[i + 120] - 48)
                                    ^ (input[i + 128] - 48) ^ (input[i + 136] - 48) ^ (input[i + 144] - 48)
                                    ^ (input[i + 152] - 48) ^ (input[i + 160] - 48) ^ (input[i + 168] - 48)
                                    ^ (input[i + 176] - 48) ^ (input[i + 184] - 48) ^ (input[i + 192] - 48) ^ counter;
                            // A zero counter leaves the parity unchanged.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add ^= counter;
                            break;
                        //endregion
                    }
                    input[i] = (char) ((add % 2) + 48);
                    input[i] = (char) ((add % 2) + 48);
                    // Bits pile up least significant first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Integer division keeps multi-unit carries, such as 3 from a total of 7.
                    counter = add / 2;
                }
                input[9] = '#';
                // Most significant bit first for the caller.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                return CheckSum.toString();
            }
            //endregion
            //region DREO
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("DREO")) {
                // DREO folds only 13 rows, characters 0 to 103, right to left, then maps the byte
                // through an inversion and an offset of 239.
                int counter = 0;
                int add = 0;
                // Index 7 is least significant, as in 8R.
                for (int i = 7; i >= 0; i -= 1) {
                    //region XOR
                    if (applianceEntity.getMultiBaseString().getOperationType().equals("XOR")) {
                        // XOR of 13 rows, offsets 0 to 96; the result is the column parity and
                        // counter stays 0.
                        add = (input[i] - 48) ^ (input[i + 8] - 48) ^ (input[i + 16] - 48) ^ (input[i + 24] - 48)
                                ^ (input[i + 32] - 48) ^ (input[i + 40] - 48) ^ (input[i + 48] - 48) ^
                                (input[i + 56] - 48) ^ (input[i + 64] - 48) ^ (input[i + 72] - 48) ^
                                (input[i + 80] - 48) ^ (input[i + 88] - 48) ^ (input[i + 96] - 48) ^ counter;
                        // XOR with a zero counter keeps the parity.
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                            add = counter ^ add;
                    }
                    //endregion
                    //region Add
                    else if (applianceEntity.getMultiBaseString().getOperationType().equals("ADD")) {
                        // Counts ones in the 13-row column, 0 to 13, before the carry.
                        add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                                (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48)
                                + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                                + (input[i + 96] - 48);
                        // CarryForward adds the carry from the column to the right.
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                            add += counter;
                    }
                    //endregion
                    input[i] = (char) ((add % 2) + 48);
                    // Appended least significant first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry for the next column toward index 0.
                    counter = add / 2;
                }
                // Reversal gives most significant first; the next statement inverts through 'X'
                // and adds 239 before printing in binary.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                //description: invert the result, add 239 and keep the 8 bits after the first one
                CheckSum = new StringBuilder(Integer.toBinaryString(Integer.parseInt(CheckSum.toString().replace("0", "X").replace("1", "0").replace("X", "1"), 2) + 239));
                // The inverted byte plus 239 lies between 239 and 494, so the printed form has
                // eight or nine characters. For nine, substring(1, 9) drops the leading 256 bit.
                // Worked example: a sum of 16 inverts to 239, and 239 + 239 = 478 prints as
                // "111011110", kept as "11011110" (222). Overall the result is (238 − sum) modulo
                // 256.
                if (CheckSum.length() > 8) {
                    CheckSum = new StringBuilder(CheckSum.substring(1, 9));
                }
                // Always eight characters, since the value before trimming is at least 239.
                return CheckSum.toString();
            }
            //endregion
            //region 8R-1
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("8R-1")) {
                // 8R-1 blanks row 0 (characters 0 to 7), folds rows 1 to 24 right to left and
                // returns the reversed byte without negation.
                for (int j = 0; j < 8; j++)
                    input[j] = '0';
                // Carry starts at 0.
                int counter = 0;
                int add = 0;
                // Index 7 of each row is least significant.
                for (int i = 7; i >= 0; i -= 1) {
                    switch (applianceEntity.getMultiBaseString().getOperationType()) {
                        //region Add
                        case "ADD":
                            // Ones in column i across rows 1 to 24, plus a zero from the blanked
                            // row.
                            add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                                    (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48)
                                    + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                                    + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48)
                                    + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48)
                                    + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                                    + (input[i + 192] - 48);
                            // CarryForward makes the fold a byte sum modulo 256.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add += counter;
                            break;
                        //endregion
                        //region XOR
                        case "XOR":
                            // Column parity; the counter term is 0.
                            add = (input[i] - 48) ^ (input[i + 8] - 48) ^ (input[i + 16] - 48) ^ (input[i + 24] - 48)
                                    ^ (input[i + 32] - 48) ^ (input[i + 40] - 48) ^ (input[i + 48] - 48) ^
                                    (input[i + 56] - 48) ^ (input[i + 64] - 48) ^ (input[i + 72] - 48) ^
                                    (input[i + 80] - 48) ^ (input[i + 88] - 48) ^ (input[i + 96] - 48) ^
                                    (input[i + 104] - 48) ^ (input[i + 112] - 48) ^ (input[i + 120] - 48)
                                    ^ (input[i + 128] - 48) ^ (input[i + 136] - 48) ^ (input[i + 144] - 48)
                                    ^ (input[i + 152] - 48) ^ (input[i + 160] - 48) ^ (input[i + 168] - 48)
                                    ^ (input[i + 176] - 48) ^ (input[i + 184] - 48) ^ (input[i + 192] - 48) ^ counter;
                            // In XOR mode add is 0 or 1 and counter is 0, so this addition leaves
                            // the parity bit unchanged.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add += counter;
                            break;
                        //endregion
                    }
                    input[i] = (char) ((add % 2) + 48);
                    // Least significant bit first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry passed toward index 0.
                    counter = add / 2;
                }
                input[9] = '#';
                // Reversed to most significant first.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                return CheckSum.toString();
            }
            //endregion
            //region 8R-12
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("8R-12")) {

                // 8R-12 blanks the first 96 characters, rows 0 to 11, so rows 12 to 24 (characters
                // 96 to 199) make up the result.
                for (int i = 0; i < 96; i++) {
                    input[i] = '0';
                }

                // Carry between columns, starting at 0.
                int counter = 0;
                int add = 0;
                // Right-to-left byte fold as in 8R.
                for (int i = 7; i >= 0; i -= 1) {
                    switch (applianceEntity.getMultiBaseString().getOperationType()) {
                        //region Add
                        case "ADD":
                            // Column total over rows 12 to 24, at most 13 ones.
                            add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                                    (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48)
                                    + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                                    + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48)
                                    + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48)
                                    + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                                    + (input[i + 192] - 48);
                            // CarryForward turns the totals into a byte sum.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add += counter;
                            break;
                        //endregion
                        //region XOR
                        case "XOR":
                            // Parity of rows 12 to 24 in this column.
                            add = (input[i] - 48) ^ (input[i + 8] - 48) ^ (input[i + 16] - 48) ^ (input[i + 24] - 48)
                                    ^ (input[i + 32] - 48) ^ (input[i + 40] - 48) ^ (input[i + 48] - 48) ^
                                    (input[i + 56] - 48) ^ (input[i + 64] - 48) ^ (input[i + 72] - 48) ^
                                    (input[i + 80] - 48) ^ (input[i + 88] - 48) ^ (input[i + 96] - 48) ^
                                    (input[i + 104] - 48) ^ (input[i + 112] - 48) ^ (input[i + 120] - 48)
                                    ^ (input[i + 128] - 48) ^ (input[i + 136] - 48) ^ (input[i + 144] - 48)
                                    ^ (input[i + 152] - 48) ^ (input[i + 160] - 48) ^ (input[i + 168] - 48)
                                    ^ (input[i + 176] - 48) ^ (input[i + 184] - 48) ^ (input[i + 192] - 48) ^ counter;
                            // Counter is 0 in XOR mode, so this leaves add alone.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add ^= counter;
                            break;
                        //endregion
                    }
                    input[i] = (char) ((add % 2) + 48);
                    input[i] = (char) ((add % 2) + 48);
                    // Bits gathered least significant first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry is the total halved.
                    counter = add / 2;
                }
                input[9] = '#';
                // Most significant bit first.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                return CheckSum.toString();
            }
            //endregion
            //region 8R-6
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("8R-6")) {
                // 8R-6 keeps rows 0 to 12 and writes '0' over characters 104 to 399. message_Data
                // therefore needs at least 400 characters even though the fold reads only up to
                // 199; a shorter array throws here and the still empty builder is returned.
                for (int j = 104; j < 400; j++)
                    input[j] = '0';

                // Carry between columns.
                int counter = 0;
                int add = 0;
                // Same right-to-left fold as 8R over the 13 remaining rows.
                for (int i = 7; i >= 0; i -= 1) {
                    switch (applianceEntity.getMultiBaseString().getOperationType()) {
                        //region Add
                        case "ADD":
                            // Rows 13 to 24 are now zero, so this counts ones from rows 0 to 12
                            // only.
                            add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                                    (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48)
                                    + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                                    + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48)
                                    + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48)
                                    + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                                    + (input[i + 192] - 48);
                            // CarryForward adds the carry from the column to the right.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add += counter;
                            break;
                        //endregion
                        //region XOR
                        case "XOR":
                            // Parity of rows 0 to 12 in this column.
                            add = (input[i] - 48) ^ (input[i + 8] - 48) ^ (input[i + 16] - 48) ^ (input[i + 24] - 48)
                                    ^ (input[i + 32] - 48) ^ (input[i + 40] - 48) ^ (input[i + 48] - 48) ^
                                    (input[i + 56] - 48) ^ (input[i + 64] - 48) ^ (input[i + 72] - 48) ^
                                    (input[i + 80] - 48) ^ (input[i + 88] - 48) ^ (input[i + 96] - 48) ^
                                    (input[i + 104] - 48) ^ (input[i + 112] - 48) ^ (input[i + 120] - 48)
                                    ^ (input[i + 128] - 48) ^ (input[i + 136] - 48) ^ (input[i + 144] - 48)
                                    ^ (input[i + 152] - 48) ^ (input[i + 160] - 48) ^ (input[i + 168] - 48)
                                    ^ (input[i + 176] - 48) ^ (input[i + 184] - 48) ^ (input[i + 192] - 48) ^ counter;
                            // XOR with a zero counter changes nothing.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add ^= counter;
                            break;
                        //endregion
                    }
                    input[i] = (char) ((add % 2) + 48);
                    input[i] = (char) ((add % 2) + 48);
                    // Least significant bit first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry for the next column.
                    counter = add / 2;
                }
                input[9] = '#';
                // Reversed for the caller, most significant bit first.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                return CheckSum.toString();
            }
            //endregion
            //region HISE
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("HISE")) {
                // HISE blanks rows 0 and 1 (characters 0 to 15) and everything from character 104
                // through 399, leaving rows 2 to 12. Like 8R-6, it needs 400 characters for the
                // blanking loops.
                for (int i = 0; i < 16; i++)
                    input[i] = '0';
                // Second blanking pass, clearing rows 13 to 49.
                for (int i = 104; i < 400; i++) {
                    input[i] = '0';
                }
                // Carry starts at 0.
                int counter = 0;
                int add = 0;
                // Right-to-left fold, index 7 least significant.
                for (int i = 7; i >= 0; i -= 1) {
                    switch (applianceEntity.getMultiBaseString().getOperationType()) {
                        //region Add
                        case "ADD":
                            // At most 11 ones per column, from rows 2 to 12.
                            add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                                    (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48)
                                    + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                                    + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48)
                                    + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48)
                                    + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                                    + (input[i + 192] - 48);
                            // CarryForward gives a byte sum of rows 2 to 12.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add += counter;
                            break;
                        //endregion
                        //region XOR
                        case "XOR":
                            // Parity over the same 11 rows.
                            add = (input[i] - 48) ^ (input[i + 8] - 48) ^ (input[i + 16] - 48) ^ (input[i + 24] - 48)
                                    ^ (input[i + 32] - 48) ^ (input[i + 40] - 48) ^ (input[i + 48] - 48) ^
                                    (input[i + 56] - 48) ^ (input[i + 64] - 48) ^ (input[i + 72] - 48) ^
                                    (input[i + 80] - 48) ^ (input[i + 88] - 48) ^ (input[i + 96] - 48) ^
                                    (input[i + 104] - 48) ^ (input[i + 112] - 48) ^ (input[i + 120] - 48)
                                    ^ (input[i + 128] - 48) ^ (input[i + 136] - 48) ^ (input[i + 144] - 48)
                                    ^ (input[i + 152] - 48) ^ (input[i + 160] - 48) ^ (input[i + 168] - 48)
                                    ^ (input[i + 176] - 48) ^ (input[i + 184] - 48) ^ (input[i + 192] - 48) ^ counter;
                            // Zero counter, so the parity stays.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add ^= counter;
                            break;
                        //endregion
                    }
                    input[i] = (char) ((add % 2) + 48);
                    input[i] = (char) ((add % 2) + 48);
                    // Least significant bit first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry passed on.
                    counter = add / 2;
                }
                input[9] = '#';
                // Most significant bit first.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                return CheckSum.toString();
            }
            //endregion
            //region 4R
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("4R")) {
                // 4R folds 25 rows of four bits, characters 0 to 99, from index 3 down to 0, so
                // index 3 of each row is least significant. Under ADD with CarryForward the
                // reversed result is the row sum modulo 16. Worked example: rows "0011" and "0001"
                // give "0100".
                int counter = 0;
                int add = 0;
                // Four columns, 3 first, since it holds the least significant bit.
                for (int i = 3; i >= 0; i -= 1) {
                    switch (applianceEntity.getMultiBaseString().getOperationType()) {
                        //region Add
                        case "ADD":
                            // Column i reads characters i, i+4 and so on up to i+96, one per
                            // four-bit row.
                            add = (input[i] - 48) + (input[i + 4] - 48) + (input[i + 8] - 48) + (input[i + 12] - 48) +
                                    (input[i + 16] - 48) + (input[i + 20] - 48) + (input[i + 24] - 48) + (input[i + 28] - 48)
                                    + (input[i + 32] - 48) + (input[i + 36] - 48) + (input[i + 40] - 48) + (input[i + 44] - 48)
                                    + (input[i + 48] - 48) + (input[i + 52] - 48) + (input[i + 56] - 48) + (input[i + 60] - 48)
                                    + (input[i + 64] - 48) + (input[i + 68] - 48) + (input[i + 72] - 48) + (input[i + 76] - 48)
                                    + (input[i + 80] - 48) + (input[i + 84] - 48) + (input[i + 88] - 48) + (input[i + 92] - 48)
                                    + (input[i + 96] - 48);
                            // CarryForward adds the carry from the column to the right.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add += counter;
                            break;
                        //endregion
                        //region XOR
                        case "XOR":
                            // Column parity over 25 nibbles; the counter term is 0.
                            add = (input[i] - 48) ^ (input[i + 4] - 48) ^ (input[i + 8] - 48) ^ (input[i + 12] - 48)
                                    ^ (input[i + 16] - 48) ^ (input[i + 20] - 48) ^ (input[i + 24] - 48) ^
                                    (input[i + 28] - 48) ^ (input[i + 32] - 48) ^ (input[i + 36] - 48) ^
                                    (input[i + 40] - 48) ^ (input[i + 44] - 48) ^ (input[i + 48] - 48) ^
                                    (input[i + 52] - 48) ^ (input[i + 56] - 48) ^ (input[i + 60] - 48)
                                    ^ (input[i + 64] - 48) ^ (input[i + 68] - 48) ^ (input[i + 72] - 48)
                                    ^ (input[i + 76] - 48) ^ (input[i + 80] - 48) ^ (input[i + 84] - 48)
                                    ^ (input[i + 88] - 48) ^ (input[i + 92] - 48) ^ (input[i + 96] - 48) ^ counter;
                            // XOR with a zero counter keeps the parity.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add ^= counter;
                            break;
                        //endregion
                    }
                    input[i] = (char) ((add % 2) + 48);
                    // Bits gathered least significant first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry out of column 0 is discarded after the loop, which gives the modulo
                    // 16.
                    counter = add / 2;
                }
                input[5] = '#';
                // Four characters, most significant bit first.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                return CheckSum.toString();
            }
            //endregion
            //region 4R-INV
            //description: invert the result
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("4R-INV")) {
                // 4R-INV is the 4R fold followed by bit inversion: a sum of 4, "0100", returns
                // "1011".
                int counter = 0;
                int add = 0;
                // Same four columns as 4R, from 3 down to 0.
                for (int i = 3; i >= 0; i -= 1) {
                    switch (applianceEntity.getMultiBaseString().getOperationType()) {
                        //region Add
                        case "ADD":
                            // Ones in column i across 25 nibbles.
                            add = (input[i] - 48) + (input[i + 4] - 48) + (input[i + 8] - 48) + (input[i + 12] - 48) +
                                    (input[i + 16] - 48) + (input[i + 20] - 48) + (input[i + 24] - 48) + (input[i + 28] - 48)
                                    + (input[i + 32] - 48) + (input[i + 36] - 48) + (input[i + 40] - 48) + (input[i + 44] - 48)
                                    + (input[i + 48] - 48) + (input[i + 52] - 48) + (input[i + 56] - 48) + (input[i + 60] - 48)
                                    + (input[i + 64] - 48) + (input[i + 68] - 48) + (input[i + 72] - 48) + (input[i + 76] - 48)
                                    + (input[i + 80] - 48) + (input[i + 84] - 48) + (input[i + 88] - 48) + (input[i + 92] - 48)
                                    + (input[i + 96] - 48);
                            // Carry from the column to the right.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add += counter;
                            break;
                        //endregion
                        //region XOR
                        case "XOR":
                            // Parity of the column.
                            add = (input[i] - 48) ^ (input[i + 4] - 48) ^ (input[i + 8] - 48) ^ (input[i + 12] - 48)
                                    ^ (input[i + 16] - 48) ^ (input[i + 20] - 48) ^ (input[i + 24] - 48) ^
                                    (input[i + 28] - 48) ^ (input[i + 32] - 48) ^ (input[i + 36] - 48) ^
                                    (input[i + 40] - 48) ^ (input[i + 44] - 48) ^ (input[i + 48] - 48) ^
                                    (input[i + 52] - 48) ^ (input[i + 56] - 48) ^ (input[i + 60] - 48)
                                    ^ (input[i + 64] - 48) ^ (input[i + 68] - 48) ^ (input[i + 72] - 48)
                                    ^ (input[i + 76] - 48) ^ (input[i + 80] - 48) ^ (input[i + 84] - 48)
                                    ^ (input[i + 88] - 48) ^ (input[i + 92] - 48) ^ (input[i + 96] - 48) ^ counter;
                            // XOR with counter 0 leaves it.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add ^= counter;
                            break;
                        //endregion
                    }
                    input[i] = (char) ((add % 2) + 48);
                    // Least significant bit first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry passed toward index 0.
                    counter = add / 2;
                }
                input[5] = '#';
                // Most significant first before inversion.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                // Swaps '0' and '1' through 'X' so the two replacements do not collide; the result
                // is 15 minus the sum modulo 16.
                CheckSum = new StringBuilder(CheckSum.toString().replace("0", "X").replace("1", "0").replace("X", "1"));
                return CheckSum.toString();
            }
            //endregion
            //region checksum CL
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("CL")) {
                // CL keeps only the first 40 characters, ten hex digits, and blanks the rest up to
                // index 399, so message_Data needs at least 400 characters.
                for (int i = 40; i < 400; i++) {
                    input[i] = '0';
                }

                // The whole character array becomes one large binary number. Its hex form omits
                // leading zero digits, which add nothing to the sum anyway, and groups nibbles
                // from the right end of the string.
                String hexDigits = binaryToHex(new String(input));
                // Running total of hex digit values.
                int sum = 0;
                // Adds every hex digit except the last one of hexDigits, the digit formed from the
                // final characters of the message.
                for (int i = 0; i < hexDigits.length() - 1; i++) {
                    // Each hex character is parsed on its own, giving 0 to 15.
                    sum += Long.parseLong(String.valueOf(hexDigits.charAt(i)), 16);
                }
                // The total is printed in lowercase hex so the helpers can turn it into binary.
                String sumHex1 = Integer.toString(sum, 16);
                // HexToBinary gives the total in binary without leading zeros: 43 becomes "2b" and
                // then "101011".
                sumHex1 = HexToBinary(sumHex1);
                // Inverts only as many bits as the total has, then returns to hex. For 43,
                // "101011" becomes "010100", and binaryToHex prints "14".
                String sumHex = binaryToHex(sumHex1.replace("0", "X").replace("1", "0").replace("X", "1"));
                // The last hex digit, "4" in the example, carries the low four bits of the
                // inverted total.
                String last_add = String.valueOf(sumHex.charAt(sumHex.length() - 1));
                // Back to binary without padding: "4" becomes "100".
                CheckSum = new StringBuilder(HexToBinary(last_add));
                // Padded to four: "0100". A total below 8 has fewer than four bits to invert, so
                // padding supplies the high bits: 5 gives "101", then "010", then "0010". A total
                // of 0 gives "0", inverted "1", and finally "0001".
                CheckSum = new StringBuilder(paddingleft(CheckSum.toString(), 4));
                // Keeps the last four characters if the string is ever longer.
                if (CheckSum.length() > 4) {
                    CheckSum = new StringBuilder(CheckSum.substring(CheckSum.length() - 4, CheckSum.length()));
                }
                // Four characters, most significant bit first.
                return CheckSum.toString();
            }
            //endregion
            //region checksum 4RB
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("4RB")) {

                // 4RB adds every hex digit of the entire message and returns the total modulo 256
                // as eight bits, most significant first. Hex digits "a3f" sum to 10 + 3 + 15 = 28,
                // giving "00011100".
                String hexDigits = binaryToHex(new String(input));
                // Total of the digit values; no characters are blanked first.
                int sum = 0;
                // Unlike CL, every hex digit counts, including the last.
                for (int i = 0; i < hexDigits.length(); i++) {
                    sum += Long.parseLong(String.valueOf(hexDigits.charAt(i)), 16);
                }
                // Hex then binary through the two helpers, which yields the same string as
                // Integer.toBinaryString of the total.
                String sumHex = Integer.toString(sum, 16);
                sumHex = HexToBinary(sumHex);
                CheckSum = new StringBuilder(sumHex);
                // Short totals are padded to eight characters.
                CheckSum = new StringBuilder(paddingleft(CheckSum.toString(), 8));
                if (CheckSum.length() > 8) {
                    // Long totals keep their last eight characters, the low byte: 300,
                    // "100101100", becomes "00101100" (44).
                    CheckSum = new StringBuilder(CheckSum.substring(CheckSum.length() - 8, CheckSum.length()));
                }
                return CheckSum.toString();
            }
            //endregion
            //region checksum 4RB-16
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("4RB-16")) {
                // 4RB-16 blanks the first 16 characters, four hex digits, before running the same
                // digit sum as 4RB.
                for (int i = 0; i < 16; i++) {
                    input[i] = '0';
                }
                // Blanked digits become leading zeros and vanish from the hex form; the sum is the
                // same either way.
                String hexDigits = binaryToHex(new String(input));
                int sum = 0;
                // Each remaining hex digit is added.
                for (int i = 0; i < hexDigits.length(); i++) {
                    sum += Long.parseLong(String.valueOf(hexDigits.charAt(i)), 16);
                }
                String sumHex = Integer.toString(sum, 16);
                sumHex = HexToBinary(sumHex);
                CheckSum = new StringBuilder(sumHex);
                // Padded to eight.
                CheckSum = new StringBuilder(paddingleft(CheckSum.toString(), 8));
                if (CheckSum.length() > 8) {
                    // Keeps the low byte of a longer total.
                    CheckSum = new StringBuilder(CheckSum.substring(CheckSum.length() - 8, CheckSum.length()));
                }
                return CheckSum.toString();
            }
            //endregion
            //region checksum 4RBM8
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("4RBM8")) {

                // 4RBM8 takes the 4RB digit sum modulo 256 and then subtracts 8.
                String hexDigits = binaryToHex(new String(input));
                int msg_sum = 0;
                for (int i = 0; i < hexDigits.length(); i++) {
                    // Every hex digit of the full message is added.
                    msg_sum += Long.parseLong(String.valueOf(hexDigits.charAt(i)), 16);
                }
                String sumHex = Integer.toString(msg_sum, 16);
                sumHex = HexToBinary(sumHex);
                CheckSum = new StringBuilder(sumHex);
                // Eight characters before the cut.
                CheckSum = new StringBuilder(paddingleft(CheckSum.toString(), 8));
                if (CheckSum.length() > 8) {
                    // Low byte only.
                    CheckSum = new StringBuilder(CheckSum.substring(CheckSum.length() - 8, CheckSum.length()));
                }
                // A sum of 28 gives 20, "10100". A byte below 8 turns negative, and
                // Integer.toBinaryString then prints 32 characters.
                CheckSum = new StringBuilder(Integer.toBinaryString(Integer.parseInt(CheckSum.toString(), 2) - Integer.parseInt("00001000", 2)));
                // Pads 20 to "00010100"; the 32-character negative form stays as it is.
                CheckSum = new StringBuilder(paddingleft(CheckSum.toString(), 8));
                return CheckSum.toString();
            }
            //endregion
            //region checksum 4RBM74
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("4RBM74") || applianceEntity.getMultiBaseString().getChecksum().equals("4RBM75")) {
                // 4RBM74 and 4RBM75 share this branch and differ only in the constant subtracted,
                // 74 or 75, chosen by checking the name again.
                String hexDigits = binaryToHex(new String(input));
                int sum = 0;
                // Every hex digit of the full message counts.
                for (int i = 0; i < hexDigits.length(); i++) {
                    sum += Long.parseLong(String.valueOf(hexDigits.charAt(i)), 16);
                }
                String sumHex = Integer.toString(sum, 16);
                sumHex = HexToBinary(sumHex);
                CheckSum = new StringBuilder(sumHex);
                // No padding happens before this cut; only totals longer than eight bits are
                // trimmed to their low byte.
                if (CheckSum.length() > 8) {
                    CheckSum = new StringBuilder(CheckSum.substring(CheckSum.length() - 8, CheckSum.length()));
                }
                // Worked example: a total of 100 ("1100100") minus 74 is 26, and with 4RBM75 it is
                // 25. A byte below the constant gives a negative number.
                sum = Integer.parseInt(CheckSum.toString(), 2) - (applianceEntity.getMultiBaseString().getChecksum().equals("4RBM74") ? 74 : 75);
                // A negative value prints as 32 characters of two's complement.
                CheckSum = new StringBuilder(Integer.toBinaryString(sum));
                // Pads 26 to "00011010" and 25 to "00011001"; the 32-character form stays
                // unchanged.
                CheckSum = new StringBuilder(paddingleft(CheckSum.toString(), 8));
                return CheckSum.toString();
            }
            //endregion
            //region checksum DK2
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("DK2")) {
                // DK2 keeps rows 0 to 14 of four bits (characters 0 to 59) and blanks through
                // index 399, so it needs 400 characters. The fold that follows is the
                // right-to-left 4R fold.
                for (int i = 60; i < 400; i++) {
                    input[i] = '0';
                }
                // Carry starts at 0.
                int counter = 0;
                int add = 0;
                // Index 3 of each nibble is least significant.
                for (int i = 3; i >= 0; i -= 1) {
                    switch (applianceEntity.getMultiBaseString().getOperationType()) {
                        //region Add
                        case "ADD":
                            // At most 15 ones per column, since rows 15 to 24 are zero.
                            add = (input[i] - 48) + (input[i + 4] - 48) + (input[i + 8] - 48) + (input[i + 12] - 48) +
                                    (input[i + 16] - 48) + (input[i + 20] - 48) + (input[i + 24] - 48) + (input[i + 28] - 48)
                                    + (input[i + 32] - 48) + (input[i + 36] - 48) + (input[i + 40] - 48) + (input[i + 44] - 48)
                                    + (input[i + 48] - 48) + (input[i + 52] - 48) + (input[i + 56] - 48) + (input[i + 60] - 48)
                                    + (input[i + 64] - 48) + (input[i + 68] - 48) + (input[i + 72] - 48) + (input[i + 76] - 48)
                                    + (input[i + 80] - 48) + (input[i + 84] - 48) + (input[i + 88] - 48) + (input[i + 92] - 48)
                                    + (input[i + 96] - 48);
                            // CarryForward gives the nibble sum modulo 16.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add += counter;
                            break;
                        //endregion
                        //region XOR
                        case "XOR":
                            // Parity of the 15 kept nibbles in this column.
                            add = (input[i] - 48) ^ (input[i + 4] - 48) ^ (input[i + 8] - 48) ^ (input[i + 12] - 48)
                                    ^ (input[i + 16] - 48) ^ (input[i + 20] - 48) ^ (input[i + 24] - 48) ^
                                    (input[i + 28] - 48) ^ (input[i + 32] - 48) ^ (input[i + 36] - 48) ^
                                    (input[i + 40] - 48) ^ (input[i + 44] - 48) ^ (input[i + 48] - 48) ^
                                    (input[i + 52] - 48) ^ (input[i + 56] - 48) ^ (input[i + 60] - 48)
                                    ^ (input[i + 64] - 48) ^ (input[i + 68] - 48) ^ (input[i + 72] - 48)
                                    ^ (input[i + 76] - 48) ^ (input[i + 80] - 48) ^ (input[i + 84] - 48)
                                    ^ (input[i + 88] - 48) ^ (input[i + 92] - 48) ^ (input[i + 96] - 48) ^ counter;
                            // Zero counter, so the parity is unchanged.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add ^= counter;
                            break;
                        //endregion
                    }
                    input[i] = (char) ((add % 2) + 48);
                    // Least significant bit first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry for the next column.
                    counter = add / 2;
                }
                input[5] = '#';
                // Four characters, most significant bit first.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));

                return CheckSum.toString();
            }
            //endregion
            //region checksum DK
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("DK")) {
                // DK blanks rows 0 to 6 (characters 0 to 55) and adds rows 7 to 24 right to left.
                // It always adds; the operation type is not read.
                for (int i = 0; i < 56; i++) {
                    input[i] = '0';
                }
                // Carry between columns.
                int counter = 0;
                int add = 0;
                // Index 7 is least significant.
                for (int i = 7; i >= 0; i -= 1) {

                    //region Add
                    add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                            (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48)
                            + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                            + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48)
                            + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48)
                            + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                            + (input[i + 192] - 48);
                    // CarryForward makes the result the byte sum of rows 7 to 24; otherwise each
                    // bit is a column parity.
                    if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                        add += counter;

                    input[i] = (char) ((add % 2) + 48);
                    // Least significant bit first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry passed toward index 0.
                    counter = add / 2;
                }
                input[9] = '#';
                // Eight characters, most significant bit first.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                return CheckSum.toString();
            }
            //endregion
            //region checksum DK-16
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("DK-16")) {
                // DK-16 blanks the first 16 rows (characters 0 to 127) and adds rows 16 to 49,
                // reading up to character 399, so message_Data needs at least 400 characters.
                for (int i = 0; i < 128; i++) {
                    input[i] = '0';
                }
                // Carry starts at 0.
                int counter = 0;
                int add = 0;
                // Right-to-left over 50 rows.
                for (int i = 7; i >= 0; i -= 1) {

                    //region Add
                    add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                            (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48)
                            + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                            + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48)
                            + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48)
                            + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                            + (input[i + 192] - 48) + (input[i + 200] - 48) + (input[i + 208] - 48) + (input[i + 216] - 48)
                            + (input[i + 224] - 48) + (input[i + 232] - 48) + (input[i + 240] - 48) + (input[i + 248] - 48)
                            + (input[i + 256] - 48) + (input[i + 264] - 48) + (input[i + 272] - 48) + (input[i + 280] - 48)
                            + (input[i + 288] - 48) + (input[i + 296] - 48) + (input[i + 304] - 48) + (input[i + 312] - 48)
                            + (input[i + 320] - 48) + (input[i + 328] - 48) + (input[i + 336] - 48) + (input[i + 344] - 48)
                            + (input[i + 352] - 48) + (input[i + 360] - 48) + (input[i + 368] - 48) + (input[i + 376] - 48)
                            + (input[i + 384] - 48) + (input[i + 392] - 48);
                    // Column totals can reach 34 ones plus the carry.
                    if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                        add += counter;
                    input[i] = (char) ((add % 2) + 48);
                    // Least significant bit first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry for the next column.
                    counter = add / 2;
                }
                input[9] = '#';
                // Most significant bit first.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                return CheckSum.toString();
            }
            //endregion
            //region checksum DK-20
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("DK-20")) {
                // DK-20 blanks the first 20 rows (characters 0 to 159) and adds rows 20 to 49;
                // like DK-16 it needs 400 characters and ignores the operation type.
                for (int i = 0; i < 160; i++) {
                    input[i] = '0';
                }
                // Carry starts at 0.
                int counter = 0;
                int add = 0;
                // Right-to-left over 50 rows, 30 of which still count.
                for (int i = 7; i >= 0; i -= 1) {

                    //region Add
                    add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                            (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48)
                            + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                            + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48)
                            + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48)
                            + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                            + (input[i + 192] - 48) + (input[i + 200] - 48) + (input[i + 208] - 48) + (input[i + 216] - 48)
                            + (input[i + 224] - 48) + (input[i + 232] - 48) + (input[i + 240] - 48) + (input[i + 248] - 48)
                            + (input[i + 256] - 48) + (input[i + 264] - 48) + (input[i + 272] - 48) + (input[i + 280] - 48)
                            + (input[i + 288] - 48) + (input[i + 296] - 48) + (input[i + 304] - 48) + (input[i + 312] - 48)
                            + (input[i + 320] - 48) + (input[i + 328] - 48) + (input[i + 336] - 48) + (input[i + 344] - 48)
                            + (input[i + 352] - 48) + (input[i + 360] - 48) + (input[i + 368] - 48) + (input[i + 376] - 48)
                            + (input[i + 384] - 48) + (input[i + 392] - 48);
                    // CarryForward chains the columns into a byte sum.
                    if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                        add += counter;
                    input[i] = (char) ((add % 2) + 48);
                    // Least significant bit first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry passed toward index 0.
                    counter = add / 2;
                }
                input[9] = '#';
                // Reversed for the caller.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                return CheckSum.toString();
            }
            //endregion
            //region "SAM56"
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("SAM56")) {
                // SAM56 counts '1' characters at indices 12 to 50, 39 positions, so oneCount runs
                // from 0 to 39.
                int oneCount = 0;
                for (int i = 12; i < 51; i++) {
                    if (input[i] == '1')
                        oneCount++;
                }
                // The flag is 1 for counts up to 16 and 0 for 17 or more.
                int parityBit = (oneCount > 16) ? 0 : 1;
                // 16 − (oneCount % 16) lies between 1 and 16; counts of 0, 16 and 32 all give 16.
                int checksum = 16 - (oneCount % 16);
                // Writes bits 0 to 3 of checksum, least significant first, so 16 becomes "0000".
                // Worked example: a count of 21 gives 21 % 16 = 5 and 16 − 5 = 11 (1011), written
                // "1101", then flag 0, so the result is "11010".
                for (int i = 0; i < 4; i++) {
                    if (((checksum >> i) & 1) == 1) {
                        CheckSum.append('1');
                    } else {
                        CheckSum.append('0');
                    }
                }
                // The flag follows as the fifth character.
                if (parityBit == 1)
                    CheckSum.append('1');
                else
                    CheckSum.append('0');
                // Five characters.
                return CheckSum.toString();
            }
            //endregion
            //region 8L-112
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("8L-112")) {
                // 8L-112 blanks the first 112 characters (rows 0 to 13) and folds 29 rows left to
                // right, reading up to index 231, so rows 14 to 28 make up the result.
                for (int i = 0; i < 112; i++) {
                    input[i] = '0';
                }
                // Carry starts at 0 in column 0.
                int carry = 0;
                int add = 0;
                // Left to right: index 0 of each row is least significant.
                for (int i = 0; i < 8; i++) {
                    //region XOR
                    //description: check if the bahavior is by taking xor
                    if (applianceEntity.getMultiBaseString().getOperationType().equals("XOR")) {
                        // Parity over 29 rows; the carry term stays 0 for '0'/'1' characters.
                        add = (input[i] - 48) ^ (input[i + 8] - 48) ^ (input[i + 16] - 48) ^ (input[i + 24] - 48) ^ (input[i + 32] - 48) ^ (input[i + 40] - 48) ^ (input[i + 48] - 48) ^ (input[i + 56] - 48) ^ (input[i + 64] - 48) ^ (input[i + 72] - 48) ^ (input[i + 80] - 48) ^ (input[i + 88] - 48) ^ (input[i + 96] - 48) ^ (input[i + 104] - 48) ^ (input[i + 112] - 48) ^ (input[i + 120] - 48) ^ (input[i + 128] - 48) ^ (input[i + 136] - 48) ^ (input[i + 144] - 48) ^ (input[i + 152] - 48) ^ (input[i + 160] - 48) ^ (input[i + 168] - 48) ^ (input[i + 176] - 48) ^ (input[i + 184] - 48) ^ (input[i + 192] - 48) ^ (input[i + 200] - 48) ^ (input[i + 208] - 48) ^ (input[i + 216] - 48) ^ (input[i + 224] - 48) ^ carry;
                        //region carry forward
                        //description: check if resut is by adding the carry forward
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            // XOR with a zero carry leaves the parity.
                            add = carry ^ add;
                        }
                    }
                    //endregion
                    //region ADD
                    //description: check if resut is by adding
                    else if (applianceEntity.getMultiBaseString().getOperationType().equals("ADD")) {
                        // Counts ones in column i of rows 14 to 28, at most 15.
                        add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) + (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48) + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48) + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48) + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48) + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48) + (input[i + 192] - 48) + (input[i + 200] - 48) + (input[i + 208] - 48) + (input[i + 216] - 48) + (input[i + 224] - 48);
                        //region carry forward
                        //description: check if resut is by adding the carry forward
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            // CarryForward makes this a byte sum modulo 256.
                            add += carry;
                        }
                    }
                    //endregion
                    input[i] = (char) ((add % 2) + 48);
                    // Least significant bit first, returned without reversal.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry for column i+1.
                    carry = add / 2;
                }
                input[8] = '#';
                // Eight characters, least significant bit first.
                return CheckSum.toString();
            }
            //endregion
            //region 8L-DUAL
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("8L-DUAL")) {
                // 8L-DUAL runs two 8L folds on separate slices and joins them. input1 takes
                // characters 0 to 151 (19 rows), and input2 takes characters 152 to 295 (18 rows)
                // plus one blank row. Both arrays are padded with '0' to 400, so the fixed 25-row
                // expressions read only zeros past each slice.
                char[] input1 = new char[400];
                char[] input2 = new char[400];
                // Copies both slices in one pass. Positions 144 to 151 of input2 are set to '0',
                // so message_Data needs at least 296 characters.
                for (int i = 0; i < 152; i++) {
                    input1[i] = input[i];
                    if (i < 144)
                        input2[i] = input[i + 152];
                    else
                        input2[i] = '0';
                }
                // Fills the rest of both arrays, which the 25-row expressions reach up to index
                // 199.
                for (int i = 152; i < 400; i++) {
                    input1[i] = '0';
                    input2[i] = '0';
                }
                // Carry for the first half.
                int carry = 0;
                int add = 0;
                // First half: the 8L fold on input1, index 0 least significant.
                for (int i = 0; i < 8; i++) {
                    //region XOR
                    //description: check if the bahavior is by taking xor
                    if (applianceEntity.getMultiBaseString().getOperationType().equals("XOR")) {
                        // Parity over input1's rows; carry stays 0.
                        add = (input1[i] - 48) ^ (input1[i + 8] - 48) ^ (input1[i + 16] - 48) ^ (input1[i + 24] - 48) ^ (input1[i + 32] - 48) ^ (input1[i + 40] - 48) ^ (input1[i + 48] - 48) ^ (input1[i + 56] - 48) ^ (input1[i + 64] - 48) ^ (input1[i + 72] - 48) ^ (input1[i + 80] - 48) ^ (input1[i + 88] - 48) ^ (input1[i + 96] - 48) ^ (input1[i + 104] - 48) ^ (input1[i + 112] - 48) ^ (input1[i + 120] - 48) ^ (input1[i + 128] - 48) ^ (input1[i + 136] - 48) ^ (input1[i + 144] - 48) ^ (input1[i + 152] - 48) ^ (input1[i + 160] - 48) ^ (input1[i + 168] - 48) ^ (input1[i + 176] - 48) ^ (input1[i + 184] - 48) ^ (input1[i + 192] - 48) ^ carry;
                        //region carry forward
                        //description: check if resut is by adding the carry forward
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            // XOR with a zero carry keeps the parity.
                            add ^= carry;
                        }
                    }
                    //endregion
                    //region ADD
                    //description: check if resut is by adding
                    else if (applianceEntity.getMultiBaseString().getOperationType().equals("ADD")) {
                        // Ones in column i of input1, at most 19.
                        add = (input1[i] - 48) + (input1[i + 8] - 48) + (input1[i + 16] - 48) + (input1[i + 24] - 48) + (input1[i + 32] - 48) + (input1[i + 40] - 48) + (input1[i + 48] - 48) + (input1[i + 56] - 48) + (input1[i + 64] - 48) + (input1[i + 72] - 48) + (input1[i + 80] - 48) + (input1[i + 88] - 48) + (input1[i + 96] - 48) + (input1[i + 104] - 48) + (input1[i + 112] - 48) + (input1[i + 120] - 48) + (input1[i + 128] - 48) + (input1[i + 136] - 48) + (input1[i + 144] - 48) + (input1[i + 152] - 48) + (input1[i + 160] - 48) + (input1[i + 168] - 48) + (input1[i + 176] - 48) + (input1[i + 184] - 48) + (input1[i + 192] - 48);
                        //region carry forward
                        //description: check if resut is by adding the carry forward
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            // CarryForward adds the carry from column i−1.
                            add += carry;
                        }
                    }
                    //endregion
                    input1[i] = (char) ((add % 2) + 48);
                    // First eight characters of the result, least significant first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry within the first half only.
                    carry = add / 2;
                }
                // A separate carry starting at 0 keeps the first half's final carry out of the
                // second half.
                int counter_ = 0;
                // Second half: the same fold on input2.
                for (int i = 0; i < 8; i++) {
                    //region XOR
                    //description: check if the bahavior is by taking xor
                    if (applianceEntity.getMultiBaseString().getOperationType().equals("XOR")) {
                        // Parity over input2's rows.
                        add = (input2[i] - 48) ^ (input2[i + 8] - 48) ^ (input2[i + 16] - 48) ^ (input2[i + 24] - 48) ^ (input2[i + 32] - 48) ^ (input2[i + 40] - 48) ^ (input2[i + 48] - 48) ^ (input2[i + 56] - 48) ^ (input2[i + 64] - 48) ^ (input2[i + 72] - 48) ^ (input2[i + 80] - 48) ^ (input2[i + 88] - 48) ^ (input2[i + 96] - 48) ^ (input2[i + 104] - 48) ^ (input2[i + 112] - 48) ^ (input2[i + 120] - 48) ^ (input2[i + 128] - 48) ^ (input2[i + 136] - 48) ^ (input2[i + 144] - 48) ^ (input2[i + 152] - 48) ^ (input2[i + 160] - 48) ^ (input2[i + 168] - 48) ^ (input2[i + 176] - 48) ^ (input2[i + 184] - 48) ^ (input2[i + 192] - 48) ^ counter_;
                        //region carry forward
                        //description: check if resut is by adding the carry forward
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            // Zero counter, unchanged parity.
                            add = counter_ ^ add;
                        }
                    }
                    //endregion
                    //region ADD
                    //description: check if resut is by adding
                    else if (applianceEntity.getMultiBaseString().getOperationType().equals("ADD")) {
                        // Ones in column i of input2, at most 18.
                        add = (input2[i] - 48) + (input2[i + 8] - 48) + (input2[i + 16] - 48) + (input2[i + 24] - 48) + (input2[i + 32] - 48) + (input2[i + 40] - 48) + (input2[i + 48] - 48) + (input2[i + 56] - 48) + (input2[i + 64] - 48) + (input2[i + 72] - 48) + (input2[i + 80] - 48) + (input2[i + 88] - 48) + (input2[i + 96] - 48) + (input2[i + 104] - 48) + (input2[i + 112] - 48) + (input2[i + 120] - 48) + (input2[i + 128] - 48) + (input2[i + 136] - 48) + (input2[i + 144] - 48) + (input2[i + 152] - 48) + (input2[i + 160] - 48) + (input2[i + 168] - 48) + (input2[i + 176] - 48) + (input2[i + 184] - 48) + (input2[i + 192] - 48);
                        //region carry forward
                        //description: check if resut is by adding the carry forward
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            // Adds the second half's own carry.
                            add += counter_;
                        }
                    }
                    //endregion
                    input2[i] = (char) ((add % 2) + 48);
                    // Characters nine to sixteen, least significant first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry within the second half.
                    counter_ = add / 2;
                }
                // Sixteen characters: eight from input1 followed by eight from input2, each least
                // significant bit first.
                return CheckSum.toString();
            }
            //endregion
            //region "SAM112-168-0"
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("SAM112-168-0")) {
                // SAM112-168-0 counts '1' characters at indices 124 to 162, 39 positions, and
                // encodes the count like SAM56 but through the hex helpers.
                int counter_ = 0;

                // Needs at least 163 characters.
                for (int i = 124; i < 163; i++) {
                    if (input[i] == '1')
                        counter_++;
                }
                // 16 − (count % 16) goes to hex and then binary: 11 becomes "b" and then "1011",
                // and 16 becomes "10" and then "10000".
                String checksum = HexToBinary(Integer.toString(16 - (counter_ % 16), 16));

                // Short forms are padded: 1 gives "1", then "0001".
                if (checksum.length() < 4)
                    checksum = paddingleft(checksum, 4);
                // Only the value 16 has five characters, and substring(1, 5) then keeps "0000".
                checksum = checksum.length() > 4 ? checksum.substring(checksum.length() - 4, 5) : checksum;
                // Reversal writes the four bits least significant first, the same order SAM56
                // uses.
                CheckSum = new StringBuilder(ReverseString(checksum));
                // The flag is '1' for counts below 17: a count of 21 gives "1101" then '0', so
                // "11010".
                CheckSum.append((counter_ < 17 ? '1' : '0'));
                return CheckSum.toString();
            }
            //endregion
            //region "SAM112-168-1"
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("SAM112-168-1")) {
                // SAM112-168-1 counts '1' characters at indices 66 to 106, 41 positions, with the
                // same nibble and flag encoding as SAM112-168-0.
                int counter_ = 0;

                // Needs at least 107 characters.
                for (int i = 66; i < 107; i++) {
                    if (input[i] == '1')
                        counter_++;
                }
                // Value between 1 and 16, printed in binary through hex.
                String checksum = HexToBinary(Integer.toString(16 - (counter_ % 16), 16));

                // Pads values below 8 to four characters.
                if (checksum.length() < 4)
                    checksum = paddingleft(checksum, 4);
                // Only 16, "10000", is cut, to "0000".
                checksum = checksum.length() > 4 ? checksum.substring(checksum.length() - 4, 5) : checksum;
                // Least significant bit first.
                CheckSum = new StringBuilder(ReverseString(checksum));
                // Counts up to 16 give '1'; counts of 17 to 41 give '0'.
                CheckSum.append((counter_ < 17 ? '1' : '0'));
                return CheckSum.toString();
            }
            //endregion
            //region "SAM56-168-0"
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("SAM56-168-0")) {
                // SAM56-168-0 counts ones in two ranges, indices 12 to 50 (39 positions) and 118
                // to 157 (40 positions). Each count is encoded into five characters, giving ten in
                // total.
                int counter_ = 0;
                for (int i = 12; i < 51; i++) {
                    if (input[i] == '1')
                        counter_++;
                }
                // Second count; message_Data needs at least 158 characters.
                int counter2 = 0;
                for (int i = 118; i < 158; i++) {
                    if (input[i] == '1')
                        counter2++;
                }
                // The order fixes the output: the first range's five characters come first.
                int difCounter[] = {counter_, counter2};
                // Each pass appends a reversed four-bit nibble and a flag.
                for (int j = 0; j < 2; j++) {
                    int holder = difCounter[j];
                    // 16 − (holder % 16), printed in binary through hex.
                    String checksum = HexToBinary(Integer.toString(16 - (holder % 16), 16));
                    // Pads values below 8 to four characters.
                    if (checksum.length() < 4)
                        checksum = paddingleft(checksum, 4);
                    // Turns 16, "10000", into "0000".
                    checksum = checksum.length() > 4 ? checksum.substring(checksum.length() - 4, 5) : checksum;
                    // Least significant bit first.
                    CheckSum.append(ReverseString(checksum));
                    // Flag '1' for counts up to 16.
                    CheckSum.append(holder < 17 ? '1' : '0');
                }
                return CheckSum.toString();
            }
            //endregion
            //region "SAM56-168-0-1"
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("SAM56-168-0-1")) {
                // Same ranges as SAM56-168-0, but each count is raised by 1 before both the nibble
                // and the flag are derived. A count of 15 becomes 16, giving nibble "0000" and
                // flag '1'; a count of 16 becomes 17, giving 16 − 1 = 15, "1111", and flag '0'.
                int counter_ = 0;
                for (int i = 12; i < 51; i++) {
                    if (input[i] == '1')
                        counter_++;
                }
                // Second range, 118 to 157.
                int counter2 = 0;
                for (int i = 118; i < 158; i++) {
                    if (input[i] == '1')
                        counter2++;
                }
                // The +1 applies to both counts.
                int difCounter[] = {counter_ + 1, counter2 + 1};
                // Two five-character groups, first range first.
                for (int j = 0; j < 2; j++) {
                    int holder = difCounter[j];
                    // Value derived from the raised count.
                    String checksum = HexToBinary(Integer.toString(16 - (holder % 16), 16));
                    if (checksum.length() < 4)
                        checksum = paddingleft(checksum, 4);
                    // Keeps four characters when the value is 16.
                    checksum = checksum.length() > 4 ? checksum.substring(checksum.length() - 4, 5) : checksum;
                    // Least significant bit first.
                    CheckSum.append(ReverseString(checksum));
                    // The flag compares the raised count, so an original count of 16 already
                    // yields '0'.
                    CheckSum.append(holder < 17 ? '1' : '0');
                }
                return CheckSum.toString();
            }
            //endregion
            //region "SAM56-168-1"
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("SAM56-168-1")) {
                // SAM56-168-1 pairs the first range, 12 to 50, with a second range at 62 to 101
                // (40 positions) and encodes both counts like SAM56-168-0.
                int counter_ = 0;
                for (int i = 12; i < 51; i++) {
                    if (input[i] == '1')
                        counter_++;
                }
                // Needs at least 102 characters.
                int counter2 = 0;
                for (int i = 62; i < 102; i++) {
                    if (input[i] == '1')
                        counter2++;
                }
                // First range first in the output.
                int difCounter[] = {counter_, counter2};
                for (int j = 0; j < 2; j++) {
                    int holder = difCounter[j];
                    // 16 − (holder % 16), between 1 and 16.
                    String checksum = HexToBinary(Integer.toString(16 - (holder % 16), 16));
                    if (checksum.length() < 4)
                        checksum = paddingleft(checksum, 4);
                    // 16 is trimmed to "0000".
                    checksum = checksum.length() > 4 ? checksum.substring(checksum.length() - 4, 5) : checksum;
                    // Least significant bit first.
                    CheckSum.append(ReverseString(checksum));
                    // Flag '1' for counts up to 16.
                    CheckSum.append(holder < 17 ? '1' : '0');
                }
                return CheckSum.toString();
            }
            //endregion
            //region "SAM56-168-1-1"
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("SAM56-168-1-1")) {
                // SAM56-168-1-1 uses the SAM56-168-1 ranges with each count raised by 1 before
                // encoding, as in SAM56-168-0-1.
                int counter_ = 0;
                for (int i = 12; i < 51; i++) {
                    if (input[i] == '1')
                        counter_++;
                }
                // Second range, 62 to 101.
                int counter2 = 0;
                for (int i = 62; i < 102; i++) {
                    if (input[i] == '1')
                        counter2++;
                }
                // Both counts raised by 1.
                int difCounter[] = {counter_ + 1, counter2 + 1};
                for (int j = 0; j < 2; j++) {
                    int holder = difCounter[j];
                    // Value from the raised count.
                    String checksum = HexToBinary(Integer.toString(16 - (holder % 16), 16));
                    if (checksum.length() < 4)
                        checksum = paddingleft(checksum, 4);
                    // Trims 16 to "0000".
                    checksum = checksum.length() > 4 ? checksum.substring(checksum.length() - 4, 5) : checksum;
                    // Least significant bit first.
                    CheckSum.append(ReverseString(checksum));
                    // The flag also uses the raised count.
                    CheckSum.append(holder < 17 ? '1' : '0');
                }
                return CheckSum.toString();
            }
            //endregion
            //region DUAL-16
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("DUAL-16")) {
                // DUAL-16 sizes itself to the message: len counts the leading '0'/'1' characters
                // and stops at the first other character, so any trailing text is ignored.
                int len = 0;
                for (int j = 0; j < input.length; j++)
                    if (input[j] == '0' || input[j] == '1')
                        len++;
                    else
                        break;
                // Rows round up: 20 binary characters give 3 rows, 24 positions.
                int rows = (int) Math.ceil(((double) len / 8.0));
                // Length after padding the last row to eight.
                int newlen = rows * 8;
                // Grows the array only when every character was binary and the length is not a
                // multiple of 8. Arrays.copyOf fills the new slots with the null character, which
                // the next loop replaces.
                if (newlen > input.length)
                    input = Arrays.copyOf(input, newlen);
                // Fills the partial last row with '0' so it adds nothing to the upper bits.
                for (int j = len; j < newlen; j++)
                    input[j] = '0';
                // Holds the first, summed byte.
                String checksum;
                //region MSB
                //description: include all rows for calculating MSB of checksum
                String msb = "";
                // Carry for the sum byte.
                int carry = 0;
                int add = 0;
                // Column 7 first, as the least significant bit of each row.
                for (int i = 7; i >= 0; i--) {
                    // Reset for every column before the inner sum.
                    add = 0;
                    // Visits column i of every row, however many rows there are.
                    for (int j = 0; j < rows; j++)
                        add += (input[j * 8 + i] - 48);
                    // The carry is always added here, whatever the carry type, so this byte is a
                    // true sum.
                    add += carry;
                    // Least significant bit first.
                    msb = msb + (char) ((add % 2) + 48);
                    // Carry for the column toward index 0.
                    carry = add / 2;
                }
                // Reversal gives the row sum modulo 256, most significant first. Worked example:
                // rows "00000011" and "00000001" give "00000100".
                checksum = ReverseString(msb);
                //endregion
                //region LSB
                String lsb = "";
                // Stays 0, because every XOR value below is 0 or 1.
                int counter = 0;
                for (int i = 7; i >= 0; i--) {
                    // Row 0 is read directly, even when rows is 0.
                    add = (input[i] - 48);
                    // XOR over the remaining rows gives the column parity.
                    for (int j = 1; j < rows; j++)
                        add ^= (input[j * 8 + i] - 48);
                    // XOR with a zero counter leaves the parity.
                    add ^= counter;
                    // Least significant bit first.
                    lsb = lsb + (char) ((add % 2) + 48);
                    counter = add / 2;
                }
                // The XOR of all rows, reversed to most significant first, plus 20, printed and
                // padded. In the example the XOR is 2, so 22 becomes "00010110".
                String lsbChecksum = paddingleft(Integer.toBinaryString(Integer.parseInt(ReverseString(lsb), 2) + 20), 8);
                // Keeps the low byte of a nine-character result: an XOR of 250 gives 270,
                // "100001110", kept as "00001110" (14).
                lsbChecksum = lsbChecksum.length() > 8 ? lsbChecksum.substring(lsbChecksum.length() - 8) : lsbChecksum;
                //endregion
                CheckSum = new StringBuilder(checksum + lsbChecksum);
                // Sixteen characters: the sum byte, then the XOR-plus-20 byte. The example gives
                // "0000010000010110".
                return CheckSum.toString();
            }
            //endregion
            //region 8R-AA
            else if (applianceEntity.getMultiBaseString().getChecksum().equals("8R-AA")) {
                // 8R-AA is the 8R fold over rows 0 to 24, followed by a bitwise XOR with the
                // pattern "10101010".
                int counter = 0;
                int add = 0;
                // Right to left, index 7 least significant.
                for (int i = 7; i >= 0; i -= 1) {
                    switch (applianceEntity.getMultiBaseString().getOperationType()) {
                        //region Add
                        case "ADD":
                            // Ones in column i across 25 rows.
                            add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                                    (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48)
                                    + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                                    + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48)
                                    + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48)
                                    + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                                    + (input[i + 192] - 48);
                            // CarryForward gives a byte sum.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add += counter;
                            break;
                        //endregion
                        //region XOR
                        case "XOR":
                            // Column parity; counter stays 0.
                            add = (input[i] - 48) ^ (input[i + 8] - 48) ^ (input[i + 16] - 48) ^ (input[i + 24] - 48)
                                    ^ (input[i + 32] - 48) ^ (input[i + 40] - 48) ^ (input[i + 48] - 48) ^
                                    (input[i + 56] - 48) ^ (input[i + 64] - 48) ^ (input[i + 72] - 48) ^
                                    (input[i + 80] - 48) ^ (input[i + 88] - 48) ^ (input[i + 96] - 48) ^
                                    (input[i + 104] - 48) ^ (input[i + 112] - 48) ^ (input[i + 120] - 48)
                                    ^ (input[i + 128] - 48) ^ (input[i + 136] - 48) ^ (input[i + 144] - 48)
                                    ^ (input[i + 152] - 48) ^ (input[i + 160] - 48) ^ (input[i + 168] - 48)
                                    ^ (input[i + 176] - 48) ^ (input[i + 184] - 48) ^ (input[i + 192] - 48) ^ counter;
                            // XOR with a zero counter keeps it.
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                                add ^= counter;
                            break;
                        //endregion
                    }
                    input[i] = (char) ((add % 2) + 48);
                    // Least significant bit first.
                    CheckSum.append((char) ((add % 2) + 48));
                    // Carry toward index 0.
                    counter = add / 2;
                }
                input[9] = '#';
                // Most significant first, aligned with the mask's first character.
                CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                //description: XOR the result with the 10101010 mask
                char[] mask = "10101010".toCharArray();
                // Exactly eight characters, since the fold appends eight bits.
                char[] bits = CheckSum.toString().toCharArray();
                StringBuilder masked = new StringBuilder();
                // Equal characters give '0' and different ones give '1': "11110000" becomes
                // "01011010".
                for (int i = 0; i < 8; i++) {
                    masked.append(bits[i] == mask[i] ? '0' : '1');
                }
                // The masked byte replaces the fold result.
                CheckSum = new StringBuilder(masked.toString());
                return CheckSum.toString();
            }
            //endregion
            else {
                //region MID
                if (applianceEntity.getMultiBaseString().getChecksum().equals("MID")) {
                    // MID keeps the first 40 characters (rows 0 to 4) and blanks indices 40 to
                    // 399, so it needs 400 characters. It always adds, ignoring the operation
                    // type.
                    for (int j = 40; j < 400; j++)
                        input[j] = '0';
                    // Carry starts at 0.
                    int counter = 0;
                    int add = 0;
                    // Right to left over 50 rows, of which only rows 0 to 4 are non-zero.
                    for (int i = 7; i >= 0; i -= 1) {
                        //region Add
                        add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48)
                                + (input[i + 24] - 48) + (input[i + 32] - 48) + (input[i + 40] - 48)
                                + (input[i + 48] - 48) + (input[i + 56] - 48) + (input[i + 64] - 48)
                                + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                                + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48)
                                + (input[i + 120] - 48) + (input[i + 128] - 48) + (input[i + 136] - 48)
                                + (input[i + 144] - 48) + (input[i + 152] - 48) + (input[i + 160] - 48)
                                + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                                + (input[i + 192] - 48) + (input[i + 200] - 48) + (input[i + 208] - 48)
                                + (input[i + 216] - 48) + (input[i + 224] - 48) + (input[i + 232] - 48)
                                + (input[i + 240] - 48) + (input[i + 248] - 48) + (input[i + 256] - 48)
                                + (input[i + 264] - 48) + (input[i + 272] - 48) + (input[i + 280] - 48) +
                                (input[i + 288] - 48) + (input[i + 296] - 48) + (input[i + 304] - 48) +
                                (input[i + 312] - 48) + (input[i + 320] - 48) + (input[i + 328] - 48) +
                                (input[i + 336] - 48) + (input[i + 344] - 48) + (input[i + 352] - 48) +
                                (input[i + 360] - 48) + (input[i + 368] - 48) + (input[i + 376] - 48) +
                                (input[i + 384] - 48) + (input[i + 392] - 48);
                        //endregion
                        //region carry forward
                        //description: check if resut is by adding the carry forward
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            // CarryForward gives the byte sum of rows 0 to 4.
                            add += counter;
                        }
                        //endregion
                        input[i] = (char) ((add % 2) + 48);
                        // Least significant bit first.
                        CheckSum.append((char) ((add % 2) + 48));
                        // Carry toward index 0.
                        counter = add / 2;
                    }
                    // Reversed so the next statement can parse the byte and negate it in two's
                    // complement. Worked example: a sum of 3, "00000011", inverts to 252, and
                    // adding 1 gives 253, "11111101".
                    CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                    //description: two's complement of the result followed by its inverted copy
                    CheckSum = new StringBuilder(paddingleft(Integer.toBinaryString(Integer.parseInt(CheckSum.toString().replace("0", "X").replace("1", "0").replace("X", "1"), 2) + 1), 8));
                    // Appends the bitwise inverse of that byte: "11111101" gains "00000010",
                    // giving sixteen characters.
                    CheckSum.append(CheckSum.toString().replace("0", "X").replace("1", "0").replace("X", "1"));
                    // Sixteen characters when the sum is non-zero; a zero sum gives nine plus
                    // nine.
                    return CheckSum.toString();
                }
                //endregion
                //region 4L
                else if (applianceEntity.getMultiBaseString().getChecksum().equals("4L")) {
                    // 4L is the left-to-right fold over 25 rows of four bits, characters 0 to 99.
                    // Index 0 of each row is least significant, and the result stays least
                    // significant first. Worked example: rows "1100" (3) and "1000" (1) give
                    // "0010", which reads back as 4.
                    int carry = 0;
                    int add = 0;
                    // Four columns, index 0 first.
                    for (int i = 0; i < 4; i++) {
                        //region XOR
                        //description: check if the bahavior is by taking xor
                        if (applianceEntity.getMultiBaseString().getOperationType().equals("XOR")) {
                            // Parity over 25 nibbles; carry stays 0.
                            add = (input[i] - 48) ^ (input[i + 4] - 48) ^ (input[i + 8] - 48) ^ (input[i + 12] - 48) ^ (input[i + 16] - 48) ^ (input[i + 20] - 48) ^ (input[i + 24] - 48) ^ (input[i + 28] - 48) ^ (input[i + 32] - 48) ^ (input[i + 36] - 48) ^ (input[i + 40] - 48) ^ (input[i + 44] - 48) ^ (input[i + 48] - 48) ^ (input[i + 52] - 48) ^ (input[i + 56] - 48) ^ (input[i + 60] - 48) ^ (input[i + 64] - 48) ^ (input[i + 68] - 48) ^ (input[i + 72] - 48) ^ (input[i + 76] - 48) ^ (input[i + 80] - 48) ^ (input[i + 84] - 48) ^ (input[i + 88] - 48) ^ (input[i + 92] - 48) ^ (input[i + 96] - 48) ^ carry;
                            //region carry forward
                            //description: check if resut is by adding the carry forward
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                                // XOR with a zero carry leaves the parity.
                                add = carry ^ add;
                            }
                        }
                        //endregion
                        //region ADD
                        //description: check if resut is by adding
                        else if (applianceEntity.getMultiBaseString().getOperationType().equals("ADD")) {
                            // Ones in column i, at most 25.
                            add = (input[i] - 48) + (input[i + 4] - 48) + (input[i + 8] - 48) + (input[i + 12] - 48) + (input[i + 16] - 48) + (input[i + 20] - 48) + (input[i + 24] - 48) + (input[i + 28] - 48) + (input[i + 32] - 48) + (input[i + 36] - 48) + (input[i + 40] - 48) + (input[i + 44] - 48) + (input[i + 48] - 48) + (input[i + 52] - 48) + (input[i + 56] - 48) + (input[i + 60] - 48) + (input[i + 64] - 48) + (input[i + 68] - 48) + (input[i + 72] - 48) + (input[i + 76] - 48) + (input[i + 80] - 48) + (input[i + 84] - 48) + (input[i + 88] - 48) + (input[i + 92] - 48) + (input[i + 96] - 48);
                            //region carry forward
                            //description: check if resut is by adding the carry forward
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                                // CarryForward adds the carry from column i−1.
                                add += carry;
                            }
                        }
                        //endregion
                        input[i] = (char) ((add % 2) + 48);
                        // Least significant bit first, never reversed.
                        CheckSum.append((char) ((add % 2) + 48));
                        // Carry for column i+1; the carry out of column 3 is dropped.
                        carry = add / 2;
                    }
                    input[5] = '#';
                    // Four characters, least significant bit first.
                    return CheckSum.toString();
                }
                //endregion
                //region 4L-8
                else if (applianceEntity.getMultiBaseString().getChecksum().equals("4L-8")) {
                    // 4L-8 keeps rows 0 to 14 (characters 0 to 59) and blanks indices 60 to 399,
                    // so it needs 400 characters.
                    for (int j = 60; j < 400; j++)
                        input[j] = '0';
                    // Carry starts at 0.
                    int carry = 0;
                    int add = 0;
                    // Left-to-right fold as in 4L.
                    for (int i = 0; i < 4; i++) {
                        //region XOR
                        //description: check if the bahavior is by taking xor
                        if (applianceEntity.getMultiBaseString().getOperationType().equals("XOR")) {
                            // Parity of the 15 kept nibbles.
                            add = (input[i] - 48) ^ (input[i + 4] - 48) ^ (input[i + 8] - 48) ^ (input[i + 12] - 48) ^ (input[i + 16] - 48) ^ (input[i + 20] - 48) ^ (input[i + 24] - 48) ^ (input[i + 28] - 48) ^ (input[i + 32] - 48) ^ (input[i + 36] - 48) ^ (input[i + 40] - 48) ^ (input[i + 44] - 48) ^ (input[i + 48] - 48) ^ (input[i + 52] - 48) ^ (input[i + 56] - 48) ^ (input[i + 60] - 48) ^ (input[i + 64] - 48) ^ (input[i + 68] - 48) ^ (input[i + 72] - 48) ^ (input[i + 76] - 48) ^ (input[i + 80] - 48) ^ (input[i + 84] - 48) ^ (input[i + 88] - 48) ^ (input[i + 92] - 48) ^ (input[i + 96] - 48) ^ carry;
                            //region carry forward
                            //description: check if resut is by adding the carry forward
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                                // Zero carry, unchanged parity.
                                add = carry ^ add;
                            }
                        }
                        //endregion
                        //region ADD
                        //description: check if resut is by adding
                        else if (applianceEntity.getMultiBaseString().getOperationType().equals("ADD")) {
                            // At most 15 ones per column.
                            add = (input[i] - 48) + (input[i + 4] - 48) + (input[i + 8] - 48) + (input[i + 12] - 48) + (input[i + 16] - 48) + (input[i + 20] - 48) + (input[i + 24] - 48) + (input[i + 28] - 48) + (input[i + 32] - 48) + (input[i + 36] - 48) + (input[i + 40] - 48) + (input[i + 44] - 48) + (input[i + 48] - 48) + (input[i + 52] - 48) + (input[i + 56] - 48) + (input[i + 60] - 48) + (input[i + 64] - 48) + (input[i + 68] - 48) + (input[i + 72] - 48) + (input[i + 76] - 48) + (input[i + 80] - 48) + (input[i + 84] - 48) + (input[i + 88] - 48) + (input[i + 92] - 48) + (input[i + 96] - 48);
                            //region carry forward
                            //description: check if resut is by adding the carry forward
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                                // CarryForward gives the nibble sum modulo 16.
                                add += carry;
                            }
                        }
                        //endregion
                        input[i] = (char) ((add % 2) + 48);
                        // Least significant bit first.
                        CheckSum.append((char) ((add % 2) + 48));
                        // Carry for the next column.
                        carry = add / 2;
                    }
                    input[5] = '#';
                    // Four characters, least significant first.
                    return CheckSum.toString();
                }
                //endregion
                //region 4L-16
                else if (applianceEntity.getMultiBaseString().getChecksum().equals("4L-16")) {
                    // 4L-16 blanks rows 0 to 3 (characters 0 to 15) and folds rows 4 to 24 left to
                    // right.
                    for (int j = 0; j < 16; j++)
                        input[j] = '0';
                    // Carry starts at 0.
                    int carry = 0;
                    int add = 0;
                    // Index 0 is least significant.
                    for (int i = 0; i < 4; i++) {
                        //region XOR
                        //description: check if the bahavior is by taking xor
                        if (applianceEntity.getMultiBaseString().getOperationType().equals("XOR")) {
                            // Parity over rows 4 to 24.
                            add = (input[i] - 48) ^ (input[i + 4] - 48) ^ (input[i + 8] - 48) ^ (input[i + 12] - 48) ^ (input[i + 16] - 48) ^ (input[i + 20] - 48) ^ (input[i + 24] - 48) ^ (input[i + 28] - 48) ^ (input[i + 32] - 48) ^ (input[i + 36] - 48) ^ (input[i + 40] - 48) ^ (input[i + 44] - 48) ^ (input[i + 48] - 48) ^ (input[i + 52] - 48) ^ (input[i + 56] - 48) ^ (input[i + 60] - 48) ^ (input[i + 64] - 48) ^ (input[i + 68] - 48) ^ (input[i + 72] - 48) ^ (input[i + 76] - 48) ^ (input[i + 80] - 48) ^ (input[i + 84] - 48) ^ (input[i + 88] - 48) ^ (input[i + 92] - 48) ^ (input[i + 96] - 48) ^ carry;
                            //region carry forward
                            //description: check if resut is by adding the carry forward
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                                // Zero carry leaves the parity.
                                add = carry ^ add;
                            }
                        }
                        //endregion
                        //region ADD
                        //description: check if resut is by adding
                        else if (applianceEntity.getMultiBaseString().getOperationType().equals("ADD")) {
                            // At most 21 ones per column.
                            add = (input[i] - 48) + (input[i + 4] - 48) + (input[i + 8] - 48) + (input[i + 12] - 48) + (input[i + 16] - 48) + (input[i + 20] - 48) + (input[i + 24] - 48) + (input[i + 28] - 48) + (input[i + 32] - 48) + (input[i + 36] - 48) + (input[i + 40] - 48) + (input[i + 44] - 48) + (input[i + 48] - 48) + (input[i + 52] - 48) + (input[i + 56] - 48) + (input[i + 60] - 48) + (input[i + 64] - 48) + (input[i + 68] - 48) + (input[i + 72] - 48) + (input[i + 76] - 48) + (input[i + 80] - 48) + (input[i + 84] - 48) + (input[i + 88] - 48) + (input[i + 92] - 48) + (input[i + 96] - 48);
                            //region carry forward
                            //description: check if resut is by adding the carry forward
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                                // Carry from column i−1.
                                add += carry;
                            }
                        }
                        //endregion
                        input[i] = (char) ((add % 2) + 48);
                        // Least significant bit first.
                        CheckSum.append((char) ((add % 2) + 48));
                        // Carry for column i+1.
                        carry = add / 2;
                    }
                    input[5] = '#';
                    // Four characters, least significant first.
                    return CheckSum.toString();
                }
                //endregion
                //region 4L-DUAL
                else if (applianceEntity.getMultiBaseString().getChecksum().equals("4L-DUAL")) {
                    // 4L-DUAL splits characters 0 to 59 and 60 to 119 into two 15-row arrays
                    // padded with '0' to 400, runs the 4L fold on each with its own carry, and
                    // joins the two four-bit results. message_Data needs at least 120 characters.
                    char[] input1 = new char[400];
                    char[] input2 = new char[400];
                    // Copies both 60-character slices in one pass.
                    for (int i = 0; i < 60; i++) {
                        input1[i] = input[i];
                        input2[i] = input[i + 60];
                    }
                    // Zero padding reached by the 25-row expressions up to index 99.
                    for (int i = 60; i < 400; i++) {
                        input1[i] = '0';
                        input2[i] = '0';
                    }
                    // Carry for the first half.
                    int carry = 0;
                    int add = 0;
                    // First nibble from input1, index 0 least significant.
                    for (int i = 0; i < 4; i++) {
                        switch (applianceEntity.getMultiBaseString().getOperationType()) {
                            //region ADD
                            case "ADD":
                                // Ones in column i of input1, at most 15.
                                add = (input1[i] - 48) + (input1[i + 4] - 48) + (input1[i + 8] - 48) + (input1[i + 12] - 48) + (input1[i + 16] - 48) + (input1[i + 20] - 48) + (input1[i + 24] - 48) + (input1[i + 28] - 48) + (input1[i + 32] - 48) + (input1[i + 36] - 48) + (input1[i + 40] - 48) + (input1[i + 44] - 48) + (input1[i + 48] - 48) + (input1[i + 52] - 48) + (input1[i + 56] - 48) + (input1[i + 60] - 48) + (input1[i + 64] - 48) + (input1[i + 68] - 48) + (input1[i + 72] - 48) + (input1[i + 76] - 48) + (input1[i + 80] - 48) + (input1[i + 84] - 48) + (input1[i + 88] - 48) + (input1[i + 92] - 48) + (input1[i + 96] - 48);
                                //region carry forward
                                //description: check if resut is by adding the carry forward
                                if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                                    // CarryForward adds the first half's carry.
                                    add += carry;
                                }
                                break;
                            //endregion
                            //region XOR
                            case "XOR":
                                // Parity of input1's column.
                                add = (input1[i] - 48) ^ (input1[i + 4] - 48) ^ (input1[i + 8] - 48) ^ (input1[i + 12] - 48) ^ (input1[i + 16] - 48) ^ (input1[i + 20] - 48) ^ (input1[i + 24] - 48) ^ (input1[i + 28] - 48) ^ (input1[i + 32] - 48) ^ (input1[i + 36] - 48) ^ (input1[i + 40] - 48) ^ (input1[i + 44] - 48) ^ (input1[i + 48] - 48) ^ (input1[i + 52] - 48) ^ (input1[i + 56] - 48) ^ (input1[i + 60] - 48) ^ (input1[i + 64] - 48) ^ (input1[i + 68] - 48) ^ (input1[i + 72] - 48) ^ (input1[i + 76] - 48) ^ (input1[i + 80] - 48) ^ (input1[i + 84] - 48) ^ (input1[i + 88] - 48) ^ (input1[i + 92] - 48) ^ (input1[i + 96] - 48) ^ carry;
                                //region carry forward
                                //description: check if resut is by adding the carry forward
                                if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                                    // Zero carry, same parity.
                                    add ^= carry;
                                }
                                break;
                            //endregion
                        }
                        input1[i] = (char) ((add % 2) + 48);
                        // First four characters of the result.
                        CheckSum.append((char) ((add % 2) + 48));
                        // Carry inside the first half.
                        carry = add / 2;
                    }
                    // A fresh carry, so the first half's carry out does not enter the second.
                    int counter = 0;
                    // Second nibble from input2.
                    for (int i = 0; i < 4; i++) {
                        switch (applianceEntity.getMultiBaseString().getOperationType()) {
                            //region ADD
                            case "ADD":
                                // Ones in column i of input2.
                                add = (input2[i] - 48) + (input2[i + 4] - 48) + (input2[i + 8] - 48) + (input2[i + 12] - 48) + (input2[i + 16] - 48) + (input2[i + 20] - 48) + (input2[i + 24] - 48) + (input2[i + 28] - 48) + (input2[i + 32] - 48) + (input2[i + 36] - 48) + (input2[i + 40] - 48) + (input2[i + 44] - 48) + (input2[i + 48] - 48) + (input2[i + 52] - 48) + (input2[i + 56] - 48) + (input2[i + 60] - 48) + (input2[i + 64] - 48) + (input2[i + 68] - 48) + (input2[i + 72] - 48) + (input2[i + 76] - 48) + (input2[i + 80] - 48) + (input2[i + 84] - 48) + (input2[i + 88] - 48) + (input2[i + 92] - 48) + (input2[i + 96] - 48);
                                //region carry forward
                                //description: check if resut is by adding the carry forward
                                if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                                    // Second half's own carry.
                                    add += counter;
                                }
                                break;
                            //endregion
                            //region XOR
                            case "XOR":
                                // Parity of input2's column.
                                add = (input2[i] - 48) ^ (input2[i + 4] - 48) ^ (input2[i + 8] - 48) ^ (input2[i + 12] - 48) ^ (input2[i + 16] - 48) ^ (input2[i + 20] - 48) ^ (input2[i + 24] - 48) ^ (input2[i + 28] - 48) ^ (input2[i + 32] - 48) ^ (input2[i + 36] - 48) ^ (input2[i + 40] - 48) ^ (input2[i + 44] - 48) ^ (input2[i + 48] - 48) ^ (input2[i + 52] - 48) ^ (input2[i + 56] - 48) ^ (input2[i + 60] - 48) ^ (input2[i + 64] - 48) ^ (input2[i + 68] - 48) ^ (input2[i + 72] - 48) ^ (input2[i + 76] - 48) ^ (input2[i + 80] - 48) ^ (input2[i + 84] - 48) ^ (input2[i + 88] - 48) ^ (input2[i + 92] - 48) ^ (input2[i + 96] - 48) ^ counter;
                                //region carry forward
                                //description: check if resut is by adding the carry forward
                                if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                                    // Zero counter leaves it.
                                    add = counter ^ add;
                                }
                                break;
                            //endregion
                        }
                        input2[i] = (char) ((add % 2) + 48);
                        // Characters five to eight.
                        CheckSum.append((char) ((add % 2) + 48));
                        // Carry inside the second half.
                        counter = add / 2;
                    }
                    // Eight characters, each half least significant bit first.
                    return CheckSum.toString();
                }
                //endregion
                //region GD
                else if (applianceEntity.getMultiBaseString().getChecksum().equals("GD")) {
                    // GD reads three nibbles at fixed places: A from characters 0 to 2, B from 8
                    // to 11 and C from 24 to 27. Reversal makes each slice's first character its
                    // least significant bit.
                    String input1 = input[0] + "";
                    input1 += input[1];
                    // A has only three characters, so its value is at most 7.
                    String A = ReverseString(input1 + input[2]);
                    String input2 = input[8] + "";
                    input2 += input[9];
                    input2 += input[10];
                    // B, four characters, least significant first after reversal.
                    String B = ReverseString(input2 + input[11]);
                    String input3 = input[24] + "";
                    input3 += input[25];
                    input3 += input[26];
                    // C, four characters, from characters 24 to 27.
                    String C = ReverseString(input3 + input[27]);
                    // Padding adds a leading '0' to A; B and C already have four characters.
                    A = paddingleft(A, 4);
                    B = paddingleft(B, 4);
                    C = paddingleft(C, 4);
                    int Decimal_A = Integer.parseInt(A, 2);
                    int Decimal_B = Integer.parseInt(B, 2);
                    int Decimal_C = Integer.parseInt(C, 2);
                    // Adds A, B, C and the constant 4 ("0100"); the total is at most 7 + 15 + 15 +
                    // 4 = 41.
                    int checksum_sum = Decimal_A + Decimal_B + Integer.parseInt("0100", 2) + Decimal_C;
                    // Printed without leading zeros.
                    String checksum = Integer.toBinaryString(checksum_sum);
                    // Totals below 8 are padded to four characters.
                    checksum = paddingleft(checksum, 4);
                    // Keeps the low four bits and reverses them to least significant first.
                    checksum = ReverseString(checksum.length() > 4 ? checksum.substring(checksum.length() - 4) : checksum);
                    // Character 3 chooses the form: '1' returns the nibble as it is.
                    if (input[3] == '1') {
                        CheckSum = new StringBuilder(checksum);
                        return CheckSum.toString();
                    } else {
                        // Otherwise the fourth character, the most significant bit, is flipped.
                        // Worked example: A from "100" is 1, B from "0100" is 2 and C is 0, so the
                        // total 7 is "0111", reversed to "1110". With character 3 '0' the result
                        // is "1111".
                        checksum = checksum.substring(0, 3) + ((checksum.charAt(3) == '1') ? '0' : '1');
                        CheckSum = new StringBuilder(checksum);
                        return CheckSum.toString();
                    }
                }
                //endregion
                //region GD1
                else if (applianceEntity.getMultiBaseString().getChecksum().equals("GD1")) {
                    // GD1 reads the same A, B and C as GD but adds the constant 12 ("1100")
                    // instead of 4.
                    String input1 = input[0] + "";
                    input1 += input[1];
                    String A = ReverseString(input1 + input[2]);
                    String input2 = input[8] + "";
                    input2 += input[9];
                    input2 += input[10];
                    String B = ReverseString(input2 + input[11]);
                    String input3 = input[24] + "";
                    input3 += input[25];
                    input3 += input[26];
                    String C = ReverseString(input3 + input[27]);
                    A = paddingleft(A, 4);
                    B = paddingleft(B, 4);
                    C = paddingleft(C, 4);
                    int Decimal_A = Integer.parseInt(A, 2);
                    int Decimal_B = Integer.parseInt(B, 2);
                    int Decimal_C = Integer.parseInt(C, 2);
                    // The total is at most 7 + 15 + 15 + 12 = 49.
                    int checksum_sum = Decimal_A + Decimal_B + Integer.parseInt("1100", 2) + Decimal_C;
                    String checksum = Integer.toBinaryString(checksum_sum);
                    // Pads totals below 8.
                    checksum = paddingleft(checksum, 4);
                    // Totals have at most six bits, and both substring calls keep the last four
                    // characters of a five- or six-character string.
                    if (checksum.length() > 4)
                        if (checksum.length() == 5)
                            checksum = checksum.substring(checksum.length() - 4, 5);
                        else
                            checksum = checksum.substring(checksum.length() - 4, 6);
                    // Least significant bit first.
                    checksum = ReverseString(checksum);
                    // Character 3 '1' returns the nibble unchanged.
                    if (input[3] == '1') {
                        CheckSum = new StringBuilder(checksum);
                        return CheckSum.toString();
                    } else {
                        // Flips the most significant bit. Worked example: A = 1, B = 2 and C = 0
                        // total 15, "1111", so with character 3 '0' the result is "1110".
                        checksum = checksum.substring(0, 3) + ((checksum.charAt(3) == '1') ? '0' : '1');
                        CheckSum = new StringBuilder(checksum);
                        return CheckSum.toString();
                    }
                }
                //endregion
                //region GD2
                else if (applianceEntity.getMultiBaseString().getChecksum().equals("GD2")) {
                    // GD2 adds four columns taken from characters i, i+8, i+16, i+24, i+39, i+47
                    // and i+55 for i from 0 to 3, so it reads up to index 58. The constant 1 in
                    // every column adds 15 (1111) to the total.
                    int counter = 0;
                    int a = 0;
                    // Left to right, index 0 least significant.
                    for (int i = 0; i < 4; i++) {
                        //region ADD
                        a = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                                (input[i + 39] - 48) + (input[i + 47] - 48) + (input[i + 55] - 48) + 1;
                        // The carry is always added, whatever the carry type.
                        a += counter;
                        input[i] = (char) ((a % 2) + 48);
                        // Least significant bit first.
                        CheckSum.append((char) ((a % 2) + 48));
                        // With every read character '0', each column totals 1 and the result is
                        // "1111". With only character 0 set, 1 + 15 = 16 wraps to "0000".
                        counter = a / 2;
                    }
                    return CheckSum.toString();
                }
                //endregion
                //region GD3
                else if (applianceEntity.getMultiBaseString().getChecksum().equals("GD3")) {
                    // GD3 reads the same seven positions per column as GD2 but adds 1 only in
                    // columns 1 and 3, that is 10 (1010), with the carry always applied.
                    int counter = 0;
                    int a = 0;
                    // Index 0 is least significant.
                    for (int i = 0; i < 4; i++) {
                        //region ADD
                        a = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                                (input[i + 39] - 48) + (input[i + 47] - 48) + (input[i + 55] - 48);
                        // The odd columns get the extra 1.
                        a += i % 2 == 0 ? 0 : 1;
                        // Carry from the previous column.
                        a += counter;
                        input[i] = (char) ((a % 2) + 48);
                        // Least significant bit first.
                        CheckSum.append((char) ((a % 2) + 48));
                        // With every read character '0' the result is "0101"; with only character
                        // 0 set, column 0 emits '1' and the result is "1101" (11).
                        counter = a / 2;
                    }
                    return CheckSum.toString();
                }
                //endregion
                //region GD3-Dual
                else if (applianceEntity.getMultiBaseString().getChecksum().equals("GD3-DUAL")) {
                    // GD3-DUAL splits characters 0 to 62 and 63 to 125 into two arrays padded with
                    // '0', runs the GD3 sum on each and joins them into eight characters.
                    // message_Data needs at least 126 characters.
                    char[] input1 = new char[400];
                    char[] input2 = new char[400];
                    // Copies both 63-character slices.
                    for (int i = 0; i < 63; i++) {
                        input1[i] = input[i];
                        input2[i] = input[i + 63];
                    }
                    // Padding for the unused tails.
                    for (int i = 63; i < 400; i++) {
                        input1[i] = '0';
                        input2[i] = '0';
                    }
                    int counter = 0;
                    int a = 0;
                    // First nibble from input1.
                    for (int i = 0; i < 4; i++) {
                        //region ADD
                        a = (input1[i] - 48) + (input1[i + 8] - 48) + (input1[i + 16] - 48) + (input1[i + 24] - 48) +
                                (input1[i + 39] - 48) + (input1[i + 47] - 48) + (input1[i + 55] - 48);
                        // Constant 1 in columns 1 and 3.
                        a += i % 2 == 0 ? 0 : 1;
                        a += counter;
                        input1[i] = (char) ((a % 2) + 48);
                        // First four characters.
                        CheckSum.append((char) ((a % 2) + 48));
                        counter = a / 2;
                    }
                    // Reset so the second half starts without the first half's carry.
                    counter = 0;
                    // Second nibble from input2.
                    for (int i = 0; i < 4; i++) {
                        //region ADD
                        a = (input2[i] - 48) + (input2[i + 8] - 48) + (input2[i + 16] - 48) + (input2[i + 24] - 48) +
                                (input2[i + 39] - 48) + (input2[i + 47] - 48) + (input2[i + 55] - 48);
                        // Same odd-column constant.
                        a += i % 2 == 0 ? 0 : 1;
                        a += counter;
                        input2[i] = (char) ((a % 2) + 48);
                        // Characters five to eight.
                        CheckSum.append((char) ((a % 2) + 48));
                        counter = a / 2;
                    }
                    // Eight characters, each half least significant first.
                    return CheckSum.toString();
                }
                //endregion
                //region PS
                else if (applianceEntity.getMultiBaseString().getChecksum().equals("PS")) {
                    // PS blanks rows 0 to 7 (characters 0 to 63) and adds rows 8 to 49 right to
                    // left, so it needs 400 characters. The operation type is not read.
                    for (int i = 0; i < 64; i++) {
                        input[i] = '0';
                    }
                    // Carry starts at 0.
                    int counter = 0;
                    int add = 0;
                    // Index 7 of each row is least significant.
                    for (int i = 7; i >= 0; i -= 1) {
                        //region Add
                        add = (input[i] - 48) + (input[i + 8] - 48) + (input[i + 16] - 48) + (input[i + 24] - 48) +
                                (input[i + 32] - 48) + (input[i + 40] - 48) + (input[i + 48] - 48) + (input[i + 56] - 48)
                                + (input[i + 64] - 48) + (input[i + 72] - 48) + (input[i + 80] - 48) + (input[i + 88] - 48)
                                + (input[i + 96] - 48) + (input[i + 104] - 48) + (input[i + 112] - 48) + (input[i + 120] - 48)
                                + (input[i + 128] - 48) + (input[i + 136] - 48) + (input[i + 144] - 48) + (input[i + 152] - 48)
                                + (input[i + 160] - 48) + (input[i + 168] - 48) + (input[i + 176] - 48) + (input[i + 184] - 48)
                                + (input[i + 192] - 48) + (input[i + 200] - 48) + (input[i + 208] - 48) + (input[i + 216] - 48)
                                + (input[i + 224] - 48) + (input[i + 232] - 48) + (input[i + 240] - 48) + (input[i + 248] - 48)
                                + (input[i + 256] - 48) + (input[i + 264] - 48) + (input[i + 272] - 48) + (input[i + 280] - 48)
                                + (input[i + 288] - 48) + (input[i + 296] - 48) + (input[i + 304] - 48) + (input[i + 312] - 48)
                                + (input[i + 320] - 48) + (input[i + 328] - 48) + (input[i + 336] - 48) + (input[i + 344] - 48)
                                + (input[i + 352] - 48) + (input[i + 360] - 48) + (input[i + 368] - 48) + (input[i + 376] - 48)
                                + (input[i + 384] - 48) + (input[i + 392] - 48);
                        // CarryForward gives the byte sum of rows 8 to 49.
                        if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward"))
                            add += counter;
                        //endregion
                        input[i] = (char) ((add % 2) + 48);
                        // Least significant bit first.
                        CheckSum.append((char) ((add % 2) + 48));
                        // Carry toward index 0.
                        counter = add / 2;
                    }
                    input[9] = '#';
                    // Eight characters, most significant first.
                    CheckSum = new StringBuilder(ReverseString(CheckSum.toString()));
                    return CheckSum.toString();
                }
                //endregion
                //region 4LGM
                else if (applianceEntity.getMultiBaseString().getChecksum().equals("4LGM")) {
                    // 4LGM is the 4L fold over 36 rows of four bits, characters 0 to 143, instead
                    // of 25, so message_Data needs at least 144 characters.
                    int carry = 0;
                    int add = 0;
                    // Index 0 of each nibble is least significant.
                    for (int i = 0; i < 4; i++) {
                        //region XOR
                        //description: check if the bahavior is by taking xor
                        if (applianceEntity.getMultiBaseString().getOperationType().equals("XOR")) {
                            // Parity over 36 nibbles; carry stays 0.
                            add = (input[i] - 48) ^
                                    (input[i + 4] - 48) ^
                                    (input[i + 8] - 48) ^
                                    (input[i + 12] - 48) ^
                                    (input[i + 16] - 48) ^
                                    (input[i + 20] - 48) ^
                                    (input[i + 24] - 48) ^
                                    (input[i + 28] - 48) ^
                                    (input[i + 32] - 48) ^
                                    (input[i + 36] - 48) ^
                                    (input[i + 40] - 48) ^
                                    (input[i + 44] - 48) ^
                                    (input[i + 48] - 48) ^ (input[i + 52] - 48) ^ (input[i + 56] - 48) ^
                                    (input[i + 60] - 48) ^ (input[i + 64] - 48) ^ (input[i + 68] - 48) ^
                                    (input[i + 72] - 48) ^ (input[i + 76] - 48) ^ (input[i + 80] - 48) ^
                                    (input[i + 84] - 48) ^ (input[i + 88] - 48) ^ (input[i + 92] - 48) ^
                                    (input[i + 96] - 48) ^ (input[i + 100] - 48) ^ (input[i + 104] - 48) ^
                                    (input[i + 108] - 48) ^ (input[i + 112] - 48) ^ (input[i + 116] - 48) ^
                                    (input[i + 120] - 48) ^ (input[i + 124] - 48) ^ (input[i + 128] - 48) ^
                                    (input[i + 132] - 48) ^ (input[i + 136] - 48) ^ (input[i + 140] - 48) ^

                                    carry;
                            //region carry forward
                            //description: check if resut is by adding the carry forward
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                                // Zero carry keeps the parity.
                                add = carry ^ add;
                            }
                        }
                        //endregion
                        //region ADD
                        //description: check if resut is by adding
                        else if (applianceEntity.getMultiBaseString().getOperationType().equals("ADD")) {
                            // Ones in column i across 36 nibbles.
                            add = (input[i] - 48) + (input[i + 4] - 48) + (input[i + 8] - 48) + (input[i + 12] - 48) + (input[i + 16] - 48) + (input[i + 20] - 48) + (input[i + 24] - 48) + (input[i + 28] - 48) + (input[i + 32] - 48) + (input[i + 36] - 48) + (input[i + 40] - 48) + (input[i + 44] - 48) + (input[i + 48] - 48) + (input[i + 52] - 48) + (input[i + 56] - 48) + (input[i + 60] - 48) + (input[i + 64] - 48) + (input[i + 68] - 48) + (input[i + 72] - 48) + (input[i + 76] - 48) + (input[i + 80] - 48) + (input[i + 84] - 48) + (input[i + 88] - 48) + (input[i + 92] - 48) + (input[i + 96] - 48) + (input[i + 100] - 48) + (input[i + 104] - 48) + (input[i + 108] - 48) + (input[i + 112] - 48) + (input[i + 116] - 48) + (input[i + 120] - 48) + (input[i + 124] - 48) + (input[i + 128] - 48) + (input[i + 132] - 48) + (input[i + 136] - 48) + (input[i + 140] - 48);
                            //region carry forward
                            //description: check if resut is by adding the carry forward
                            if (applianceEntity.getMultiBaseString().getCarryType().equals("CarryForward")) {
                                // CarryForward gives the nibble sum modulo 16.
                                add += carry;
                            }
                        }
                        //endregion
                        input[i] = (char) ((add % 2) + 48);
                        // Least significant bit first.
                        CheckSum.append((char) ((add % 2) + 48));
                        // Carry for column i+1.
                        carry = add / 2;
                    }
                    input[5] = '#';
                    // Four characters, least significant first.
                    return CheckSum.toString();
                }
                //endregion
            }
        }catch (Exception ex){
            // The stack trace goes to standard error; no exception reaches the caller.
            ex.printStackTrace();
            // Also reports the exception to Firebase Crashlytics; the method then continues to the
            // final return.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // Reached after a caught exception or when no checksum name matched. In the first case it
        // returns the bits appended before the failure; in the second the builder is empty.
        return new String(CheckSum.toString());
    }

    /**
     * Prepends '0' characters until s reaches length. A string already that long or longer comes
     * back unchanged, never cut: paddingleft("101", 8) gives "00000101", and
     * paddingleft("100000000", 8) stays nine characters.
     */
    public static String paddingleft(String s, int length) {
        // Zero or negative when s is long enough, and the loop then does not run.
        int padding = length - s.length();
        String paddingString = "";
        // Builds the prefix one '0' at a time; widths here are at most eight.
        for (int i = 0; i < padding; i++) {
            paddingString = paddingString + "0";
        }
        // Zeros go in front, so the binary value is unchanged.
        s = paddingString + s;
        return s;
    }
}
