/*
 * Defines an interval whose bounds and calendar system can be changed, on top of the read-only
 * interval operations it redeclares. Bounds can be set as TimePoint objects or as raw long
 * millisecond values. They can also be set together through setInterval from two points, two longs
 * or another interval, or one at a time relative to the other bound through a TimeInterval
 * duration or a PeriodValue period. The redeclared queries compare against single points or other
 * intervals, and the conversions produce durations, periods, and immutable or editable intervals.
 */
package app.core;

public interface MutableInterval2 extends ReadOnlyInterval
{

  public void setChronology(CalendarSystem chronology);

  public void setDurationAfterStart(TimeInterval duration);

  public void setDurationBeforeEnd(TimeInterval duration);

  public void setEnd(TimePoint endInstant);

  public void setEndMillis(long endInstant);

  public void setInterval(long startInstant, long endInstant);

  public void setInterval(TimePoint start, TimePoint end);
  public void setInterval(ReadOnlyInterval interval);
  @Override
  public EditableInterval toMutableInterval();
  @Override
  public TimePeriod toPeriod();
  @Override
  public TimePeriod toPeriod(PeriodFields type);
  public void setPeriodAfterStart(PeriodValue period);

  public void setPeriodBeforeEnd(PeriodValue period);

  public void setStart(TimePoint startInstant);

  public void setStartMillis(long startInstant);
  @Override
  public boolean overlaps(ReadOnlyInterval interval);
  @Override
  public boolean contains(TimePoint instant);
  @Override
  public boolean contains(ReadOnlyInterval interval);
  @Override
  public boolean isAfter(TimePoint instant);
  @Override
  public boolean isAfter(ReadOnlyInterval interval);
  @Override
  public boolean isBefore(TimePoint instant);
  @Override
  public boolean isBefore(ReadOnlyInterval interval);
  @Override
  public long getStartMillis();
  @Override
  public long getEndMillis();

  @Override
  public FixedDuration toDuration();
  @Override
  public CalendarSystem getChronology();
  @Override
  public long toDurationMillis();
  @Override
  public ImmutableInterval toInterval();
  @Override
  public DateTimeValue getStart();
  @Override
  public DateTimeValue getEnd();
}
