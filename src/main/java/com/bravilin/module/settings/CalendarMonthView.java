/*
 * Draws one month as a grid of seven square columns, Sunday first, under a row of weekday headers.
 * Completed days get a filled circle and days after a limit date are dimmed. A caller passes the
 * month, the limit and the marked day numbers through setDates, which asks for a new measure and
 * draw. onMeasure takes its row count from CalendarUtils.weekCount, so the grid drawn in onDraw
 * fits the measured height exactly.
 */
package com.bravilin.module.settings;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.bravilin.theme.ThemeManager;

import java.util.Calendar;
import java.util.Collections;
import java.util.Set;

final class CalendarMonthView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Calendar displayedMonth;
    private Calendar maxDate;
    private Set<Integer> markedDays = Collections.emptySet();

    CalendarMonthView(Context context) {
        super(context);
    }

    void setDates(Calendar displayedMonth, Calendar maxDate, Set<Integer> markedDays) {
        // Both calendars are cloned so later changes by the caller cannot move the grid; the day
        // set is kept as given.
        this.displayedMonth = (Calendar) displayedMonth.clone();
        this.maxDate = (Calendar) maxDate.clone();
        this.markedDays = markedDays;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int canvasWeeks = displayedMonth == null ? 5
                : CalendarUtils.weekCount(displayedMonth);
        // Height is a 32dp header band plus one square row per week. For example, 700px width at
        // density 2 with five weeks gives 64 + 100 × 5 = 564px; five rows are reserved before
        // setDates is called.
        int height = Math.round(dpToPx(32f) + (width / 7f) * canvasWeeks);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float cellSize = getWidth() / 7f;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 14f);
        textPaint.setColor(ThemeManager.adjustBackgroundColor(getContext(), 0x73000000));

        String[] headers = {"日", "一", "二", "三", "四", "五", "六"};
        for (int index = 0; index < 7; index++) {
            drawCenteredText(
                    canvas,
                    headers[index],
                    (index + 0.5f) * cellSize,
                    dpToPx(10f)
            );
        }

        // The headers above are still drawn when no month has been set.
        if (displayedMonth == null) {
            return;
        }

        // Assumes displayedMonth is on the first of its month: that day's DAY_OF_WEEK minus one
        // gives its column, 0 for Sunday.
        int firstWeekdayIndex = displayedMonth.get(Calendar.DAY_OF_WEEK) - 1;
        int daysInMonth = displayedMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (int day = 1; day <= daysInMonth; day++) {
            // Cells are numbered row by row. If day 1 sits in column 3, day 5 gets index 7 and
            // lands in column 0 of the second row.
            int cellIndex = firstWeekdayIndex + day - 1;
            float centerX = (cellIndex % 7 + 0.5f) * cellSize;
            float centerY = dpToPx(32f) + (cellIndex / 7 + 0.5f) * cellSize;
            boolean completed = markedDays.contains(day);
            Calendar candidate = (Calendar) displayedMonth.clone();
            candidate.set(Calendar.DAY_OF_MONTH, day);

            // The circle is painted before the number so the white number sits on top; a marked
            // day stays white even after maxDate.
            if (completed) {
                textPaint.setColor(0xffff6699);
                canvas.drawCircle(centerX, centerY, dpToPx(17f), textPaint);
            }

            int color;
            if (completed) {
                color = Color.WHITE;
            } else if (candidate.after(maxDate)) {
                color = 0x42000000;
            } else {
                color = 0xde000000;
            }
            textPaint.setColor(ThemeManager.adjustBackgroundColor(getContext(), color));
            drawCenteredText(canvas, Integer.toString(day), centerX, centerY);
        }
    }

    private void drawCenteredText(Canvas canvas, String text, float centerX, float centerY) {
        // Ascent is negative and descent positive, so subtracting half their sum centers the
        // glyphs vertically on centerY.
        float baseline = centerY - (textPaint.ascent() + textPaint.descent()) / 2f;
        canvas.drawText(text, centerX, baseline, textPaint);
    }

    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
