package com.dalbenia.epistemoglobal.utils;

import android.app.Activity;
import android.content.Context;

public class Utility {

    public static void showAlertDialog(Activity activity) {
        Constants.showAlertDialog(activity);
    }

    /**
     * The school's API key, which the sign-in leaves in the shared preferences under SchoolApiKey.
     */
    public static String getSchoolApiKey(Context context) {
        return context.getSharedPreferences("", Context.MODE_PRIVATE).getString("SchoolApiKey", "");
    }
}
