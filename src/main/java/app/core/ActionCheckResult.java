/*
 * Mutable record of four values, all set by the constructor: a flag for whether an action will be
 * added, an index, a HistoryDetailItem and a duration in minutes, each with its own getter and
 * setter.
 */
package app.core;

public class ActionCheckResult {

	private boolean willAddAction;
	private int index;
	private int durationInMinutes;
	private HistoryDetailItem historyDetailM;


	/**
	 * The parameter order puts the history item before the duration, unlike the field order, so
	 * positional callers must follow this order.
	 */
	public ActionCheckResult (boolean willAddAction, int index, HistoryDetailItem historyDetailM, int durationInMinutes) {

		this.willAddAction = willAddAction;
		this.index = index;
		this.historyDetailM = historyDetailM;
		this.durationInMinutes = durationInMinutes;
	}

	public int getDurationInMinutes() {
		return durationInMinutes;
	}

	public HistoryDetailItem getHistoryDetailM() {
		return historyDetailM;
	}

	public int getIndex() {
		return index;
	}

	public boolean isWillAddAction() {
		return willAddAction;
	}

	public void setDurationInMinutes(int durationInMinutes) {
		this.durationInMinutes = durationInMinutes;
	}

	public void setHistoryDetailM(HistoryDetailItem historyDetailM) {
		this.historyDetailM = historyDetailM;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setWillAddAction(boolean willAddAction) {
		this.willAddAction = willAddAction;
	}
}
