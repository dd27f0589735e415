/*
 * At application start, creates one UtilsSharedPreferences on the application context under the
 * name manslove and keeps it in a static field.
 */
package com.syvonia.manslove.base;

import android.app.Application;

import com.syvonia.manslove.utils.UtilsSharedPreferences;

public class App extends Application {
    /**
     * Stays null until onCreate runs, so it must not be read before the Application is created.
     */
    public static UtilsSharedPreferences utilsSharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        utilsSharedPreferences = new UtilsSharedPreferences(
                getApplicationContext(), "manslove");
    }
}
