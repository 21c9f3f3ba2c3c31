package app.core

/**
 * Every state is a data-less object, so states are compared by identity. A when over
 * ScheduleUiState can be exhaustive without an else, and adding a state makes each such when
 * require a new branch.
 */
sealed class ScheduleUiState {
    /* This mode to set schedule as disable/enable*/
    object EnableDisableSchedule : ScheduleUiState()

    /*This mode to update a schedule*/
    object UpdateSchedule : ScheduleUiState()

    /* This mode when we select view schedule from landing page*/
    object ViewScheduleFromLanding : ScheduleUiState()

    /* This mode cancel all add schedule stages */
    object CancelAddSchedule : ScheduleUiState()

    /* When user long press on schedule item */
    object ScheduleLongPress : ScheduleUiState()

    /* When user first expand/collapsed device from thermo  list */
    object DeviceExpandCollapse : ScheduleUiState()

    /* When add schedule collapsed from thermo list*/
    object AddScheduleCollapsed : ScheduleUiState()

    /* When press added schedule from list*/
    object AddedSchedulePressed : ScheduleUiState()

    /* When click on time picker in schedule*/
    object TimePickerClicked : ScheduleUiState()

    /* When cancel when we should put in create schedule flow*/
    object CancelToCreateFlow : ScheduleUiState()

    /* When user select device from list in mode change section need check*/
    object ModeChangeDeviceSelected : ScheduleUiState()

    /* When user select day from mode change fragment need check*/
    object ModeChangeDaySelected : ScheduleUiState()

    /* When user select day from schedule need check*/
    object ScheduleDaySelected : ScheduleUiState()

    /* When user add device from add button*/
    object AddDevice : ScheduleUiState()

    /* When user hit back when multiple schedule collapsed*/
    object BackWithMultipleCollapsed : ScheduleUiState()

    /* when cancel from create flow in adding new schedule list expand*/
    object CancelCreateWithListExpanded : ScheduleUiState()
}
