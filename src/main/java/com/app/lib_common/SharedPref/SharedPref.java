/*
 * Keeps the app's settings in one SharedPreferences file opened in the constructor. Each public
 * method reads or writes the key spelled like its own name, through a private typed helper, so
 * renaming a key string orphans values already stored under the old one. Every write opens its own
 * editor and calls apply. Later reads therefore see the new value at once, while the file is
 * written in the background and no result comes back.
 */
package com.app.lib_common.SharedPref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, in one private file. Each value has a setter x(value) and, where it is
 * read, a getter x(); unset Strings read as "", Booleans as false and Longs as 0.
 */
public class SharedPref {

    private static final String PREF_NAME = "app_pref";

    /**
     * Context.getSharedPreferences returns the same object for the same name within a process, so
     * every SharedPref instance sees the others' writes.
     */
    private final SharedPreferences preferences;

    public SharedPref(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reading a key stored with another type throws ClassCastException; here each key is written
     * through a single typed setter.
     */
    private String getString(String key) {
        return preferences.getString(key, "");
    }

    private void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * A fresh install therefore reads as not premium, not signed in and onboarding not shown.
     */
    private boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    private void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String remoteConfigValues() {
        return getString("remoteConfigValues");
    }

    public void remoteConfigValues(String value) {
        putString("remoteConfigValues", value);
    }

    public String userDetails() {
        return getString("userDetails");
    }

    public void userDetails(String value) {
        putString("userDetails", value);
    }

    public String productID() {
        return getString("productID");
    }

    public void productID(String value) {
        putString("productID", value);
    }

    public String firebaseUID() {
        return getString("firebaseUID");
    }

    public void firebaseUID(String value) {
        putString("firebaseUID", value);
    }

    public String savedDate() {
        return getString("savedDate");
    }

    public void savedDate(String value) {
        putString("savedDate", value);
    }

    public String userEmail() {
        return getString("userEmail");
    }

    public void userEmail(String value) {
        putString("userEmail", value);
    }

    public void userFullName(String value) {
        putString("userFullName", value);
    }

    public void userPhotoURL(String value) {
        putString("userPhotoURL", value);
    }

    public boolean isOnBoardingShown() {
        return getBoolean("isOnBoardingShown");
    }

    public void isOnBoardingShown(boolean value) {
        putBoolean("isOnBoardingShown", value);
    }

    public boolean isPremium() {
        return getBoolean("isPremium");
    }

    public void isPremium(boolean value) {
        putBoolean("isPremium", value);
    }

    public boolean isUserSignIn() {
        return getBoolean("isUserSignIn");
    }

    public void isUserSignIn(boolean value) {
        putBoolean("isUserSignIn", value);
    }

    public boolean isDailyLimitUsed() {
        return getBoolean("isDailyLimitUsed");
    }

    public void isDailyLimitUsed(boolean value) {
        putBoolean("isDailyLimitUsed", value);
    }

    public void isHistorySync(boolean value) {
        putBoolean("isHistorySync", value);
    }

    /**
     * The three daily counts are stored independently; nothing here derives one count from the
     * others.
     */
    public long dailyCountLimit() {
        return getLong("dailyCountLimit");
    }

    public void dailyCountLimit(long value) {
        putLong("dailyCountLimit", value);
    }

    public long dailyUsedCount() {
        return getLong("dailyUsedCount");
    }

    public void dailyUsedCount(long value) {
        putLong("dailyUsedCount", value);
    }

    public long dailyAvailableCount() {
        return getLong("dailyAvailableCount");
    }

    public void dailyAvailableCount(long value) {
        putLong("dailyAvailableCount", value);
    }
}
