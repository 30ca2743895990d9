package com.norvevik.bean;

import java.util.List;

/**
 * Draw results: a "data" list of draws, each with its issue number, open time and the drawn codes
 * as one comma-separated string.
 */
public class MessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String expect;
        private String opentime;
        private String opencode;

        public String getExpect() {
            return expect;
        }

        public String getOpentime() {
            return opentime;
        }

        public String getOpencode() {
            return opencode;
        }
    }
}
