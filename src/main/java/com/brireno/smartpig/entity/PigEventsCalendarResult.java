/*
 * Returns a run of calendar days, each marked with whether any event falls on it.
 */
package com.brireno.smartpig.entity;

import java.util.Date;
import java.util.List;

public class PigEventsCalendarResult {
	/** 查询的每天 */
	private List<PigEventsCalendar> lstEvents;

	public List<PigEventsCalendar> getLstEvents() {
		return lstEvents;
	}

	public void setLstEvents(List<PigEventsCalendar> lstEvents) {
		this.lstEvents = lstEvents;
	}

	/**
	 * A non-static inner class, so code outside it needs an enclosing PigEventsCalendarResult
	 * instance to construct one with new.
	 */
	public class PigEventsCalendar {

		/** 某一天 */
		private Date everyDay;
		/** 是否有事件，红点 */
		private boolean isHave;

		public Date getEveryDay() {
			return everyDay;
		}

		public void setEveryDay(Date everyDay) {
			this.everyDay = everyDay;
		}

		public boolean isHave() {
			return isHave;
		}

		public void setHave(boolean isHave) {
			this.isHave = isHave;
		}

	}
}
