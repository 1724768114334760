// Stand-in for CompactCalendarView (com.github.sundeepk.compactcalendarview), including the setMaxDate(Date) of the app's copy: a month grid with event dots, day taps and month paging.
package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class CompactCalendarView extends View {

    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Long, List<Event>> events = new HashMap<>();
    private TimeZone timeZone = TimeZone.getDefault();
    private Locale locale = Locale.getDefault();
    private Calendar month;
    private Date selectedDate = new Date();
    private Date maxDate;
    private boolean threeLetterAbbreviation;
    private boolean drawIndicatorsBelowSelectedDays;
    private CompactCalendarViewListener listener;

    public CompactCalendarView(Context context) {
        this(context, null);
    }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        month = firstDayOfMonth(selectedDate);
    }

    public void setLocale(TimeZone timeZone, Locale locale) {
        this.timeZone = timeZone;
        this.locale = locale;
        month = firstDayOfMonth(selectedDate);
        invalidate();
    }

    public void setUseThreeLetterAbbreviation(boolean use) {
        threeLetterAbbreviation = use;
        invalidate();
    }

    public void shouldDrawIndicatorsBelowSelectedDays(boolean draw) {
        drawIndicatorsBelowSelectedDays = draw;
        invalidate();
    }

    /** Selects the day and shows its month. */
    public void setCurrentDate(Date date) {
        selectedDate = date;
        month = firstDayOfMonth(date);
        invalidate();
    }

    /** Months after the one holding this date cannot be scrolled to. */
    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    public void addEvents(List<Event> newEvents) {
        for (Event event : newEvents) {
            long key = dayKey(new Date(event.getTimeInMillis()));
            List<Event> day = events.get(key);
            if (day == null) {
                day = new ArrayList<>();
                events.put(key, day);
            }
            day.add(event);
        }
        invalidate();
    }

    public List<Event> getEvents(Date date) {
        List<Event> day = events.get(dayKey(date));
        return day == null ? new ArrayList<Event>() : new ArrayList<>(day);
    }

    public void removeAllEvents() {
        events.clear();
        invalidate();
    }

    /**
     * Jumps straight to the next month, with no scroll animation as the library has.
     */
    public void scrollRight() {
        Calendar next = (Calendar) month.clone();
        next.add(Calendar.MONTH, 1);
        if (maxDate != null && next.getTime().after(maxDate)) {
            return;
        }
        showMonth(next);
    }

    public void scrollLeft() {
        Calendar previous = (Calendar) month.clone();
        previous.add(Calendar.MONTH, -1);
        showMonth(previous);
    }

    private void showMonth(Calendar newMonth) {
        month = newMonth;
        invalidate();
        if (listener != null) {
            listener.onMonthScroll(month.getTime());
        }
    }

    private Calendar firstDayOfMonth(Date date) {
        Calendar c = Calendar.getInstance(timeZone, locale);
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private long dayKey(Date date) {
        Calendar c = Calendar.getInstance(timeZone, locale);
        c.setTime(date);
        return c.get(Calendar.YEAR) * 10000L + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    /** Grid column (0-6) of the month's first day. */
    private int firstColumn() {
        return (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 7f;
        paint.setTextSize(cellH * 0.4f);
        String[] names = new DateFormatSymbols(locale).getShortWeekdays();
        paint.setColor(Color.GRAY);
        for (int col = 0; col < 7; col++) {
            String name = names[(month.getFirstDayOfWeek() - 1 + col) % 7 + 1];
            if (!threeLetterAbbreviation && name.length() > 1) {
                name = name.substring(0, 1);
            }
            canvas.drawText(name, cellW * (col + 0.5f), cellH * 0.6f, paint);
        }
        long selectedKey = dayKey(selectedDate);
        Calendar day = (Calendar) month.clone();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            int cell = firstColumn() + d - 1;
            float cx = cellW * (cell % 7 + 0.5f);
            float cy = cellH * (cell / 7 + 1.5f);
            long key = dayKey(day.getTime());
            boolean selected = key == selectedKey;
            if (selected) {
                paint.setColor(Color.rgb(0x24, 0x90, 0xE8));
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, paint);
            }
            paint.setColor(selected ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            List<Event> dayEvents = events.get(key);
            if (dayEvents != null && !dayEvents.isEmpty() && (!selected || drawIndicatorsBelowSelectedDays)) {
                paint.setColor(dayEvents.get(0).getColor());
                canvas.drawCircle(cx, cy + cellH * 0.35f, cellH * 0.06f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps are handled: unlike the library, a horizontal swipe does not page months here,
        // so only scrollLeft and scrollRight change the month.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
        int col = (int) (event.getX() / (getWidth() / 7f));
        int d = row * 7 + col - firstColumn() + 1;
        if (row >= 0 && col < 7 && d >= 1 && d <= month.getActualMaximum(Calendar.DAY_OF_MONTH) && listener != null) {
            Calendar day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, d);
            listener.onDayClick(day.getTime());
        }
        return true;
    }
}
