package com.multi.judaishayari.models;

import java.util.ArrayList;

/**
 * The select_status response: the categories with their statuses, and the apps shown on the home
 * screen.
 */
public class CategoryModel {

    private ArrayList<CategoryBean> category;
    private ArrayList<HomeAppsBean> home_apps;

    public ArrayList<CategoryBean> getCategory() {
        return category;
    }

    public ArrayList<HomeAppsBean> getHome_apps() {
        return home_apps;
    }

    public static class CategoryBean {

        private String category_name;
        private String icon;
        private ArrayList<StatusBean> status;

        public String getCategory_name() {
            return category_name;
        }

        public String getIcon() {
            return icon;
        }

        public ArrayList<StatusBean> getStatus() {
            return status;
        }

        public static class StatusBean {

            private String status;

            public String getStatus() {
                return status;
            }
        }
    }

    /**
     * A home-screen app: the same fields as an app of the More-apps list.
     */
    public static class HomeAppsBean extends AppsModel.AppsBean {
    }
}
