package com.dalbenia.epistemoglobal.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the payment gateway screen, a billing service that is not rebuilt here: it shows
 * the payingAmount it is handed and takes no payment.
 */
public class SelectPaymentGateWayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView amount = new TextView(this);
        amount.setPadding(32, 32, 32, 32);
        amount.setText("Amount: " + getIntent().getStringExtra("payingAmount") + "\nNo payment is taken here.");
        setContentView(amount);
    }
}
