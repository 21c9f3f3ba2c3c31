package com.brinono.smart.app.accontroller.utils;

import androidx.annotation.NonNull;

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigInteger;

/**
 * Static helpers that turn a string of '0'/'1' characters into checksum bits, following the
 * checksum name, operation type and carry type in the appliance's multi base string.
 */
public class GenerateCheckSumUtils {

    /**
     * Parses abc as base 16 and prints it in base 2 without leading zeros; "2d" gives "101101" and
     * "0" gives "0". Both letter cases are accepted. An empty or non-hex string throws
     * NumberFormatException.
     */
    private static String HexToBinary(String abc) {

        BigInteger number = new BigInteger(abc, 16);
        return number.toString(2);
    }

    /**
     * Reverses character by character; used here to switch between low-bit-first and
     * high-bit-first order.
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
     * Parses binary as base 2 and prints lowercase hex without leading zeros; "00101101" gives
     * "2d" and all zeros give "0". Any character other than '0' or '1' throws
     * NumberFormatException.
     */
    private static String binaryToHex(String binary) {

        BigInteger number = new BigInteger(binary, 2);
        return number.toString(16);
    }

    /**
     * Builds the checksum bits for text1, a string of '0' and '1' characters, using the scheme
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
    public static String getchecksum(@NonNull EntityAppliance mEntityAppliance, @NonNull String text1) {

        char s1[] = text1.toCharArray();
        StringBuilder bits = new StringBuilder();

        // Every failure lands in the catch below: a null config value, a character other than '0'
        // or '1' reaching a BigInteger or Integer parse, or a text1 shorter than the highest index
        // a scheme reads or clears. The 25-byte schemes need at least 200 characters. "8L-112"
        // needs 232. The 4-bit schemes need 100, "4LGM" needs 144 and "8L-DUAL" needs 296. The
        // 50-byte schemes, and every branch that clears up to index 399, need 400.
        try {

            // "8L" counts all 25 bytes, including positions 0 to 7, since nothing is cleared
            // first. If the operation type is neither "XOR" nor "ADD", sum stays 0 and the
            // result is eight zeros.
            if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8L")) {
                int c = 0;
                int sum = 0;
                for (int b = 0; b < 8; b++) {

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        // With '0'/'1' input every term is 0 or 1, so sum is 0 or 1 and c =
                        // sum / 2 stays 0. The trailing ^ c and the CarryForward step therefore
                        // never change an XOR result.
                        sum = ((s1[b] - '0') ^
                                (s1[b + 8] - '0') ^
                                (s1[b + 16] - '0') ^
                                (s1[b + 24] - '0') ^
                                (s1[b + 32] - '0') ^
                                (s1[b + 40] - '0') ^
                                (s1[b + 48] - '0') ^
                                (s1[b + 56] - '0') ^
                                (s1[b + 64] - '0') ^
                                (s1[b + 72] - '0') ^
                                (s1[b + 80] - '0') ^
                                (s1[b + 88] - '0') ^
                                (s1[b + 96] - '0') ^
                                (s1[b + 104] - '0') ^
                                (s1[b + 112] - '0') ^
                                (s1[b + 120] - '0') ^
                                (s1[b + 128] - '0') ^
                                (s1[b + 136] - '0') ^
                                (s1[b + 144] - '0') ^
                                (s1[b + 152] - '0') ^
                                (s1[b + 160] - '0') ^
                                (s1[b + 168] - '0') ^
                                (s1[b + 176] - '0') ^
                                (s1[b + 184] - '0') ^
                                (s1[b + 192] - '0') ^ c);
                        // This XORs c in a second time and cancels the ^ c above. Since c is
                        // always 0 in XOR mode it has no effect either way.
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = c ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        // ADD counts up to 25 ones per column, so sum is 0 to 25 before the
                        // carry is added. Without CarryForward only sum % 2 is used, which
                        // equals the XOR of the column, so ADD then gives the same bits as XOR.
                        sum = ((s1[b] - '0') +
                                (s1[b + 8] - '0') +
                                (s1[b + 16] - '0') +
                                (s1[b + 24] - '0') +
                                (s1[b + 32] - '0') +
                                (s1[b + 40] - '0') +
                                (s1[b + 48] - '0') +
                                (s1[b + 56] - '0') +
                                (s1[b + 64] - '0') +
                                (s1[b + 72] - '0') +
                                (s1[b + 80] - '0') +
                                (s1[b + 88] - '0') +
                                (s1[b + 96] - '0') +
                                (s1[b + 104] - '0') +
                                (s1[b + 112] - '0') +
                                (s1[b + 120] - '0') +
                                (s1[b + 128] - '0') +
                                (s1[b + 136] - '0') +
                                (s1[b + 144] - '0') +
                                (s1[b + 152] - '0') +
                                (s1[b + 160] - '0') +
                                (s1[b + 168] - '0') +
                                (s1[b + 176] - '0') +
                                (s1[b + 184] - '0') +
                                (s1[b + 192] - '0'));

                        // With CarryForward this becomes an 8-bit binary sum of the 25 bytes, with
                        // bit 0 of each byte at its lowest index. Example: if only the bytes at 8
                        // and 16 are set, to "11000000" (3) and "10000000" (1), the columns give
                        // 0, 0, 1 and then zeros. The result is "00100000", which is 4 when read
                        // low bit first.
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum += c;
                        }
                    }

                    // The result bit goes back into the column's first slot. No later column reads
                    // that slot, because the next columns read only b'+8k with b' greater than b.
                    s1[b] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    // Integer division carries the rest of the column total into the next column;
                    // a total of 5 leaves bit 1 and carries 2.
                    c = sum / 2;
                }
                s1[8] = '#';

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8L-40")) {

                // "8L-40" clears the first 40 positions (5 bytes), so only bytes 5 to 24
                // contribute.
                for (int i = 0; i < 40; i++) {
                    s1[i] = '0';
                }
                int c = 0;
                int sum = 0;
                for (int b = 0; b < 8; b++) {

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((s1[b] - '0') ^
                                (s1[b + 8] - '0') ^
                                (s1[b + 16] - '0') ^
                                (s1[b + 24] - '0') ^
                                (s1[b + 32] - '0') ^
                                (s1[b + 40] - '0') ^
                                (s1[b + 48] - '0') ^
                                (s1[b + 56] - '0') ^
                                (s1[b + 64] - '0') ^
                                (s1[b + 72] - '0') ^
                                (s1[b + 80] - '0') ^
                                (s1[b + 88] - '0') ^
                                (s1[b + 96] - '0') ^
                                (s1[b + 104] - '0') ^
                                (s1[b + 112] - '0') ^
                                (s1[b + 120] - '0') ^
                                (s1[b + 128] - '0') ^
                                (s1[b + 136] - '0') ^
                                (s1[b + 144] - '0') ^
                                (s1[b + 152] - '0') ^
                                (s1[b + 160] - '0') ^
                                (s1[b + 168] - '0') ^
                                (s1[b + 176] - '0') ^
                                (s1[b + 184] - '0') ^
                                (s1[b + 192] - '0') ^ c);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = c ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        sum = ((s1[b] - '0') +
                                (s1[b + 8] - '0') +
                                (s1[b + 16] - '0') +
                                (s1[b + 24] - '0') +
                                (s1[b + 32] - '0') +
                                (s1[b + 40] - '0') +
                                (s1[b + 48] - '0') +
                                (s1[b + 56] - '0') +
                                (s1[b + 64] - '0') +
                                (s1[b + 72] - '0') +
                                (s1[b + 80] - '0') +
                                (s1[b + 88] - '0') +
                                (s1[b + 96] - '0') +
                                (s1[b + 104] - '0') +
                                (s1[b + 112] - '0') +
                                (s1[b + 120] - '0') +
                                (s1[b + 128] - '0') +
                                (s1[b + 136] - '0') +
                                (s1[b + 144] - '0') +
                                (s1[b + 152] - '0') +
                                (s1[b + 160] - '0') +
                                (s1[b + 168] - '0') +
                                (s1[b + 176] - '0') +
                                (s1[b + 184] - '0') +
                                (s1[b + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum += c;
                        }
                    }

                    s1[b] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    c = sum / 2;
                }
                s1[8] = '#';

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8L-INV")) {

                // "8L-INV" computes the same sum as "8L" and then takes the one's complement;
                // "00100000" becomes "11011111".
                int c = 0;
                int sum = 0;
                for (int b = 0; b < 8; b++) {

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((s1[b] - '0') ^
                                (s1[b + 8] - '0') ^
                                (s1[b + 16] - '0') ^
                                (s1[b + 24] - '0') ^
                                (s1[b + 32] - '0') ^
                                (s1[b + 40] - '0') ^
                                (s1[b + 48] - '0') ^
                                (s1[b + 56] - '0') ^
                                (s1[b + 64] - '0') ^
                                (s1[b + 72] - '0') ^
                                (s1[b + 80] - '0') ^
                                (s1[b + 88] - '0') ^
                                (s1[b + 96] - '0') ^
                                (s1[b + 104] - '0') ^
                                (s1[b + 112] - '0') ^
                                (s1[b + 120] - '0') ^
                                (s1[b + 128] - '0') ^
                                (s1[b + 136] - '0') ^
                                (s1[b + 144] - '0') ^
                                (s1[b + 152] - '0') ^
                                (s1[b + 160] - '0') ^
                                (s1[b + 168] - '0') ^
                                (s1[b + 176] - '0') ^
                                (s1[b + 184] - '0') ^
                                (s1[b + 192] - '0') ^ c);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = c ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        sum = ((s1[b] - '0') +
                                (s1[b + 8] - '0') +
                                (s1[b + 16] - '0') +
                                (s1[b + 24] - '0') +
                                (s1[b + 32] - '0') +
                                (s1[b + 40] - '0') +
                                (s1[b + 48] - '0') +
                                (s1[b + 56] - '0') +
                                (s1[b + 64] - '0') +
                                (s1[b + 72] - '0') +
                                (s1[b + 80] - '0') +
                                (s1[b + 88] - '0') +
                                (s1[b + 96] - '0') +
                                (s1[b + 104] - '0') +
                                (s1[b + 112] - '0') +
                                (s1[b + 120] - '0') +
                                (s1[b + 128] - '0') +
                                (s1[b + 136] - '0') +
                                (s1[b + 144] - '0') +
                                (s1[b + 152] - '0') +
                                (s1[b + 160] - '0') +
                                (s1[b + 168] - '0') +
                                (s1[b + 176] - '0') +
                                (s1[b + 184] - '0') +
                                (s1[b + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum += c;
                        }
                    }

                    s1[b] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    c = sum / 2;
                }
                s1[8] = '#';
                // invert every bit
                bits = new StringBuilder(bits.toString().replace("0", "X").replace("1", "0").replace("X", "1"));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("RHPA-2C")) {

                // "RHPA-2C" clears the first byte, so bytes 1 to 24 are summed.
                for (int i = 0; i < 8; i++) {
                    s1[i] = '0';
                }
                int c = 0;
                int sum = 0;
                // Counting down makes index 7 the low bit of each byte and moves the carry toward
                // lower indices.
                for (int b = 7; b >= 0; b--) {

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((s1[b] - '0') ^
                                (s1[b + 8] - '0') ^
                                (s1[b + 16] - '0') ^
                                (s1[b + 24] - '0') ^
                                (s1[b + 32] - '0') ^
                                (s1[b + 40] - '0') ^
                                (s1[b + 48] - '0') ^
                                (s1[b + 56] - '0') ^
                                (s1[b + 64] - '0') ^
                                (s1[b + 72] - '0') ^
                                (s1[b + 80] - '0') ^
                                (s1[b + 88] - '0') ^
                                (s1[b + 96] - '0') ^
                                (s1[b + 104] - '0') ^
                                (s1[b + 112] - '0') ^
                                (s1[b + 120] - '0') ^
                                (s1[b + 128] - '0') ^
                                (s1[b + 136] - '0') ^
                                (s1[b + 144] - '0') ^
                                (s1[b + 152] - '0') ^
                                (s1[b + 160] - '0') ^
                                (s1[b + 168] - '0') ^
                                (s1[b + 176] - '0') ^
                                (s1[b + 184] - '0') ^
                                (s1[b + 192] - '0') ^ c);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = c ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        sum = ((s1[b] - '0') +
                                (s1[b + 8] - '0') +
                                (s1[b + 16] - '0') +
                                (s1[b + 24] - '0') +
                                (s1[b + 32] - '0') +
                                (s1[b + 40] - '0') +
                                (s1[b + 48] - '0') +
                                (s1[b + 56] - '0') +
                                (s1[b + 64] - '0') +
                                (s1[b + 72] - '0') +
                                (s1[b + 80] - '0') +
                                (s1[b + 88] - '0') +
                                (s1[b + 96] - '0') +
                                (s1[b + 104] - '0') +
                                (s1[b + 112] - '0') +
                                (s1[b + 120] - '0') +
                                (s1[b + 128] - '0') +
                                (s1[b + 136] - '0') +
                                (s1[b + 144] - '0') +
                                (s1[b + 152] - '0') +
                                (s1[b + 160] - '0') +
                                (s1[b + 168] - '0') +
                                (s1[b + 176] - '0') +
                                (s1[b + 184] - '0') +
                                (s1[b + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum += c;
                        }
                    }

                    s1[b] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    c = sum / 2;
                }
                s1[9] = '#';
                // The bits were collected least significant first. Reversing puts the most
                // significant first, as Integer.parseInt expects.
                bits = new StringBuilder(ReverseString(bits.toString()));
                // two's complement of the reversed bits
                String string1 = Integer.toBinaryString(Integer.parseInt(bits.toString().replace("0", "X").replace("1", "0").replace("X", "1"), 2) + 1);
                // Example: a column sum of 5 ("00000101") inverts to 250, and adding 1 gives 251,
                // "11111011". A zero sum inverts to 255, plus 1 gives 256, which prints as the
                // nine characters "100000000". paddingleft never shortens, so that result is nine
                // long.
                bits = new StringBuilder(paddingleft(string1, 8));

            } else if ((mEntityAppliance.getMultiBaseString().getChecksum().equals("4RBM75")) || (mEntityAppliance.getMultiBaseString().getChecksum().equals("4RBM74"))) {

                // binaryToHex parses the whole of text1 as one base-2 number, so any character
                // other than '0' or '1' throws. Leading zero digits are dropped from the hex,
                // which does not change the digit sum.
                String double4 = binaryToHex(new String(s1));

                int c3 = 0;
                // c3 is the sum of the values of all 4-bit digits. The digits are grouped from the
                // end of the string, so when the length is not a multiple of 4 the first digit
                // holds fewer bits.
                for (int i = 0; i < double4.length(); i++) {
                    c3 += Long.parseLong(String.valueOf(double4.charAt(i)), 16);
                }

                // Printing c3 in hex and converting that back with HexToBinary just yields c3 in
                // binary without leading zeros.
                String string4 = Integer.toString(c3, 16);
                StringBuilder b2 = new StringBuilder(HexToBinary(string4));
                // When the sum needs more than eight bits, the last eight characters, its least
                // significant bits, are kept.
                if (b2.length() > 8) {
                    bits = new StringBuilder(b2.substring(b2.length() - 8));
                } else {
                    bits = b2;
                }

                // Subtracts 74 for "4RBM74" and 75 for "4RBM75". Example: a digit sum of 90 gives
                // "1011010", and 90 - 75 = 15 prints as "1111", padded to "00001111". A negative
                // difference prints as the 32-character two's complement form, and paddingleft
                // leaves it at 32.
                String string1 = Integer.toBinaryString(Integer.parseInt(bits.toString(), 2) - (mEntityAppliance.getMultiBaseString().getChecksum().equals("4RBM74") ? 74 : 75));
                bits = new StringBuilder(paddingleft(string1, 8));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("DK")) {

                int carry = 0;

                // "DK" clears the first 56 positions (7 bytes), so bytes 7 to 24 are summed. It
                // always adds, whatever the operation type. Without CarryForward each bit is the
                // column parity.
                for (int i = 0; i < 56; i++) {
                    s1[i] = '0';
                }
                // Counting down makes index 7 the low bit; carry passes into the next lower
                // index.
                for (int j = 7; j >= 0; j--) {

                    int sum = (s1[j] - '0') +
                            (s1[j + 8] - '0') +
                            (s1[j + 16] - '0') +
                            (s1[j + 24] - '0') +
                            (s1[j + 32] - '0') +
                            (s1[j + 40] - '0') +
                            (s1[j + 48] - '0') +
                            (s1[j + 56] - '0') +
                            (s1[j + 64] - '0') +
                            (s1[j + 72] - '0') +
                            (s1[j + 80] - '0') +
                            (s1[j + 88] - '0') +
                            (s1[j + 96] - '0') +
                            (s1[j + 104] - '0') +
                            (s1[j + 112] - '0') +
                            (s1[j + 120] - '0') +
                            (s1[j + 128] - '0') +
                            (s1[j + 136] - '0') +
                            (s1[j + 144] - '0') +
                            (s1[j + 152] - '0') +
                            (s1[j + 160] - '0') +
                            (s1[j + 168] - '0') +
                            (s1[j + 176] - '0') +
                            (s1[j + 184] - '0') +
                            (s1[j + 192] - '0');
                    if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        sum = carry + sum;
                    }
                    s1[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }
                s1[9] = '#';
                // Reverses so the result reads most significant first, in frame order.
                bits = new StringBuilder(ReverseString(bits.toString()));
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4L")) {


                int z = 0;
                int q = 0;
                // "4L" sums 25 nibbles (indices 0 to 99) in 4-bit columns, low bit at the lowest
                // index, and returns four bits unreversed.
                for (int i = 0; i < 4; i++) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = ((s1[i] - '0') ^
                                (s1[i + 4] - '0') ^
                                (s1[i + 8] - '0') ^
                                (s1[i + 12] - '0') ^
                                (s1[i + 16] - '0') ^
                                (s1[i + 20] - '0') ^
                                (s1[i + 24] - '0') ^
                                (s1[i + 28] - '0') ^
                                (s1[i + 32] - '0') ^
                                (s1[i + 36] - '0') ^
                                (s1[i + 40] - '0') ^
                                (s1[i + 44] - '0') ^
                                (s1[i + 48] - '0') ^
                                (s1[i + 52] - '0') ^
                                (s1[i + 56] - '0') ^
                                (s1[i + 60] - '0') ^
                                (s1[i + 64] - '0') ^
                                (s1[i + 68] - '0') ^
                                (s1[i + 72] - '0') ^
                                (s1[i + 76] - '0') ^
                                (s1[i + 80] - '0') ^
                                (s1[i + 84] - '0') ^
                                (s1[i + 88] - '0') ^
                                (s1[i + 92] - '0') ^
                                (s1[i + 96] - '0') ^ z);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = z ^ q;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        q = ((s1[i] - '0') +
                                (s1[i + 4] - '0') +
                                (s1[i + 8] - '0') +
                                (s1[i + 12] - '0') +
                                (s1[i + 16] - '0') +
                                (s1[i + 20] - '0') +
                                (s1[i + 24] - '0') +
                                (s1[i + 28] - '0') +
                                (s1[i + 32] - '0') +
                                (s1[i + 36] - '0') +
                                (s1[i + 40] - '0') +
                                (s1[i + 44] - '0') +
                                (s1[i + 48] - '0') +
                                (s1[i + 52] - '0') +
                                (s1[i + 56] - '0') +
                                (s1[i + 60] - '0') +
                                (s1[i + 64] - '0') +
                                (s1[i + 68] - '0') +
                                (s1[i + 72] - '0') +
                                (s1[i + 76] - '0') +
                                (s1[i + 80] - '0') +
                                (s1[i + 84] - '0') +
                                (s1[i + 88] - '0') +
                                (s1[i + 92] - '0') +
                                (s1[i + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + z;
                        }
                    }

                    s1[i] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    // Carry into the next nibble column; the carry out of column 3 is dropped, so
                    // an ADD sum is taken modulo 16.
                    z = q / 2;
                }
                s1[5] = '#';
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4L-8")) {

                int carry = 0;
                int lp = 0;

                // "4L-8" clears positions 60 to 399, so only the first 15 nibbles count. The loop
                // writes up to index 399, so a shorter text1 returns an empty string.
                for (int i = 60; i < 400; i++) {
                    s1[i] = '0';
                }
                for (int j = 0; j < 4; j++) {
                    lp = 0;
                    // sum restarts at 0 each column, so an operation type other than "XOR" or "ADD"
                    // gives bit 0 and carry 0.
                    int sum = 0;
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((s1[j] - '0') ^
                                (s1[j + 4] - '0') ^
                                (s1[j + 8] - '0') ^
                                (s1[j + 12] - '0') ^
                                (s1[j + 16] - '0') ^
                                (s1[j + 20] - '0') ^
                                (s1[j + 24] - '0') ^
                                (s1[j + 28] - '0') ^
                                (s1[j + 32] - '0') ^
                                (s1[j + 36] - '0') ^
                                (s1[j + 40] - '0') ^
                                (s1[j + 44] - '0') ^
                                (s1[j + 48] - '0') ^
                                (s1[j + 52] - '0') ^
                                (s1[j + 56] - '0') ^
                                (s1[j + 60] - '0') ^
                                (s1[j + 64] - '0') ^
                                (s1[j + 68] - '0') ^
                                (s1[j + 72] - '0') ^
                                (s1[j + 76] - '0') ^
                                (s1[j + 80] - '0') ^
                                (s1[j + 84] - '0') ^
                                (s1[j + 88] - '0') ^
                                (s1[j + 92] - '0') ^
                                (s1[j + 96] - '0') ^ carry);

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        sum = ((s1[j] - '0') +
                                (s1[j + 4] - '0') +
                                (s1[j + 8] - '0') +
                                (s1[j + 12] - '0') +
                                (s1[j + 16] - '0') +
                                (s1[j + 20] - '0') +
                                (s1[j + 24] - '0') +
                                (s1[j + 28] - '0') +
                                (s1[j + 32] - '0') +
                                (s1[j + 36] - '0') +
                                (s1[j + 40] - '0') +
                                (s1[j + 44] - '0') +
                                (s1[j + 48] - '0') +
                                (s1[j + 52] - '0') +
                                (s1[j + 56] - '0') +
                                (s1[j + 60] - '0') +
                                (s1[j + 64] - '0') +
                                (s1[j + 68] - '0') +
                                (s1[j + 72] - '0') +
                                (s1[j + 76] - '0') +
                                (s1[j + 80] - '0') +
                                (s1[j + 84] - '0') +
                                (s1[j + 88] - '0') +
                                (s1[j + 92] - '0') +
                                (s1[j + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + carry;
                        }
                    }
                    s1[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    // lp only passes the column total on to the carry.
                    lp = sum;
                    carry = lp / 2;
                }
                s1[5] = '#';

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4L-16")) {

                int carry = 0;
                int lp = 0;

                // "4L-16" clears the first 16 positions (4 nibbles), so nibbles 4 to 24 count.
                for (int i = 0; i < 16; i++) {
                    s1[i] = '0';
                }

                for (int j = 0; j < 4; j++) {
                    int sum = 0;
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((s1[j] - '0') ^
                                (s1[j + 4] - '0') ^
                                (s1[j + 8] - '0') ^
                                (s1[j + 12] - '0') ^
                                (s1[j + 16] - '0') ^
                                (s1[j + 20] - '0') ^
                                (s1[j + 24] - '0') ^
                                (s1[j + 28] - '0') ^
                                (s1[j + 32] - '0') ^
                                (s1[j + 36] - '0') ^
                                (s1[j + 40] - '0') ^
                                (s1[j + 44] - '0') ^
                                (s1[j + 48] - '0') ^
                                (s1[j + 52] - '0') ^
                                (s1[j + 56] - '0') ^
                                (s1[j + 60] - '0') ^
                                (s1[j + 64] - '0') ^
                                (s1[j + 68] - '0') ^
                                (s1[j + 72] - '0') ^
                                (s1[j + 76] - '0') ^
                                (s1[j + 80] - '0') ^
                                (s1[j + 84] - '0') ^
                                (s1[j + 88] - '0') ^
                                (s1[j + 92] - '0') ^
                                (s1[j + 96] - '0') ^ carry);

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        sum = ((s1[j] - '0') +
                                (s1[j + 4] - '0') +
                                (s1[j + 8] - '0') +
                                (s1[j + 12] - '0') +
                                (s1[j + 16] - '0') +
                                (s1[j + 20] - '0') +
                                (s1[j + 24] - '0') +
                                (s1[j + 28] - '0') +
                                (s1[j + 32] - '0') +
                                (s1[j + 36] - '0') +
                                (s1[j + 40] - '0') +
                                (s1[j + 44] - '0') +
                                (s1[j + 48] - '0') +
                                (s1[j + 52] - '0') +
                                (s1[j + 56] - '0') +
                                (s1[j + 60] - '0') +
                                (s1[j + 64] - '0') +
                                (s1[j + 68] - '0') +
                                (s1[j + 72] - '0') +
                                (s1[j + 76] - '0') +
                                (s1[j + 80] - '0') +
                                (s1[j + 84] - '0') +
                                (s1[j + 88] - '0') +
                                (s1[j + 92] - '0') +
                                (s1[j + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + carry;
                        }
                    }
                    s1[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    lp = sum;
                    carry = lp / 2;
                }
                s1[5] = '#';

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4L-DUAL")) {
                // Splits text1 into s (positions 0 to 59) and s2 (positions 60 to 119). Both are
                // padded with '0' to 400, so reads up to index 99 stay in range; text1 needs at
                // least 120 characters.
                char[] s = new char[400];
                char[] s2 = new char[400];
                for (int i = 0; i < 60; i++) {
                    s[i] = s1[i];
                    s2[i] = s1[i + 60];
                }

                for (int i = 60; i < 400; i++) {
                    s[i] = '0';
                    s2[i] = '0';
                }

                // Two independent 4-bit sums follow. The result is four bits for s, then four for
                // s2, each low bit first.
                int carry = 0, sum = 0;
                for (int j = 0; j < 4; j++) {

                    sum = 0;

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((s[j] - '0') ^
                                (s[j + 4] - '0') ^
                                (s[j + 8] - '0') ^
                                (s[j + 12] - '0') ^
                                (s[j + 16] - '0') ^
                                (s[j + 20] - '0') ^
                                (s[j + 24] - '0') ^
                                (s[j + 28] - '0') ^
                                (s[j + 32] - '0') ^
                                (s[j + 36] - '0') ^
                                (s[j + 40] - '0') ^
                                (s[j + 44] - '0') ^
                                (s[j + 48] - '0') ^
                                (s[j + 52] - '0') ^
                                (s[j + 56] - '0') ^
                                (s[j + 60] - '0') ^
                                (s[j + 64] - '0') ^
                                (s[j + 68] - '0') ^
                                (s[j + 72] - '0') ^
                                (s[j + 76] - '0') ^
                                (s[j + 80] - '0') ^
                                (s[j + 84] - '0') ^
                                (s[j + 88] - '0') ^
                                (s[j + 92] - '0') ^
                                (s[j + 96] - '0') ^ carry
                        );
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        sum = ((s[j] - '0') +
                                (s[j + 4] - '0') +
                                (s[j + 8] - '0') +
                                (s[j + 12] - '0') +
                                (s[j + 16] - '0') +
                                (s[j + 20] - '0') +
                                (s[j + 24] - '0') +
                                (s[j + 28] - '0') +
                                (s[j + 32] - '0') +
                                (s[j + 36] - '0') +
                                (s[j + 40] - '0') +
                                (s[j + 44] - '0') +
                                (s[j + 48] - '0') +
                                (s[j + 52] - '0') +
                                (s[j + 56] - '0') +
                                (s[j + 60] - '0') +
                                (s[j + 64] - '0') +
                                (s[j + 68] - '0') +
                                (s[j + 72] - '0') +
                                (s[j + 76] - '0') +
                                (s[j + 80] - '0') +
                                (s[j + 84] - '0') +
                                (s[j + 88] - '0') +
                                (s[j + 92] - '0') +
                                (s[j + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + carry;
                        }
                    }

                    s[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }

                // The carry restarts at 0 so the second half is summed independently.
                carry = 0;
                for (int j = 0; j < 4; j++) {

                    sum = 0;

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((s2[j] - '0') ^
                                (s2[j + 4] - '0') ^
                                (s2[j + 8] - '0') ^
                                (s2[j + 12] - '0') ^
                                (s2[j + 16] - '0') ^
                                (s2[j + 20] - '0') ^
                                (s2[j + 24] - '0') ^
                                (s2[j + 28] - '0') ^
                                (s2[j + 32] - '0') ^
                                (s2[j + 36] - '0') ^
                                (s2[j + 40] - '0') ^
                                (s2[j + 44] - '0') ^
                                (s2[j + 48] - '0') ^
                                (s2[j + 52] - '0') ^
                                (s2[j + 56] - '0') ^
                                (s2[j + 60] - '0') ^
                                (s2[j + 64] - '0') ^
                                (s2[j + 68] - '0') ^
                                (s2[j + 72] - '0') ^
                                (s2[j + 76] - '0') ^
                                (s2[j + 80] - '0') ^
                                (s2[j + 84] - '0') ^
                                (s2[j + 88] - '0') ^
                                (s2[j + 92] - '0') ^
                                (s2[j + 96] - '0') ^ carry);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        sum = ((s2[j] - '0') +
                                (s2[j + 4] - '0') +
                                (s2[j + 8] - '0') +
                                (s2[j + 12] - '0') +
                                (s2[j + 16] - '0') +
                                (s2[j + 20] - '0') +
                                (s2[j + 24] - '0') +
                                (s2[j + 28] - '0') +
                                (s2[j + 32] - '0') +
                                (s2[j + 36] - '0') +
                                (s2[j + 40] - '0') +
                                (s2[j + 44] - '0') +
                                (s2[j + 48] - '0') +
                                (s2[j + 52] - '0') +
                                (s2[j + 56] - '0') +
                                (s2[j + 60] - '0') +
                                (s2[j + 64] - '0') +
                                (s2[j + 68] - '0') +
                                (s2[j + 72] - '0') +
                                (s2[j + 76] - '0') +
                                (s2[j + 80] - '0') +
                                (s2[j + 84] - '0') +
                                (s2[j + 88] - '0') +
                                (s2[j + 92] - '0') +
                                (s2[j + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + carry;
                        }
                    }

                    s2[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("DK-16")) {
                int m = 0;
                // "DK-16" clears the first 128 positions (16 bytes) and sums all 50 bytes through
                // index 399, so bytes 16 to 49 count. It always adds.
                for (int l = 0; l < 128; l++) {
                    s1[l] = '0';
                }
                int sum = 0;
                for (int mm = 7; mm >= 0; mm--) {
                    sum = (s1[mm] - '0') +
                            (s1[mm + 8] - '0') +
                            (s1[mm + 16] - '0') +
                            (s1[mm + 24] - '0') +
                            (s1[mm + 32] - '0') +
                            (s1[mm + 40] - '0') +
                            (s1[mm + 48] - '0') +
                            (s1[mm + 56] - '0') +
                            (s1[mm + 64] - '0') +
                            (s1[mm + 72] - '0') +
                            (s1[mm + 80] - '0') +
                            (s1[mm + 88] - '0') +
                            (s1[mm + 96] - '0') +
                            (s1[mm + 104] - '0') +
                            (s1[mm + 112] - '0') +
                            (s1[mm + 120] - '0') +
                            (s1[mm + 128] - '0') +
                            (s1[mm + 136] - '0') +
                            (s1[mm + 144] - '0') +
                            (s1[mm + 152] - '0') +
                            (s1[mm + 160] - '0') +
                            (s1[mm + 168] - '0') +
                            (s1[mm + 176] - '0') +
                            (s1[mm + 184] - '0') +
                            (s1[mm + 192] - '0') +
                            (s1[mm + 200] - '0') +
                            (s1[mm + 208] - '0') +
                            (s1[mm + 216] - '0') +
                            (s1[mm + 224] - '0') +
                            (s1[mm + 232] - '0') +
                            (s1[mm + 240] - '0') +
                            (s1[mm + 248] - '0') +
                            (s1[mm + 256] - '0') +
                            (s1[mm + 264] - '0') +
                            (s1[mm + 272] - '0') +
                            (s1[mm + 280] - '0') +
                            (s1[mm + 288] - '0') +
                            (s1[mm + 296] - '0') +
                            (s1[mm + 304] - '0') +
                            (s1[mm + 312] - '0') +
                            (s1[mm + 320] - '0') +
                            (s1[mm + 328] - '0') +
                            (s1[mm + 336] - '0') +
                            (s1[mm + 344] - '0') +
                            (s1[mm + 352] - '0') +
                            (s1[mm + 360] - '0') +
                            (s1[mm + 368] - '0') +
                            (s1[mm + 376] - '0') +
                            (s1[mm + 384] - '0') +
                            (s1[mm + 392] - '0');
                    if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        sum = m + sum;
                    }
                    s1[mm] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    m = sum / 2;
                }
                s1[9] = '#';
                bits = new StringBuilder(ReverseString(bits.toString()));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("DK-20")) {
                int m = 0;
                // "DK-20" clears the first 160 positions (20 bytes), so bytes 20 to 49 count.
                for (int l = 0; l < 160; l++) {
                    s1[l] = '0';
                }
                int sum = 0;
                for (int mm = 7; mm >= 0; mm--) {
                    sum = (s1[mm] - '0') +
                            (s1[mm + 8] - '0') +
                            (s1[mm + 16] - '0') +
                            (s1[mm + 24] - '0') +
                            (s1[mm + 32] - '0') +
                            (s1[mm + 40] - '0') +
                            (s1[mm + 48] - '0') +
                            (s1[mm + 56] - '0') +
                            (s1[mm + 64] - '0') +
                            (s1[mm + 72] - '0') +
                            (s1[mm + 80] - '0') +
                            (s1[mm + 88] - '0') +
                            (s1[mm + 96] - '0') +
                            (s1[mm + 104] - '0') +
                            (s1[mm + 112] - '0') +
                            (s1[mm + 120] - '0') +
                            (s1[mm + 128] - '0') +
                            (s1[mm + 136] - '0') +
                            (s1[mm + 144] - '0') +
                            (s1[mm + 152] - '0') +
                            (s1[mm + 160] - '0') +
                            (s1[mm + 168] - '0') +
                            (s1[mm + 176] - '0') +
                            (s1[mm + 184] - '0') +
                            (s1[mm + 192] - '0') +
                            (s1[mm + 200] - '0') +
                            (s1[mm + 208] - '0') +
                            (s1[mm + 216] - '0') +
                            (s1[mm + 224] - '0') +
                            (s1[mm + 232] - '0') +
                            (s1[mm + 240] - '0') +
                            (s1[mm + 248] - '0') +
                            (s1[mm + 256] - '0') +
                            (s1[mm + 264] - '0') +
                            (s1[mm + 272] - '0') +
                            (s1[mm + 280] - '0') +
                            (s1[mm + 288] - '0') +
                            (s1[mm + 296] - '0') +
                            (s1[mm + 304] - '0') +
                            (s1[mm + 312] - '0') +
                            (s1[mm + 320] - '0') +
                            (s1[mm + 328] - '0') +
                            (s1[mm + 336] - '0') +
                            (s1[mm + 344] - '0') +
                            (s1[mm + 352] - '0') +
                            (s1[mm + 360] - '0') +
                            (s1[mm + 368] - '0') +
                            (s1[mm + 376] - '0') +
                            (s1[mm + 384] - '0') +
                            (s1[mm + 392] - '0');

                    if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        sum = m + sum;
                    }
                    s1[mm] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    m = sum / 2;
                }
                s1[9] = '#';
                bits = new StringBuilder(ReverseString(bits.toString()));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM56")) {

                // "SAM56" counts the '1' characters in positions 12 to 50, 39 positions, and
                // returns five bits.
                int c2 = 0;
                String string3 = "";
                int n = 0;
                for (int i = 12; i < 51; i++) {
                    if (s1[i] == '1') {
                        c2++;
                    }
                }

                // n becomes the fifth bit: 1 when at most 16 ones were counted, 0 above that.
                if (c2 > 16) {
                    n = 0;
                } else {
                    n = 1;
                }

                // 16 - c2 % 16 always lies between 1 and 16. Printing it in hex and parsing it
                // back as hex below only returns the same number.
                string3 = Integer.toString(16 - (c2 % 16), 16);

                String s4 = Integer.toBinaryString(Integer.parseInt(string3, 16));
                if (s4.length() < 4)
                    s4 = paddingleft(s4, 4);

                // Only 16 has five binary digits ("10000"), so the substring from length - 4 to 5
                // keeps its last four, "0000". Every smaller value is exactly four characters
                // after padding.
                String s5 = s4.length() > 4 ? s4.substring(s4.length() - 4, 5) : s4;

                // Reversing puts the low bit of the 4-bit value first.
                s5 = ReverseString(s5);

                if (n == 1) {
                    s5 += '1';
                } else {
                    s5 += '0';
                }

                // Five ones give 11, "1011", reversed "1101", and flag 1, so "11011". Sixteen ones
                // give 16, "0000", and flag 1, so "00001". Twenty ones give 12, "1100", reversed
                // "0011", and flag 0, so "00110".
                bits = new StringBuilder(s5);
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8L-112")) {

                // "8L-112" clears the first 112 positions (14 bytes) and sums 29 bytes through
                // index 231, so bytes 14 to 28 count.
                for (int i = 0; i < 112; i++) {
                    s1[i] = '0';
                }
                int c = 0;
                int sum = 0;
                for (int b = 0; b < 8; b++) {

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((s1[b] - '0') ^
                                (s1[b + 8] - '0') ^
                                (s1[b + 16] - '0') ^
                                (s1[b + 24] - '0') ^
                                (s1[b + 32] - '0') ^
                                (s1[b + 40] - '0') ^
                                (s1[b + 48] - '0') ^
                                (s1[b + 56] - '0') ^
                                (s1[b + 64] - '0') ^
                                (s1[b + 72] - '0') ^
                                (s1[b + 80] - '0') ^
                                (s1[b + 88] - '0') ^
                                (s1[b + 96] - '0') ^
                                (s1[b + 104] - '0') ^
                                (s1[b + 112] - '0') ^
                                (s1[b + 120] - '0') ^
                                (s1[b + 128] - '0') ^
                                (s1[b + 136] - '0') ^
                                (s1[b + 144] - '0') ^
                                (s1[b + 152] - '0') ^
                                (s1[b + 160] - '0') ^
                                (s1[b + 168] - '0') ^
                                (s1[b + 176] - '0') ^
                                (s1[b + 184] - '0') ^
                                (s1[b + 192] - '0') ^
                                (s1[b + 200] - '0') ^
                                (s1[b + 208] - '0') ^
                                (s1[b + 216] - '0') ^
                                (s1[b + 224] - '0') ^ c);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = c ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        sum = ((s1[b] - '0') +
                                (s1[b + 8] - '0') +
                                (s1[b + 16] - '0') +
                                (s1[b + 24] - '0') +
                                (s1[b + 32] - '0') +
                                (s1[b + 40] - '0') +
                                (s1[b + 48] - '0') +
                                (s1[b + 56] - '0') +
                                (s1[b + 64] - '0') +
                                (s1[b + 72] - '0') +
                                (s1[b + 80] - '0') +
                                (s1[b + 88] - '0') +
                                (s1[b + 96] - '0') +
                                (s1[b + 104] - '0') +
                                (s1[b + 112] - '0') +
                                (s1[b + 120] - '0') +
                                (s1[b + 128] - '0') +
                                (s1[b + 136] - '0') +
                                (s1[b + 144] - '0') +
                                (s1[b + 152] - '0') +
                                (s1[b + 160] - '0') +
                                (s1[b + 168] - '0') +
                                (s1[b + 176] - '0') +
                                (s1[b + 184] - '0') +
                                (s1[b + 192] - '0') +
                                (s1[b + 200] - '0') +
                                (s1[b + 208] - '0') +
                                (s1[b + 216] - '0') +
                                (s1[b + 224] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum += c;
                        }
                    }

                    s1[b] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    c = sum / 2;
                }
                s1[8] = '#';

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM56-168-1-1")) {

                // Counts ones in two windows, positions 12 to 50 (39) and 62 to 101 (40), and adds
                // 1 to each count.
                int s5 = 0;
                for (int i = 12; i < 51; i++) {
                    if (s1[i] == '1') {
                        s5++;
                    }
                }

                int s7 = 0;
                for (int i = 62; i < 102; i++) {
                    if (s1[i] == '1') {
                        s7++;
                    }
                }

                // Example: 15 ones become 16, so the first group is "0000" plus flag 1, "00001".
                int c3 = s5 + 1;
                int s3 = s7 + 1;

                // Each count gives five bits as in "SAM56": four bits of 16 - count % 16, low bit
                // first, then 1 when the count is below 17. The result is ten bits, first window
                // first.
                for (int j = 0; j < 2; j++) {
                    int s9 = j == 0 ? c3 : s3;
                    String s6 = Integer.toBinaryString(Integer.parseInt(Integer.toString(16 - (s9 % 16), 16), 16));
                    if (s6.length() < 4)
                        s6 = paddingleft(s6, 4);
                    s6 = s6.length() > 4 ? s6.substring(s6.length() - 4, 5) : s6;
                    s6 = ReverseString(s6);

                    // s9 < 17 is the same threshold as the c2 > 16 test in "SAM56", with the flag
                    // values the other way round in the test.
                    if (s9 < 17) {
                        s6 = s6 + '1';
                    } else {
                        s6 = s6 + '0';
                    }
                    bits.append(s6);
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM56-168-0-1")) {

                // Windows are positions 12 to 50 and 118 to 157, each count plus 1.
                int s5 = 0;
                for (int i = 12; i < 51; i++) {
                    if (s1[i] == '1') {
                        s5++;
                    }
                }

                int s7 = 0;
                for (int i = 118; i < 158; i++) {
                    if (s1[i] == '1') {
                        s7++;
                    }
                }

                int c3 = s5 + 1;
                int s3 = s7 + 1;

                for (int j = 0; j < 2; j++) {
                    int s9 = j == 0 ? c3 : s3;
                    String s6 = Integer.toBinaryString(Integer.parseInt(Integer.toString(16 - (s9 % 16), 16), 16));
                    if (s6.length() < 4)
                        s6 = paddingleft(s6, 4);
                    s6 = s6.length() > 4 ? s6.substring(s6.length() - 4, 5) : s6;
                    s6 = ReverseString(s6);

                    if (s9 < 17) {
                        s6 = s6 + '1';
                    } else {
                        s6 = s6 + '0';
                    }
                    bits.append(s6);
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM56-168-0")) {

                // Windows are positions 12 to 50 and 118 to 157, counts used as they are.
                int s5 = 0;
                for (int i = 12; i < 51; i++) {
                    if (s1[i] == '1') {
                        s5++;
                    }
                }

                int s7 = 0;
                for (int i = 118; i < 158; i++) {
                    if (s1[i] == '1') {
                        s7++;
                    }
                }

                int c3 = s5;
                int s3 = s7;

                for (int j = 0; j < 2; j++) {
                    int s9 = j == 0 ? c3 : s3;
                    String s6 = Integer.toBinaryString(Integer.parseInt(Integer.toString(16 - (s9 % 16), 16), 16));
                    if (s6.length() < 4)
                        s6 = paddingleft(s6, 4);
                    s6 = s6.length() > 4 ? s6.substring(s6.length() - 4, 5) : s6;
                    s6 = ReverseString(s6);

                    if (s9 < 17) {
                        s6 = s6 + '1';
                    } else {
                        s6 = s6 + '0';
                    }
                    bits.append(s6);
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM56-168-1")) {

                // Windows are positions 12 to 50 and 62 to 101, counts used as they are.
                int s5 = 0;
                for (int i = 12; i < 51; i++) {
                    if (s1[i] == '1') {
                        s5++;
                    }
                }

                int s7 = 0;
                for (int i = 62; i < 102; i++) {
                    if (s1[i] == '1') {
                        s7++;
                    }
                }

                int c3 = s5;
                int s3 = s7;

                for (int j = 0; j < 2; j++) {
                    int s9 = j == 0 ? c3 : s3;
                    String s6 = Integer.toBinaryString(Integer.parseInt(Integer.toString(16 - (s9 % 16), 16), 16));
                    if (s6.length() < 4)
                        s6 = paddingleft(s6, 4);
                    s6 = s6.length() > 4 ? s6.substring(s6.length() - 4, 5) : s6;
                    s6 = ReverseString(s6);

                    if (s9 < 17) {
                        s6 = s6 + '1';
                    } else {
                        s6 = s6 + '0';
                    }
                    bits.append(s6);
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM112-168-0")) {

                String s5 = "";
                int c4 = 0;
                // "SAM112-168-0" counts ones in positions 124 to 162 (39 positions) and returns
                // one five-bit group.
                for (int i = 124; i < 163; i++) {
                    if (s1[i] == '1') {
                        c4++;
                    }
                }
                String string4 = Integer.toString(16 - (c4 % 16), 16);
                s5 = Integer.toBinaryString(Integer.parseInt(string4, 16));
                if (s5.length() < 4)
                    s5 = paddingleft(s5, 4);

                s5 = s5.length() > 4 ? s5.substring(s5.length() - 4, 5) : s5;
                s5 = ReverseString(s5);

                // The flag is 0 when more than 16 ones were counted and 1 otherwise, matching
                // "SAM56".
                if (c4 > 16) {
                    s5 = s5 + '0';
                } else {
                    s5 = s5 + '1';
                }
                bits = new StringBuilder(s5);

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("SAM112-168-1")) {

                String s5 = "";
                int c4 = 0;
                // "SAM112-168-1" counts ones in positions 66 to 106, 41 positions.
                for (int i = 66; i < 107; i++) {
                    if (s1[i] == '1') {
                        c4++;
                    }
                }
                String binaryconverter = Integer.toString(16 - (c4 % 16), 16);
                s5 = Integer.toBinaryString(Integer.parseInt(binaryconverter, 16));
                if (s5.length() < 4)
                    s5 = paddingleft(s5, 4);

                s5 = s5.length() > 4 ? s5.substring(s5.length() - 4, 5) : s5;
                s5 = ReverseString(s5);

                if (c4 > 16) {
                    s5 = s5 + '0';
                } else {
                    s5 = s5 + '1';
                }
                bits = new StringBuilder(s5);

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8L-DUAL")) {
                // Splits text1 into s (positions 0 to 151, 19 bytes) and s2 (positions 152 to 295,
                // 18 bytes). Both are padded with '0' to 400, so their reads up to index 199 stay
                // in range.
                char[] s = new char[400];
                char[] s2 = new char[400];
                for (int i = 0; i < 152; i++) {
                    s[i] = s1[i];
                    if (i < 144) {
                        s2[i] = s1[i + 152];
                    } else
                        s2[i] = '0';
                }

                for (int i = 152; i < 400; i++) {
                    s[i] = '0';
                    s2[i] = '0';
                }
                // Two independent 8-bit sums follow. The result is 16 bits: eight for s, then
                // eight for s2, each low bit first.
                int carry = 0, sum = 0;
                for (int j = 0; j < 8; j++) {

                    sum = 0;

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((s[j] - '0') ^ (s[j + 8] - '0') ^ (s[j + 16] - '0') ^ (s[j + 24] - '0') ^ (s[j + 32] - '0') ^ (s[j + 40] - '0') ^ (s[j + 48] - '0') ^ (s[j + 56] - '0') ^ (s[j + 64] - '0') ^ (s[j + 72] - '0') ^ (s[j + 80] - '0') ^ (s[j + 88] - '0') ^ (s[j + 96] - '0')
                                ^ (s[j + 104] - '0') ^ (s[j + 112] - '0') ^ (s[j + 120] - '0') ^ (s[j + 128] - '0') ^ (s[j + 136] - '0') ^ (s[j + 144] - '0') ^ (s[j + 152] - '0') ^ (s[j + 160] - '0') ^ (s[j + 168] - '0') ^ (s[j + 176] - '0') ^ (s[j + 184] - '0') ^ (s[j + 192] - '0') ^ carry);

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        sum = ((s[j] - '0') + (s[j + 8] - '0') + (s[j + 16] - '0') + (s[j + 24] - '0') + (s[j + 32] - '0') + (s[j + 40] - '0') + (s[j + 48] - '0') + (s[j + 56] - '0') + (s[j + 64] - '0') + (s[j + 72] - '0') + (s[j + 80] - '0') +
                                (s[j + 88] - '0') + (s[j + 96] - '0') + (s[j + 104] - '0') + (s[j + 112] - '0') + (s[j + 120] - '0') + (s[j + 128] - '0') + (s[j + 136] - '0') + (s[j + 144] - '0') + (s[j + 152] - '0') + (s[j + 160] - '0') + (s[j + 168] - '0') + (s[j + 176] - '0') + (s[j + 184] - '0') + (s[j + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + carry;
                        }
                    }

                    // The write goes to s1, while the columns read only s and s2, so it cannot
                    // change either sum.
                    s1[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }

                // The carry restarts at 0 so the second sum does not depend on the first.
                carry = 0;
                for (int j = 0; j < 8; j++) {

                    sum = 0;

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((s2[j] - '0') ^ (s2[j + 8] - '0') ^ (s2[j + 16] - '0') ^ (s2[j + 24] - '0') ^ (s2[j + 32] - '0') ^ (s2[j + 40] - '0') ^ (s2[j + 48] - '0') ^ (s2[j + 56] - '0') ^ (s2[j + 64] - '0') ^ (s2[j + 72] - '0') ^ (s2[j + 80] - '0') ^ (s2[j + 88] - '0') ^ (s2[j + 96] - '0')
                                ^ (s2[j + 104] - '0') ^ (s2[j + 112] - '0') ^ (s2[j + 120] - '0') ^ (s2[j + 128] - '0') ^ (s2[j + 136] - '0') ^ (s2[j + 144] - '0') ^ (s2[j + 152] - '0') ^ (s2[j + 160] - '0') ^ (s2[j + 168] - '0') ^ (s2[j + 176] - '0') ^ (s2[j + 184] - '0') ^ (s2[j + 192] - '0') ^ carry);

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        sum = ((s2[j] - '0') + (s2[j + 8] - '0') + (s2[j + 16] - '0') + (s2[j + 24] - '0') + (s2[j + 32] - '0') + (s2[j + 40] - '0') + (s2[j + 48] - '0') + (s2[j + 56] - '0') + (s2[j + 64] - '0') + (s2[j + 72] - '0') +
                                (s2[j + 80] - '0') + (s2[j + 88] - '0') + (s2[j + 96] - '0') + (s2[j + 104] - '0') + (s2[j + 112] - '0') + (s2[j + 120] - '0') + (s2[j + 128] - '0') + (s2[j + 136] - '0') + (s2[j + 144] - '0') + (s2[j + 152] - '0') + (s2[j + 160] - '0') + (s2[j + 168] - '0') + (s2[j + 176] - '0') + (s2[j + 184] - '0') + (s2[j + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + carry;
                        }
                    }

                    s1[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    carry = sum / 2;
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("CL")) {

                // "CL" keeps only positions 0 to 39. The clearing loop writes up to index 399, so
                // a shorter text1 throws and returns an empty string.
                for (int i = 40; i < 400; i++) {
                    s1[i] = '0';
                }

                int c3 = 0;
                String double4 = binaryToHex(new String(s1));

                // With exactly 400 characters the hex digits are grouped from the end, and 400 is
                // a multiple of 4. So they line up with the ten 4-bit groups of positions 0 to 39,
                // followed by 90 zero digits, and leaving out the last digit only skips one of
                // those zeros. If positions 0 to 39 are all zero the hex is "0", the loop does not
                // run and c3 is 0.
                for (int i = 0; i < double4.length() - 1; i++) {
                    c3 += Long.parseLong(String.valueOf(double4.charAt(i)), 16);
                }

                String string4 = Integer.toString(c3, 16);
                String k1 = string4;
                // The three replace calls swap 0 and 1 through the placeholder X. Replacing "0"
                // with "1" directly would let the next call turn everything back. HexToBinary has
                // no leading zeros, so only the significant bits of c3 are flipped.
                int b = Integer.parseInt(HexToBinary(k1).replace("0", "X").replace("1", "0").replace("X", "1"), 2);
                string4 = Integer.toString(b, 16);

                // The last hex digit is the low four bits of the flipped value. For c3 of 8 or
                // more this equals 15 - c3 % 16: a sum of 45 ("101101") flips to 18, hex "12",
                // giving "0010". Below 8 fewer than four bits are flipped, so 5 ("101") becomes 2
                // and also gives "0010", not 10.
                char lastindex = string4.charAt(string4.length() - 1);
                String extcheksum = HexToBinary(String.valueOf(lastindex));

                bits = new StringBuilder(paddingleft(extcheksum, 4));
                if (bits.length() > 4) {
                    bits = new StringBuilder(bits.substring(bits.length() - 4, bits.length()));
                }
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4RB")) {

                // "4RB" sums the 4-bit digits of the whole of text1 and keeps the low eight bits
                // of that sum.
                String double4 = binaryToHex(new String(s1));

                int c3 = 0;
                for (int i = 0; i < double4.length(); i++) {
                    c3 += Long.parseLong(String.valueOf(double4.charAt(i)), 16);
                }

                String string4 = Integer.toString(c3, 16);

                String extcheksum = HexToBinary(string4);
                bits = new StringBuilder(paddingleft(extcheksum, 8));
                // Unlike "4RBM75", this keeps the last eight characters, the least significant
                // bits. Example: 300 is "100101100", giving "00101100".
                if (bits.length() > 8) {
                    bits = new StringBuilder(bits.substring(bits.length() - 8, bits.length()));
                }
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4RB-16")) {

                // "4RB-16" clears the first 16 positions before the digit sum.
                for (int i = 0; i < 16; i++) {
                    s1[i] = '0';
                }

                String double4 = binaryToHex(new String(s1));

                int c3 = 0;
                for (int i = 0; i < double4.length(); i++) {
                    c3 += Long.parseLong(String.valueOf(double4.charAt(i)), 16);
                }

                String string4 = Integer.toString(c3, 16);
                String extcheksum = HexToBinary(string4);
                bits = new StringBuilder(paddingleft(extcheksum, 8));
                if (bits.length() > 8) {
                    bits = new StringBuilder(bits.substring(bits.length() - 8, bits.length()));
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4RBM8")) {

                String double4 = binaryToHex(new String(s1));

                int c3 = 0;
                for (int i = 0; i < double4.length(); i++) {
                    c3 += Long.parseLong(String.valueOf(double4.charAt(i)), 16);
                }

                String string4 = Integer.toString(c3, 16);
                String extcheksum = HexToBinary(string4);
                bits = new StringBuilder(paddingleft(extcheksum, 8));
                if (bits.length() > 8) {
                    bits = new StringBuilder(bits.substring(bits.length() - 8, bits.length()));
                }
                // Subtracts 8. Example: a digit sum of 44 gives 36, "00100100". A sum below 8 goes
                // negative and prints as 32 characters.
                String string1 = Integer.toBinaryString(Integer.parseInt(bits.toString(), 2) - Integer.parseInt("00001000", 2));
                bits = new StringBuilder(paddingleft(string1, 8));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("HITCH") || mEntityAppliance.getMultiBaseString().getChecksum().equals("FU2C")) {

                // "HITCH" and "FU2C" share the "DK" column sum: the first 56 positions are cleared
                // and the columns are always added. They differ only in the final step.
                if (mEntityAppliance.getMultiBaseString().getChecksum().equals("HITCH")) {
                    int k = 0;
                    for (int i = 0; i < 56; i++) {
                        s1[i] = '0';
                    }
                    int carry = 0;
                    for (int j = 7; j >= 0; j--) {
                        k = 0;
                        int sum = (s1[j] - '0') +
                                (s1[j + 8] - '0') +
                                (s1[j + 16] - '0') +
                                (s1[j + 24] - '0') +
                                (s1[j + 32] - '0') +
                                (s1[j + 40] - '0') +
                                (s1[j + 48] - '0') +
                                (s1[j + 56] - '0') +
                                (s1[j + 64] - '0') +
                                (s1[j + 72] - '0') +
                                (s1[j + 80] - '0') +
                                (s1[j + 88] - '0') +
                                (s1[j + 96] - '0') +
                                (s1[j + 104] - '0') +
                                (s1[j + 112] - '0') +
                                (s1[j + 120] - '0') +
                                (s1[j + 128] - '0') +
                                (s1[j + 136] - '0') +
                                (s1[j + 144] - '0') +
                                (s1[j + 152] - '0') +
                                (s1[j + 160] - '0') +
                                (s1[j + 168] - '0') +
                                (s1[j + 176] - '0') +
                                (s1[j + 184] - '0') +
                                (s1[j + 192] - '0');
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry + sum;
                        }
                        s1[j] = (char) ((sum % 2) + '0');
                        bits.append((char) ((sum % 2) + '0'));
                        k = sum / 2;
                        carry = k;
                    }
                    if (bits.length() > 8) {
                        bits = new StringBuilder(bits.substring(0, 8));
                    }
                    // After the reversal "HITCH" takes the one's complement. Example: a sum of 5
                    // ("00000101") gives "11111010".
                    bits = new StringBuilder(ReverseString((bits).toString()));
                    // invert every bit
                    bits = new StringBuilder(bits.toString().replace("0", "X").replace("1", "0").replace("X", "1"));
                } else {
                    // Same column sum as the "HITCH" branch above, with index 7 as the low bit.
                    int k = 0;
                    for (int i = 0; i < 56; i++) {
                        s1[i] = '0';
                    }
                    int carry = 0;
                    for (int j = 7; j >= 0; j--) {
                        k = 0;
                        int sum = (s1[j] - '0') +
                                (s1[j + 8] - '0') +
                                (s1[j + 16] - '0') +
                                (s1[j + 24] - '0') +
                                (s1[j + 32] - '0') +
                                (s1[j + 40] - '0') +
                                (s1[j + 48] - '0') +
                                (s1[j + 56] - '0') +
                                (s1[j + 64] - '0') +
                                (s1[j + 72] - '0') +
                                (s1[j + 80] - '0') +
                                (s1[j + 88] - '0') +
                                (s1[j + 96] - '0') +
                                (s1[j + 104] - '0') +
                                (s1[j + 112] - '0') +
                                (s1[j + 120] - '0') +
                                (s1[j + 128] - '0') +
                                (s1[j + 136] - '0') +
                                (s1[j + 144] - '0') +
                                (s1[j + 152] - '0') +
                                (s1[j + 160] - '0') +
                                (s1[j + 168] - '0') +
                                (s1[j + 176] - '0') +
                                (s1[j + 184] - '0') +
                                (s1[j + 192] - '0');
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = carry + sum;
                        }
                        s1[j] = (char) ((sum % 2) + '0');
                        bits.append((char) ((sum % 2) + '0'));
                        k = sum / 2;
                        carry = k;
                    }
                    if (bits.length() > 8) {
                        bits = new StringBuilder(bits.substring(0, 8));
                    }
                    // "FU2C" takes the two's complement instead. A zero sum gives the
                    // nine-character "100000000".
                    bits = new StringBuilder(ReverseString((bits).toString()));
                    // two's complement of the reversed bits
                    String string1 = Integer.toBinaryString(Integer.parseInt(bits.toString().replace("0", "X").replace("1", "0").replace("X", "1"), 2) + 1);
                    bits = new StringBuilder(paddingleft(string1, 8));
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("FUJI")) {

                // "FUJI" clears positions 0 to 55 and 112 to 119, so bytes 7 to 13 and 15 to 49
                // are summed. It reads up to index 399 and always adds.
                int k = 0;
                for (int i = 0; i < 56; i++) {
                    s1[i] = '0';
                }

                for (int i = 112; i < 120; i++) {
                    s1[i] = '0';
                }

                int carry = 0;
                for (int j = 7; j >= 0; j--) {
                    k = 0;
                    int sum = (s1[j] - '0') +
                            (s1[j + 8] - '0') +
                            (s1[j + 16] - '0') +
                            (s1[j + 24] - '0') +
                            (s1[j + 32] - '0') +
                            (s1[j + 40] - '0') +
                            (s1[j + 48] - '0') +
                            (s1[j + 56] - '0') +
                            (s1[j + 64] - '0') +
                            (s1[j + 72] - '0') +
                            (s1[j + 80] - '0') +
                            (s1[j + 88] - '0') +
                            (s1[j + 96] - '0') +
                            (s1[j + 104] - '0') +
                            (s1[j + 112] - '0') +
                            (s1[j + 120] - '0') +
                            (s1[j + 128] - '0') +
                            (s1[j + 136] - '0') +
                            (s1[j + 144] - '0') +
                            (s1[j + 152] - '0') +
                            (s1[j + 160] - '0') +
                            (s1[j + 168] - '0') +
                            (s1[j + 176] - '0') +
                            (s1[j + 184] - '0') +
                            (s1[j + 192] - '0') +
                            (s1[j + 200] - '0') +
                            (s1[j + 208] - '0') +
                            (s1[j + 216] - '0') +
                            (s1[j + 224] - '0') +
                            (s1[j + 232] - '0') +
                            (s1[j + 240] - '0') +
                            (s1[j + 248] - '0') +
                            (s1[j + 256] - '0') +
                            (s1[j + 264] - '0') +
                            (s1[j + 272] - '0') +
                            (s1[j + 280] - '0') +
                            (s1[j + 288] - '0') +
                            (s1[j + 296] - '0') +
                            (s1[j + 304] - '0') +
                            (s1[j + 312] - '0') +
                            (s1[j + 320] - '0') +
                            (s1[j + 328] - '0') +
                            (s1[j + 336] - '0') +
                            (s1[j + 344] - '0') +
                            (s1[j + 352] - '0') +
                            (s1[j + 360] - '0') +
                            (s1[j + 368] - '0') +
                            (s1[j + 376] - '0') +
                            (s1[j + 384] - '0') +
                            (s1[j + 392] - '0');

                    if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        sum = sum + carry;
                    }
                    s1[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    k = sum / 2;
                    carry = k;
                }
                // Reverses so the most significant bit comes first before the subtraction.
                bits = new StringBuilder(ReverseString((bits).toString()));
                // Subtracts the sum from 224 ("11100000"). Example: a sum of 32 gives 192,
                // "11000000". A sum above 224 goes negative and prints as 32 characters.
                String string1 = Integer.toBinaryString(Integer.parseInt("11100000", 2) - Integer.parseInt(bits.toString(), 2));
                bits = new StringBuilder(paddingleft(string1, 8));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8R")) {

                // "8R" sums all 25 bytes like "8L", but counts down so index 7 is the low bit,
                // then reverses the bits.
                int q = 0;

                int c = 0;
                for (int mm = 7; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = (s1[mm] - '0') ^
                                (s1[mm + 8] - '0') ^
                                (s1[mm + 16] - '0') ^
                                (s1[mm + 24] - '0') ^
                                (s1[mm + 32] - '0') ^
                                (s1[mm + 40] - '0') ^
                                (s1[mm + 48] - '0') ^
                                (s1[mm + 56] - '0') ^
                                (s1[mm + 64] - '0') ^
                                (s1[mm + 72] - '0') ^
                                (s1[mm + 80] - '0') ^
                                (s1[mm + 88] - '0') ^
                                (s1[mm + 96] - '0') ^
                                (s1[mm + 104] - '0') ^
                                (s1[mm + 112] - '0') ^
                                (s1[mm + 120] - '0') ^
                                (s1[mm + 128] - '0') ^
                                (s1[mm + 136] - '0') ^
                                (s1[mm + 144] - '0') ^
                                (s1[mm + 152] - '0') ^
                                (s1[mm + 160] - '0') ^
                                (s1[mm + 168] - '0') ^
                                (s1[mm + 176] - '0') ^
                                (s1[mm + 184] - '0') ^
                                (s1[mm + 192] - '0') ^ c;
                        // As in "8L", c is always 0 in XOR mode, so this second ^ c changes
                        // nothing.
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q ^ c;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((s1[mm] - '0') +
                                (s1[mm + 8] - '0') +
                                (s1[mm + 16] - '0') +
                                (s1[mm + 24] - '0') +
                                (s1[mm + 32] - '0') +
                                (s1[mm + 40] - '0') +
                                (s1[mm + 48] - '0') +
                                (s1[mm + 56] - '0') +
                                (s1[mm + 64] - '0') +
                                (s1[mm + 72] - '0') +
                                (s1[mm + 80] - '0') +
                                (s1[mm + 88] - '0') +
                                (s1[mm + 96] - '0') +
                                (s1[mm + 104] - '0') +
                                (s1[mm + 112] - '0') +
                                (s1[mm + 120] - '0') +
                                (s1[mm + 128] - '0') +
                                (s1[mm + 136] - '0') +
                                (s1[mm + 144] - '0') +
                                (s1[mm + 152] - '0') +
                                (s1[mm + 160] - '0') +
                                (s1[mm + 168] - '0') +
                                (s1[mm + 176] - '0') +
                                (s1[mm + 184] - '0') +
                                (s1[mm + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    s1[mm] = (char) ((q % 2) + '0');
                    s1[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                s1[9] = '#';
                bits = new StringBuilder(ReverseString((bits).toString()));
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8R-12")) {

                // "8R-12" clears the first 96 positions (12 bytes), so bytes 12 to 24 count.
                for (int l = 0; l < 96; l++) {
                    s1[l] = '0';
                }
                int q = 0;
                int c = 0;
                for (int mm = 7; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = (s1[mm] - '0') ^
                                (s1[mm + 8] - '0') ^
                                (s1[mm + 16] - '0') ^
                                (s1[mm + 24] - '0') ^
                                (s1[mm + 32] - '0') ^
                                (s1[mm + 40] - '0') ^
                                (s1[mm + 48] - '0') ^
                                (s1[mm + 56] - '0') ^
                                (s1[mm + 64] - '0') ^
                                (s1[mm + 72] - '0') ^
                                (s1[mm + 80] - '0') ^
                                (s1[mm + 88] - '0') ^
                                (s1[mm + 96] - '0') ^
                                (s1[mm + 104] - '0') ^
                                (s1[mm + 112] - '0') ^
                                (s1[mm + 120] - '0') ^
                                (s1[mm + 128] - '0') ^
                                (s1[mm + 136] - '0') ^
                                (s1[mm + 144] - '0') ^
                                (s1[mm + 152] - '0') ^
                                (s1[mm + 160] - '0') ^
                                (s1[mm + 168] - '0') ^
                                (s1[mm + 176] - '0') ^
                                (s1[mm + 184] - '0') ^
                                (s1[mm + 192] - '0') ^ c;
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q ^ c;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((s1[mm] - '0') +
                                (s1[mm + 8] - '0') +
                                (s1[mm + 16] - '0') +
                                (s1[mm + 24] - '0') +
                                (s1[mm + 32] - '0') +
                                (s1[mm + 40] - '0') +
                                (s1[mm + 48] - '0') +
                                (s1[mm + 56] - '0') +
                                (s1[mm + 64] - '0') +
                                (s1[mm + 72] - '0') +
                                (s1[mm + 80] - '0') +
                                (s1[mm + 88] - '0') +
                                (s1[mm + 96] - '0') +
                                (s1[mm + 104] - '0') +
                                (s1[mm + 112] - '0') +
                                (s1[mm + 120] - '0') +
                                (s1[mm + 128] - '0') +
                                (s1[mm + 136] - '0') +
                                (s1[mm + 144] - '0') +
                                (s1[mm + 152] - '0') +
                                (s1[mm + 160] - '0') +
                                (s1[mm + 168] - '0') +
                                (s1[mm + 176] - '0') +
                                (s1[mm + 184] - '0') +
                                (s1[mm + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    s1[mm] = (char) ((q % 2) + '0');
                    s1[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                s1[9] = '#';
                bits = new StringBuilder(ReverseString((bits).toString()));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8R-1")) {

                // "8R-1" clears the first byte.
                for (int l = 0; l < 8; l++) {
                    s1[l] = '0';
                }
                int q = 0;
                int c = 0;
                for (int mm = 7; mm >= 0; mm--) {

                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = (s1[mm] - '0') ^
                                (s1[mm + 8] - '0') ^
                                (s1[mm + 16] - '0') ^
                                (s1[mm + 24] - '0') ^
                                (s1[mm + 32] - '0') ^
                                (s1[mm + 40] - '0') ^
                                (s1[mm + 48] - '0') ^
                                (s1[mm + 56] - '0') ^
                                (s1[mm + 64] - '0') ^
                                (s1[mm + 72] - '0') ^
                                (s1[mm + 80] - '0') ^
                                (s1[mm + 88] - '0') ^
                                (s1[mm + 96] - '0') ^
                                (s1[mm + 104] - '0') ^
                                (s1[mm + 112] - '0') ^
                                (s1[mm + 120] - '0') ^
                                (s1[mm + 128] - '0') ^
                                (s1[mm + 136] - '0') ^
                                (s1[mm + 144] - '0') ^
                                (s1[mm + 152] - '0') ^
                                (s1[mm + 160] - '0') ^
                                (s1[mm + 168] - '0') ^
                                (s1[mm + 176] - '0') ^
                                (s1[mm + 184] - '0') ^
                                (s1[mm + 192] - '0') ^ c;
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            // c stays 0 in XOR mode, so adding it gives the same result as the XOR
                            // used in the other branches.
                            q = c + q;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((s1[mm] - '0') +
                                (s1[mm + 8] - '0') +
                                (s1[mm + 16] - '0') +
                                (s1[mm + 24] - '0') +
                                (s1[mm + 32] - '0') +
                                (s1[mm + 40] - '0') +
                                (s1[mm + 48] - '0') +
                                (s1[mm + 56] - '0') +
                                (s1[mm + 64] - '0') +
                                (s1[mm + 72] - '0') +
                                (s1[mm + 80] - '0') +
                                (s1[mm + 88] - '0') +
                                (s1[mm + 96] - '0') +
                                (s1[mm + 104] - '0') +
                                (s1[mm + 112] - '0') +
                                (s1[mm + 120] - '0') +
                                (s1[mm + 128] - '0') +
                                (s1[mm + 136] - '0') +
                                (s1[mm + 144] - '0') +
                                (s1[mm + 152] - '0') +
                                (s1[mm + 160] - '0') +
                                (s1[mm + 168] - '0') +
                                (s1[mm + 176] - '0') +
                                (s1[mm + 184] - '0') +
                                (s1[mm + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    s1[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                s1[9] = '#';
                bits = new StringBuilder(ReverseString((bits).toString()));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("8R-6")) {

                // "8R-6" clears positions 104 to 399, so only bytes 0 to 12 count.
                for (int l = 104; l < 400; l++) {
                    s1[l] = '0';
                }
                int q = 0;
                int c = 0;
                for (int mm = 7; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = (s1[mm] - '0') ^
                                (s1[mm + 8] - '0') ^
                                (s1[mm + 16] - '0') ^
                                (s1[mm + 24] - '0') ^
                                (s1[mm + 32] - '0') ^
                                (s1[mm + 40] - '0') ^
                                (s1[mm + 48] - '0') ^
                                (s1[mm + 56] - '0') ^
                                (s1[mm + 64] - '0') ^
                                (s1[mm + 72] - '0') ^
                                (s1[mm + 80] - '0') ^
                                (s1[mm + 88] - '0') ^
                                (s1[mm + 96] - '0') ^
                                (s1[mm + 104] - '0') ^
                                (s1[mm + 112] - '0') ^
                                (s1[mm + 120] - '0') ^
                                (s1[mm + 128] - '0') ^
                                (s1[mm + 136] - '0') ^
                                (s1[mm + 144] - '0') ^
                                (s1[mm + 152] - '0') ^
                                (s1[mm + 160] - '0') ^
                                (s1[mm + 168] - '0') ^
                                (s1[mm + 176] - '0') ^
                                (s1[mm + 184] - '0') ^
                                (s1[mm + 192] - '0') ^ c;
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = c ^ q;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((s1[mm] - '0') +
                                (s1[mm + 8] - '0') +
                                (s1[mm + 16] - '0') +
                                (s1[mm + 24] - '0') +
                                (s1[mm + 32] - '0') +
                                (s1[mm + 40] - '0') +
                                (s1[mm + 48] - '0') +
                                (s1[mm + 56] - '0') +
                                (s1[mm + 64] - '0') +
                                (s1[mm + 72] - '0') +
                                (s1[mm + 80] - '0') +
                                (s1[mm + 88] - '0') +
                                (s1[mm + 96] - '0') +
                                (s1[mm + 104] - '0') +
                                (s1[mm + 112] - '0') +
                                (s1[mm + 120] - '0') +
                                (s1[mm + 128] - '0') +
                                (s1[mm + 136] - '0') +
                                (s1[mm + 144] - '0') +
                                (s1[mm + 152] - '0') +
                                (s1[mm + 160] - '0') +
                                (s1[mm + 168] - '0') +
                                (s1[mm + 176] - '0') +
                                (s1[mm + 184] - '0') +
                                (s1[mm + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    s1[mm] = (char) ((q % 2) + '0');
                    s1[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                s1[9] = '#';
                bits = new StringBuilder(ReverseString((bits).toString()));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("HISE")) {

                // "HISE" clears positions 0 to 15 and 104 to 399, so bytes 2 to 12 count.
                for (int l = 0; l < 16; l++) {
                    s1[l] = '0';
                }

                for (int l = 104; l < 400; l++) {
                    s1[l] = '0';
                }
                int q = 0;
                int c = 0;
                for (int mm = 7; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = (s1[mm] - '0') ^
                                (s1[mm + 8] - '0') ^
                                (s1[mm + 16] - '0') ^
                                (s1[mm + 24] - '0') ^
                                (s1[mm + 32] - '0') ^
                                (s1[mm + 40] - '0') ^
                                (s1[mm + 48] - '0') ^
                                (s1[mm + 56] - '0') ^
                                (s1[mm + 64] - '0') ^
                                (s1[mm + 72] - '0') ^
                                (s1[mm + 80] - '0') ^
                                (s1[mm + 88] - '0') ^
                                (s1[mm + 96] - '0') ^
                                (s1[mm + 104] - '0') ^
                                (s1[mm + 112] - '0') ^
                                (s1[mm + 120] - '0') ^
                                (s1[mm + 128] - '0') ^
                                (s1[mm + 136] - '0') ^
                                (s1[mm + 144] - '0') ^
                                (s1[mm + 152] - '0') ^
                                (s1[mm + 160] - '0') ^
                                (s1[mm + 168] - '0') ^
                                (s1[mm + 176] - '0') ^
                                (s1[mm + 184] - '0') ^
                                (s1[mm + 192] - '0') ^ c;
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = c ^ q;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((s1[mm] - '0') +
                                (s1[mm + 8] - '0') +
                                (s1[mm + 16] - '0') +
                                (s1[mm + 24] - '0') +
                                (s1[mm + 32] - '0') +
                                (s1[mm + 40] - '0') +
                                (s1[mm + 48] - '0') +
                                (s1[mm + 56] - '0') +
                                (s1[mm + 64] - '0') +
                                (s1[mm + 72] - '0') +
                                (s1[mm + 80] - '0') +
                                (s1[mm + 88] - '0') +
                                (s1[mm + 96] - '0') +
                                (s1[mm + 104] - '0') +
                                (s1[mm + 112] - '0') +
                                (s1[mm + 120] - '0') +
                                (s1[mm + 128] - '0') +
                                (s1[mm + 136] - '0') +
                                (s1[mm + 144] - '0') +
                                (s1[mm + 152] - '0') +
                                (s1[mm + 160] - '0') +
                                (s1[mm + 168] - '0') +
                                (s1[mm + 176] - '0') +
                                (s1[mm + 184] - '0') +
                                (s1[mm + 192] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    s1[mm] = (char) ((q % 2) + '0');
                    s1[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                s1[9] = '#';
                bits = new StringBuilder(ReverseString((bits).toString()));
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4R")) {

                int q = 0;

                int c = 0;
                // "4R" sums 25 nibbles counting down, so index 3 is the low bit, then reverses the
                // bits.
                for (int mm = 3; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = ((s1[mm] - '0') ^
                                (s1[mm + 4] - '0') ^
                                (s1[mm + 8] - '0') ^
                                (s1[mm + 12] - '0') ^
                                (s1[mm + 16] - '0') ^
                                (s1[mm + 20] - '0') ^
                                (s1[mm + 24] - '0') ^
                                (s1[mm + 28] - '0') ^
                                (s1[mm + 32] - '0') ^
                                (s1[mm + 36] - '0') ^
                                (s1[mm + 40] - '0') ^
                                (s1[mm + 44] - '0') ^
                                (s1[mm + 48] - '0') ^
                                (s1[mm + 52] - '0') ^
                                (s1[mm + 56] - '0') ^
                                (s1[mm + 60] - '0') ^
                                (s1[mm + 64] - '0') ^
                                (s1[mm + 68] - '0') ^
                                (s1[mm + 72] - '0') ^
                                (s1[mm + 76] - '0') ^
                                (s1[mm + 80] - '0') ^
                                (s1[mm + 84] - '0') ^
                                (s1[mm + 88] - '0') ^
                                (s1[mm + 92] - '0') ^
                                (s1[mm + 96] - '0') ^ c);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q ^ c;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((s1[mm] - '0') +
                                (s1[mm + 4] - '0') +
                                (s1[mm + 8] - '0') +
                                (s1[mm + 12] - '0') +
                                (s1[mm + 16] - '0') +
                                (s1[mm + 20] - '0') +
                                (s1[mm + 24] - '0') +
                                (s1[mm + 28] - '0') +
                                (s1[mm + 32] - '0') +
                                (s1[mm + 36] - '0') +
                                (s1[mm + 40] - '0') +
                                (s1[mm + 44] - '0') +
                                (s1[mm + 48] - '0') +
                                (s1[mm + 52] - '0') +
                                (s1[mm + 56] - '0') +
                                (s1[mm + 60] - '0') +
                                (s1[mm + 64] - '0') +
                                (s1[mm + 68] - '0') +
                                (s1[mm + 72] - '0') +
                                (s1[mm + 76] - '0') +
                                (s1[mm + 80] - '0') +
                                (s1[mm + 84] - '0') +
                                (s1[mm + 88] - '0') +
                                (s1[mm + 92] - '0') +
                                (s1[mm + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    s1[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                s1[5] = '#';
                bits = new StringBuilder(ReverseString((bits).toString()));
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4R-INV")) {
                int q = 0;

                int c = 0;
                // "4R-INV" computes the "4R" sum and then inverts every bit after the reversal.
                for (int mm = 3; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = ((s1[mm] - '0') ^
                                (s1[mm + 4] - '0') ^
                                (s1[mm + 8] - '0') ^
                                (s1[mm + 12] - '0') ^
                                (s1[mm + 16] - '0') ^
                                (s1[mm + 20] - '0') ^
                                (s1[mm + 24] - '0') ^
                                (s1[mm + 28] - '0') ^
                                (s1[mm + 32] - '0') ^
                                (s1[mm + 36] - '0') ^
                                (s1[mm + 40] - '0') ^
                                (s1[mm + 44] - '0') ^
                                (s1[mm + 48] - '0') ^
                                (s1[mm + 52] - '0') ^
                                (s1[mm + 56] - '0') ^
                                (s1[mm + 60] - '0') ^
                                (s1[mm + 64] - '0') ^
                                (s1[mm + 68] - '0') ^
                                (s1[mm + 72] - '0') ^
                                (s1[mm + 76] - '0') ^
                                (s1[mm + 80] - '0') ^
                                (s1[mm + 84] - '0') ^
                                (s1[mm + 88] - '0') ^
                                (s1[mm + 92] - '0') ^
                                (s1[mm + 96] - '0') ^ c);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q ^ c;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((s1[mm] - '0') +
                                (s1[mm + 4] - '0') +
                                (s1[mm + 8] - '0') +
                                (s1[mm + 12] - '0') +
                                (s1[mm + 16] - '0') +
                                (s1[mm + 20] - '0') +
                                (s1[mm + 24] - '0') +
                                (s1[mm + 28] - '0') +
                                (s1[mm + 32] - '0') +
                                (s1[mm + 36] - '0') +
                                (s1[mm + 40] - '0') +
                                (s1[mm + 44] - '0') +
                                (s1[mm + 48] - '0') +
                                (s1[mm + 52] - '0') +
                                (s1[mm + 56] - '0') +
                                (s1[mm + 60] - '0') +
                                (s1[mm + 64] - '0') +
                                (s1[mm + 68] - '0') +
                                (s1[mm + 72] - '0') +
                                (s1[mm + 76] - '0') +
                                (s1[mm + 80] - '0') +
                                (s1[mm + 84] - '0') +
                                (s1[mm + 88] - '0') +
                                (s1[mm + 92] - '0') +
                                (s1[mm + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    s1[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                s1[5] = '#';
                // Reverse first, then swap 0 and 1 through the placeholder X.
                bits = new StringBuilder((ReverseString(bits.toString())).replace("0", "X").replace("1", "0").replace("X", "1"));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("DK2")) {

                int q = 0;
                int c = 0;
                // "DK2" clears positions 60 to 399, so only the first 15 nibbles count. Unlike
                // "DK", it follows the operation type.
                for (int l = 60; l < 400; l++) {
                    s1[l] = '0';
                }
                // Counting down makes index 3 the low bit of each nibble; the bits are reversed at
                // the end.
                for (int mm = 3; mm >= 0; mm--) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        q = ((s1[mm] - '0') ^
                                (s1[mm + 4] - '0') ^
                                (s1[mm + 8] - '0') ^
                                (s1[mm + 12] - '0') ^
                                (s1[mm + 16] - '0') ^
                                (s1[mm + 20] - '0') ^
                                (s1[mm + 24] - '0') ^
                                (s1[mm + 28] - '0') ^
                                (s1[mm + 32] - '0') ^
                                (s1[mm + 36] - '0') ^
                                (s1[mm + 40] - '0') ^
                                (s1[mm + 44] - '0') ^
                                (s1[mm + 48] - '0') ^
                                (s1[mm + 52] - '0') ^
                                (s1[mm + 56] - '0') ^
                                (s1[mm + 60] - '0') ^
                                (s1[mm + 64] - '0') ^
                                (s1[mm + 68] - '0') ^
                                (s1[mm + 72] - '0') ^
                                (s1[mm + 76] - '0') ^
                                (s1[mm + 80] - '0') ^
                                (s1[mm + 84] - '0') ^
                                (s1[mm + 88] - '0') ^
                                (s1[mm + 92] - '0') ^
                                (s1[mm + 96] - '0') ^ c);

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q ^ c;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {

                        q = ((s1[mm] - '0') +
                                (s1[mm + 4] - '0') +
                                (s1[mm + 8] - '0') +
                                (s1[mm + 12] - '0') +
                                (s1[mm + 16] - '0') +
                                (s1[mm + 20] - '0') +
                                (s1[mm + 24] - '0') +
                                (s1[mm + 28] - '0') +
                                (s1[mm + 32] - '0') +
                                (s1[mm + 36] - '0') +
                                (s1[mm + 40] - '0') +
                                (s1[mm + 44] - '0') +
                                (s1[mm + 48] - '0') +
                                (s1[mm + 52] - '0') +
                                (s1[mm + 56] - '0') +
                                (s1[mm + 60] - '0') +
                                (s1[mm + 64] - '0') +
                                (s1[mm + 68] - '0') +
                                (s1[mm + 72] - '0') +
                                (s1[mm + 76] - '0') +
                                (s1[mm + 80] - '0') +
                                (s1[mm + 84] - '0') +
                                (s1[mm + 88] - '0') +
                                (s1[mm + 92] - '0') +
                                (s1[mm + 96] - '0'));

                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            q = q + c;
                        }
                    }

                    s1[mm] = (char) ((q % 2) + '0');
                    bits.append((char) ((q % 2) + '0'));
                    c = q / 2;
                }
                s1[5] = '#';
                bits = new StringBuilder(ReverseString((bits).toString()));

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("GD")) {

                int R01;
                int R02;
                int R12;
                int R03;
                int R10;
                String string1;

                String string4 = "";
                String string5 = "";
                // R02 is read from positions 0 to 2 and reversed, so s1[0] is its low bit and it
                // ranges 0 to 7. R12 and R03 below are read the same way from four positions each,
                // ranging 0 to 15.
                string4 = s1[0] + "";
                string4 = string4 + s1[1];
                string4 = string4 + s1[2];
                string1 = ReverseString(string4);

                string1 = paddingleft(string1, 4);
                R02 = Integer.parseInt(string1, 2);
                string5 = s1[8] + "";
                string5 = string5 + s1[9];
                string5 = string5 + s1[10];
                string5 = ReverseString(string5 + s1[11]);
                string1 = string5;
                string1 = paddingleft(string1, 4);
                R12 = Integer.parseInt(string1, 2);

                string4 = s1[24] + "";
                string4 = string4 + s1[25];
                string4 = string4 + s1[26];
                string1 = ReverseString(string4 + s1[27]);

                string1 = paddingleft(string1, 4);
                R03 = Integer.parseInt(string1, 2);
                R10 = Integer.parseInt("0100", 2);
                // Example: R02 1, R12 2 and R03 3 give 1 + 2 + 4 + 3 = 10, "1010", reversed
                // "0101". With s1[3] = '0' the last bit flips, giving "0100".
                R01 = R02 + R12 + R10 + R03;
                string1 = Integer.toBinaryString(R01);
                string1 = paddingleft(string1, 4);
                // Keeps the low four bits when the binary form has five or six digits.
                string1 = string1.length() > 4 ? string1.substring(string1.length() - 4) : string1;
                string1 = ReverseString(string1);

                // When s1[3] is '1' the reversed sum is used as is. Otherwise its fourth bit, the
                // sum's most significant bit, is flipped.
                if (s1[3] == '1') {
                    bits = new StringBuilder(string1);
                } else {
                    bits = new StringBuilder(string1.substring(0, 3) + (string1.charAt(3) != '1' ? '1' : '0'));
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("GD1")) {

                int R03;
                int R04;
                int R14;
                int R05;
                int R30;
                String string4;
                String string1;

                // Same shape as "GD", but with the constant 12 in place of 4.
                string4 = s1[0] + "";
                string4 = string4 + s1[1];
                string1 = string4 + s1[2];
                string1 = ReverseString(string1);

                string1 = paddingleft(string1, 4);
                R04 = Integer.parseInt(string1, 2);

                string4 = s1[8] + "";
                string4 = string4 + s1[9];
                string1 = string4 + s1[10];
                string1 = ReverseString(string1 + s1[11]);

                string1 = paddingleft(string1, 4);
                R14 = Integer.parseInt(string1, 2);

                string4 = s1[24] + "";
                string4 = string4 + s1[25];
                string4 = string4 + s1[26];
                string1 = ReverseString(string4 + s1[27]);

                string1 = paddingleft(string1, 4);
                R05 = Integer.parseInt(string1, 2);
                R30 = Integer.parseInt("1100", 2);
                // Example: R04 1, R14 2 and R05 3 give 1 + 2 + 12 + 3 = 18, "10010". The low four
                // bits "0010" reverse to "0100", and the s1[3] rule below then applies.
                R03 = R04 + R14 + R30 + R05;
                string1 = Integer.toBinaryString(R03);

                string1 = paddingleft(string1, 4);

                if (string1.length() > 4) {
                    // The sum is at most 7 + 15 + 12 + 15 = 49, so its binary form has at most six
                    // digits. For five or six digits the substring keeps the last four.
                    string1 = string1.length() == 5 ? string1.substring(string1.length() - 4, 5) : string1.substring(string1.length() - 4, 6);
                }

                string1 = ReverseString(string1);

                // When s1[3] is '1' the bits are kept. Otherwise the fourth bit, the most
                // significant one before the reversal, is flipped.
                if (s1[3] == '1') {
                    bits = new StringBuilder(string1);
                } else {
                    bits = new StringBuilder(string1.substring(0, 3) + (string1.charAt(3) != '1' ? '1' : '0'));
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("GD2")) {

                // Adds seven 4-bit groups starting at 0, 8, 16, 24, 39, 47 and 55, with the low
                // bit at the lowest index and ctr as the running carry. Each of the four columns
                // also gets a constant 1, which together add 1 + 2 + 4 + 8 = 15. The result is
                // therefore (sum of the groups + 15) mod 16, low bit first. With all groups zero
                // it is "1111"; with only the group at 0 set to "1000" (value 1) it is "0000".
                // text1 needs at least 59 characters.
                int ctr = 0;
                for (int i = 0; i < 4; i++) {

                    ctr = (s1[i] - '0') + (s1[i + 8] - '0') + (s1[i + 16] - '0') +
                            (s1[i + 24] - '0') + (s1[i + 39] - '0') + (s1[i + 47] - '0') +
                            (s1[i + 55] - '0') + 1 + ctr;
                    s1[i] = (char) ((ctr % 2) + '0');
                    bits.append((char) ((ctr % 2) + '0'));
                    ctr = ctr / 2;
                }

            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("GD3")) {

                // Same seven groups as "GD2", but the extra 1 is added only in columns 1 and 3,
                // which adds 2 + 8 = 10. The result is (sum of the groups + 10) mod 16, low bit
                // first, so all-zero groups give "0101".
                int ctr = 0;
                for (int i = 0; i < 4; i++) {

                    int sum = (s1[i] - '0') + (s1[i + 8] - '0') + (s1[i + 16] - '0') +
                            (s1[i + 24] - '0') + (s1[i + 39] - '0') + (s1[i + 47] - '0') +
                            (s1[i + 55] - '0');

                    // The odd columns are i = 1 and i = 3, worth 2 and 8 in the low-bit-first
                    // result.
                    if (!(i % 2 == 0)) {
                        sum++;
                    }

                    sum = sum + ctr;
                    s1[i] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    ctr = sum / 2;
                }
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("PS")) {

                int carry = 0;
                int lp = 0;
                int sum = 0;
                // "PS" clears the first 64 positions (8 bytes), sums 50 bytes through index 399
                // and always adds.
                for (int i = 0; i < 64; i++) {
                    s1[i] = '0';
                }
                for (int j = 7; j >= 0; j--) {
                    lp = 0;
                    sum = (s1[j] - '0') +
                            (s1[j + 8] - '0') +
                            (s1[j + 16] - '0') +
                            (s1[j + 24] - '0') +
                            (s1[j + 32] - '0') +
                            (s1[j + 40] - '0') +
                            (s1[j + 48] - '0') +
                            (s1[j + 56] - '0') +
                            (s1[j + 64] - '0') +
                            (s1[j + 72] - '0') +
                            (s1[j + 80] - '0') +
                            (s1[j + 88] - '0') +
                            (s1[j + 96] - '0') +
                            (s1[j + 104] - '0') +
                            (s1[j + 112] - '0') +
                            (s1[j + 120] - '0') +
                            (s1[j + 128] - '0') +
                            (s1[j + 136] - '0') +
                            (s1[j + 144] - '0') +
                            (s1[j + 152] - '0') +
                            (s1[j + 160] - '0') +
                            (s1[j + 168] - '0') +
                            (s1[j + 176] - '0') +
                            (s1[j + 184] - '0') +
                            (s1[j + 192] - '0') +
                            (s1[j + 200] - '0') +
                            (s1[j + 208] - '0') +
                            (s1[j + 216] - '0') +
                            (s1[j + 224] - '0') +
                            (s1[j + 232] - '0') +
                            (s1[j + 240] - '0') +
                            (s1[j + 248] - '0') +
                            (s1[j + 256] - '0') +
                            (s1[j + 264] - '0') +
                            (s1[j + 272] - '0') +
                            (s1[j + 280] - '0') +
                            (s1[j + 288] - '0') +
                            (s1[j + 296] - '0') +
                            (s1[j + 304] - '0') +
                            (s1[j + 312] - '0') +
                            (s1[j + 320] - '0') +
                            (s1[j + 328] - '0') +
                            (s1[j + 336] - '0') +
                            (s1[j + 344] - '0') +
                            (s1[j + 352] - '0') +
                            (s1[j + 360] - '0') +
                            (s1[j + 368] - '0') +
                            (s1[j + 376] - '0') +
                            (s1[j + 384] - '0') +
                            (s1[j + 392] - '0');
                    if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        sum = carry + sum;
                    }
                    s1[j] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    lp = sum / 2;
                    carry = lp;
                }
                s1[9] = '#';
                bits = new StringBuilder(ReverseString((bits).toString()));


            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("4LGM")) {

                int k = 0;
                int sum = 0;

                // "4LGM" works in 4-bit columns, low bit first, unreversed. ADD counts every
                // nibble from 0 to 140 once, reading up to index 143, and so does XOR.
                for (int l = 0; l < 4; l++) {
                    if (mEntityAppliance.getMultiBaseString().getOperationType().equals("XOR")) {
                        sum = ((s1[l] - '0') ^
                                (s1[l + 4] - '0') ^
                                (s1[l + 8] - '0') ^
                                (s1[l + 12] - '0') ^
                                (s1[l + 16] - '0') ^
                                (s1[l + 20] - '0') ^
                                (s1[l + 24] - '0') ^
                                (s1[l + 28] - '0') ^
                                (s1[l + 32] - '0') ^
                                (s1[l + 36] - '0') ^
                                (s1[l + 40] - '0') ^
                                (s1[l + 44] - '0') ^
                                (s1[l + 48] - '0') ^
                                (s1[l + 52] - '0') ^
                                (s1[l + 56] - '0') ^
                                (s1[l + 60] - '0') ^
                                (s1[l + 64] - '0') ^
                                (s1[l + 68] - '0') ^
                                (s1[l + 72] - '0') ^
                                (s1[l + 76] - '0') ^
                                (s1[l + 80] - '0') ^
                                (s1[l + 84] - '0') ^
                                (s1[l + 88] - '0') ^
                                (s1[l + 92] - '0') ^
                                (s1[l + 96] - '0') ^
                                (s1[l + 100] - '0') ^
                                (s1[l + 104] - '0') ^
                                (s1[l + 108] - '0') ^
                                (s1[l + 112] - '0') ^
                                (s1[l + 116] - '0') ^
                                (s1[l + 120] - '0') ^
                                (s1[l + 124] - '0') ^
                                (s1[l + 128] - '0') ^
                                (s1[l + 132] - '0') ^
                                (s1[l + 136] - '0') ^
                                (s1[l + 140] - '0') ^
                                k);
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = k ^ sum;
                        }
                    } else if (mEntityAppliance.getMultiBaseString().getOperationType().equals("ADD")) {
                        sum = ((s1[l] - '0') +
                                (s1[l + 4] - '0') +
                                (s1[l + 8] - '0') +
                                (s1[l + 12] - '0') +
                                (s1[l + 16] - '0') +
                                (s1[l + 20] - '0') +
                                (s1[l + 24] - '0') +
                                (s1[l + 28] - '0') +
                                (s1[l + 32] - '0') +
                                (s1[l + 36] - '0') +
                                (s1[l + 40] - '0') +
                                (s1[l + 44] - '0') +
                                (s1[l + 48] - '0') +
                                (s1[l + 52] - '0') +
                                (s1[l + 56] - '0') +
                                (s1[l + 60] - '0') +
                                (s1[l + 64] - '0') +
                                (s1[l + 68] - '0') +
                                (s1[l + 72] - '0') +
                                (s1[l + 76] - '0') +
                                (s1[l + 80] - '0') +
                                (s1[l + 84] - '0') +
                                (s1[l + 88] - '0') +
                                (s1[l + 92] - '0') +
                                (s1[l + 96] - '0') +
                                (s1[l + 100] - '0') +
                                (s1[l + 104] - '0') +
                                (s1[l + 108] - '0') +
                                (s1[l + 112] - '0') +
                                (s1[l + 116] - '0') +
                                (s1[l + 120] - '0') +
                                (s1[l + 124] - '0') +
                                (s1[l + 128] - '0') +
                                (s1[l + 132] - '0') +
                                (s1[l + 136] - '0') +
                                (s1[l + 140] - '0'));
                        if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                            sum = sum + k;
                        }
                    }

                    s1[l] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    // Carry into the next nibble column; it is added only under CarryForward.
                    k = sum / 2;
                }
                s1[5] = '#';
            } else if (mEntityAppliance.getMultiBaseString().getChecksum().equals("MID")) {

                // "MID" clears positions 40 to 399, so only the first five bytes count. It always
                // adds, whatever the operation type.
                for (int l = 40; l < 400; l++) {
                    s1[l] = '0';
                }
                int k = 0;
                // Counting down makes index 7 the low bit; k carries between columns only under
                // CarryForward.
                for (int l = 7; l >= 0; l--) {
                    int sum = (s1[l] - '0') +
                            (s1[l + 8] - '0') +
                            (s1[l + 16] - '0') +
                            (s1[l + 24] - '0') +
                            (s1[l + 32] - '0') +
                            (s1[l + 40] - '0') +
                            (s1[l + 48] - '0') +
                            (s1[l + 56] - '0') +
                            (s1[l + 64] - '0') +
                            (s1[l + 72] - '0') +
                            (s1[l + 80] - '0') +
                            (s1[l + 88] - '0') +
                            (s1[l + 96] - '0') +
                            (s1[l + 104] - '0') +
                            (s1[l + 112] - '0') +
                            (s1[l + 120] - '0') +
                            (s1[l + 128] - '0') +
                            (s1[l + 136] - '0') +
                            (s1[l + 144] - '0') +
                            (s1[l + 152] - '0') +
                            (s1[l + 160] - '0') +
                            (s1[l + 168] - '0') +
                            (s1[l + 176] - '0') +
                            (s1[l + 184] - '0') +
                            (s1[l + 192] - '0') +
                            (s1[l + 200] - '0') +
                            (s1[l + 208] - '0') +
                            (s1[l + 216] - '0') +
                            (s1[l + 224] - '0') +
                            (s1[l + 232] - '0') +
                            (s1[l + 240] - '0') +
                            (s1[l + 248] - '0') +
                            (s1[l + 256] - '0') +
                            (s1[l + 264] - '0') +
                            (s1[l + 272] - '0') +
                            (s1[l + 280] - '0') +
                            (s1[l + 288] - '0') +
                            (s1[l + 296] - '0') +
                            (s1[l + 304] - '0') +
                            (s1[l + 312] - '0') +
                            (s1[l + 320] - '0') +
                            (s1[l + 328] - '0') +
                            (s1[l + 336] - '0') +
                            (s1[l + 344] - '0') +
                            (s1[l + 352] - '0') +
                            (s1[l + 360] - '0') +
                            (s1[l + 368] - '0') +
                            (s1[l + 376] - '0') +
                            (s1[l + 384] - '0') +
                            (s1[l + 392] - '0');

                    if (mEntityAppliance.getMultiBaseString().getCarryType().equals("CarryForward")) {
                        sum = k + sum;
                    }
                    s1[l] = (char) ((sum % 2) + '0');
                    bits.append((char) ((sum % 2) + '0'));
                    k = sum / 2;
                }
                bits = new StringBuilder(ReverseString((bits).toString()));
                // two's complement of the reversed bits, followed by its inverted copy
                String string1 = Integer.toBinaryString(Integer.parseInt(bits.toString().replace("0", "X").replace("1", "0").replace("X", "1"), 2) + 1);
                bits = new StringBuilder(paddingleft(string1, 8));
                // Appends the 8-bit one's complement, making 16 bits. Example: a sum of 5 gives
                // "11111011" then "00000100". A zero sum gives the nine-character "100000000" plus
                // its nine-character inverse, 18 in all.
                bits.append(bits.toString().replace("0", "X").replace("1", "0").replace("X", "1"));
            }

        } catch (Exception e) {
            // Any exception is printed and reported to Crashlytics, and the method then returns
            // whatever bits held when it was thrown. That is empty if the first column failed, but
            // can be a partial string: a 195-character text1 under "8L" returns three bits,
            // because column 3 is the first to read index 195.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return new String(bits.toString());

    }

    /**
     * Left-pads s with '0' up to n characters. It never truncates, so a string already n or longer
     * comes back unchanged: ("101", 8) gives "00000101", and a nine-character string stays nine.
     */
    public static String paddingleft(String s, int n) {
        String ss = "";
        int ln = n - s.length();

        for (int i = 0; i < ln; i++) {
            ss += "0";
        }
        return ss + s;
    }
}
