/*
 * Fixed string names for the notification channel and for storage; AlarmReceiver builds its
 * notifications on the CHANNEL_ID channel.
 */
package com.multi.judaishayari.utils;

public class Constants {
    public static final String CHANNEL_ID  = "CH_ID_MULTI_JUDAI_SHAYARI";
    public static final String CHANNEL_NAME  = "CH_NM_MULTI_JUDAI_SHAYARI";
    public static final String FOLDER_NAME  = "MULTI_JUDAI_SHAYARI";
    public static final String FILE_CATEGORY  = "CATEGORY_MULTI_JUDAI_SHAYARI";
    public static final String FILE_APPS  = "APPS_MULTI_JUDAI_SHAYARI";
}
