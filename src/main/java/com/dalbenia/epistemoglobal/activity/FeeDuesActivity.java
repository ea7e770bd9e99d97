package com.dalbenia.epistemoglobal.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dalbenia.epistemoglobal.fragment.FeeDueDetailsFragment;

/**
 * The launcher: shows the fee-dues screen for the student that the sign-in left in the shared
 * preferences.
 */
public class FeeDuesActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new FeeDueDetailsFragment())
                    .commit();
        }
    }
}
