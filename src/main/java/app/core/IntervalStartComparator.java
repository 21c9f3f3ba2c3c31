/*
 * Orders Timeline.Segment objects by start using Kotlin compareValues, which puts null starts
 * first; other argument types throw ClassCastException.
 */
package app.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class IntervalStartComparator implements Comparator {
    public final int compare(Object a, Object b) {
        Timeline.Segment first = (Timeline.Segment) a;
        Timeline.Segment second = (Timeline.Segment) b;
        return ComparisonsKt.compareValues(first.getStart(), second.getStart());
    }
}
