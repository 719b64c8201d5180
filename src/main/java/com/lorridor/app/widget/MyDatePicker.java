package com.lorridor.app.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import com.lorridor.app.R;
import com.lorridor.app.utils.MyDateUtils;

import java.util.Calendar;

/**
 * A date-and-time picker popup at the bottom of the screen. The chosen time goes to the Context
 * it was made with, which must implement TimePickerInterface.
 */
public class MyDatePicker {
    private final Context context;

    public interface TimePickerInterface {
        /** The chosen time; month counts from 1. */
        void positiveListener(int year, int month, int day, int hour, int min);

        void negativeListener();
    }

    public MyDatePicker(Context context) {
        this.context = context;
    }

    /**
     * Shows the picker, width pixels wide, over the screen that holds parent. It starts at the
     * given year, month (from 1), day, hour and minute; a 0 year takes them all from time
     * ("yyyy-MM-dd HH:mm"), or from now when that is not such a date.
     */
    public void showDateAndTimePickerDialog(int width, int year, int month, int day, int hour, int minute,
                                            String time, View parent) {
        Calendar start = Calendar.getInstance();
        if (year != 0) {
            start.set(year, month - 1, day, hour, minute);
        } else {
            String millis = MyDateUtils.dataOne1(time);
            if (!millis.isEmpty()) start.setTimeInMillis(Long.parseLong(millis)); // else it stays at now
        }
        View view = LayoutInflater.from(context).inflate(R.layout.my_date_picker, null);
        DatePicker datePicker = view.findViewById(R.id.my_date_picker_date);
        TimePicker timePicker = view.findViewById(R.id.my_date_picker_time);
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(start.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(start.get(Calendar.MINUTE));
        PopupWindow popup = new PopupWindow(view, width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        TimePickerInterface callback = (TimePickerInterface) context;
        view.findViewById(R.id.my_date_picker_cancel).setOnClickListener(v -> {
            popup.dismiss();
            callback.negativeListener();
        });
        view.findViewById(R.id.my_date_picker_sure).setOnClickListener(v -> {
            popup.dismiss();
            callback.positiveListener(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(),
                    timePicker.getCurrentHour(), timePicker.getCurrentMinute());
        });
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
