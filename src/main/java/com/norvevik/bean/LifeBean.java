package com.norvevik.bean;

import java.util.List;

/**
 * One page of news articles: a "data" list of rows. Field names match the payload keys exactly,
 * capitals included.
 */
public class LifeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String PicCover;
        private String publishtime;
        private String filepath;

        public String getTitle() {
            return title;
        }

        public String getPicCover() {
            return PicCover;
        }

        public String getPublishtime() {
            return publishtime;
        }

        public String getFilepath() {
            return filepath;
        }
    }
}
