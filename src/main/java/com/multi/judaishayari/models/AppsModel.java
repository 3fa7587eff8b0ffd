/*
 * Gson fills these classes from the apps JSON by field name; a key missing from an entry leaves
 * that field null.
 */
package com.multi.judaishayari.models;

import java.util.ArrayList;

/**
 * The apps response: the apps listed on the More-apps screen.
 */
public class AppsModel {

    private ArrayList<AppsBean> apps;

    public ArrayList<AppsBean> getApps() {
        return apps;
    }

    /**
     * Static, so Gson can create it without an outer instance; CategoryModel.HomeAppsBean extends
     * it to reuse the same four fields.
     */
    public static class AppsBean {

        private String name;
        private String desc;
        private String thumb;
        private String link;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getThumb() {
            return thumb;
        }

        public String getLink() {
            return link;
        }
    }
}
