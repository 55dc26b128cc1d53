/*
 * Holds one boolean, issignin, and four int values, order, timecount, connect and miss, with plain
 * getters and setters and no logic.
 */
package com.bravilin.entries;

public class SignState {

    /**
     * All fields start at false or 0 until set.
     */
    private boolean issignin;
    private int order;
    private int timecount;
    private int connect;
    private int miss;

    public boolean isIssignin() {
        return issignin;
    }

    public void setIssignin(boolean issignin) {
        this.issignin = issignin;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getTimecount() {
        return timecount;
    }

    public void setTimecount(int timecount) {
        this.timecount = timecount;
    }

    public int getConnect() {
        return connect;
    }

    public void setConnect(int connect) {
        this.connect = connect;
    }

    public int getMiss() {
        return miss;
    }

    public void setMiss(int miss) {
        this.miss = miss;
    }
}
