// Stand-in for SingleDateAndTimePicker's SingleDateAndTimePickerDialog (com.github.florent37, not served by any
// registry): the Builder calls the vacation screens make. display() asks for a date and then a time with the
// platform pickers, starting at the default date, and keeps the choice at or after the earliest allowed moment
// (now for mustBeOnFuture, or minDateRange); the listener then gets the chosen date. Looks (bottom sheet, curves,
// colours, which columns show) are taken and not used.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    public static class Builder {
        private final Context context;
        private Listener listener;
        private Date defaultDate;
        private Date minDate;
        private boolean mustBeOnFuture;
        private int minutesStep = 1;
        private DatePickerDialog datePickerDialog;
        private TimePickerDialog timePickerDialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bottomSheet() {
            return this;
        }

        public Builder curved() {
            return this;
        }

        public Builder backgroundColor(int color) {
            return this;
        }

        public Builder mainColor(int color) {
            return this;
        }

        public Builder displayMinutes(boolean display) {
            return this;
        }

        public Builder displayHours(boolean display) {
            return this;
        }

        public Builder displayDays(boolean display) {
            return this;
        }

        public Builder displayMonth(boolean display) {
            return this;
        }

        public Builder displayYears(boolean display) {
            return this;
        }

        public Builder displayDaysOfMonth(boolean display) {
            return this;
        }

        public Builder minutesStep(int minutesStep) {
            this.minutesStep = Math.max(1, minutesStep);
            return this;
        }

        public Builder defaultDate(Date defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public Builder mustBeOnFuture() {
            this.mustBeOnFuture = true;
            return this;
        }

        public Builder minDateRange(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        private Date earliest() {
            Date now = mustBeOnFuture ? new Date() : null;
            if (minDate == null) return now;
            if (now == null) return minDate;
            return minDate.after(now) ? minDate : now;
        }

        public void display() {
            final Calendar chosen = Calendar.getInstance();
            if (defaultDate != null) chosen.setTime(defaultDate);
            final Date earliest = earliest();
            datePickerDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                chosen.set(year, month, dayOfMonth);
                timePickerDialog = new TimePickerDialog(context, (timeView, hourOfDay, minute) -> {
                    chosen.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    // A picked minute is rounded down to a multiple of minutesStep, so 10:07 with
                    // a step of 15 becomes 10:00. The library's own minute wheel instead offers
                    // only those multiples.
                    chosen.set(Calendar.MINUTE, minute - minute % minutesStep);
                    chosen.set(Calendar.SECOND, 0);
                    chosen.set(Calendar.MILLISECOND, 0);
                    if (earliest != null && chosen.getTime().before(earliest)) {
                        chosen.setTime(earliest);
                    }
                    if (listener != null) listener.onDateSelected(chosen.getTime());
                }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), DateFormat.is24HourFormat(context));
                timePickerDialog.show();
            }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
            if (earliest != null) datePickerDialog.getDatePicker().setMinDate(earliest.getTime());
            datePickerDialog.show();
        }

        public void dismiss() {
            if (datePickerDialog != null) datePickerDialog.dismiss();
            if (timePickerDialog != null) timePickerDialog.dismiss();
        }
    }
}
