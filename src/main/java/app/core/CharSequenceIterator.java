/*
 * Walks a fixed slice of a CharSequence one character at a time with a single cursor that runs
 * from start to end inclusive. A cursor sitting at end means past the last character and reads as
 * DONE.
 */
package app.core;

import java.text.CharacterIterator;

/**
 * {@code CharSequenceIterator} implements the \classname{java.text.CharacterIterator}
 * interface for a \classname{java.lang.CharSequence}.
 *
 */
public final class CharSequenceIterator implements CharacterIterator {
    private final CharSequence charSequence;

    private final int start, end;

    /**
     * Every mover keeps this between start and end inclusive: next clamps at end, previous stops
     * at start, and setIndex throws for anything outside.
     */
    private int index;

    public CharSequenceIterator(CharSequence charSequence, int start, int end) {
        this.charSequence = charSequence;
        this.start = start;
        this.end = end;

        this.index = start;
    }

    @Override
    public Object clone() {
        try {
            return(super.clone());
        } catch(CloneNotSupportedException e){
            throw(new InternalError());
        }
    }

    @Override
    public char current() {
        return(index==end?DONE:charSequence.charAt(index));
    }

    @Override
    public char first() {
        this.index = this.start;

        return(current());
    }

    @Override
    public int getBeginIndex() {
        return(this.start);
    }

    @Override
    public int getEndIndex() {
        return(this.end);
    }

    @Override
    public int getIndex() {
        return(this.index);
    }

    @Override
    public char last() {
        // An empty slice has no last character, so the cursor parks at end and DONE is returned;
        // otherwise, with start 2 and end 5, the cursor lands on index 4.
        if(start==end){
            this.index = end;

            return(DONE);
        }
        else{
            this.index = end-1;

            return(charSequence.charAt(this.index));
        }
    }

    @Override
    public char next() {
        this.index = this.index+1;

        if(this.index<end){
            return(charSequence.charAt(this.index));
        }
        else{
            // Clamping means repeated next calls past the end leave the cursor at end, so with end
            // 5 the index stays 5 rather than reaching 6.
            this.index = this.end;

            return(DONE);
        }
    }

    @Override
    public char previous() {
        if(this.index<=this.start){
            return(DONE);
        }
        else{
            this.index = this.index-1;

            return(charSequence.charAt(this.index));
        }
    }

    @Override
    public char setIndex(int position) {
        if(start<=position&&position<=end){
            this.index = position;

            return(current());
        }
        else{
            throw(new IllegalArgumentException("invalid position"));
        }
    }
}
