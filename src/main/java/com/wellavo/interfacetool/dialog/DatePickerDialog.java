package com.wellavo.interfacetool.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.wellavo.main.R;

import java.util.Calendar;

/**
 * Date picker in an AlertDialog. The range is fixed in the constructor to the span between the two
 * millisecond constants.
 */
public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    private DatePicker datePicker;
    private OnDateSetListener listener;


    /**
     * Creates a new date picker dialog for the current date using the parent
     * context's default alert dialog theme.
     *
     * @param context the parent context
     */
    public DatePickerDialog(Context context) {
        // With a calendar passed in, the -1 placeholders are ignored because the date is taken
        // from the calendar.
        this(context, 0, Calendar.getInstance(), -1, -1, -1);
    }

    /**
     * Creates a new date picker dialog for the specified date.
     *
     * @param context     the parent context
     * @param calendar the initial date of the dialog
     */
    public DatePickerDialog(Context context, @Nullable Calendar calendar, int year,
                            int monthOfYear, int dayOfMonth) {
        this(context, 0, calendar, year, monthOfYear, dayOfMonth);
    }

    /**
     * Creates a new date picker dialog for the specified date.
     *
     * @param context  the parent context
     * @param themeResId the resource ID of the theme against which to inflate
     *                   this dialog, or {@code 0} to use the parent
     *                   {@code context}'s default alert dialog theme
     * @param calendar the initial date of the dialog
     */
    public DatePickerDialog(Context context, @StyleRes int themeResId,
                            @Nullable Calendar calendar, int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.dialog_date_picker, null);
        setView(view);
        setButton(BUTTON_POSITIVE, "确定", this);
        setButton(BUTTON_NEGATIVE, "取消", this);

        // A non-null calendar overrides the year, month and day arguments. Months are zero-based,
        // as in Calendar.
        if (calendar != null) {
            year = calendar.get(Calendar.YEAR);
            monthOfYear = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        }
        datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        datePicker.init(year, monthOfYear, dayOfMonth, null);
        // Min is set before max. Changing one of these constants without the other could leave max
        // below min.
        setMinDate(1483200000000L);
        setMaxDate(1798732800000L);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case BUTTON_NEGATIVE:
                cancel();
                break;
            case BUTTON_POSITIVE:
                if (listener != null) {
                    // The month passed to the listener is zero-based.
                    listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                }
                dismiss();
                break;
        }
    }

    /**
     * 设置时间
     */
    public void setDateMillis(long millis, boolean callListener) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // The listener is only notified on request, so setToday updates the display without
        // notifying it.
        if (callListener && listener != null) {
            listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }

    public void setDate(int year, int month, int day) {
        datePicker.updateDate(year, month, day);
        // Unlike setDateMillis, this always notifies the listener when one is set.
        if (listener != null) {
            listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }

    public void setToday() {
        setDateMillis(System.currentTimeMillis(), false);
    }


    public void setMinDate(long milliseconds) {
        datePicker.setMinDate(milliseconds);
    }

    public void setMaxDate(long milliseconds) {
        datePicker.setMaxDate(milliseconds);
    }

    public OnDateSetListener getListener() {
        return listener;
    }

    public void setListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    public interface OnDateSetListener {
        void onDateSet(DatePicker datePicker, int year, int month, int day);
    }


    /**
     * These names are the reverse of the constructor's use: MIN_DATE holds the value passed to
     * setMaxDate, and MAX_DATE the one passed to setMinDate.
     */
    public static final long MIN_DATE = 1798732800000L;
    public static final long MAX_DATE = 1483200000000L;
}
