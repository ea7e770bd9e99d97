package com.dalbenia.epistemoglobal.services;

import android.content.Context;

import androidx.core.content.ContextCompat;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the school's API. Its base URL is a setting that the sign-in
 * leaves in the shared preferences under BaseUrlKey, ending in "/".
 */
public class ApiClient {

    public static Retrofit getClient(Context context) {
        String baseUrl = context.getSharedPreferences("", Context.MODE_PRIVATE).getString("BaseUrlKey", "");
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, where the fragment touches its views.
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build();
    }
}
