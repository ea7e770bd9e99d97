/*
 * Prints the loaded screen as text: one line per installment with [x] or [ ] from its check image,
 * its title and a (frozen) tag when the check is disabled, each fee row's name and amount indented
 * beneath it, then the no-data text if shown, the total, and the latest alert and toast if there
 * are any.
 */
package com.dalbenia.epistemoglobal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbenia.epistemoglobal.activity.FeeDuesActivity;
import com.dalbenia.epistemoglobal.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: opens the fee-dues screen under Robolectric against the school API replacement, as
 * the student given by -Dstudent (101 by default), and prints what the screen shows. Surefire does
 * not pick it up by its name; the README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class FeeDuesStart {

    @Test
    public void start() throws Exception {
        // try-with-resources closes the session, and with it the server, even when a wait or a
        // lookup throws.
        try (SchoolSession session = new SchoolSession()) {
            session.signIn(System.getProperty("student", "101"));
            // The network is left on here, so both the create load and the resume load are sent.
            Activity activity = Robolectric.buildActivity(FeeDuesActivity.class).setup().get();
            // The screen loads when it is created and again when it resumes.
            SchoolSession.waitFor(() -> session.server.requestCount() >= 2);
            // A request count of 2 means both were sent, not answered; the extra half second lets
            // the second answer be drawn before the views are read.
            long settle = System.currentTimeMillis() + 500;
            SchoolSession.waitFor(() -> System.currentTimeMillis() > settle);

            LinearLayout rows = activity.findViewById(R.id.ll_fee_dues);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                ImageView check = row.findViewById(R.id.feeDueCheck_cb);
                // Checked is read from the check image's source resource, as in the screen tests.
                boolean checked = shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.check;
                System.out.println((checked ? "[x] " : "[ ] ")
                        + ((TextView) row.findViewById(R.id.feeDueType_tv)).getText()
                        + (check.isEnabled() ? "" : " (frozen)"));
                ViewGroup fees = row.findViewById(R.id.installments);
                for (int j = 0; j < fees.getChildCount(); j++) {
                    ViewGroup fee = (ViewGroup) fees.getChildAt(j);
                    System.out.println("      " + ((TextView) fee.getChildAt(0)).getText()
                            + "  " + ((TextView) fee.getChildAt(1)).getText());
                }
            }
            TextView noData = activity.findViewById(R.id.alert_message_text);
            if (noData.getVisibility() == View.VISIBLE) {
                System.out.println(noData.getText());
            }
            System.out.println("Proceed to Pay " + ((TextView) activity.findViewById(R.id.payingTotalAmount_tv)).getText());
            // Null when no alert was shown, so only an existing alert is printed.
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            if (alert != null) {
                System.out.println("Alert: " + shadowOf(alert).getMessage());
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
