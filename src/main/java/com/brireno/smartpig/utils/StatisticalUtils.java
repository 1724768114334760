package com.brireno.smartpig.utils;

import com.brireno.smartpig.api.ApiService;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Usage statistics (time spent on a page, clicks, time taken by an input step) sent to the
 * statistics service with ApiService.statisticalApi. That service has its own address, taken from
 * the system property {@value #URL_PROPERTY}; while it is unset nothing is sent. A failed send is
 * dropped: statistics never disturb the screen.
 */
public class StatisticalUtils {

    public static final String URL_PROPERTY = "smartpig.statistics.url";

    private static final StatisticalUtils INSTANCE = new StatisticalUtils();

    public static StatisticalUtils getInstance() {
        return INSTANCE;
    }

    /** Time spent on a page: pageId, the page's class, and the time text the page passes. */
    public void statisticalPageTime(String pageId, String className, String enterTime) {
        ReqStatistical req = new ReqStatistical("page_time", className);
        req.setPageId(pageId);
        req.setTime(enterTime);
        send(req);
    }

    /** A click on a tracked control of the page. */
    public void statisticalClickEvent(String className, String eventId, String eventName) {
        ReqStatistical req = new ReqStatistical("click", className);
        req.setEventId(eventId);
        req.setEventName(eventName);
        send(req);
    }

    /** How long (ms, as text) an input step of the page took. */
    public void statisticalEventTime(String spendTime, String className, String pageName, String event) {
        ReqStatistical req = new ReqStatistical("event_time", className);
        req.setPageName(pageName);
        req.setEventName(event);
        req.setTime(spendTime);
        send(req);
    }

    private void send(ReqStatistical req) {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            return;
        }
        ApiService.Factory.build().statisticalApi(url, req)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    /** One statistics record. */
    public static class ReqStatistical {
        private String type;
        private String className;
        private String pageId;
        private String pageName;
        private String eventId;
        private String eventName;
        private String time;
        private long createTime;

        public ReqStatistical(String type, String className) {
            this.type = type;
            this.className = className;
            this.createTime = System.currentTimeMillis();
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
