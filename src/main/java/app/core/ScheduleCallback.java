package app.core;

/**
 * Implemented by a schedule list that opens the schedule editor: the editor reports a schedule it
 * added, changed or deleted (with its row in the list), or asks for the list to be read again.
 */
public interface ScheduleCallback {
    void add(ScheduleEntity schedule);

    void update(ScheduleEntity schedule, int position);

    void delete(ScheduleEntity schedule, int position);

    void refreshList();
}
