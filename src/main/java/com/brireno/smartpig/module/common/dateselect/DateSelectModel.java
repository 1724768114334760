/*
 * Builds the fixed list of preset date ranges shown in the date-select grid: rolling last month
 * and last week, this and last calendar month and week, yesterday and today. Each entry pairs a
 * label with start and end strings that CalendarModel computes once, when the model is
 * constructed, so the ranges reflect the day of construction.
 */
package com.brireno.smartpig.module.common.dateselect;

import com.brireno.smartpig.utils.CalendarModel;

import java.util.ArrayList;
import java.util.List;

public class DateSelectModel {
    public List<ListBean> nameList;

    public DateSelectModel() {
        CalendarModel model = new CalendarModel();
        nameList = new ArrayList<>();
        // List order is grid order; with two columns the rows are rolling month/week, current
        // month/week, previous month/week, then yesterday/today.
        nameList.add(new ListBean("最近一个月", model.monthAgo(), model.currentDay()));
        nameList.add(new ListBean("最近一周", model.sevenDayAgo(), model.currentDay()));
        nameList.add(new ListBean("本月", model.getCurrentMonthFirstDay(), model.getCurrentMonthLastDay()));
        nameList.add(new ListBean("本周", model.getCurrentWeekFirstDay(), model.getCurrentWeekLastDay()));
        nameList.add(new ListBean("上月", model.getLatestMonthFirstDay(), model.getLatestMonthLastDay()));
        nameList.add(new ListBean("上周", model.getLatestWeekFirstDay(), model.getLatestWeekLastDay()));
        // Single-day presets use the same value for start and end.
        nameList.add(new ListBean("昨天", model.lastDay(), model.lastDay()));
        nameList.add(new ListBean("今天", model.currentDay(), model.currentDay()));
    }

    /**
     * Inner rather than static, so each ListBean is tied to the DateSelectModel that created it;
     * the adapter receives these through nameList.
     */
    public class ListBean {
        private String name;
        private String startTime;
        private String endTime;

        public ListBean(String name, String start, String end) {
            this.name = name;
            this.startTime = start;
            this.endTime = end;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
