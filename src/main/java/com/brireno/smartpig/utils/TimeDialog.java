/*
 * Wraps a full-screen Dialog around a CompactCalendarView so the user can pick one day, which is
 * written as yyyy-MM-dd into the caller's TextView and into the dialog's own header. The
 * constructor inflates the layout, lets ButterKnife fill the view fields, configures the calendar
 * and builds the Dialog; the caller then attaches listeners and calls showTimeDialog, which marks
 * days that have records and shows the dialog. A clicked day must pass a day-offset limit and an
 * optional minDate/maxDate range before it is accepted, after which ITimeDialogClickListener is
 * told and the dialog closes. The arrow buttons, and month scrolls that land in another year,
 * report the shown date through onUpdateEventDataClick so the caller can reload markers.
 */
package com.brireno.smartpig.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.module.share.CommonData;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** 时间选择dialog
 */
public class TimeDialog {
    private IDismissListener dismissListener;
    private ITimeDialogClickListener iTimeDialogClickListener;
    /**
     * Built once in the constructor and reused for every show and dismiss.
     */
    private Dialog dialog;
    private Context mContext;
    /**
     * Starts as the construction time and is replaced by the first day of a newly scrolled month
     * whenever a scroll lands in a different year; onMonthScroll compares years against it.
     */
    private Date currentDate;
    private int day; //大于day 的日期不可点击
    private String title = "选择日期";
    /**
     * These three view fields are assigned directly by TimeDialog_ViewBinding during
     * ButterKnife.bind, so they must stay non-private.
     */
    TextView tvSelectTime;
    TextView txtTitle;
    CompactCalendarView compactcalendarView;
    /**
     * Read only by isDateInRange, and only when both bounds are non-null.
     */
    private Date minDate; // 最小有效日期
    private Date maxDate; // 最大有效日期

    /**
     * Formats full yyyy-MM-dd dates, not months; this text fills both headers and is what
     * onViewClick and onMonthScroll pass to DoDate.getStringToDate.
     */
    private SimpleDateFormat dateFormatForMonth = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault());
    private View view;
    private Date selectDate;
    /**
     * 时间选择器
     *
     * @param context
     * @param txtTime
     * @param day
     */
    public TimeDialog(Context context, TextView txtTime, int day,Date seletDate) {
        // When seletDate is non-null it replaces today as both the calendar's current date and the
        // header text; txtTime is captured by the click listener and changes only when a click is
        // accepted.
        this.mContext = context;
        this.day = day;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_select_time, null);
        // Must come before any use of txtTitle, tvSelectTime or compactcalendarView, which stay
        // null until this binding assigns them from the inflated view.
        ButterKnife.bind(this, view);
        currentDate = new Date();
        txtTitle.setText(title);
        //限制可操作月份，切换月份按钮限制
        compactcalendarView.setLocale(TimeZone.getDefault(), Locale.CHINESE);
        // Caps navigation at DoDate.getNextDate(now, day); onDayClick applies the same limit to
        // clicks unless day is 100.
        compactcalendarView.setMaxDate(DoDate.getNextDate(new Date(), day));
        compactcalendarView.setUseThreeLetterAbbreviation(true);
        compactcalendarView.shouldDrawIndicatorsBelowSelectedDays(true);
        tvSelectTime.setText(dateFormatForMonth.format(new Date()));
        if(seletDate != null){
            compactcalendarView.setCurrentDate(seletDate);
            tvSelectTime.setText(dateFormatForMonth.format(seletDate));
        }
        compactcalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // Date.compareTo returns exactly 1 only when dateClicked is later than the limit,
                // so the limit day itself passes; the limit is recomputed from the current time on
                // each click, using the day value captured from the constructor argument.
                if (day != 100 && dateClicked.compareTo(DoDate.getNextDate(new Date(), day)) == 1) {
                    Toast.makeText(mContext, "不能选择这个日期.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Inclusive range check; if either bound is unset every date passes, so a
                // rejection here needs both setMinDate and setMaxDate to have been called.
                if (!isDateInRange(dateClicked)) {
                    Toast.makeText(mContext, "该日期不可选", Toast.LENGTH_SHORT).show();
                    return;
                }
                // These three updates keep the calendar selection, the dialog header and the
                // caller's TextView showing the same date.
                compactcalendarView.setCurrentDate(dateClicked);
                tvSelectTime.setText(dateFormatForMonth.format(dateClicked));
                txtTime.setText(dateFormatForMonth.format(dateClicked));
                List<Event> events = compactcalendarView.getEvents(dateClicked);
                if (events != null) {
                    for (Event event : events
                    ) {
                        Object data = event.getData();
                    }
                }
                // The callback runs while the dialog is still showing; dismiss then also reaches
                // dismissListener through the Dialog's dismiss listener.
                if (iTimeDialogClickListener != null) {
                    iTimeDialogClickListener.onTimeDialogClick();
                }
                dialog.dismiss();
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                tvSelectTime.setText(dateFormatForMonth.format(firstDayOfNewMonth));
                // Only the year is compared, in CommonData.sTimeZones: scrolling March to April
                // changes nothing here, while December to the following January replaces
                // currentDate and asks the caller to reload events.
                Calendar calendar1 = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
                calendar1.setTime(currentDate);
                int year = calendar1.get(Calendar.YEAR);
                calendar1.setTime(firstDayOfNewMonth);
                int cYear = calendar1.get(Calendar.YEAR);
                if (year != cYear) {
                    currentDate = firstDayOfNewMonth;
                    if (iTimeDialogClickListener != null) {
                        iTimeDialogClickListener.onUpdateEventDataClick(DoDate.getStringToDate(tvSelectTime.getText().toString()));
                    }
                }
            }
        });
        dialog = new Dialog(mContext, R.style.timeDialog);
        dialog.setContentView(view);
        Window window = this.dialog.getWindow();
        // On API 21 and later the status bar is given a fixed color.
        if(window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#FF2490E8"));
        }
        // Width and height are set to MATCH_PARENT and the decor padding is cleared, so the
        // content fills the whole screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        // Forwards every dismissal, including an accepted day click, the back image and
        // dismissTimeDialog, to dismissListener when one is set.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null)
                    dismissListener.onDismiss();
            }
        });
    }

    public ITimeDialogClickListener getiTimeDialogClickListener() {
        return iTimeDialogClickListener;
    }

    /**
     * Both callbacks are optional; every call site checks for null, so leaving this unset only
     * skips the notifications.
     */
    public void setiTimeDialogClickListener(ITimeDialogClickListener iTimeDialogClickListener) {
        this.iTimeDialogClickListener = iTimeDialogClickListener;
    }

    public void setOnDismissListener(IDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * 定义dismissListener接口，此接口用于后期对话框【dismiss】时，处理按钮动作的回调处理
     */
    public interface IDismissListener {
        /**
         * 对话框关闭时调用
         */
        void onDismiss();
    }


    public int getDay() {
        return day;
    }

    /**
     * Only updates the stored value; the calendar's max date and the click check were both set up
     * from the constructor argument.
     */
    public void setDay(int day) {
        this.day = day;
    }

    public String getTitle() {
        return title;
    }

    /**
     * txtTitle receives title once, in the constructor, so a later call only changes what getTitle
     * returns.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 初始化选择日期
     * @param selectDate
     */
    public void setSelectDate(Date selectDate) {
        // Moves the calendar and the header to selectDate without touching the caller's TextView
        // or calling any listener.
        this.compactcalendarView.setCurrentDate(selectDate);
        this.tvSelectTime.setText(dateFormatForMonth.format(selectDate));
    }

    public Date getMinDate() {
        return minDate;
    }

    /**
     * Takes effect on the next day click; the range is ignored until setMaxDate has also been
     * given a non-null date.
     */
    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public interface ITimeDialogClickListener {
        void onTimeDialogClick();

        void onUpdateEventDataClick(Date firstDayOfNewMonth);
    }

    /**
     * Handles the previous, next and back images. Each arrow case scrolls one month and then
     * always reports the date parsed from the header text, unlike onMonthScroll, which reports
     * only year changes.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_next:
                compactcalendarView.scrollRight();
                if (iTimeDialogClickListener != null) {
                    iTimeDialogClickListener.onUpdateEventDataClick(DoDate.getStringToDate(tvSelectTime.getText().toString()));
                }
                break;
            case R.id.img_previous:
                compactcalendarView.scrollLeft();
                if (iTimeDialogClickListener != null) {
                    iTimeDialogClickListener.onUpdateEventDataClick(DoDate.getStringToDate(tvSelectTime.getText().toString()));
                }
                break;
            // Closing here runs dismissListener but not onTimeDialogClick, so callers can tell a
            // cancel from a pick.
            case R.id.img_back:
                dialog.dismiss();
                break;
        }
    }


    /**
     * 有记录的日期标点
     *
     * @param dateList
     */
    public void showTimeDialog(List<PigEventsCalendarResult.PigEventsCalendar> dateList) {
        // Clears earlier markers so repeated calls don't pile them up; only entries whose isHave()
        // is true get a dot, and a null list shows the dialog with no dots.
        compactcalendarView.removeAllEvents();
        if (dateList != null) {
            for (int i = 0; i < dateList.size(); i++) {
                if (dateList.get(i).isHave()) {
                    List<Event> eventList = getEvents(dateList.get(i).getEveryDay().getTime());
                    compactcalendarView.addEvents(eventList);
                }
            }
        }
        dialog.show();
    }

    public void dismissTimeDialog() {
        dialog.dismiss();
    }

    private List<Event> getEvents(long timeInMillis) {
        // Builds one event in a fixed color at the given epoch milliseconds, which the calendar
        // draws as an indicator under that day.
        return Arrays.asList(new Event(Color.parseColor("#FFBA28"), timeInMillis, "Event at " + new Date(timeInMillis)));
    }

    // 判断日期是否在有效范围内
    private boolean isDateInRange(Date date) {
        if (minDate == null || maxDate == null) {
            return true; // 如果未设置范围，允许所有日期
        }
        // Both ends are inclusive: with minDate the 1st and maxDate the 10th, the 10th passes
        // because it is neither before min nor after max, while the 11th fails.
        return !date.before(minDate) && !date.after(maxDate);
    }
}
