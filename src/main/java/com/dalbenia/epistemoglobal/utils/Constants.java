package com.dalbenia.epistemoglobal.utils;

import android.app.Activity;
import android.app.AlertDialog;

public class Constants {

    /**
     * Shows the general alert for a request that could not be served.
     */
    public static void showAlertDialog(Activity activity) {
        showAlertDialog(activity, "Alert", "Something went wrong, please try again");
    }

    public static void showAlertDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
