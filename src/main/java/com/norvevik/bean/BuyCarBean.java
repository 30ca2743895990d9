/*
 * Plain holder for a JSON payload of new-car entries, read only through getters. There are no
 * setters, so the fields are filled only by something that writes fields directly, such as a JSON
 * mapper.
 */
package com.norvevik.bean;

import java.util.List;

/**
 * New-car launches: a "data" object holding the "list" of cars. Field names match the payload
 * keys exactly.
 */
public class BuyCarBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String showName;
            private String pic;
            /**
             * makeDay and price stay as the strings received; nothing here parses or formats them.
             */
            private String makeDay;
            private String price;

            public int getId() {
                return id;
            }

            public String getShowName() {
                return showName;
            }

            public String getPic() {
                return pic;
            }

            public String getMakeDay() {
                return makeDay;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
