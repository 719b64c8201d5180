/*
 * Maps the order-count reply: an outer object wraps a data object with one int count per order
 * tab, filled by parsing as no setters exist.
 */
package com.lorridor.app.bean;

/**
 * Reply of MyPublish/auth/getOrderCount.do: the number of orders in each tab.
 */
public class OrderCountBean {
    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int waitinglist;
        private int tobecompletedlist;
        private int evaluatelist;
        private int completelist;

        public int getWaitinglist() {
            return waitinglist;
        }

        public int getTobecompletedlist() {
            return tobecompletedlist;
        }

        public int getEvaluatelist() {
            return evaluatelist;
        }

        public int getCompletelist() {
            return completelist;
        }
    }
}
