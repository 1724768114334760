package com.brireno.smartpig.utils;

import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.api.ResponseData;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Event tracking of the business unit: page times and clicks, each sent as one log record to the
 * farm server (ApiService.statisticalApiBU). A failed send is dropped: tracking never disturbs the
 * screen.
 */
public class StatisticalUtils_BU {

    private static final StatisticalUtils_BU INSTANCE = new StatisticalUtils_BU();

    public static StatisticalUtils_BU getInstance() {
        return INSTANCE;
    }

    /** Time spent on a page: pageId, the page's class, and the time text the page passes. */
    public void statisticalPageTime(String pageId, String className, String enterTime) {
        ReqStatisticalBU.LogsBean logs = new ReqStatisticalBU.LogsBean("page_time", className);
        logs.setPageId(pageId);
        logs.setTime(enterTime);
        send(logs);
    }

    /** A click on a tracked control: eventId names the function, eventName the action. */
    public void statisticalClickEvent(String className, String eventId, String eventName) {
        ReqStatisticalBU.LogsBean logs = new ReqStatisticalBU.LogsBean("click", className);
        logs.setEventId(eventId);
        logs.setEventName(eventName);
        send(logs);
    }

    private void send(ReqStatisticalBU.LogsBean logs) {
        ApiService.Factory.build().statisticalApiBU(logs)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<ResponseData<String>>() {
                    @Override
                    public void accept(ResponseData<String> data) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    public static class ReqStatisticalBU {

        /** One tracking record. */
        public static class LogsBean {
            private String type;
            private String className;
            private String pageId;
            private String eventId;
            private String eventName;
            private String time;
            private long createTime;

            public LogsBean(String type, String className) {
                this.type = type;
                this.className = className;
                this.createTime = System.currentTimeMillis();
            }

            public void setPageId(String pageId) {
                this.pageId = pageId;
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
}
