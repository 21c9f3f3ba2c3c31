package app.core;

/** Ids of the styleable attribute arrays and their indices that the code reads through this class. */
public final class ThermostatStyleables {
  public static final int[] CircleSeekBarTimerUtils = R.styleable.CircleSeekBarTimerUtils;
  public static final int[] ThermostatHistoryView = R.styleable.ThermostatHistoryView;

  private ThermostatStyleables() {
  }
}
