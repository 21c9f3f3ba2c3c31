/*
 * Computes checksum bits for a frame given as '0' and '1' characters, by the scheme the
 * appliance's multi base string settings name. getchecksum copies the text to a char array, runs
 * the branch whose checksum name matches and returns the bits gathered in a StringBuilder. Most
 * branches XOR or add each bit column of 8-bit or 4-bit groups, with optional carry; others count
 * ones in fixed windows or add hex digits or small groups. The helpers convert hex and binary
 * text, reverse strings and pad with zeros, shaping branch results. The class has no fields, so
 * calls share no state.
 */
package com.brinono.smart.app.accontroller.utils;

import androidx.annotation.NonNull;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigInteger;

public class GenerateCheckSumUtils {

    /**
     * Returns the base-2 digits of the hex text abc with no leading zeros, so "0a" gives "1010"
     * and "0" gives "0". BigInteger accepts upper or lower case digits and throws
     * NumberFormatException on empty text or any character outside base 16. Each call in
     * getchecksum passes either the output of Integer.toString with radix 16 on a non-negative int
     * or a single character of such output, so a minus sign never arrives from there and the
     * result is plain unsigned binary.
     */
    private static String HexToBinary(String abc) {

        BigInteger number = new BigInteger(abc, 16);
        return number.toString(2);
    }

    /**
     * Returns s with its characters in reverse order, copied one char at a time from the end into
     * a StringBuilder sized to s. getchecksum uses it to switch bit strings between low bit first
     * and most significant first, so "0011" becomes "1100". An empty string gives an empty string,
     * and a null s throws NullPointerException at s.length(). The reversal works on UTF-16 char
     * units, which is exact for the '0' and '1' text it receives here.
     */
    public static String ReverseString(String s) {

        int len = s.length();
        StringBuilder sb = new StringBuilder(len);
        for (int i = len - 1; i >= 0; i--) {
            sb.append(s.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Parses binary as one base-2 number and prints it in lowercase hex with no leading zeros, so
     * "00010010" gives "12" and an all-zero string gives "0". Any character other than '0' or '1',
     * including a '#', makes BigInteger throw NumberFormatException, which the catch in
     * getchecksum then handles. BigInteger has no size limit, so a full 400-character frame
     * converts in one piece, where Integer or Long parsing would overflow past 31 or 63 bits.
     */
    private static String binaryToHex(String binary) {

        BigInteger number = new BigInteger(binary, 2);
        return number.toString(16);
    }

    /**
     * Builds the checksum bits for bitText, a string of '0' and '1' characters, using the scheme
     * named by the appliance's multi base string checksum. The operation type "XOR" or "ADD" picks
     * how a column is combined, and carry type "CarryForward" feeds each column's carry into the
     * next. In the column schemes a column is every bit at the same offset within each 8-bit or
     * 4-bit group, so column b of an 8-bit scheme reads b, b+8, b+16 and so on. Loops that count
     * upward treat the lower index as the less significant bit and keep the bits in that order.
     * Loops that count downward treat index 7 (or 3) as least significant and reverse the
     * collected bits at the end. Either way the result lines up with columns 0 to 7 (or 0 to 3) of
     * the frame. The carry out of the last column is dropped, so an 8-bit sum is taken modulo 256.
     * A checksum name that matches no branch returns an empty string.
     */
    public static String getchecksum(@NonNull EntityAppliance mEntityAppliance, @NonNull String bitText) {

        // toCharArray returns a new array, so the branches below can clear positions, write column
        // bits back and set '#' markers without touching the caller's bitText. Every index a
        // branch reads is an offset into this copy, so its length decides which schemes can run to
        // the end.
        char bitChars[] = bitText.toCharArray();
        // Column branches append one character per column as they go, while the other branches
        // replace the whole builder at the end. Because bits is returned as it stands, a scheme
        // name that matches no branch leaves it empty, and a branch that throws partway leaves
        // whatever it had appended before the exception.
        StringBuilder bits = new StringBuilder();

        // Every failure lands in the catch below: a null config value, a character other than '0'
        // or '1' reaching a BigInteger or Integer parse, or a bitText shorter than the highest index
        // a scheme reads or clears. The 25-byte schemes need at least 200 characters. "8L-112"
        // needs 232. The 4-bit schemes need 100, "4LGM" needs 144 and "8L-DUAL" needs 296. The
        // 50-byte schemes, and every branch that clears up to index 399, need 400.
        try {

            // "8L" counts all 25 bytes, including positions 0 to 7, since nothing is cleared
            // first. If the operation type is neither "XOR" nor "ADD", sum stays 0 and the
            // result is eight zeros.
            if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8L")) {
                // c carries the upper part of each column's count into the next column and starts
                // at 0, so column 0 never receives a carry. It is recomputed after every column
                // whatever the carry type, but in the ADD path it is only added back when the
                // carry type is "CarryForward", so without that setting each bit is just the
                // column's parity.
                int c = 0;
                int sum = 0;
                // Columns run from 0 to 7, lowest first, so the carry out of column b lands in
                // column b + 1 and bits grows low bit first, needing no reversal at the end. The
                // highest index read is 7 + 192 = 199, the last bit of byte 24.
                for (int b = 0; b < 8; b++) {

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        // With '0'/'1' input every term is 0 or 1, so sum is 0 or 1 and c =
                        // sum / 2 stays 0. The trailing ^ c and the CarryForward step therefore
                        // never change an XOR result.
                        sum = ((bitChars[b] - '0') ^
                                (bitChars[b + 8] - '0') ^
                                (bitChars[b + 16] - '0') ^
                                (bitChars[b + 24] - '0') ^
                                (bitChars[b + 32] - '0') ^
                                (bitChars[b + 40] - '0') ^
                                (bitChars[b + 48] - '0') ^
                                (bitChars[b + 56] - '0') ^
                                (bitChars[b + 64] - '0') ^
                                (bitChars[b + 72] - '0') ^
                                (bitChars[b + 80] - '0') ^
                                (bitChars[b + 88] - '0') ^
                                (bitChars[b + 96] - '0') ^
                                (bitChars[b + 104] - '0') ^
                                (bitChars[b + 112] - '0') ^
                                (bitChars[b + 120] - '0') ^
                                (bitChars[b + 128] - '0') ^
                                (bitChars[b + 136] - '0') ^
                                (bitChars[b + 144] - '0') ^
                                (bitChars[b + 152] - '0') ^
                                (bitChars[b + 160] - '0') ^
                                (bitChars[b + 168] - '0') ^
                                (bitChars[b + 176] - '0') ^
                                (bitChars[b + 184] - '0') ^
                                (bitChars[b + 192] - '0') ^ c);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = c ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        // ADD counts up to 25 ones per column, so sum is 0 to 25 before the
                        // carry is added. Without CarryForward only sum % 2 is used, which
                        // equals the XOR of the column, so ADD then gives the same bits as XOR.
                        sum = ((bitChars[b] - '0') +
                                (bitChars[b + 8] - '0') +
                                (bitChars[b + 16] - '0') +
                                (bitChars[b + 24] - '0') +
                                (bitChars[b + 32] - '0') +
                                (bitChars[b + 40] - '0') +
                                (bitChars[b + 48] - '0') +
                                (bitChars[b + 56] - '0') +
                                (bitChars[b + 64] - '0') +
                                (bitChars[b + 72] - '0') +
                                (bitChars[b + 80] - '0') +
                                (bitChars[b + 88] - '0') +
                                (bitChars[b + 96] - '0') +
                                (bitChars[b + 104] - '0') +
                                (bitChars[b + 112] - '0') +
                                (bitChars[b + 120] - '0') +
                                (bitChars[b + 128] - '0') +
                                (bitChars[b + 136] - '0') +
                                (bitChars[b + 144] - '0') +
                                (bitChars[b + 152] - '0') +
                                (bitChars[b + 160] - '0') +
                                (bitChars[b + 168] - '0') +
                                (bitChars[b + 176] - '0') +
                                (bitChars[b + 184] - '0') +
                                (bitChars[b + 192] - '0'));

                        // Example with "CarryForward": if only bitChars[0] and bitChars[8] are
                        // '1', column 0 sums to 2, giving bit 0 and carry 1, and column 1 sums to
                        // 0 + 1 = 1, giving bit 1 and carry 0. bits then reads "01000000", which
                        // is 2 written low bit first, the sum of bytes 0 and 1, each worth 1.
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum += c;
                        }
                    }

                    // The column's result bit is sum % 2. With '0' and '1' input every term is 0
                    // or 1 and the carry comes from earlier non-negative sums, so sum is never
                    // negative and % 2 always yields 0 or 1, which the + '0' turns back into a
                    // character.
                    bitChars[b] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    // sum / 2 is what passes into the next column, as in long addition: a column
                    // holding 5 ones plus a carry of 1 sums to 6, so its bit is 0 and 3 moves on
                    // to the next column.
                    c = sum / 2;
                }
                bitChars[8] = '#';

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8L-40")) {

                // Zeroing positions 0 to 39 removes the first five bytes from every column, so
                // only bytes 5 to 24, positions 40 to 199, count. A zero adds nothing under ADD
                // and flips nothing under XOR, which is why the column code below can stay
                // identical to "8L".
                for (int i = 0; i < 40; i++) {
                    bitChars[i] = '0';
                }
                // c and sum work as in "8L": c passes each column's sum / 2 into the next, and sum
                // keeps its value from the previous column, so it stays 0 throughout when the
                // operation type is neither "XOR" nor "ADD".
                int c = 0;
                int sum = 0;
                for (int b = 0; b < 8; b++) {

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        // Under XOR the bit is the parity of the column over bytes 5 to 24.
                        // Example: positions 40 and 48 both set give column 0 the bit 0, and
                        // setting position 56 as well turns it to 1; a '1' at position 0 to 39 has
                        // no effect because it was cleared.
                        sum = ((bitChars[b] - '0') ^
                                (bitChars[b + 8] - '0') ^
                                (bitChars[b + 16] - '0') ^
                                (bitChars[b + 24] - '0') ^
                                (bitChars[b + 32] - '0') ^
                                (bitChars[b + 40] - '0') ^
                                (bitChars[b + 48] - '0') ^
                                (bitChars[b + 56] - '0') ^
                                (bitChars[b + 64] - '0') ^
                                (bitChars[b + 72] - '0') ^
                                (bitChars[b + 80] - '0') ^
                                (bitChars[b + 88] - '0') ^
                                (bitChars[b + 96] - '0') ^
                                (bitChars[b + 104] - '0') ^
                                (bitChars[b + 112] - '0') ^
                                (bitChars[b + 120] - '0') ^
                                (bitChars[b + 128] - '0') ^
                                (bitChars[b + 136] - '0') ^
                                (bitChars[b + 144] - '0') ^
                                (bitChars[b + 152] - '0') ^
                                (bitChars[b + 160] - '0') ^
                                (bitChars[b + 168] - '0') ^
                                (bitChars[b + 176] - '0') ^
                                (bitChars[b + 184] - '0') ^
                                (bitChars[b + 192] - '0') ^ c);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = c ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        // Example under ADD with "CarryForward": if bytes 5, 6 and 7 have only
                        // their column 0 bit set, at positions 40, 48 and 56, column 0 sums to 3,
                        // giving bit 1 and carry 1, and column 1 gets 0 + 1, giving bit 1. bits is
                        // then "11000000", that is 3 written low bit first.
                        sum = ((bitChars[b] - '0') +
                                (bitChars[b + 8] - '0') +
                                (bitChars[b + 16] - '0') +
                                (bitChars[b + 24] - '0') +
                                (bitChars[b + 32] - '0') +
                                (bitChars[b + 40] - '0') +
                                (bitChars[b + 48] - '0') +
                                (bitChars[b + 56] - '0') +
                                (bitChars[b + 64] - '0') +
                                (bitChars[b + 72] - '0') +
                                (bitChars[b + 80] - '0') +
                                (bitChars[b + 88] - '0') +
                                (bitChars[b + 96] - '0') +
                                (bitChars[b + 104] - '0') +
                                (bitChars[b + 112] - '0') +
                                (bitChars[b + 120] - '0') +
                                (bitChars[b + 128] - '0') +
                                (bitChars[b + 136] - '0') +
                                (bitChars[b + 144] - '0') +
                                (bitChars[b + 152] - '0') +
                                (bitChars[b + 160] - '0') +
                                (bitChars[b + 168] - '0') +
                                (bitChars[b + 176] - '0') +
                                (bitChars[b + 184] - '0') +
                                (bitChars[b + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum += c;
                        }
                    }

                    bitChars[b] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    c = sum / 2;
                }
                bitChars[8] = '#';

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8L-INV")) {

                // Column sums run exactly as in "8L", over all 25 bytes with nothing cleared
                // first, and after the loop the eight collected bits are inverted, which turns a
                // low-bit-first value v into 255 - v.
                int c = 0;
                int sum = 0;
                for (int b = 0; b < 8; b++) {

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((bitChars[b] - '0') ^
                                (bitChars[b + 8] - '0') ^
                                (bitChars[b + 16] - '0') ^
                                (bitChars[b + 24] - '0') ^
                                (bitChars[b + 32] - '0') ^
                                (bitChars[b + 40] - '0') ^
                                (bitChars[b + 48] - '0') ^
                                (bitChars[b + 56] - '0') ^
                                (bitChars[b + 64] - '0') ^
                                (bitChars[b + 72] - '0') ^
                                (bitChars[b + 80] - '0') ^
                                (bitChars[b + 88] - '0') ^
                                (bitChars[b + 96] - '0') ^
                                (bitChars[b + 104] - '0') ^
                                (bitChars[b + 112] - '0') ^
                                (bitChars[b + 120] - '0') ^
                                (bitChars[b + 128] - '0') ^
                                (bitChars[b + 136] - '0') ^
                                (bitChars[b + 144] - '0') ^
                                (bitChars[b + 152] - '0') ^
                                (bitChars[b + 160] - '0') ^
                                (bitChars[b + 168] - '0') ^
                                (bitChars[b + 176] - '0') ^
                                (bitChars[b + 184] - '0') ^
                                (bitChars[b + 192] - '0') ^ c);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = c ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        sum = ((bitChars[b] - '0') +
                                (bitChars[b + 8] - '0') +
                                (bitChars[b + 16] - '0') +
                                (bitChars[b + 24] - '0') +
                                (bitChars[b + 32] - '0') +
                                (bitChars[b + 40] - '0') +
                                (bitChars[b + 48] - '0') +
                                (bitChars[b + 56] - '0') +
                                (bitChars[b + 64] - '0') +
                                (bitChars[b + 72] - '0') +
                                (bitChars[b + 80] - '0') +
                                (bitChars[b + 88] - '0') +
                                (bitChars[b + 96] - '0') +
                                (bitChars[b + 104] - '0') +
                                (bitChars[b + 112] - '0') +
                                (bitChars[b + 120] - '0') +
                                (bitChars[b + 128] - '0') +
                                (bitChars[b + 136] - '0') +
                                (bitChars[b + 144] - '0') +
                                (bitChars[b + 152] - '0') +
                                (bitChars[b + 160] - '0') +
                                (bitChars[b + 168] - '0') +
                                (bitChars[b + 176] - '0') +
                                (bitChars[b + 184] - '0') +
                                (bitChars[b + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum += c;
                        }
                    }

                    bitChars[b] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    c = sum / 2;
                }
                bitChars[8] = '#';
                // invert every bit
                bits = new StringBuilder(bits.toString().replace("0", "X").replace("1", "0").replace("X", "1"));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("RHPA-2C")) {

                // Clearing positions 0 to 7 takes byte 0 out of the sum, so bytes 1 to 24 are
                // added. The loop below counts down, so index 7 of each byte is treated as its low
                // bit, the reverse of "8L".
                for (int i = 0; i < 8; i++) {
                    bitChars[i] = '0';
                }
                int c = 0;
                int sum = 0;
                // Starting at b = 7 sends the carry out of column b into column b - 1, and bits is
                // built in the order columns are visited, 7 first, so it is low bit first until
                // the ReverseString call after the loop puts column 0 first.
                for (int b = 7; b >= 0; b--) {

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((bitChars[b] - '0') ^
                                (bitChars[b + 8] - '0') ^
                                (bitChars[b + 16] - '0') ^
                                (bitChars[b + 24] - '0') ^
                                (bitChars[b + 32] - '0') ^
                                (bitChars[b + 40] - '0') ^
                                (bitChars[b + 48] - '0') ^
                                (bitChars[b + 56] - '0') ^
                                (bitChars[b + 64] - '0') ^
                                (bitChars[b + 72] - '0') ^
                                (bitChars[b + 80] - '0') ^
                                (bitChars[b + 88] - '0') ^
                                (bitChars[b + 96] - '0') ^
                                (bitChars[b + 104] - '0') ^
                                (bitChars[b + 112] - '0') ^
                                (bitChars[b + 120] - '0') ^
                                (bitChars[b + 128] - '0') ^
                                (bitChars[b + 136] - '0') ^
                                (bitChars[b + 144] - '0') ^
                                (bitChars[b + 152] - '0') ^
                                (bitChars[b + 160] - '0') ^
                                (bitChars[b + 168] - '0') ^
                                (bitChars[b + 176] - '0') ^
                                (bitChars[b + 184] - '0') ^
                                (bitChars[b + 192] - '0') ^ c);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = c ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        // ADD here counts up to 24 ones per column from bytes 1 to 24, since byte
                        // 0 was cleared, and "CarryForward" then adds the carry from the column to
                        // the right, index b + 1.
                        sum = ((bitChars[b] - '0') +
                                (bitChars[b + 8] - '0') +
                                (bitChars[b + 16] - '0') +
                                (bitChars[b + 24] - '0') +
                                (bitChars[b + 32] - '0') +
                                (bitChars[b + 40] - '0') +
                                (bitChars[b + 48] - '0') +
                                (bitChars[b + 56] - '0') +
                                (bitChars[b + 64] - '0') +
                                (bitChars[b + 72] - '0') +
                                (bitChars[b + 80] - '0') +
                                (bitChars[b + 88] - '0') +
                                (bitChars[b + 96] - '0') +
                                (bitChars[b + 104] - '0') +
                                (bitChars[b + 112] - '0') +
                                (bitChars[b + 120] - '0') +
                                (bitChars[b + 128] - '0') +
                                (bitChars[b + 136] - '0') +
                                (bitChars[b + 144] - '0') +
                                (bitChars[b + 152] - '0') +
                                (bitChars[b + 160] - '0') +
                                (bitChars[b + 168] - '0') +
                                (bitChars[b + 176] - '0') +
                                (bitChars[b + 184] - '0') +
                                (bitChars[b + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum += c;
                        }
                    }

                    bitChars[b] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    c = sum / 2;
                }
                bitChars[9] = '#';
                // After reversal bits holds column 0 first, so the Integer.parseInt below reads
                // column 0 as the most significant bit and column 7 as the least, matching the
                // downward walk.
                bits = new StringBuilder(ReverseString(bits.toString()));
                // two's complement of the reversed bits
                String complement = Integer.toBinaryString(Integer.parseInt(bits.toString().replace("0", "X").replace("1", "0").replace("X", "1"), 2) + 1);
                // Example: a byte sum of 200 reversed reads "11001000"; inverted it is 55, plus 1
                // gives 56, "111000", padded to "00111000", which is 256 - 200. When the sum is 0
                // the inverted value is 255 and adding 1 gives 256, "100000000", nine characters,
                // and paddingleft leaves that as it is because it only adds zeros.
                bits = new StringBuilder(paddingleft(complement, 8));

            } else if ((mEntityAppliance.getMultiBaseString().getChecksum().equals("4RBM75")) || (mEntityAppliance.getMultiBaseString().getChecksum().equals("4RBM74"))) {

                // binaryToHex parses the whole of bitText as one base-2 number, so any character
                // other than '0' or '1' throws. Leading zero digits are dropped from the hex,
                // which does not change the digit sum.
                String hex = binaryToHex(new String(bitChars));

                int digitSum = 0;
                // digitSum is the sum of the values of all 4-bit digits. The digits are grouped from the
                // end of the string, so when the length is not a multiple of 4 the first digit
                // holds fewer bits.
                for (int i = 0; i < hex.length(); i++) {
                    // Each hex character is parsed on its own as a base-16 Long, giving 0 to 15,
                    // and added into the int. A 400-character bitText gives at most 100 digits, so
                    // digitSum is at most 1500 and fits easily.
                    digitSum += Long.parseLong(String.valueOf(hex.charAt(i)), 16);
                }

                // Printing digitSum in hex and converting that back with HexToBinary just yields digitSum in
                // binary without leading zeros.
                String digitSumHex = Integer.toString(digitSum, 16);
                StringBuilder sumBits = new StringBuilder(HexToBinary(digitSumHex));
                // When the sum needs more than eight bits, the last eight characters, its least
                // significant bits, are kept.
                if (sumBits.length() > 8) {
                    bits = new StringBuilder(sumBits.substring(sumBits.length() - 8));
                } else {
                    bits = sumBits;
                }

                // The kept bits are read back as a number from 0 to 255 and reduced by 74 for
                // "4RBM74" or by 75 for "4RBM75". Example: a digitSum of 100 minus 75 gives 25,
                // "11001", padded to "00011001". When the kept value is below the constant the
                // difference is negative, and Integer.toBinaryString then prints its 32-bit two's
                // complement form, so the result is 32 characters long.
                String difference = Integer.toBinaryString(Integer.parseInt(bits.toString(), 2) - (mEntityAppliance.getMultiBaseString().getChecksum().equals("4RBM74") ? 74 : 75));
                bits = new StringBuilder(paddingleft(difference, 8));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("DK")) {

                // This scheme only adds: it never reads the operation type, and the carry is
                // folded in only when the carry type is "CarryForward". Without that setting each
                // bit is the parity of its column, the same as XOR would give.
                int carry = 0;

                // Zeroing positions 0 to 55 removes the first seven bytes, so only bytes 7 to 24,
                // positions 56 to 199, make up the sum.
                for (int i = 0; i < 56; i++) {
                    bitChars[i] = '0';
                }
                // Counting down makes index 7 the low bit; carry passes into the next lower
                // index.
                for (int j = 7; j >= 0; j--) {

                    // With 25 bytes a column holds at most 25 ones, and over eight columns the
                    // carry keeps the sum below 50, so int arithmetic is far from any limit.
                    int sum = (bitChars[j] - '0') +
                            (bitChars[j + 8] - '0') +
                            (bitChars[j + 16] - '0') +
                            (bitChars[j + 24] - '0') +
                            (bitChars[j + 32] - '0') +
                            (bitChars[j + 40] - '0') +
                            (bitChars[j + 48] - '0') +
                            (bitChars[j + 56] - '0') +
                            (bitChars[j + 64] - '0') +
                            (bitChars[j + 72] - '0') +
                            (bitChars[j + 80] - '0') +
                            (bitChars[j + 88] - '0') +
                            (bitChars[j + 96] - '0') +
                            (bitChars[j + 104] - '0') +
                            (bitChars[j + 112] - '0') +
                            (bitChars[j + 120] - '0') +
                            (bitChars[j + 128] - '0') +
                            (bitChars[j + 136] - '0') +
                            (bitChars[j + 144] - '0') +
                            (bitChars[j + 152] - '0') +
                            (bitChars[j + 160] - '0') +
                            (bitChars[j + 168] - '0') +
                            (bitChars[j + 176] - '0') +
                            (bitChars[j + 184] - '0') +
                            (bitChars[j + 192] - '0');
                    if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        sum = carry + sum;
                    }
                    bitChars[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }
                bitChars[9] = '#';
                // Reversal gives column 0 first, so index 0 of each byte becomes the most
                // significant bit of the result. Example with "CarryForward": only positions 63
                // and 71 set, column 7 of bytes 7 and 8, give column 7 a sum of 2, bit 0 and carry
                // 1, then column 6 a sum of 1, bit 1; bits "01000000" reverses to "00000010".
                bits = new StringBuilder(ReverseString(bits.toString()));
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4L")) {


                // z is the carry and q the column value. q is declared outside the loop and not
                // reset per column, but both recognized operation types assign it before use, and
                // with any other type it is never assigned, so the result is "0000".
                int z = 0;
                int q = 0;
                // Four columns over all 25 nibbles, positions 0 to 99, counted upward, so column 0
                // is the low bit and bits stays low bit first; nothing is cleared first. The carry
                // out of column 3 is dropped, so ADD with "CarryForward" yields the nibble sum
                // modulo 16.
                for (int i = 0; i < 4; i++) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        // Under XOR each bit is the parity of 25 column bits. Example: positions
                        // 0, 4 and 8 set make column 0 odd, so its bit is 1; adding position 12
                        // makes it even again and the bit is 0.
                        q = ((bitChars[i] - '0') ^
                                (bitChars[i + 4] - '0') ^
                                (bitChars[i + 8] - '0') ^
                                (bitChars[i + 12] - '0') ^
                                (bitChars[i + 16] - '0') ^
                                (bitChars[i + 20] - '0') ^
                                (bitChars[i + 24] - '0') ^
                                (bitChars[i + 28] - '0') ^
                                (bitChars[i + 32] - '0') ^
                                (bitChars[i + 36] - '0') ^
                                (bitChars[i + 40] - '0') ^
                                (bitChars[i + 44] - '0') ^
                                (bitChars[i + 48] - '0') ^
                                (bitChars[i + 52] - '0') ^
                                (bitChars[i + 56] - '0') ^
                                (bitChars[i + 60] - '0') ^
                                (bitChars[i + 64] - '0') ^
                                (bitChars[i + 68] - '0') ^
                                (bitChars[i + 72] - '0') ^
                                (bitChars[i + 76] - '0') ^
                                (bitChars[i + 80] - '0') ^
                                (bitChars[i + 84] - '0') ^
                                (bitChars[i + 88] - '0') ^
                                (bitChars[i + 92] - '0') ^
                                (bitChars[i + 96] - '0') ^ z);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = z ^ q;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        q = ((bitChars[i] - '0') +
                                (bitChars[i + 4] - '0') +
                                (bitChars[i + 8] - '0') +
                                (bitChars[i + 12] - '0') +
                                (bitChars[i + 16] - '0') +
                                (bitChars[i + 20] - '0') +
                                (bitChars[i + 24] - '0') +
                                (bitChars[i + 28] - '0') +
                                (bitChars[i + 32] - '0') +
                                (bitChars[i + 36] - '0') +
                                (bitChars[i + 40] - '0') +
                                (bitChars[i + 44] - '0') +
                                (bitChars[i + 48] - '0') +
                                (bitChars[i + 52] - '0') +
                                (bitChars[i + 56] - '0') +
                                (bitChars[i + 60] - '0') +
                                (bitChars[i + 64] - '0') +
                                (bitChars[i + 68] - '0') +
                                (bitChars[i + 72] - '0') +
                                (bitChars[i + 76] - '0') +
                                (bitChars[i + 80] - '0') +
                                (bitChars[i + 84] - '0') +
                                (bitChars[i + 88] - '0') +
                                (bitChars[i + 92] - '0') +
                                (bitChars[i + 96] - '0'));

                        // Example: nibbles 0, 1 and 2 with only column 0 set, positions 0, 4 and
                        // 8, give column 0 a sum of 3, bit 1 and carry 1, and column 1 then gets
                        // 1, bit 1. With "CarryForward" the result is "1100", that is 3 low bit
                        // first; without it the carry is dropped and the result is "1000".
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + z;
                        }
                    }

                    bitChars[i] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    z = q / 2;
                }
                bitChars[5] = '#';
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4L-8")) {

                int carry = 0;

                // "4L-8" clears positions 60 to 399, so only the first 15 nibbles count. The loop
                // writes up to index 399, so a shorter bitText returns an empty string.
                for (int i = 60; i < 400; i++) {
                    bitChars[i] = '0';
                }
                // As in "4L" the columns go upward from the low bit, but after the clearing only
                // nibbles 0 to 14, positions 0 to 59, can be nonzero, so with ADD and
                // "CarryForward" the four bits are the sum of those 15 nibbles modulo 16.
                for (int j = 0; j < 4; j++) {
                    // sum restarts at 0 each column, so an operation type other than "XOR" or "ADD"
                    // gives bit 0 and carry 0.
                    int sum = 0;
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((bitChars[j] - '0') ^
                                (bitChars[j + 4] - '0') ^
                                (bitChars[j + 8] - '0') ^
                                (bitChars[j + 12] - '0') ^
                                (bitChars[j + 16] - '0') ^
                                (bitChars[j + 20] - '0') ^
                                (bitChars[j + 24] - '0') ^
                                (bitChars[j + 28] - '0') ^
                                (bitChars[j + 32] - '0') ^
                                (bitChars[j + 36] - '0') ^
                                (bitChars[j + 40] - '0') ^
                                (bitChars[j + 44] - '0') ^
                                (bitChars[j + 48] - '0') ^
                                (bitChars[j + 52] - '0') ^
                                (bitChars[j + 56] - '0') ^
                                (bitChars[j + 60] - '0') ^
                                (bitChars[j + 64] - '0') ^
                                (bitChars[j + 68] - '0') ^
                                (bitChars[j + 72] - '0') ^
                                (bitChars[j + 76] - '0') ^
                                (bitChars[j + 80] - '0') ^
                                (bitChars[j + 84] - '0') ^
                                (bitChars[j + 88] - '0') ^
                                (bitChars[j + 92] - '0') ^
                                (bitChars[j + 96] - '0') ^ carry);

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        // Example with "CarryForward": nibble 0 equal to 15, positions 0 to 3, and
                        // nibble 1 equal to 1, position 4, add to 16. Column 0 has 2 ones, bit 0
                        // and carry 1; columns 1 to 3 each get 1 + 1, bit 0 and carry 1; the final
                        // carry is dropped, so the result is "0000".
                        sum = ((bitChars[j] - '0') +
                                (bitChars[j + 4] - '0') +
                                (bitChars[j + 8] - '0') +
                                (bitChars[j + 12] - '0') +
                                (bitChars[j + 16] - '0') +
                                (bitChars[j + 20] - '0') +
                                (bitChars[j + 24] - '0') +
                                (bitChars[j + 28] - '0') +
                                (bitChars[j + 32] - '0') +
                                (bitChars[j + 36] - '0') +
                                (bitChars[j + 40] - '0') +
                                (bitChars[j + 44] - '0') +
                                (bitChars[j + 48] - '0') +
                                (bitChars[j + 52] - '0') +
                                (bitChars[j + 56] - '0') +
                                (bitChars[j + 60] - '0') +
                                (bitChars[j + 64] - '0') +
                                (bitChars[j + 68] - '0') +
                                (bitChars[j + 72] - '0') +
                                (bitChars[j + 76] - '0') +
                                (bitChars[j + 80] - '0') +
                                (bitChars[j + 84] - '0') +
                                (bitChars[j + 88] - '0') +
                                (bitChars[j + 92] - '0') +
                                (bitChars[j + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + carry;
                        }
                    }
                    bitChars[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }
                bitChars[5] = '#';

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4L-16")) {

                int carry = 0;

                // Zeroing positions 0 to 15 leaves out the first four nibbles, so nibbles 4 to 24,
                // positions 16 to 99, are combined. Unlike "4L-8" nothing beyond index 99 is
                // written, so 100 characters are enough here.
                for (int i = 0; i < 16; i++) {
                    bitChars[i] = '0';
                }

                for (int j = 0; j < 4; j++) {
                    int sum = 0;
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((bitChars[j] - '0') ^
                                (bitChars[j + 4] - '0') ^
                                (bitChars[j + 8] - '0') ^
                                (bitChars[j + 12] - '0') ^
                                (bitChars[j + 16] - '0') ^
                                (bitChars[j + 20] - '0') ^
                                (bitChars[j + 24] - '0') ^
                                (bitChars[j + 28] - '0') ^
                                (bitChars[j + 32] - '0') ^
                                (bitChars[j + 36] - '0') ^
                                (bitChars[j + 40] - '0') ^
                                (bitChars[j + 44] - '0') ^
                                (bitChars[j + 48] - '0') ^
                                (bitChars[j + 52] - '0') ^
                                (bitChars[j + 56] - '0') ^
                                (bitChars[j + 60] - '0') ^
                                (bitChars[j + 64] - '0') ^
                                (bitChars[j + 68] - '0') ^
                                (bitChars[j + 72] - '0') ^
                                (bitChars[j + 76] - '0') ^
                                (bitChars[j + 80] - '0') ^
                                (bitChars[j + 84] - '0') ^
                                (bitChars[j + 88] - '0') ^
                                (bitChars[j + 92] - '0') ^
                                (bitChars[j + 96] - '0') ^ carry);

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        // Example: positions 0 and 16 set. Position 0 was cleared, so column 0
                        // sees only position 16, sums to 1 and gives bit 1, and the result is
                        // "1000" whether or not the carry type is "CarryForward".
                        sum = ((bitChars[j] - '0') +
                                (bitChars[j + 4] - '0') +
                                (bitChars[j + 8] - '0') +
                                (bitChars[j + 12] - '0') +
                                (bitChars[j + 16] - '0') +
                                (bitChars[j + 20] - '0') +
                                (bitChars[j + 24] - '0') +
                                (bitChars[j + 28] - '0') +
                                (bitChars[j + 32] - '0') +
                                (bitChars[j + 36] - '0') +
                                (bitChars[j + 40] - '0') +
                                (bitChars[j + 44] - '0') +
                                (bitChars[j + 48] - '0') +
                                (bitChars[j + 52] - '0') +
                                (bitChars[j + 56] - '0') +
                                (bitChars[j + 60] - '0') +
                                (bitChars[j + 64] - '0') +
                                (bitChars[j + 68] - '0') +
                                (bitChars[j + 72] - '0') +
                                (bitChars[j + 76] - '0') +
                                (bitChars[j + 80] - '0') +
                                (bitChars[j + 84] - '0') +
                                (bitChars[j + 88] - '0') +
                                (bitChars[j + 92] - '0') +
                                (bitChars[j + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + carry;
                        }
                    }
                    bitChars[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }
                bitChars[5] = '#';

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4L-DUAL")) {
                // Splits bitText into firstHalf (positions 0 to 59) and secondHalf (positions 60 to 119). Both are
                // padded with '0' to 400, so reads up to index 99 stay in range; bitText needs at
                // least 120 characters.
                char[] firstHalf = new char[400];
                char[] secondHalf = new char[400];
                for (int i = 0; i < 60; i++) {
                    firstHalf[i] = bitChars[i];
                    secondHalf[i] = bitChars[i + 60];
                }

                for (int i = 60; i < 400; i++) {
                    firstHalf[i] = '0';
                    secondHalf[i] = '0';
                }

                // Two independent 4-bit sums follow. The result is four bits for firstHalf, then four for
                // secondHalf, each low bit first.
                int carry = 0, sum = 0;
                // Column 0 of firstHalf runs first and carry moves upward through columns 0 to 3,
                // with the carry out of column 3 dropped, so under ADD with "CarryForward" these
                // four bits are the sum of bitText nibbles 0 to 14 modulo 16, low bit first.
                for (int j = 0; j < 4; j++) {

                    sum = 0;

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((firstHalf[j] - '0') ^
                                (firstHalf[j + 4] - '0') ^
                                (firstHalf[j + 8] - '0') ^
                                (firstHalf[j + 12] - '0') ^
                                (firstHalf[j + 16] - '0') ^
                                (firstHalf[j + 20] - '0') ^
                                (firstHalf[j + 24] - '0') ^
                                (firstHalf[j + 28] - '0') ^
                                (firstHalf[j + 32] - '0') ^
                                (firstHalf[j + 36] - '0') ^
                                (firstHalf[j + 40] - '0') ^
                                (firstHalf[j + 44] - '0') ^
                                (firstHalf[j + 48] - '0') ^
                                (firstHalf[j + 52] - '0') ^
                                (firstHalf[j + 56] - '0') ^
                                (firstHalf[j + 60] - '0') ^
                                (firstHalf[j + 64] - '0') ^
                                (firstHalf[j + 68] - '0') ^
                                (firstHalf[j + 72] - '0') ^
                                (firstHalf[j + 76] - '0') ^
                                (firstHalf[j + 80] - '0') ^
                                (firstHalf[j + 84] - '0') ^
                                (firstHalf[j + 88] - '0') ^
                                (firstHalf[j + 92] - '0') ^
                                (firstHalf[j + 96] - '0') ^ carry
                        );
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        sum = ((firstHalf[j] - '0') +
                                (firstHalf[j + 4] - '0') +
                                (firstHalf[j + 8] - '0') +
                                (firstHalf[j + 12] - '0') +
                                (firstHalf[j + 16] - '0') +
                                (firstHalf[j + 20] - '0') +
                                (firstHalf[j + 24] - '0') +
                                (firstHalf[j + 28] - '0') +
                                (firstHalf[j + 32] - '0') +
                                (firstHalf[j + 36] - '0') +
                                (firstHalf[j + 40] - '0') +
                                (firstHalf[j + 44] - '0') +
                                (firstHalf[j + 48] - '0') +
                                (firstHalf[j + 52] - '0') +
                                (firstHalf[j + 56] - '0') +
                                (firstHalf[j + 60] - '0') +
                                (firstHalf[j + 64] - '0') +
                                (firstHalf[j + 68] - '0') +
                                (firstHalf[j + 72] - '0') +
                                (firstHalf[j + 76] - '0') +
                                (firstHalf[j + 80] - '0') +
                                (firstHalf[j + 84] - '0') +
                                (firstHalf[j + 88] - '0') +
                                (firstHalf[j + 92] - '0') +
                                (firstHalf[j + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + carry;
                        }
                    }

                    // The bit is stored back into firstHalf at the column just read; later columns
                    // read only j + 1 and above plus their own offsets, so the stored value does
                    // not enter another column's sum.
                    firstHalf[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }

                // Resetting carry keeps the final carry of the first sum out of the second, so the
                // two nibble sums stay independent; without this line column 0 of the second half
                // could start with a carry left from column 3 of the first.
                carry = 0;
                // The second walk covers bitText nibbles 15 to 29, positions 60 to 119, now held
                // at 0 to 59 of secondHalf, and appends its four bits after the first four, so the
                // result has eight characters.
                for (int j = 0; j < 4; j++) {

                    sum = 0;

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((secondHalf[j] - '0') ^
                                (secondHalf[j + 4] - '0') ^
                                (secondHalf[j + 8] - '0') ^
                                (secondHalf[j + 12] - '0') ^
                                (secondHalf[j + 16] - '0') ^
                                (secondHalf[j + 20] - '0') ^
                                (secondHalf[j + 24] - '0') ^
                                (secondHalf[j + 28] - '0') ^
                                (secondHalf[j + 32] - '0') ^
                                (secondHalf[j + 36] - '0') ^
                                (secondHalf[j + 40] - '0') ^
                                (secondHalf[j + 44] - '0') ^
                                (secondHalf[j + 48] - '0') ^
                                (secondHalf[j + 52] - '0') ^
                                (secondHalf[j + 56] - '0') ^
                                (secondHalf[j + 60] - '0') ^
                                (secondHalf[j + 64] - '0') ^
                                (secondHalf[j + 68] - '0') ^
                                (secondHalf[j + 72] - '0') ^
                                (secondHalf[j + 76] - '0') ^
                                (secondHalf[j + 80] - '0') ^
                                (secondHalf[j + 84] - '0') ^
                                (secondHalf[j + 88] - '0') ^
                                (secondHalf[j + 92] - '0') ^
                                (secondHalf[j + 96] - '0') ^ carry);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        sum = ((secondHalf[j] - '0') +
                                (secondHalf[j + 4] - '0') +
                                (secondHalf[j + 8] - '0') +
                                (secondHalf[j + 12] - '0') +
                                (secondHalf[j + 16] - '0') +
                                (secondHalf[j + 20] - '0') +
                                (secondHalf[j + 24] - '0') +
                                (secondHalf[j + 28] - '0') +
                                (secondHalf[j + 32] - '0') +
                                (secondHalf[j + 36] - '0') +
                                (secondHalf[j + 40] - '0') +
                                (secondHalf[j + 44] - '0') +
                                (secondHalf[j + 48] - '0') +
                                (secondHalf[j + 52] - '0') +
                                (secondHalf[j + 56] - '0') +
                                (secondHalf[j + 60] - '0') +
                                (secondHalf[j + 64] - '0') +
                                (secondHalf[j + 68] - '0') +
                                (secondHalf[j + 72] - '0') +
                                (secondHalf[j + 76] - '0') +
                                (secondHalf[j + 80] - '0') +
                                (secondHalf[j + 84] - '0') +
                                (secondHalf[j + 88] - '0') +
                                (secondHalf[j + 92] - '0') +
                                (secondHalf[j + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + carry;
                        }
                    }

                    secondHalf[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("DK-16")) {
                // m is the carry between columns. Like "DK", this branch never reads the operation
                // type and always adds; the carry is folded back only when the carry type is
                // "CarryForward".
                int m = 0;
                // Zeroing positions 0 to 127 drops the first 16 bytes, so bytes 16 to 49,
                // positions 128 to 399, are summed.
                for (int l = 0; l < 128; l++) {
                    bitChars[l] = '0';
                }
                int sum = 0;
                // Counting down from 7 makes index 7 the low bit. A column holds at most 50 ones,
                // and with the carry the sum stays at most 100, so int arithmetic is nowhere near
                // overflow.
                for (int mm = 7; mm >= 0; mm--) {
                    sum = (bitChars[mm] - '0') +
                            (bitChars[mm + 8] - '0') +
                            (bitChars[mm + 16] - '0') +
                            (bitChars[mm + 24] - '0') +
                            (bitChars[mm + 32] - '0') +
                            (bitChars[mm + 40] - '0') +
                            (bitChars[mm + 48] - '0') +
                            (bitChars[mm + 56] - '0') +
                            (bitChars[mm + 64] - '0') +
                            (bitChars[mm + 72] - '0') +
                            (bitChars[mm + 80] - '0') +
                            (bitChars[mm + 88] - '0') +
                            (bitChars[mm + 96] - '0') +
                            (bitChars[mm + 104] - '0') +
                            (bitChars[mm + 112] - '0') +
                            (bitChars[mm + 120] - '0') +
                            (bitChars[mm + 128] - '0') +
                            (bitChars[mm + 136] - '0') +
                            (bitChars[mm + 144] - '0') +
                            (bitChars[mm + 152] - '0') +
                            (bitChars[mm + 160] - '0') +
                            (bitChars[mm + 168] - '0') +
                            (bitChars[mm + 176] - '0') +
                            (bitChars[mm + 184] - '0') +
                            (bitChars[mm + 192] - '0') +
                            (bitChars[mm + 200] - '0') +
                            (bitChars[mm + 208] - '0') +
                            (bitChars[mm + 216] - '0') +
                            (bitChars[mm + 224] - '0') +
                            (bitChars[mm + 232] - '0') +
                            (bitChars[mm + 240] - '0') +
                            (bitChars[mm + 248] - '0') +
                            (bitChars[mm + 256] - '0') +
                            (bitChars[mm + 264] - '0') +
                            (bitChars[mm + 272] - '0') +
                            (bitChars[mm + 280] - '0') +
                            (bitChars[mm + 288] - '0') +
                            (bitChars[mm + 296] - '0') +
                            (bitChars[mm + 304] - '0') +
                            (bitChars[mm + 312] - '0') +
                            (bitChars[mm + 320] - '0') +
                            (bitChars[mm + 328] - '0') +
                            (bitChars[mm + 336] - '0') +
                            (bitChars[mm + 344] - '0') +
                            (bitChars[mm + 352] - '0') +
                            (bitChars[mm + 360] - '0') +
                            (bitChars[mm + 368] - '0') +
                            (bitChars[mm + 376] - '0') +
                            (bitChars[mm + 384] - '0') +
                            (bitChars[mm + 392] - '0');
                    if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        sum = m + sum;
                    }
                    bitChars[mm] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    m = sum / 2;
                }
                bitChars[9] = '#';
                // Reversal puts column 0 first, so the eight characters read most significant
                // first. With "CarryForward" they are the sum of bytes 16 to 49 modulo 256, taking
                // index 0 of each byte as its top bit.
                bits = new StringBuilder(ReverseString(bits.toString()));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("DK-20")) {
                int m = 0;
                // Zeroing positions 0 to 159 drops the first 20 bytes, leaving bytes 20 to 49,
                // positions 160 to 399; the column walk, the carry rule and the final reversal
                // then match "DK-16".
                for (int l = 0; l < 160; l++) {
                    bitChars[l] = '0';
                }
                int sum = 0;
                for (int mm = 7; mm >= 0; mm--) {
                    sum = (bitChars[mm] - '0') +
                            (bitChars[mm + 8] - '0') +
                            (bitChars[mm + 16] - '0') +
                            (bitChars[mm + 24] - '0') +
                            (bitChars[mm + 32] - '0') +
                            (bitChars[mm + 40] - '0') +
                            (bitChars[mm + 48] - '0') +
                            (bitChars[mm + 56] - '0') +
                            (bitChars[mm + 64] - '0') +
                            (bitChars[mm + 72] - '0') +
                            (bitChars[mm + 80] - '0') +
                            (bitChars[mm + 88] - '0') +
                            (bitChars[mm + 96] - '0') +
                            (bitChars[mm + 104] - '0') +
                            (bitChars[mm + 112] - '0') +
                            (bitChars[mm + 120] - '0') +
                            (bitChars[mm + 128] - '0') +
                            (bitChars[mm + 136] - '0') +
                            (bitChars[mm + 144] - '0') +
                            (bitChars[mm + 152] - '0') +
                            (bitChars[mm + 160] - '0') +
                            (bitChars[mm + 168] - '0') +
                            (bitChars[mm + 176] - '0') +
                            (bitChars[mm + 184] - '0') +
                            (bitChars[mm + 192] - '0') +
                            (bitChars[mm + 200] - '0') +
                            (bitChars[mm + 208] - '0') +
                            (bitChars[mm + 216] - '0') +
                            (bitChars[mm + 224] - '0') +
                            (bitChars[mm + 232] - '0') +
                            (bitChars[mm + 240] - '0') +
                            (bitChars[mm + 248] - '0') +
                            (bitChars[mm + 256] - '0') +
                            (bitChars[mm + 264] - '0') +
                            (bitChars[mm + 272] - '0') +
                            (bitChars[mm + 280] - '0') +
                            (bitChars[mm + 288] - '0') +
                            (bitChars[mm + 296] - '0') +
                            (bitChars[mm + 304] - '0') +
                            (bitChars[mm + 312] - '0') +
                            (bitChars[mm + 320] - '0') +
                            (bitChars[mm + 328] - '0') +
                            (bitChars[mm + 336] - '0') +
                            (bitChars[mm + 344] - '0') +
                            (bitChars[mm + 352] - '0') +
                            (bitChars[mm + 360] - '0') +
                            (bitChars[mm + 368] - '0') +
                            (bitChars[mm + 376] - '0') +
                            (bitChars[mm + 384] - '0') +
                            (bitChars[mm + 392] - '0');

                    if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        sum = m + sum;
                    }
                    bitChars[mm] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    m = sum / 2;
                }
                bitChars[9] = '#';
                // Example with "CarryForward": bytes 20 and 21 both "00000011", positions 166,
                // 167, 174 and 175, give column 7 a sum of 2, bit 0 and carry 1, column 6 a sum of
                // 3, bit 1 and carry 1, and column 5 a sum of 1, bit 1. bits "01100000" reverses
                // to "00000110", which is 6 = 3 + 3.
                bits = new StringBuilder(ReverseString(bits.toString()));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM56")) {

                // onesCount is filled from positions 12 to 50, 39 positions, so it ranges from 0
                // to 39 and bitText needs at least 51 characters; characters other than '1' simply
                // do not count.
                int onesCount = 0;
                String complementHex = "";
                int n = 0;
                for (int i = 12; i < 51; i++) {
                    if (bitChars[i] == '1') {
                        onesCount++;
                    }
                }

                // n is the flag appended as the fifth character: 1 when at most 16 ones were found
                // and 0 from 17 upward.
                if (onesCount > 16) {
                    n = 0;
                } else {
                    n = 1;
                }

                // 16 - onesCount % 16 always lies between 1 and 16. Printing it in hex and parsing it
                // back as hex below only returns the same number.
                complementHex = Integer.toString(16 - (onesCount % 16), 16);

                // Converts 16 - onesCount % 16 to binary. Values 8 to 15 already have four digits,
                // 1 to 7 have fewer and are padded below, and 16, reached when onesCount is 0, 16
                // or 32, prints as "10000".
                String complementBits = Integer.toBinaryString(Integer.parseInt(complementHex, 16));
                if (complementBits.length() < 4)
                    complementBits = paddingleft(complementBits, 4);

                // Only the five-digit "10000" takes the substring, where length - 4 is 1 and the
                // end index 5 equals the length, leaving "0000"; every other value already has
                // four digits and passes through unchanged.
                String group = complementBits.length() > 4 ? complementBits.substring(complementBits.length() - 4, 5) : complementBits;

                // Reversal puts the low bit first. Example: onesCount 5 gives 11, "1011", reversed
                // "1101", and since 5 is not above 16 the flag adds '1' for "11011". onesCount 20
                // gives 16 - 4 = 12, "1100", reversed "0011", and the flag adds '0' for "00110".
                group = ReverseString(group);

                if (n == 1) {
                    group += '1';
                } else {
                    group += '0';
                }

                bits = new StringBuilder(group);
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8L-112")) {

                // Zeroing positions 0 to 111 drops the first 14 bytes. The columns here reach
                // offset 224, 29 bytes, so bytes 14 to 28, positions 112 to 231, are combined.
                for (int i = 0; i < 112; i++) {
                    bitChars[i] = '0';
                }
                int c = 0;
                int sum = 0;
                // Same upward walk as "8L", low bit first, with the carry out of column 7 dropped,
                // so under ADD with "CarryForward" the eight bits are the sum of bytes 14 to 28
                // modulo 256.
                for (int b = 0; b < 8; b++) {

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((bitChars[b] - '0') ^
                                (bitChars[b + 8] - '0') ^
                                (bitChars[b + 16] - '0') ^
                                (bitChars[b + 24] - '0') ^
                                (bitChars[b + 32] - '0') ^
                                (bitChars[b + 40] - '0') ^
                                (bitChars[b + 48] - '0') ^
                                (bitChars[b + 56] - '0') ^
                                (bitChars[b + 64] - '0') ^
                                (bitChars[b + 72] - '0') ^
                                (bitChars[b + 80] - '0') ^
                                (bitChars[b + 88] - '0') ^
                                (bitChars[b + 96] - '0') ^
                                (bitChars[b + 104] - '0') ^
                                (bitChars[b + 112] - '0') ^
                                (bitChars[b + 120] - '0') ^
                                (bitChars[b + 128] - '0') ^
                                (bitChars[b + 136] - '0') ^
                                (bitChars[b + 144] - '0') ^
                                (bitChars[b + 152] - '0') ^
                                (bitChars[b + 160] - '0') ^
                                (bitChars[b + 168] - '0') ^
                                (bitChars[b + 176] - '0') ^
                                (bitChars[b + 184] - '0') ^
                                (bitChars[b + 192] - '0') ^
                                (bitChars[b + 200] - '0') ^
                                (bitChars[b + 208] - '0') ^
                                (bitChars[b + 216] - '0') ^
                                (bitChars[b + 224] - '0') ^ c);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = c ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        // A column can hold 29 ones here, and with the carry its sum stays at most
                        // 58, so % 2 and / 2 work on small values; bits beyond the eighth column
                        // are simply not produced.
                        sum = ((bitChars[b] - '0') +
                                (bitChars[b + 8] - '0') +
                                (bitChars[b + 16] - '0') +
                                (bitChars[b + 24] - '0') +
                                (bitChars[b + 32] - '0') +
                                (bitChars[b + 40] - '0') +
                                (bitChars[b + 48] - '0') +
                                (bitChars[b + 56] - '0') +
                                (bitChars[b + 64] - '0') +
                                (bitChars[b + 72] - '0') +
                                (bitChars[b + 80] - '0') +
                                (bitChars[b + 88] - '0') +
                                (bitChars[b + 96] - '0') +
                                (bitChars[b + 104] - '0') +
                                (bitChars[b + 112] - '0') +
                                (bitChars[b + 120] - '0') +
                                (bitChars[b + 128] - '0') +
                                (bitChars[b + 136] - '0') +
                                (bitChars[b + 144] - '0') +
                                (bitChars[b + 152] - '0') +
                                (bitChars[b + 160] - '0') +
                                (bitChars[b + 168] - '0') +
                                (bitChars[b + 176] - '0') +
                                (bitChars[b + 184] - '0') +
                                (bitChars[b + 192] - '0') +
                                (bitChars[b + 200] - '0') +
                                (bitChars[b + 208] - '0') +
                                (bitChars[b + 216] - '0') +
                                (bitChars[b + 224] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum += c;
                        }
                    }

                    bitChars[b] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    c = sum / 2;
                }
                bitChars[8] = '#';

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM56-168-1-1")) {

                // Counts ones in two windows: positions 12 to 50, 39 positions, and positions 62
                // to 101, 40 positions, so bitText needs at least 102 characters.
                int firstOnes = 0;
                for (int i = 12; i < 51; i++) {
                    if (bitChars[i] == '1') {
                        firstOnes++;
                    }
                }

                int secondOnes = 0;
                for (int i = 62; i < 102; i++) {
                    if (bitChars[i] == '1') {
                        secondOnes++;
                    }
                }

                // Each count is raised by one before the checksum step. Example: a window with 15
                // ones becomes 16, and 16 - 16 % 16 = 16 later turns into "0000".
                int firstCount = firstOnes + 1;
                int secondCount = secondOnes + 1;

                // Builds one five-character group per window, first window first, and appends
                // both, so the result has ten characters. Example: firstOnes 4 gives count 5, 16 -
                // 5 = 11, "1011", reversed "1101", and the flag adds '1' because 5 < 17, so the
                // first group is "11011".
                for (int j = 0; j < 2; j++) {
                    int count = j == 0 ? firstCount : secondCount;
                    String group = Integer.toBinaryString(Integer.parseInt(Integer.toString(16 - (count % 16), 16), 16));
                    if (group.length() < 4)
                        group = paddingleft(group, 4);
                    // Only a count divisible by 16 gives the five-digit "10000", whose substring
                    // from 1 to 5 is "0000"; any other count already yields four digits here.
                    group = group.length() > 4 ? group.substring(group.length() - 4, 5) : group;
                    group = ReverseString(group);

                    // count < 17 is the same threshold as the onesCount > 16 test in "SAM56", with the flag
                    // values the other way round in the test.
                    if (count < 17) {
                        group = group + '1';
                    } else {
                        group = group + '0';
                    }
                    bits.append(group);
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM56-168-0-1")) {

                // Same as "SAM56-168-1-1" except the second window is positions 118 to 157, 40
                // positions, so bitText needs at least 158 characters; the first window and the
                // added one on each count are unchanged.
                int firstOnes = 0;
                for (int i = 12; i < 51; i++) {
                    if (bitChars[i] == '1') {
                        firstOnes++;
                    }
                }

                int secondOnes = 0;
                for (int i = 118; i < 158; i++) {
                    if (bitChars[i] == '1') {
                        secondOnes++;
                    }
                }

                int firstCount = firstOnes + 1;
                int secondCount = secondOnes + 1;

                // Example: secondOnes 32 gives count 33 and 16 - 1 = 15, "1111", which reads the
                // same reversed, and the flag adds '0' because 33 is not below 17, so the second
                // group is "11110".
                for (int j = 0; j < 2; j++) {
                    int count = j == 0 ? firstCount : secondCount;
                    String group = Integer.toBinaryString(Integer.parseInt(Integer.toString(16 - (count % 16), 16), 16));
                    if (group.length() < 4)
                        group = paddingleft(group, 4);
                    group = group.length() > 4 ? group.substring(group.length() - 4, 5) : group;
                    group = ReverseString(group);

                    if (count < 17) {
                        group = group + '1';
                    } else {
                        group = group + '0';
                    }
                    bits.append(group);
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM56-168-0")) {

                // Same two windows as "SAM56-168-0-1", positions 12 to 50 and 118 to 157, but the
                // counts below are used as found, without adding one.
                int firstOnes = 0;
                for (int i = 12; i < 51; i++) {
                    if (bitChars[i] == '1') {
                        firstOnes++;
                    }
                }

                int secondOnes = 0;
                for (int i = 118; i < 158; i++) {
                    if (bitChars[i] == '1') {
                        secondOnes++;
                    }
                }

                int firstCount = firstOnes;
                int secondCount = secondOnes;

                // Example: firstOnes 16 gives 16 - 0 = 16, "10000", trimmed to "0000", with flag
                // '1' since 16 < 17, so "00001". firstOnes 17 gives 16 - 1 = 15, "1111", with flag
                // '0', so "11110".
                for (int j = 0; j < 2; j++) {
                    int count = j == 0 ? firstCount : secondCount;
                    String group = Integer.toBinaryString(Integer.parseInt(Integer.toString(16 - (count % 16), 16), 16));
                    if (group.length() < 4)
                        group = paddingleft(group, 4);
                    group = group.length() > 4 ? group.substring(group.length() - 4, 5) : group;
                    group = ReverseString(group);

                    if (count < 17) {
                        group = group + '1';
                    } else {
                        group = group + '0';
                    }
                    bits.append(group);
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM56-168-1")) {

                // Same windows as "SAM56-168-1-1", positions 12 to 50 and 62 to 101, with raw
                // counts as in "SAM56-168-0"; without the added one, a window of exactly 16 ones
                // still sets the flag to '1'.
                int firstOnes = 0;
                for (int i = 12; i < 51; i++) {
                    if (bitChars[i] == '1') {
                        firstOnes++;
                    }
                }

                int secondOnes = 0;
                for (int i = 62; i < 102; i++) {
                    if (bitChars[i] == '1') {
                        secondOnes++;
                    }
                }

                int firstCount = firstOnes;
                int secondCount = secondOnes;

                for (int j = 0; j < 2; j++) {
                    int count = j == 0 ? firstCount : secondCount;
                    String group = Integer.toBinaryString(Integer.parseInt(Integer.toString(16 - (count % 16), 16), 16));
                    if (group.length() < 4)
                        group = paddingleft(group, 4);
                    group = group.length() > 4 ? group.substring(group.length() - 4, 5) : group;
                    group = ReverseString(group);

                    if (count < 17) {
                        group = group + '1';
                    } else {
                        group = group + '0';
                    }
                    bits.append(group);
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM112-168-0")) {

                // Counts one window, positions 124 to 162, 39 positions, so bitText needs 163
                // characters, and produces a single five-character group built the same way as in
                // "SAM56".
                String group = "";
                int onesCount = 0;
                for (int i = 124; i < 163; i++) {
                    if (bitChars[i] == '1') {
                        onesCount++;
                    }
                }
                String complementHex = Integer.toString(16 - (onesCount % 16), 16);
                group = Integer.toBinaryString(Integer.parseInt(complementHex, 16));
                if (group.length() < 4)
                    group = paddingleft(group, 4);

                group = group.length() > 4 ? group.substring(group.length() - 4, 5) : group;
                group = ReverseString(group);

                // The flag is '1' for at most 16 ones. Example: onesCount 3 gives 16 - 3 = 13,
                // "1101", reversed "1011", so the result is "10111".
                if (onesCount > 16) {
                    group = group + '0';
                } else {
                    group = group + '1';
                }
                bits = new StringBuilder(group);

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM112-168-1")) {

                // Same steps as "SAM112-168-0" over positions 66 to 106, 41 positions, so bitText
                // needs 107 characters and onesCount can reach 41.
                String group = "";
                int onesCount = 0;
                for (int i = 66; i < 107; i++) {
                    if (bitChars[i] == '1') {
                        onesCount++;
                    }
                }
                String binaryconverter = Integer.toString(16 - (onesCount % 16), 16);
                group = Integer.toBinaryString(Integer.parseInt(binaryconverter, 16));
                if (group.length() < 4)
                    group = paddingleft(group, 4);

                // Example: onesCount 41 gives 41 % 16 = 9 and 16 - 9 = 7, "111", padded to "0111"
                // and reversed to "1110"; 41 is above 16, so the flag adds '0' and the result is
                // "11100".
                group = group.length() > 4 ? group.substring(group.length() - 4, 5) : group;
                group = ReverseString(group);

                if (onesCount > 16) {
                    group = group + '0';
                } else {
                    group = group + '1';
                }
                bits = new StringBuilder(group);

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8L-DUAL")) {
                // Splits bitText into firstHalf (positions 0 to 151, 19 bytes) and secondHalf (positions 152 to 295,
                // 18 bytes). Both are padded with '0' to 400, so their reads up to index 199 stay
                // in range.
                char[] firstHalf = new char[400];
                char[] secondHalf = new char[400];
                for (int i = 0; i < 152; i++) {
                    firstHalf[i] = bitChars[i];
                    // firstHalf takes all 152 positions, while secondHalf takes only 144 from
                    // bitText, positions 152 to 295, and fills its slots 144 to 151 with '0',
                    // which is why 296 characters are needed.
                    if (i < 144) {
                        secondHalf[i] = bitChars[i + 152];
                    } else
                        secondHalf[i] = '0';
                }

                for (int i = 152; i < 400; i++) {
                    firstHalf[i] = '0';
                    secondHalf[i] = '0';
                }
                // Two independent 8-bit sums follow. The result is 16 bits: eight for firstHalf, then
                // eight for secondHalf, each low bit first.
                int carry = 0, sum = 0;
                // Under ADD with "CarryForward" these eight bits are the sum of bitText bytes 0 to
                // 18 modulo 256, low bit first; the zero padding from index 152 onward adds
                // nothing to any column.
                for (int j = 0; j < 8; j++) {

                    sum = 0;

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((firstHalf[j] - '0') ^ (firstHalf[j + 8] - '0') ^ (firstHalf[j + 16] - '0') ^ (firstHalf[j + 24] - '0') ^ (firstHalf[j + 32] - '0') ^ (firstHalf[j + 40] - '0') ^ (firstHalf[j + 48] - '0') ^ (firstHalf[j + 56] - '0') ^ (firstHalf[j + 64] - '0') ^ (firstHalf[j + 72] - '0') ^ (firstHalf[j + 80] - '0') ^ (firstHalf[j + 88] - '0') ^ (firstHalf[j + 96] - '0')
                                ^ (firstHalf[j + 104] - '0') ^ (firstHalf[j + 112] - '0') ^ (firstHalf[j + 120] - '0') ^ (firstHalf[j + 128] - '0') ^ (firstHalf[j + 136] - '0') ^ (firstHalf[j + 144] - '0') ^ (firstHalf[j + 152] - '0') ^ (firstHalf[j + 160] - '0') ^ (firstHalf[j + 168] - '0') ^ (firstHalf[j + 176] - '0') ^ (firstHalf[j + 184] - '0') ^ (firstHalf[j + 192] - '0') ^ carry);

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        sum = ((firstHalf[j] - '0') + (firstHalf[j + 8] - '0') + (firstHalf[j + 16] - '0') + (firstHalf[j + 24] - '0') + (firstHalf[j + 32] - '0') + (firstHalf[j + 40] - '0') + (firstHalf[j + 48] - '0') + (firstHalf[j + 56] - '0') + (firstHalf[j + 64] - '0') + (firstHalf[j + 72] - '0') + (firstHalf[j + 80] - '0') +
                                (firstHalf[j + 88] - '0') + (firstHalf[j + 96] - '0') + (firstHalf[j + 104] - '0') + (firstHalf[j + 112] - '0') + (firstHalf[j + 120] - '0') + (firstHalf[j + 128] - '0') + (firstHalf[j + 136] - '0') + (firstHalf[j + 144] - '0') + (firstHalf[j + 152] - '0') + (firstHalf[j + 160] - '0') + (firstHalf[j + 168] - '0') + (firstHalf[j + 176] - '0') + (firstHalf[j + 184] - '0') + (firstHalf[j + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + carry;
                        }
                    }

                    // The write goes to bitChars, while the columns read only firstHalf and secondHalf, so it cannot
                    // change either sum.
                    bitChars[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }

                // Resetting carry keeps the two sums apart; without it a carry out of column 7 of
                // the first sum would enter column 0 of the second.
                carry = 0;
                // The second walk covers bitText bytes 19 to 36, positions 152 to 295, and appends
                // eight more bits after the first eight.
                for (int j = 0; j < 8; j++) {

                    sum = 0;

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((secondHalf[j] - '0') ^ (secondHalf[j + 8] - '0') ^ (secondHalf[j + 16] - '0') ^ (secondHalf[j + 24] - '0') ^ (secondHalf[j + 32] - '0') ^ (secondHalf[j + 40] - '0') ^ (secondHalf[j + 48] - '0') ^ (secondHalf[j + 56] - '0') ^ (secondHalf[j + 64] - '0') ^ (secondHalf[j + 72] - '0') ^ (secondHalf[j + 80] - '0') ^ (secondHalf[j + 88] - '0') ^ (secondHalf[j + 96] - '0')
                                ^ (secondHalf[j + 104] - '0') ^ (secondHalf[j + 112] - '0') ^ (secondHalf[j + 120] - '0') ^ (secondHalf[j + 128] - '0') ^ (secondHalf[j + 136] - '0') ^ (secondHalf[j + 144] - '0') ^ (secondHalf[j + 152] - '0') ^ (secondHalf[j + 160] - '0') ^ (secondHalf[j + 168] - '0') ^ (secondHalf[j + 176] - '0') ^ (secondHalf[j + 184] - '0') ^ (secondHalf[j + 192] - '0') ^ carry);

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        sum = ((secondHalf[j] - '0') + (secondHalf[j + 8] - '0') + (secondHalf[j + 16] - '0') + (secondHalf[j + 24] - '0') + (secondHalf[j + 32] - '0') + (secondHalf[j + 40] - '0') + (secondHalf[j + 48] - '0') + (secondHalf[j + 56] - '0') + (secondHalf[j + 64] - '0') + (secondHalf[j + 72] - '0') +
                                (secondHalf[j + 80] - '0') + (secondHalf[j + 88] - '0') + (secondHalf[j + 96] - '0') + (secondHalf[j + 104] - '0') + (secondHalf[j + 112] - '0') + (secondHalf[j + 120] - '0') + (secondHalf[j + 128] - '0') + (secondHalf[j + 136] - '0') + (secondHalf[j + 144] - '0') + (secondHalf[j + 152] - '0') + (secondHalf[j + 160] - '0') + (secondHalf[j + 168] - '0') + (secondHalf[j + 176] - '0') + (secondHalf[j + 184] - '0') + (secondHalf[j + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + carry;
                        }
                    }

                    bitChars[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("CL")) {

                // "CL" keeps only positions 0 to 39. The clearing loop writes up to index 399, so
                // a shorter bitText throws and returns an empty string.
                for (int i = 40; i < 400; i++) {
                    bitChars[i] = '0';
                }

                // digitSum adds the hex digit values that come from positions 0 to 39; ten digits
                // of at most 15 each keep it at most 150.
                int digitSum = 0;
                String hex = binaryToHex(new String(bitChars));

                // With exactly 400 characters the hex digits are grouped from the end, and 400 is
                // a multiple of 4. So they line up with the ten 4-bit groups of positions 0 to 39,
                // followed by 90 zero digits, and leaving out the last digit only skips one of
                // those zeros. If positions 0 to 39 are all zero the hex is "0", the loop does not
                // run and digitSum is 0.
                for (int i = 0; i < hex.length() - 1; i++) {
                    digitSum += Long.parseLong(String.valueOf(hex.charAt(i)), 16);
                }

                String valueHex = Integer.toString(digitSum, 16);
                // The three replace calls swap 0 and 1 through the placeholder X. Replacing "0"
                // with "1" directly would let the next call turn everything back. HexToBinary has
                // no leading zeros, so only the significant bits of digitSum are flipped.
                int b = Integer.parseInt(HexToBinary(valueHex).replace("0", "X").replace("1", "0").replace("X", "1"), 2);
                // valueHex is reused to hold the flipped value in hex; only its last digit is used
                // below.
                valueHex = Integer.toString(b, 16);

                // The last hex digit is the low four bits of the flipped value. For digitSum of 8 or
                // more this equals 15 - digitSum % 16: a sum of 45 ("101101") flips to 18, hex "12",
                // giving "0010". Below 8 fewer than four bits are flipped, so 5 ("101") becomes 2
                // and also gives "0010", not 10.
                char lastindex = valueHex.charAt(valueHex.length() - 1);
                String extcheksum = HexToBinary(String.valueOf(lastindex));

                // A single hex digit gives one to four binary digits, so paddingleft brings it to
                // exactly four, most significant first: "2" becomes "0010".
                bits = new StringBuilder(paddingleft(extcheksum, 4));
                if (bits.length() > 4) {
                    bits = new StringBuilder(bits.substring(bits.length() - 4, bits.length()));
                }
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4RB")) {

                // "4RB" sums the 4-bit digits of the whole of bitText and keeps the low eight bits
                // of that sum.
                String hex = binaryToHex(new String(bitChars));

                // Example: a bitText of "00010010" gives hex "12" and digitSum 1 + 2 = 3, which
                // becomes "11" and then "00000011". The digits are grouped from the end of the
                // string, as noted for "4RBM75".
                int digitSum = 0;
                for (int i = 0; i < hex.length(); i++) {
                    digitSum += Long.parseLong(String.valueOf(hex.charAt(i)), 16);
                }

                String digitSumHex = Integer.toString(digitSum, 16);

                String extcheksum = HexToBinary(digitSumHex);
                // paddingleft only adds zeros, so a sum above 255 still has nine or more
                // characters here and the check below keeps the last eight. Example: 300 is
                // "100101100", kept as "00101100", which is 44, that is 300 modulo 256.
                bits = new StringBuilder(paddingleft(extcheksum, 8));
                if (bits.length() > 8) {
                    bits = new StringBuilder(bits.substring(bits.length() - 8, bits.length()));
                }
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4RB-16")) {

                // Zeroing positions 0 to 15 removes, when the length of bitText is a multiple of
                // four, exactly the first four hex digits from the sum; otherwise the digit
                // boundaries, counted from the end, fall elsewhere. bitText needs at least 16
                // characters.
                for (int i = 0; i < 16; i++) {
                    bitChars[i] = '0';
                }

                String hex = binaryToHex(new String(bitChars));

                int digitSum = 0;
                for (int i = 0; i < hex.length(); i++) {
                    digitSum += Long.parseLong(String.valueOf(hex.charAt(i)), 16);
                }

                String digitSumHex = Integer.toString(digitSum, 16);
                String extcheksum = HexToBinary(digitSumHex);
                bits = new StringBuilder(paddingleft(extcheksum, 8));
                if (bits.length() > 8) {
                    bits = new StringBuilder(bits.substring(bits.length() - 8, bits.length()));
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4RBM8")) {

                String hex = binaryToHex(new String(bitChars));

                int digitSum = 0;
                for (int i = 0; i < hex.length(); i++) {
                    digitSum += Long.parseLong(String.valueOf(hex.charAt(i)), 16);
                }

                String digitSumHex = Integer.toString(digitSum, 16);
                String extcheksum = HexToBinary(digitSumHex);
                bits = new StringBuilder(paddingleft(extcheksum, 8));
                if (bits.length() > 8) {
                    bits = new StringBuilder(bits.substring(bits.length() - 8, bits.length()));
                }
                // Subtracts 8 from the kept eight bits. Example: a digitSum of 20 is "00010100";
                // minus 8 gives 12, "1100", padded to "00001100". A kept value below 8 makes the
                // difference negative, and Integer.toBinaryString then prints 32 characters.
                String difference = Integer.toBinaryString(Integer.parseInt(bits.toString(), 2) - Integer.parseInt("00001000", 2));
                bits = new StringBuilder(paddingleft(difference, 8));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("HITCH") || mEntityAppliance.getMultiBaseString().getChecksum().equals("FU2C")) {

                // Both names clear positions 0 to 55 and add bytes 7 to 24 with the same downward
                // walk; they differ only in the last step, where HITCH inverts the reversed bits
                // and FU2C takes their two's complement.
                if (mEntityAppliance.getMultiBaseString().getChecksum().equals("HITCH")) {
                    for (int i = 0; i < 56; i++) {
                        bitChars[i] = '0';
                    }
                    int carry = 0;
                    // Counting down makes index 7 the low bit. The operation type is not consulted
                    // here; only "CarryForward" decides whether the carry is added into the next
                    // column.
                    for (int j = 7; j >= 0; j--) {
                        int sum = (bitChars[j] - '0') +
                                (bitChars[j + 8] - '0') +
                                (bitChars[j + 16] - '0') +
                                (bitChars[j + 24] - '0') +
                                (bitChars[j + 32] - '0') +
                                (bitChars[j + 40] - '0') +
                                (bitChars[j + 48] - '0') +
                                (bitChars[j + 56] - '0') +
                                (bitChars[j + 64] - '0') +
                                (bitChars[j + 72] - '0') +
                                (bitChars[j + 80] - '0') +
                                (bitChars[j + 88] - '0') +
                                (bitChars[j + 96] - '0') +
                                (bitChars[j + 104] - '0') +
                                (bitChars[j + 112] - '0') +
                                (bitChars[j + 120] - '0') +
                                (bitChars[j + 128] - '0') +
                                (bitChars[j + 136] - '0') +
                                (bitChars[j + 144] - '0') +
                                (bitChars[j + 152] - '0') +
                                (bitChars[j + 160] - '0') +
                                (bitChars[j + 168] - '0') +
                                (bitChars[j + 176] - '0') +
                                (bitChars[j + 184] - '0') +
                                (bitChars[j + 192] - '0');
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry + sum;
                        }
                        bitChars[j] = (char) ((sum % 2) + '0');
                        bits.append((char) ((sum % 2) + '0'));
                        carry = sum / 2;
                    }
                    if (bits.length() > 8) {
                        bits = new StringBuilder(bits.substring(0, 8));
                    }
                    // Example: a byte sum of 2 gives "01000000" low bit first, reversed to
                    // "00000010" and then inverted to "11111101", which is 253, that is 255 - 2.
                    bits = new StringBuilder(ReverseString((bits).toString()));
                    // invert every bit
                    bits = new StringBuilder(bits.toString().replace("0", "X").replace("1", "0").replace("X", "1"));
                } else {
                    for (int i = 0; i < 56; i++) {
                        bitChars[i] = '0';
                    }
                    int carry = 0;
                    for (int j = 7; j >= 0; j--) {
                        int sum = (bitChars[j] - '0') +
                                (bitChars[j + 8] - '0') +
                                (bitChars[j + 16] - '0') +
                                (bitChars[j + 24] - '0') +
                                (bitChars[j + 32] - '0') +
                                (bitChars[j + 40] - '0') +
                                (bitChars[j + 48] - '0') +
                                (bitChars[j + 56] - '0') +
                                (bitChars[j + 64] - '0') +
                                (bitChars[j + 72] - '0') +
                                (bitChars[j + 80] - '0') +
                                (bitChars[j + 88] - '0') +
                                (bitChars[j + 96] - '0') +
                                (bitChars[j + 104] - '0') +
                                (bitChars[j + 112] - '0') +
                                (bitChars[j + 120] - '0') +
                                (bitChars[j + 128] - '0') +
                                (bitChars[j + 136] - '0') +
                                (bitChars[j + 144] - '0') +
                                (bitChars[j + 152] - '0') +
                                (bitChars[j + 160] - '0') +
                                (bitChars[j + 168] - '0') +
                                (bitChars[j + 176] - '0') +
                                (bitChars[j + 184] - '0') +
                                (bitChars[j + 192] - '0');
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry + sum;
                        }
                        bitChars[j] = (char) ((sum % 2) + '0');
                        bits.append((char) ((sum % 2) + '0'));
                        carry = sum / 2;
                    }
                    if (bits.length() > 8) {
                        bits = new StringBuilder(bits.substring(0, 8));
                    }
                    bits = new StringBuilder(ReverseString((bits).toString()));
                    // two's complement of the reversed bits
                    String complement = Integer.toBinaryString(Integer.parseInt(bits.toString().replace("0", "X").replace("1", "0").replace("X", "1"), 2) + 1);
                    // Example: a byte sum of 2 reads "00000010" after reversal; inverting gives
                    // 253 and adding 1 gives 254, "11111110", that is 256 - 2. A sum of 0 yields
                    // 256, nine characters, which paddingleft keeps as they are.
                    bits = new StringBuilder(paddingleft(complement, 8));
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("FUJI")) {

                // Zeroing positions 0 to 55 and 112 to 119 leaves out bytes 0 to 6 and byte 14,
                // and the walk below reads all 50 byte offsets, so bitText needs 400 characters.
                for (int i = 0; i < 56; i++) {
                    bitChars[i] = '0';
                }

                for (int i = 112; i < 120; i++) {
                    bitChars[i] = '0';
                }

                int carry = 0;
                // Addition only, counted downward with index 7 of each byte as the low bit, as in
                // "DK-16"; the carry is added only for "CarryForward".
                for (int j = 7; j >= 0; j--) {
                    int sum = (bitChars[j] - '0') +
                            (bitChars[j + 8] - '0') +
                            (bitChars[j + 16] - '0') +
                            (bitChars[j + 24] - '0') +
                            (bitChars[j + 32] - '0') +
                            (bitChars[j + 40] - '0') +
                            (bitChars[j + 48] - '0') +
                            (bitChars[j + 56] - '0') +
                            (bitChars[j + 64] - '0') +
                            (bitChars[j + 72] - '0') +
                            (bitChars[j + 80] - '0') +
                            (bitChars[j + 88] - '0') +
                            (bitChars[j + 96] - '0') +
                            (bitChars[j + 104] - '0') +
                            (bitChars[j + 112] - '0') +
                            (bitChars[j + 120] - '0') +
                            (bitChars[j + 128] - '0') +
                            (bitChars[j + 136] - '0') +
                            (bitChars[j + 144] - '0') +
                            (bitChars[j + 152] - '0') +
                            (bitChars[j + 160] - '0') +
                            (bitChars[j + 168] - '0') +
                            (bitChars[j + 176] - '0') +
                            (bitChars[j + 184] - '0') +
                            (bitChars[j + 192] - '0') +
                            (bitChars[j + 200] - '0') +
                            (bitChars[j + 208] - '0') +
                            (bitChars[j + 216] - '0') +
                            (bitChars[j + 224] - '0') +
                            (bitChars[j + 232] - '0') +
                            (bitChars[j + 240] - '0') +
                            (bitChars[j + 248] - '0') +
                            (bitChars[j + 256] - '0') +
                            (bitChars[j + 264] - '0') +
                            (bitChars[j + 272] - '0') +
                            (bitChars[j + 280] - '0') +
                            (bitChars[j + 288] - '0') +
                            (bitChars[j + 296] - '0') +
                            (bitChars[j + 304] - '0') +
                            (bitChars[j + 312] - '0') +
                            (bitChars[j + 320] - '0') +
                            (bitChars[j + 328] - '0') +
                            (bitChars[j + 336] - '0') +
                            (bitChars[j + 344] - '0') +
                            (bitChars[j + 352] - '0') +
                            (bitChars[j + 360] - '0') +
                            (bitChars[j + 368] - '0') +
                            (bitChars[j + 376] - '0') +
                            (bitChars[j + 384] - '0') +
                            (bitChars[j + 392] - '0');

                    if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        sum = sum + carry;
                    }
                    bitChars[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }
                bits = new StringBuilder(ReverseString((bits).toString()));
                // The reversed sum, most significant first, is subtracted from "11100000", which
                // parses to 224. Example: a sum of 32, "00100000", gives 192, "11000000". A sum
                // above 224 makes the difference negative, and Integer.toBinaryString then returns
                // 32 characters.
                String difference = Integer.toBinaryString(Integer.parseInt("11100000", 2) - Integer.parseInt(bits.toString(), 2));
                bits = new StringBuilder(paddingleft(difference, 8));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8R")) {

                // q is the column value and c the carry. Nothing is cleared, so all 25 bytes
                // count, and the downward walk makes index 7 the low bit, unlike the upward walk
                // of "8L".
                int q = 0;

                int c = 0;
                for (int mm = 7; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = (bitChars[mm] - '0') ^
                                (bitChars[mm + 8] - '0') ^
                                (bitChars[mm + 16] - '0') ^
                                (bitChars[mm + 24] - '0') ^
                                (bitChars[mm + 32] - '0') ^
                                (bitChars[mm + 40] - '0') ^
                                (bitChars[mm + 48] - '0') ^
                                (bitChars[mm + 56] - '0') ^
                                (bitChars[mm + 64] - '0') ^
                                (bitChars[mm + 72] - '0') ^
                                (bitChars[mm + 80] - '0') ^
                                (bitChars[mm + 88] - '0') ^
                                (bitChars[mm + 96] - '0') ^
                                (bitChars[mm + 104] - '0') ^
                                (bitChars[mm + 112] - '0') ^
                                (bitChars[mm + 120] - '0') ^
                                (bitChars[mm + 128] - '0') ^
                                (bitChars[mm + 136] - '0') ^
                                (bitChars[mm + 144] - '0') ^
                                (bitChars[mm + 152] - '0') ^
                                (bitChars[mm + 160] - '0') ^
                                (bitChars[mm + 168] - '0') ^
                                (bitChars[mm + 176] - '0') ^
                                (bitChars[mm + 184] - '0') ^
                                (bitChars[mm + 192] - '0') ^ c;
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q ^ c;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((bitChars[mm] - '0') +
                                (bitChars[mm + 8] - '0') +
                                (bitChars[mm + 16] - '0') +
                                (bitChars[mm + 24] - '0') +
                                (bitChars[mm + 32] - '0') +
                                (bitChars[mm + 40] - '0') +
                                (bitChars[mm + 48] - '0') +
                                (bitChars[mm + 56] - '0') +
                                (bitChars[mm + 64] - '0') +
                                (bitChars[mm + 72] - '0') +
                                (bitChars[mm + 80] - '0') +
                                (bitChars[mm + 88] - '0') +
                                (bitChars[mm + 96] - '0') +
                                (bitChars[mm + 104] - '0') +
                                (bitChars[mm + 112] - '0') +
                                (bitChars[mm + 120] - '0') +
                                (bitChars[mm + 128] - '0') +
                                (bitChars[mm + 136] - '0') +
                                (bitChars[mm + 144] - '0') +
                                (bitChars[mm + 152] - '0') +
                                (bitChars[mm + 160] - '0') +
                                (bitChars[mm + 168] - '0') +
                                (bitChars[mm + 176] - '0') +
                                (bitChars[mm + 184] - '0') +
                                (bitChars[mm + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    bitChars[mm] = (char) ((q % 2) + '0');
                    bitChars[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                bitChars[9] = '#';
                // Reversal gives column 0 first. Example under ADD with "CarryForward": positions
                // 7 and 15 set give column 7 a sum of 2, bit 0 and carry 1, and column 6 a sum of
                // 1, bit 1, so bits "01000000" reverses to "00000010".
                bits = new StringBuilder(ReverseString((bits).toString()));
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8R-12")) {

                // Zeroing positions 0 to 95 drops the first 12 bytes, so bytes 12 to 24, positions
                // 96 to 199, make up the sum; the walk and reversal follow "8R".
                for (int l = 0; l < 96; l++) {
                    bitChars[l] = '0';
                }
                int q = 0;
                int c = 0;
                for (int mm = 7; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = (bitChars[mm] - '0') ^
                                (bitChars[mm + 8] - '0') ^
                                (bitChars[mm + 16] - '0') ^
                                (bitChars[mm + 24] - '0') ^
                                (bitChars[mm + 32] - '0') ^
                                (bitChars[mm + 40] - '0') ^
                                (bitChars[mm + 48] - '0') ^
                                (bitChars[mm + 56] - '0') ^
                                (bitChars[mm + 64] - '0') ^
                                (bitChars[mm + 72] - '0') ^
                                (bitChars[mm + 80] - '0') ^
                                (bitChars[mm + 88] - '0') ^
                                (bitChars[mm + 96] - '0') ^
                                (bitChars[mm + 104] - '0') ^
                                (bitChars[mm + 112] - '0') ^
                                (bitChars[mm + 120] - '0') ^
                                (bitChars[mm + 128] - '0') ^
                                (bitChars[mm + 136] - '0') ^
                                (bitChars[mm + 144] - '0') ^
                                (bitChars[mm + 152] - '0') ^
                                (bitChars[mm + 160] - '0') ^
                                (bitChars[mm + 168] - '0') ^
                                (bitChars[mm + 176] - '0') ^
                                (bitChars[mm + 184] - '0') ^
                                (bitChars[mm + 192] - '0') ^ c;
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q ^ c;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((bitChars[mm] - '0') +
                                (bitChars[mm + 8] - '0') +
                                (bitChars[mm + 16] - '0') +
                                (bitChars[mm + 24] - '0') +
                                (bitChars[mm + 32] - '0') +
                                (bitChars[mm + 40] - '0') +
                                (bitChars[mm + 48] - '0') +
                                (bitChars[mm + 56] - '0') +
                                (bitChars[mm + 64] - '0') +
                                (bitChars[mm + 72] - '0') +
                                (bitChars[mm + 80] - '0') +
                                (bitChars[mm + 88] - '0') +
                                (bitChars[mm + 96] - '0') +
                                (bitChars[mm + 104] - '0') +
                                (bitChars[mm + 112] - '0') +
                                (bitChars[mm + 120] - '0') +
                                (bitChars[mm + 128] - '0') +
                                (bitChars[mm + 136] - '0') +
                                (bitChars[mm + 144] - '0') +
                                (bitChars[mm + 152] - '0') +
                                (bitChars[mm + 160] - '0') +
                                (bitChars[mm + 168] - '0') +
                                (bitChars[mm + 176] - '0') +
                                (bitChars[mm + 184] - '0') +
                                (bitChars[mm + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    bitChars[mm] = (char) ((q % 2) + '0');
                    bitChars[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                bitChars[9] = '#';
                // Under XOR each bit is the parity of its column. Example: positions 96 and 104,
                // column 0 of bytes 12 and 13, both set give two ones, parity 0, so with nothing
                // else set the result is "00000000".
                bits = new StringBuilder(ReverseString((bits).toString()));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8R-1")) {

                // Zeroing positions 0 to 7 drops byte 0, leaving bytes 1 to 24 in the walk, which
                // otherwise follows "8R".
                for (int l = 0; l < 8; l++) {
                    bitChars[l] = '0';
                }
                int q = 0;
                int c = 0;
                for (int mm = 7; mm >= 0; mm--) {

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = (bitChars[mm] - '0') ^
                                (bitChars[mm + 8] - '0') ^
                                (bitChars[mm + 16] - '0') ^
                                (bitChars[mm + 24] - '0') ^
                                (bitChars[mm + 32] - '0') ^
                                (bitChars[mm + 40] - '0') ^
                                (bitChars[mm + 48] - '0') ^
                                (bitChars[mm + 56] - '0') ^
                                (bitChars[mm + 64] - '0') ^
                                (bitChars[mm + 72] - '0') ^
                                (bitChars[mm + 80] - '0') ^
                                (bitChars[mm + 88] - '0') ^
                                (bitChars[mm + 96] - '0') ^
                                (bitChars[mm + 104] - '0') ^
                                (bitChars[mm + 112] - '0') ^
                                (bitChars[mm + 120] - '0') ^
                                (bitChars[mm + 128] - '0') ^
                                (bitChars[mm + 136] - '0') ^
                                (bitChars[mm + 144] - '0') ^
                                (bitChars[mm + 152] - '0') ^
                                (bitChars[mm + 160] - '0') ^
                                (bitChars[mm + 168] - '0') ^
                                (bitChars[mm + 176] - '0') ^
                                (bitChars[mm + 184] - '0') ^
                                (bitChars[mm + 192] - '0') ^ c;
                        // Under XOR q is 0 or 1, so c = q / 2 stays 0, and adding c leaves q as it
                        // is, giving the same bit as the ^ used in the other branches.
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = c + q;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((bitChars[mm] - '0') +
                                (bitChars[mm + 8] - '0') +
                                (bitChars[mm + 16] - '0') +
                                (bitChars[mm + 24] - '0') +
                                (bitChars[mm + 32] - '0') +
                                (bitChars[mm + 40] - '0') +
                                (bitChars[mm + 48] - '0') +
                                (bitChars[mm + 56] - '0') +
                                (bitChars[mm + 64] - '0') +
                                (bitChars[mm + 72] - '0') +
                                (bitChars[mm + 80] - '0') +
                                (bitChars[mm + 88] - '0') +
                                (bitChars[mm + 96] - '0') +
                                (bitChars[mm + 104] - '0') +
                                (bitChars[mm + 112] - '0') +
                                (bitChars[mm + 120] - '0') +
                                (bitChars[mm + 128] - '0') +
                                (bitChars[mm + 136] - '0') +
                                (bitChars[mm + 144] - '0') +
                                (bitChars[mm + 152] - '0') +
                                (bitChars[mm + 160] - '0') +
                                (bitChars[mm + 168] - '0') +
                                (bitChars[mm + 176] - '0') +
                                (bitChars[mm + 184] - '0') +
                                (bitChars[mm + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    bitChars[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                bitChars[9] = '#';
                bits = new StringBuilder(ReverseString((bits).toString()));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8R-6")) {

                // Zeroing positions 104 to 399 keeps only bytes 0 to 12. This loop writes up to
                // index 399, so bitText must have at least 400 characters even though the column
                // reads stop at index 199.
                for (int l = 104; l < 400; l++) {
                    bitChars[l] = '0';
                }
                int q = 0;
                int c = 0;
                for (int mm = 7; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = (bitChars[mm] - '0') ^
                                (bitChars[mm + 8] - '0') ^
                                (bitChars[mm + 16] - '0') ^
                                (bitChars[mm + 24] - '0') ^
                                (bitChars[mm + 32] - '0') ^
                                (bitChars[mm + 40] - '0') ^
                                (bitChars[mm + 48] - '0') ^
                                (bitChars[mm + 56] - '0') ^
                                (bitChars[mm + 64] - '0') ^
                                (bitChars[mm + 72] - '0') ^
                                (bitChars[mm + 80] - '0') ^
                                (bitChars[mm + 88] - '0') ^
                                (bitChars[mm + 96] - '0') ^
                                (bitChars[mm + 104] - '0') ^
                                (bitChars[mm + 112] - '0') ^
                                (bitChars[mm + 120] - '0') ^
                                (bitChars[mm + 128] - '0') ^
                                (bitChars[mm + 136] - '0') ^
                                (bitChars[mm + 144] - '0') ^
                                (bitChars[mm + 152] - '0') ^
                                (bitChars[mm + 160] - '0') ^
                                (bitChars[mm + 168] - '0') ^
                                (bitChars[mm + 176] - '0') ^
                                (bitChars[mm + 184] - '0') ^
                                (bitChars[mm + 192] - '0') ^ c;
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = c ^ q;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((bitChars[mm] - '0') +
                                (bitChars[mm + 8] - '0') +
                                (bitChars[mm + 16] - '0') +
                                (bitChars[mm + 24] - '0') +
                                (bitChars[mm + 32] - '0') +
                                (bitChars[mm + 40] - '0') +
                                (bitChars[mm + 48] - '0') +
                                (bitChars[mm + 56] - '0') +
                                (bitChars[mm + 64] - '0') +
                                (bitChars[mm + 72] - '0') +
                                (bitChars[mm + 80] - '0') +
                                (bitChars[mm + 88] - '0') +
                                (bitChars[mm + 96] - '0') +
                                (bitChars[mm + 104] - '0') +
                                (bitChars[mm + 112] - '0') +
                                (bitChars[mm + 120] - '0') +
                                (bitChars[mm + 128] - '0') +
                                (bitChars[mm + 136] - '0') +
                                (bitChars[mm + 144] - '0') +
                                (bitChars[mm + 152] - '0') +
                                (bitChars[mm + 160] - '0') +
                                (bitChars[mm + 168] - '0') +
                                (bitChars[mm + 176] - '0') +
                                (bitChars[mm + 184] - '0') +
                                (bitChars[mm + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    bitChars[mm] = (char) ((q % 2) + '0');
                    bitChars[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                bitChars[9] = '#';
                // Example under ADD with "CarryForward": bytes 0, 12 and 13 each "00000001",
                // positions 7, 103 and 111. Byte 13 was cleared, so column 7 sums to 2, bit 0 and
                // carry 1, column 6 to 1, bit 1, and the result is "00000010".
                bits = new StringBuilder(ReverseString((bits).toString()));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("HISE")) {

                // Zeroing positions 0 to 15 and 104 to 399 leaves bytes 2 to 12 in the sum; like
                // "8R-6", the second loop needs bitText to have 400 characters.
                for (int l = 0; l < 16; l++) {
                    bitChars[l] = '0';
                }

                for (int l = 104; l < 400; l++) {
                    bitChars[l] = '0';
                }
                int q = 0;
                int c = 0;
                for (int mm = 7; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = (bitChars[mm] - '0') ^
                                (bitChars[mm + 8] - '0') ^
                                (bitChars[mm + 16] - '0') ^
                                (bitChars[mm + 24] - '0') ^
                                (bitChars[mm + 32] - '0') ^
                                (bitChars[mm + 40] - '0') ^
                                (bitChars[mm + 48] - '0') ^
                                (bitChars[mm + 56] - '0') ^
                                (bitChars[mm + 64] - '0') ^
                                (bitChars[mm + 72] - '0') ^
                                (bitChars[mm + 80] - '0') ^
                                (bitChars[mm + 88] - '0') ^
                                (bitChars[mm + 96] - '0') ^
                                (bitChars[mm + 104] - '0') ^
                                (bitChars[mm + 112] - '0') ^
                                (bitChars[mm + 120] - '0') ^
                                (bitChars[mm + 128] - '0') ^
                                (bitChars[mm + 136] - '0') ^
                                (bitChars[mm + 144] - '0') ^
                                (bitChars[mm + 152] - '0') ^
                                (bitChars[mm + 160] - '0') ^
                                (bitChars[mm + 168] - '0') ^
                                (bitChars[mm + 176] - '0') ^
                                (bitChars[mm + 184] - '0') ^
                                (bitChars[mm + 192] - '0') ^ c;
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = c ^ q;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((bitChars[mm] - '0') +
                                (bitChars[mm + 8] - '0') +
                                (bitChars[mm + 16] - '0') +
                                (bitChars[mm + 24] - '0') +
                                (bitChars[mm + 32] - '0') +
                                (bitChars[mm + 40] - '0') +
                                (bitChars[mm + 48] - '0') +
                                (bitChars[mm + 56] - '0') +
                                (bitChars[mm + 64] - '0') +
                                (bitChars[mm + 72] - '0') +
                                (bitChars[mm + 80] - '0') +
                                (bitChars[mm + 88] - '0') +
                                (bitChars[mm + 96] - '0') +
                                (bitChars[mm + 104] - '0') +
                                (bitChars[mm + 112] - '0') +
                                (bitChars[mm + 120] - '0') +
                                (bitChars[mm + 128] - '0') +
                                (bitChars[mm + 136] - '0') +
                                (bitChars[mm + 144] - '0') +
                                (bitChars[mm + 152] - '0') +
                                (bitChars[mm + 160] - '0') +
                                (bitChars[mm + 168] - '0') +
                                (bitChars[mm + 176] - '0') +
                                (bitChars[mm + 184] - '0') +
                                (bitChars[mm + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    bitChars[mm] = (char) ((q % 2) + '0');
                    bitChars[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                bitChars[9] = '#';
                // The reversed bits read most significant first; under ADD with "CarryForward"
                // they are the sum of bytes 2 to 12 modulo 256, with index 0 of each byte as its
                // top bit.
                bits = new StringBuilder(ReverseString((bits).toString()));
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4R")) {

                // q and c are value and carry for four nibble columns over all 25 nibbles,
                // positions 0 to 99, walked from column 3 down to 0, so index 3 of each nibble is
                // its low bit.
                int q = 0;

                int c = 0;
                for (int mm = 3; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = ((bitChars[mm] - '0') ^
                                (bitChars[mm + 4] - '0') ^
                                (bitChars[mm + 8] - '0') ^
                                (bitChars[mm + 12] - '0') ^
                                (bitChars[mm + 16] - '0') ^
                                (bitChars[mm + 20] - '0') ^
                                (bitChars[mm + 24] - '0') ^
                                (bitChars[mm + 28] - '0') ^
                                (bitChars[mm + 32] - '0') ^
                                (bitChars[mm + 36] - '0') ^
                                (bitChars[mm + 40] - '0') ^
                                (bitChars[mm + 44] - '0') ^
                                (bitChars[mm + 48] - '0') ^
                                (bitChars[mm + 52] - '0') ^
                                (bitChars[mm + 56] - '0') ^
                                (bitChars[mm + 60] - '0') ^
                                (bitChars[mm + 64] - '0') ^
                                (bitChars[mm + 68] - '0') ^
                                (bitChars[mm + 72] - '0') ^
                                (bitChars[mm + 76] - '0') ^
                                (bitChars[mm + 80] - '0') ^
                                (bitChars[mm + 84] - '0') ^
                                (bitChars[mm + 88] - '0') ^
                                (bitChars[mm + 92] - '0') ^
                                (bitChars[mm + 96] - '0') ^ c);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q ^ c;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((bitChars[mm] - '0') +
                                (bitChars[mm + 4] - '0') +
                                (bitChars[mm + 8] - '0') +
                                (bitChars[mm + 12] - '0') +
                                (bitChars[mm + 16] - '0') +
                                (bitChars[mm + 20] - '0') +
                                (bitChars[mm + 24] - '0') +
                                (bitChars[mm + 28] - '0') +
                                (bitChars[mm + 32] - '0') +
                                (bitChars[mm + 36] - '0') +
                                (bitChars[mm + 40] - '0') +
                                (bitChars[mm + 44] - '0') +
                                (bitChars[mm + 48] - '0') +
                                (bitChars[mm + 52] - '0') +
                                (bitChars[mm + 56] - '0') +
                                (bitChars[mm + 60] - '0') +
                                (bitChars[mm + 64] - '0') +
                                (bitChars[mm + 68] - '0') +
                                (bitChars[mm + 72] - '0') +
                                (bitChars[mm + 76] - '0') +
                                (bitChars[mm + 80] - '0') +
                                (bitChars[mm + 84] - '0') +
                                (bitChars[mm + 88] - '0') +
                                (bitChars[mm + 92] - '0') +
                                (bitChars[mm + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    bitChars[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                bitChars[5] = '#';
                // Reversal gives column 0 first, most significant first. Example under ADD with
                // "CarryForward": positions 3 and 7 set, nibbles 0 and 1 each worth 1, give column
                // 3 a sum of 2, bit 0 and carry 1, then column 2 a 1; bits "0100" reverses to
                // "0010".
                bits = new StringBuilder(ReverseString((bits).toString()));
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4R-INV")) {
                // Same walk as "4R"; at the end the bits are reversed and then each is flipped, so
                // a nibble sum v yields 15 - v. Example: v = 2, "0010", becomes "1101", which is
                // 13.
                int q = 0;

                int c = 0;
                for (int mm = 3; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = ((bitChars[mm] - '0') ^
                                (bitChars[mm + 4] - '0') ^
                                (bitChars[mm + 8] - '0') ^
                                (bitChars[mm + 12] - '0') ^
                                (bitChars[mm + 16] - '0') ^
                                (bitChars[mm + 20] - '0') ^
                                (bitChars[mm + 24] - '0') ^
                                (bitChars[mm + 28] - '0') ^
                                (bitChars[mm + 32] - '0') ^
                                (bitChars[mm + 36] - '0') ^
                                (bitChars[mm + 40] - '0') ^
                                (bitChars[mm + 44] - '0') ^
                                (bitChars[mm + 48] - '0') ^
                                (bitChars[mm + 52] - '0') ^
                                (bitChars[mm + 56] - '0') ^
                                (bitChars[mm + 60] - '0') ^
                                (bitChars[mm + 64] - '0') ^
                                (bitChars[mm + 68] - '0') ^
                                (bitChars[mm + 72] - '0') ^
                                (bitChars[mm + 76] - '0') ^
                                (bitChars[mm + 80] - '0') ^
                                (bitChars[mm + 84] - '0') ^
                                (bitChars[mm + 88] - '0') ^
                                (bitChars[mm + 92] - '0') ^
                                (bitChars[mm + 96] - '0') ^ c);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q ^ c;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((bitChars[mm] - '0') +
                                (bitChars[mm + 4] - '0') +
                                (bitChars[mm + 8] - '0') +
                                (bitChars[mm + 12] - '0') +
                                (bitChars[mm + 16] - '0') +
                                (bitChars[mm + 20] - '0') +
                                (bitChars[mm + 24] - '0') +
                                (bitChars[mm + 28] - '0') +
                                (bitChars[mm + 32] - '0') +
                                (bitChars[mm + 36] - '0') +
                                (bitChars[mm + 40] - '0') +
                                (bitChars[mm + 44] - '0') +
                                (bitChars[mm + 48] - '0') +
                                (bitChars[mm + 52] - '0') +
                                (bitChars[mm + 56] - '0') +
                                (bitChars[mm + 60] - '0') +
                                (bitChars[mm + 64] - '0') +
                                (bitChars[mm + 68] - '0') +
                                (bitChars[mm + 72] - '0') +
                                (bitChars[mm + 76] - '0') +
                                (bitChars[mm + 80] - '0') +
                                (bitChars[mm + 84] - '0') +
                                (bitChars[mm + 88] - '0') +
                                (bitChars[mm + 92] - '0') +
                                (bitChars[mm + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    bitChars[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                bitChars[5] = '#';
                bits = new StringBuilder((ReverseString(bits.toString())).replace("0", "X").replace("1", "0").replace("X", "1"));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("DK2")) {

                int q = 0;
                int c = 0;
                // Zeroing positions 60 to 399 keeps nibbles 0 to 14. The loop writes up to index
                // 399, so bitText needs 400 characters; the downward walk and reversal then follow
                // "4R".
                for (int l = 60; l < 400; l++) {
                    bitChars[l] = '0';
                }
                for (int mm = 3; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = ((bitChars[mm] - '0') ^
                                (bitChars[mm + 4] - '0') ^
                                (bitChars[mm + 8] - '0') ^
                                (bitChars[mm + 12] - '0') ^
                                (bitChars[mm + 16] - '0') ^
                                (bitChars[mm + 20] - '0') ^
                                (bitChars[mm + 24] - '0') ^
                                (bitChars[mm + 28] - '0') ^
                                (bitChars[mm + 32] - '0') ^
                                (bitChars[mm + 36] - '0') ^
                                (bitChars[mm + 40] - '0') ^
                                (bitChars[mm + 44] - '0') ^
                                (bitChars[mm + 48] - '0') ^
                                (bitChars[mm + 52] - '0') ^
                                (bitChars[mm + 56] - '0') ^
                                (bitChars[mm + 60] - '0') ^
                                (bitChars[mm + 64] - '0') ^
                                (bitChars[mm + 68] - '0') ^
                                (bitChars[mm + 72] - '0') ^
                                (bitChars[mm + 76] - '0') ^
                                (bitChars[mm + 80] - '0') ^
                                (bitChars[mm + 84] - '0') ^
                                (bitChars[mm + 88] - '0') ^
                                (bitChars[mm + 92] - '0') ^
                                (bitChars[mm + 96] - '0') ^ c);

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q ^ c;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((bitChars[mm] - '0') +
                                (bitChars[mm + 4] - '0') +
                                (bitChars[mm + 8] - '0') +
                                (bitChars[mm + 12] - '0') +
                                (bitChars[mm + 16] - '0') +
                                (bitChars[mm + 20] - '0') +
                                (bitChars[mm + 24] - '0') +
                                (bitChars[mm + 28] - '0') +
                                (bitChars[mm + 32] - '0') +
                                (bitChars[mm + 36] - '0') +
                                (bitChars[mm + 40] - '0') +
                                (bitChars[mm + 44] - '0') +
                                (bitChars[mm + 48] - '0') +
                                (bitChars[mm + 52] - '0') +
                                (bitChars[mm + 56] - '0') +
                                (bitChars[mm + 60] - '0') +
                                (bitChars[mm + 64] - '0') +
                                (bitChars[mm + 68] - '0') +
                                (bitChars[mm + 72] - '0') +
                                (bitChars[mm + 76] - '0') +
                                (bitChars[mm + 80] - '0') +
                                (bitChars[mm + 84] - '0') +
                                (bitChars[mm + 88] - '0') +
                                (bitChars[mm + 92] - '0') +
                                (bitChars[mm + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    bitChars[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                bitChars[5] = '#';
                // Example under XOR: positions 3 and 63 set. Position 63 was cleared, so column 3
                // holds a single one and gives bit 1; bits "1000" reverses to "0001".
                bits = new StringBuilder(ReverseString((bits).toString()));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("GD")) {

                int total;
                int firstGroup;
                int secondGroup;
                int thirdGroup;
                int offset;
                String binary;

                String digits = "";
                String middleDigits = "";
                // firstGroup is read from positions 0 to 2 and reversed, so bitChars[0] is its low bit and it
                // ranges 0 to 7. secondGroup and thirdGroup below are read the same way from four positions each,
                // ranging 0 to 15.
                digits = bitChars[0] + "";
                digits = digits + bitChars[1];
                digits = digits + bitChars[2];
                binary = ReverseString(digits);

                binary = paddingleft(binary, 4);
                // Integer.parseInt throws NumberFormatException if any read position holds a
                // character other than '0' or '1'; bits is still empty at that point, so the catch
                // leaves an empty result.
                firstGroup = Integer.parseInt(binary, 2);
                middleDigits = bitChars[8] + "";
                middleDigits = middleDigits + bitChars[9];
                middleDigits = middleDigits + bitChars[10];
                middleDigits = ReverseString(middleDigits + bitChars[11]);
                binary = middleDigits;
                binary = paddingleft(binary, 4);
                secondGroup = Integer.parseInt(binary, 2);

                digits = bitChars[24] + "";
                digits = digits + bitChars[25];
                digits = digits + bitChars[26];
                binary = ReverseString(digits + bitChars[27]);

                binary = paddingleft(binary, 4);
                thirdGroup = Integer.parseInt(binary, 2);
                offset = Integer.parseInt("0100", 2);
                // Example: firstGroup 1, secondGroup 2 and thirdGroup 3 give 1 + 2 + 4 + 3 = 10, "1010", reversed
                // "0101". With bitChars[3] = '0' the last bit flips, giving "0100".
                total = firstGroup + secondGroup + offset + thirdGroup;
                binary = Integer.toBinaryString(total);
                // Example: the largest total, 7 + 15 + 4 + 15 = 41, is "101001", six digits, and
                // the next line keeps its last four, "1001".
                binary = paddingleft(binary, 4);
                // Keeps the low four bits when the binary form has five or six digits.
                binary = binary.length() > 4 ? binary.substring(binary.length() - 4) : binary;
                binary = ReverseString(binary);

                // When bitChars[3] is '1' the reversed sum is used as is. Otherwise its fourth bit, the
                // sum's most significant bit, is flipped.
                if (bitChars[3] == '1') {
                    bits = new StringBuilder(binary);
                } else {
                    bits = new StringBuilder(binary.substring(0, 3) + (binary.charAt(3) != '1' ? '1' : '0'));
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("GD1")) {

                int total;
                int firstGroup;
                int secondGroup;
                int thirdGroup;
                int offset;
                String digits;
                String binary;

                // Reads the same three groups as "GD", positions 0 to 2, 8 to 11 and 24 to 27,
                // each reversed so its lowest index is the low bit; only the added constant
                // differs.
                digits = bitChars[0] + "";
                digits = digits + bitChars[1];
                binary = digits + bitChars[2];
                binary = ReverseString(binary);

                binary = paddingleft(binary, 4);
                firstGroup = Integer.parseInt(binary, 2);

                digits = bitChars[8] + "";
                digits = digits + bitChars[9];
                binary = digits + bitChars[10];
                binary = ReverseString(binary + bitChars[11]);

                binary = paddingleft(binary, 4);
                secondGroup = Integer.parseInt(binary, 2);

                digits = bitChars[24] + "";
                digits = digits + bitChars[25];
                digits = digits + bitChars[26];
                binary = ReverseString(digits + bitChars[27]);

                binary = paddingleft(binary, 4);
                thirdGroup = Integer.parseInt(binary, 2);
                offset = Integer.parseInt("1100", 2);
                // Example: firstGroup 1, secondGroup 2 and thirdGroup 3 give 1 + 2 + 12 + 3 = 18, "10010". The low four
                // bits "0010" reverse to "0100", and the bitChars[3] rule below then applies.
                total = firstGroup + secondGroup + offset + thirdGroup;
                binary = Integer.toBinaryString(total);

                binary = paddingleft(binary, 4);

                if (binary.length() > 4) {
                    // Keeps the last four digits: length 5 takes the substring from 1 to 5 and
                    // length 6 from 2 to 6. The largest total, 7 + 15 + 12 + 15 = 49, is "110001",
                    // so six digits is the most that can occur.
                    binary = binary.length() == 5 ? binary.substring(binary.length() - 4, 5) : binary.substring(binary.length() - 4, 6);
                }

                binary = ReverseString(binary);

                // When bitChars[3] is '1' the bits are kept. Otherwise the fourth bit, the most
                // significant one before the reversal, is flipped.
                if (bitChars[3] == '1') {
                    bits = new StringBuilder(binary);
                } else {
                    bits = new StringBuilder(binary.substring(0, 3) + (binary.charAt(3) != '1' ? '1' : '0'));
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("GD2")) {

                // Adds seven 4-bit groups starting at 0, 8, 16, 24, 39, 47 and 55, with the low
                // bit at the lowest index and ctr as the running carry. Each of the four columns
                // also gets a constant 1, which together add 1 + 2 + 4 + 8 = 15. The result is
                // therefore (sum of the groups + 15) mod 16, low bit first. With all groups zero
                // it is "1111"; with only the group at 0 set to "1000" (value 1) it is "0000".
                // bitText needs at least 59 characters.
                int ctr = 0;
                for (int i = 0; i < 4; i++) {

                    // ctr enters holding the carry from the previous column and leaves holding the
                    // column total; the halving two steps later turns it back into the carry for
                    // the next column.
                    ctr = (bitChars[i] - '0') + (bitChars[i + 8] - '0') + (bitChars[i + 16] - '0') +
                            (bitChars[i + 24] - '0') + (bitChars[i + 39] - '0') + (bitChars[i + 47] - '0') +
                            (bitChars[i + 55] - '0') + 1 + ctr;
                    bitChars[i] = (char) ((ctr % 2) + '0');
                    bits.append((char) ((ctr % 2) + '0'));
                    ctr = ctr / 2;
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("GD3")) {

                // Same seven 4-bit groups and low-bit-first walk as "GD2", but the constant 1 goes
                // only into columns 1 and 3, adding 2 + 8 = 10. The result is (sum of the groups +
                // 10) modulo 16; with all groups zero it is "0101".
                int ctr = 0;
                for (int i = 0; i < 4; i++) {

                    int sum = (bitChars[i] - '0') + (bitChars[i + 8] - '0') + (bitChars[i + 16] - '0') +
                            (bitChars[i + 24] - '0') + (bitChars[i + 39] - '0') + (bitChars[i + 47] - '0') +
                            (bitChars[i + 55] - '0');

                    // i % 2 != 0 picks columns 1 and 3. Example: the group at 0 set to "1000",
                    // value 1, gives 11, written low bit first as "1101": column 0 gets 1, column
                    // 1 the constant, column 2 nothing, column 3 the constant.
                    if (!(i % 2 == 0)) {
                        sum++;
                    }

                    sum = sum + ctr;
                    bitChars[i] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    ctr = sum / 2;
                }
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("PS")) {

                // Addition only over all 50 byte offsets, counted downward; the operation type is
                // not read, and the carry is added only for "CarryForward".
                int carry = 0;
                int sum = 0;
                // Zeroing positions 0 to 63 drops the first eight bytes, so bytes 8 to 49,
                // positions 64 to 399, are summed and bitText needs 400 characters.
                for (int i = 0; i < 64; i++) {
                    bitChars[i] = '0';
                }
                for (int j = 7; j >= 0; j--) {
                    sum = (bitChars[j] - '0') +
                            (bitChars[j + 8] - '0') +
                            (bitChars[j + 16] - '0') +
                            (bitChars[j + 24] - '0') +
                            (bitChars[j + 32] - '0') +
                            (bitChars[j + 40] - '0') +
                            (bitChars[j + 48] - '0') +
                            (bitChars[j + 56] - '0') +
                            (bitChars[j + 64] - '0') +
                            (bitChars[j + 72] - '0') +
                            (bitChars[j + 80] - '0') +
                            (bitChars[j + 88] - '0') +
                            (bitChars[j + 96] - '0') +
                            (bitChars[j + 104] - '0') +
                            (bitChars[j + 112] - '0') +
                            (bitChars[j + 120] - '0') +
                            (bitChars[j + 128] - '0') +
                            (bitChars[j + 136] - '0') +
                            (bitChars[j + 144] - '0') +
                            (bitChars[j + 152] - '0') +
                            (bitChars[j + 160] - '0') +
                            (bitChars[j + 168] - '0') +
                            (bitChars[j + 176] - '0') +
                            (bitChars[j + 184] - '0') +
                            (bitChars[j + 192] - '0') +
                            (bitChars[j + 200] - '0') +
                            (bitChars[j + 208] - '0') +
                            (bitChars[j + 216] - '0') +
                            (bitChars[j + 224] - '0') +
                            (bitChars[j + 232] - '0') +
                            (bitChars[j + 240] - '0') +
                            (bitChars[j + 248] - '0') +
                            (bitChars[j + 256] - '0') +
                            (bitChars[j + 264] - '0') +
                            (bitChars[j + 272] - '0') +
                            (bitChars[j + 280] - '0') +
                            (bitChars[j + 288] - '0') +
                            (bitChars[j + 296] - '0') +
                            (bitChars[j + 304] - '0') +
                            (bitChars[j + 312] - '0') +
                            (bitChars[j + 320] - '0') +
                            (bitChars[j + 328] - '0') +
                            (bitChars[j + 336] - '0') +
                            (bitChars[j + 344] - '0') +
                            (bitChars[j + 352] - '0') +
                            (bitChars[j + 360] - '0') +
                            (bitChars[j + 368] - '0') +
                            (bitChars[j + 376] - '0') +
                            (bitChars[j + 384] - '0') +
                            (bitChars[j + 392] - '0');
                    if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        sum = carry + sum;
                    }
                    bitChars[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }
                bitChars[9] = '#';
                // Reversal gives column 0 first; with "CarryForward" the eight bits are the sum of
                // bytes 8 to 49 modulo 256, taking index 0 of each byte as its top bit.
                bits = new StringBuilder(ReverseString((bits).toString()));


            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4LGM")) {

                // k is the carry between the four columns and sum the column value. sum is not
                // reset per column, but each recognized operation type assigns it, and an
                // unrecognized one leaves it 0 throughout.
                int k = 0;
                int sum = 0;

                // "4LGM" works in 4-bit columns, low bit first, unreversed. ADD counts every
                // nibble from 0 to 140 once, reading up to index 143, and so does XOR.
                for (int l = 0; l < 4; l++) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((bitChars[l] - '0') ^
                                (bitChars[l + 4] - '0') ^
                                (bitChars[l + 8] - '0') ^
                                (bitChars[l + 12] - '0') ^
                                (bitChars[l + 16] - '0') ^
                                (bitChars[l + 20] - '0') ^
                                (bitChars[l + 24] - '0') ^
                                (bitChars[l + 28] - '0') ^
                                (bitChars[l + 32] - '0') ^
                                (bitChars[l + 36] - '0') ^
                                (bitChars[l + 40] - '0') ^
                                (bitChars[l + 44] - '0') ^
                                (bitChars[l + 48] - '0') ^
                                (bitChars[l + 52] - '0') ^
                                (bitChars[l + 56] - '0') ^
                                (bitChars[l + 60] - '0') ^
                                (bitChars[l + 64] - '0') ^
                                (bitChars[l + 68] - '0') ^
                                (bitChars[l + 72] - '0') ^
                                (bitChars[l + 76] - '0') ^
                                (bitChars[l + 80] - '0') ^
                                (bitChars[l + 84] - '0') ^
                                (bitChars[l + 88] - '0') ^
                                (bitChars[l + 92] - '0') ^
                                (bitChars[l + 96] - '0') ^
                                (bitChars[l + 100] - '0') ^
                                (bitChars[l + 104] - '0') ^
                                (bitChars[l + 108] - '0') ^
                                (bitChars[l + 112] - '0') ^
                                (bitChars[l + 116] - '0') ^
                                (bitChars[l + 120] - '0') ^
                                (bitChars[l + 124] - '0') ^
                                (bitChars[l + 128] - '0') ^
                                (bitChars[l + 132] - '0') ^
                                (bitChars[l + 136] - '0') ^
                                (bitChars[l + 140] - '0') ^
                                k);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = k ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        sum = ((bitChars[l] - '0') +
                                (bitChars[l + 4] - '0') +
                                (bitChars[l + 8] - '0') +
                                (bitChars[l + 12] - '0') +
                                (bitChars[l + 16] - '0') +
                                (bitChars[l + 20] - '0') +
                                (bitChars[l + 24] - '0') +
                                (bitChars[l + 28] - '0') +
                                (bitChars[l + 32] - '0') +
                                (bitChars[l + 36] - '0') +
                                (bitChars[l + 40] - '0') +
                                (bitChars[l + 44] - '0') +
                                (bitChars[l + 48] - '0') +
                                (bitChars[l + 52] - '0') +
                                (bitChars[l + 56] - '0') +
                                (bitChars[l + 60] - '0') +
                                (bitChars[l + 64] - '0') +
                                (bitChars[l + 68] - '0') +
                                (bitChars[l + 72] - '0') +
                                (bitChars[l + 76] - '0') +
                                (bitChars[l + 80] - '0') +
                                (bitChars[l + 84] - '0') +
                                (bitChars[l + 88] - '0') +
                                (bitChars[l + 92] - '0') +
                                (bitChars[l + 96] - '0') +
                                (bitChars[l + 100] - '0') +
                                (bitChars[l + 104] - '0') +
                                (bitChars[l + 108] - '0') +
                                (bitChars[l + 112] - '0') +
                                (bitChars[l + 116] - '0') +
                                (bitChars[l + 120] - '0') +
                                (bitChars[l + 124] - '0') +
                                (bitChars[l + 128] - '0') +
                                (bitChars[l + 132] - '0') +
                                (bitChars[l + 136] - '0') +
                                (bitChars[l + 140] - '0'));
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + k;
                        }
                    }

                    bitChars[l] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    // The carry out of column 3 is dropped, so under ADD with "CarryForward" the
                    // bits are the sum of all 36 nibbles modulo 16. Example: nibbles 0 and 35 each
                    // worth 8, positions 3 and 143, give column 3 a sum of 2, bit 0, and the
                    // result "0000".
                    k = sum / 2;
                }
                bitChars[5] = '#';
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("MID")) {

                // Zeroing positions 40 to 399 keeps bytes 0 to 4 and requires 400 characters; the
                // downward walk still reads all 50 byte offsets and never checks the operation
                // type.
                for (int l = 40; l < 400; l++) {
                    bitChars[l] = '0';
                }
                int k = 0;
                for (int l = 7; l >= 0; l--) {
                    int sum = (bitChars[l] - '0') +
                            (bitChars[l + 8] - '0') +
                            (bitChars[l + 16] - '0') +
                            (bitChars[l + 24] - '0') +
                            (bitChars[l + 32] - '0') +
                            (bitChars[l + 40] - '0') +
                            (bitChars[l + 48] - '0') +
                            (bitChars[l + 56] - '0') +
                            (bitChars[l + 64] - '0') +
                            (bitChars[l + 72] - '0') +
                            (bitChars[l + 80] - '0') +
                            (bitChars[l + 88] - '0') +
                            (bitChars[l + 96] - '0') +
                            (bitChars[l + 104] - '0') +
                            (bitChars[l + 112] - '0') +
                            (bitChars[l + 120] - '0') +
                            (bitChars[l + 128] - '0') +
                            (bitChars[l + 136] - '0') +
                            (bitChars[l + 144] - '0') +
                            (bitChars[l + 152] - '0') +
                            (bitChars[l + 160] - '0') +
                            (bitChars[l + 168] - '0') +
                            (bitChars[l + 176] - '0') +
                            (bitChars[l + 184] - '0') +
                            (bitChars[l + 192] - '0') +
                            (bitChars[l + 200] - '0') +
                            (bitChars[l + 208] - '0') +
                            (bitChars[l + 216] - '0') +
                            (bitChars[l + 224] - '0') +
                            (bitChars[l + 232] - '0') +
                            (bitChars[l + 240] - '0') +
                            (bitChars[l + 248] - '0') +
                            (bitChars[l + 256] - '0') +
                            (bitChars[l + 264] - '0') +
                            (bitChars[l + 272] - '0') +
                            (bitChars[l + 280] - '0') +
                            (bitChars[l + 288] - '0') +
                            (bitChars[l + 296] - '0') +
                            (bitChars[l + 304] - '0') +
                            (bitChars[l + 312] - '0') +
                            (bitChars[l + 320] - '0') +
                            (bitChars[l + 328] - '0') +
                            (bitChars[l + 336] - '0') +
                            (bitChars[l + 344] - '0') +
                            (bitChars[l + 352] - '0') +
                            (bitChars[l + 360] - '0') +
                            (bitChars[l + 368] - '0') +
                            (bitChars[l + 376] - '0') +
                            (bitChars[l + 384] - '0') +
                            (bitChars[l + 392] - '0');

                    if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        sum = k + sum;
                    }
                    bitChars[l] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    k = sum / 2;
                }
                // Reversal gives column 0 first, most significant first, which is the order the
                // two's complement step below expects when it parses the bits.
                bits = new StringBuilder(ReverseString((bits).toString()));
                // two's complement of the reversed bits, followed by its inverted copy
                String complement = Integer.toBinaryString(Integer.parseInt(bits.toString().replace("0", "X").replace("1", "0").replace("X", "1"), 2) + 1);
                bits = new StringBuilder(paddingleft(complement, 8));
                // The second half is the first with each bit flipped, so the result has 16
                // characters. Example: a byte sum of 2 gives "11111110" followed by "00000001". A
                // sum of 0 makes the complement 256, nine characters, and the result becomes the
                // 18 characters "100000000011111111".
                bits.append(bits.toString().replace("0", "X").replace("1", "0").replace("X", "1"));
            }

        } catch (Exception e) {
            // Any exception is printed and reported to Crashlytics, and the method then returns
            // whatever bits held when it was thrown. That is empty if the first column failed, but
            // can be a partial string: a 195-character bitText under "8L" returns three bits,
            // because column 3 is the first to read index 195.
            e.printStackTrace();
            // recordException reports the exception to Crashlytics as a non-fatal event and
            // returns normally, so the method still reaches the return below.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // A new String is built from bits and returned. Callers get no other signal of failure, so
        // an empty or shortened string is the only sign that no branch matched or that a branch
        // threw.
        return new String(bits.toString());

    }

    /**
     * Prepends '0' characters until s is n long, so paddingleft("101", 8) gives "00000101". When s
     * already has n or more characters ln is zero or negative, the loop does not run and s comes
     * back unchanged, so this never shortens; branches that need exactly n characters trim
     * separately. A null s throws NullPointerException at s.length().
     */
    public static String paddingleft(String s, int n) {
        String ss = "";
        int ln = n - s.length();

        // Builds the zeros by repeated concatenation, one new String per step; getchecksum only
        // pads to 4 or 8, so at most eight steps run per call from there.
        for (int i = 0; i < ln; i++) {
            ss += "0";
        }
        return ss + s;
    }
}
