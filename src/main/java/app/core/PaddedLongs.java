package app.core;

// Padding fields only; they are never read or written.
class PaddedLongs extends RequestTracker {
    /**
     * Fifteen volatile longs take 120 bytes, more than a common 64-byte cache line.
     */
    volatile long q1;
    volatile long q10;
    volatile long q11;
    volatile long q12;
    volatile long q13;
    volatile long q14;
    volatile long q15;
    volatile long q2;
    volatile long q3;
    volatile long q4;
    volatile long q5;
    volatile long q6;
    volatile long q7;
    volatile long q8;
    volatile long q9;

    PaddedLongs() {
    }
}
