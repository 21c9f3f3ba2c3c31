/*
 * Provides a TimelineRepository. Each get asks the supplier for a TimelineDao at that moment and
 * hands it to newInstance, so every call builds a new repository.
 */
package app.core;

public final class TimelineRepository_Factory implements ValueHolder<TimelineRepository> {
  private final ValueSupplier<TimelineDao> timelineDaoProvider;

  private TimelineRepository_Factory(ValueSupplier<TimelineDao> timelineDaoProvider) {
    this.timelineDaoProvider = timelineDaoProvider;
  }

  @Override
  public TimelineRepository get() {
    return newInstance(timelineDaoProvider.get());
  }

  /**
   * Only stores the supplier; no DAO is requested until get.
   */
  public static TimelineRepository_Factory create(ValueSupplier<TimelineDao> timelineDaoProvider) {
    return new TimelineRepository_Factory(timelineDaoProvider);
  }

  public static TimelineRepository newInstance(TimelineDao timelineDao) {
    return new TimelineRepository(timelineDao);
  }
}
