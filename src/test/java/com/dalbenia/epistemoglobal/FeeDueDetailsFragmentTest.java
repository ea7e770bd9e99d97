/*
 * Each test signs a student in through a fresh SchoolSession, builds FeeDuesActivity under
 * Robolectric and works the screen by touches and clicks, reading the outcome from views, dialogs,
 * toasts, the analytics log and the server's request count. open() creates the activity offline so
 * creation sends nothing, then pulls once online, which makes every counted request come from a
 * pull. Installment rows are found by index under ll_fee_dues, and a row counts as checked by the
 * resource its check image was built from.
 */
package com.dalbenia.epistemoglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalbenia.epistemoglobal.activity.FeeDuesActivity;
import com.dalbenia.epistemoglobal.activity.R;
import com.dalbenia.epistemoglobal.activity.SelectPaymentGateWayActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The fee-dues screen as the launcher opens it, against the school API replacement and its data
 * file (stubs/school-api.json).
 */
@RunWith(RobolectricTestRunner.class)
public class FeeDueDetailsFragmentTest {

    private SchoolSession session;
    private ConnectivityManager connectivity;
    private NetworkInfo network;
    private Activity activity;

    @Before
    public void startServer() throws Exception {
        // A new session for each test, closed after it, so sign-ins and request counts do not
        // carry over between tests.
        session = new SchoolSession();
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that setNetwork(true) can put back the same network after going offline.
        network = connectivity.getActiveNetworkInfo();
    }

    @After
    public void stopServer() {
        session.close();
    }

    private void setNetwork(boolean connected) {
        // A null active network is how the screen sees being offline; it then toasts and sends no
        // request.
        shadowOf(connectivity).setActiveNetworkInfo(connected ? network : null);
    }

    /**
     * Opens the screen without network, so that it sends nothing, then loads it once by a pull,
     * which ends when the answer has been shown.
     */
    private void open(String student) throws Exception {
        session.signIn(student);
        // Offline at creation, so neither the create load nor the resume load reaches the server.
        setNetwork(false);
        activity = Robolectric.buildActivity(FeeDuesActivity.class).setup().get();
        setNetwork(true);
        pull(R.id.list_feepaiddetails);
    }

    /** Pulls the list down by touch and waits for the load to answer. */
    private void pull(int list) throws Exception {
        PullToRefreshListView view = drag(list);
        // Fails here if the drag did not start a refresh, rather than waiting on one that never
        // began.
        assertTrue(view.isRefreshing());
        SchoolSession.waitFor(() -> !view.isRefreshing());
    }

    private PullToRefreshListView drag(int list) {
        PullToRefreshListView view = activity.findViewById(list);
        // Every event shares one timestamp and starts near the top edge at y 5; the moves end at
        // 2000, far below the start, so the release comes after a pull long enough to start a
        // refresh, as pull() asserts.
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (float y : new float[] {40, 60, 2000}) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 2000, 0));
        return view;
    }

    private View installment(int index) {
        // Children of ll_fee_dues are the installment rows in list order, so index 0 is the first
        // installment.
        return ((ViewGroup) activity.findViewById(R.id.ll_fee_dues)).getChildAt(index);
    }

    private void tap(int index) {
        // The check is an ImageView whose click listener does the selecting; performClick runs
        // that listener at once.
        installment(index).findViewById(R.id.feeDueCheck_cb).performClick();
    }

    private boolean checked(int index) {
        ImageView check = installment(index).findViewById(R.id.feeDueCheck_cb);
        // An ImageView has no checked state, so the test compares the resource Robolectric
        // recorded for its drawable with R.drawable.check.
        return shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.check;
    }

    private String total() {
        // The text as shown, for example "(1050)", or empty when nothing is selected.
        return ((TextView) activity.findViewById(R.id.payingTotalAmount_tv)).getText().toString();
    }

    private String alertMessage() {
        // Throws if no alert has been raised since the last reset, which the tests rely on to
        // catch a missing alert.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private void proceed() throws Exception {
        activity.findViewById(R.id.proceed_pay_tv).performClick();
        // && binds before ||, so this waits either for the terms dialog showing with its continue
        // button or for any alert, which is how a refusal or a missing selection appears.
        SchoolSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue) != null
                || ShadowAlertDialog.getLatestAlertDialog() != null);
    }

    @Test
    public void opensWithoutNetworkAndSwitchesBetweenSchoolAndTransport() {
        session.signIn("101");
        setNetwork(false);
        activity = Robolectric.buildActivity(FeeDuesActivity.class).setup().get();

        // Creating the screen without network toasts instead of alerting and sends no request.
        assertEquals("Check your Network Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, session.server.requestCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The first analytics log line names the fee-dues page and the signed-in user.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("PAGE_FEE_DUES"));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("asha.rao"));

        View school = activity.findViewById(R.id.school_fee);
        View transport = activity.findViewById(R.id.transport_fee);
        RadioGroup group = activity.findViewById(R.id.paymenttype_group);
        // Checking a radio button swaps which pane is visible, the other becoming GONE rather than
        // INVISIBLE.
        group.check(R.id.transport);
        assertEquals(View.GONE, school.getVisibility());
        assertEquals(View.VISIBLE, transport.getVisibility());
        group.check(R.id.school);
        assertEquals(View.VISIBLE, school.getVisibility());
        assertEquals(View.GONE, transport.getVisibility());
    }

    @Test
    public void loadsEachInstallmentWithItsFeeRows() throws Exception {
        open("101");

        // Student 101 has three installments; the second has two fee rows, the Books row showing
        // 500.
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.ll_fee_dues)).getChildCount());
        assertEquals("Term 2", ((TextView) installment(1).findViewById(R.id.feeDueType_tv)).getText().toString());
        ViewGroup fees = installment(1).findViewById(R.id.installments);
        assertEquals(2, fees.getChildCount());
        ViewGroup books = (ViewGroup) fees.getChildAt(1);
        assertEquals("Books", ((TextView) books.getChildAt(0)).getText().toString());
        assertEquals("500", ((TextView) books.getChildAt(1)).getText().toString());
        ViewGroup tuition = (ViewGroup) ((ViewGroup) installment(0).findViewById(R.id.installments)).getChildAt(0);
        // 1050 for the first row matches what checkout later sends for it, a PaidAmount of 1000
        // and a FineAmount of 50; 749.6 shows that a row keeps its decimals.
        assertEquals("1050", ((TextView) tuition.getChildAt(1)).getText().toString());
        ViewGroup term3 = (ViewGroup) ((ViewGroup) installment(2).findViewById(R.id.installments)).getChildAt(0);
        assertEquals("749.6", ((TextView) term3.getChildAt(1)).getText().toString());

        // The first installment is frozen, so it starts checked with its check disabled; the
        // second starts unchecked and can be tapped.
        assertTrue(checked(0));
        assertFalse(installment(0).findViewById(R.id.feeDueCheck_cb).isEnabled());
        assertFalse(checked(1));
        assertTrue(installment(1).findViewById(R.id.feeDueCheck_cb).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.alert_message_text).getVisibility());
    }

    @Test
    public void showsNoDataForNoInstallmentsAndAlertsWhenTheServerRefuses() throws Exception {
        // Student 103 has no installments, so the no-data text shows and no alert appears.
        open("103");
        TextView noData = activity.findViewById(R.id.alert_message_text);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals("No Data Available", noData.getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A wrong key gets an answer with no body.
        RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putString("SchoolApiKey", "wrong-key").commit();
        // The refused request raises the general alert and leaves the no-data text in place.
        pull(R.id.list_feepaiddetails);
        assertEquals("Something went wrong, please try again", alertMessage());
        assertEquals(View.VISIBLE, noData.getVisibility());

        // No server at all: the request fails.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Cleared so that alertMessage reads only an alert raised by the next pull and fails if
        // none is.
        ShadowAlertDialog.reset();
        // Closing the session stops its server, so this pull's request fails outright.
        session.close();
        pull(R.id.list_feepaiddetails);
        assertEquals("Something went wrong, please try again", alertMessage());
    }

    @Test
    public void selectionStaysAPrefixOfTheListAndTotalsIt() throws Exception {
        open("101");
        // Only the frozen first installment is selected at first, giving (1050).
        assertEquals("(1050)", total());

        // Tapping the third selects every installment up to it, giving (3300).
        tap(2);
        assertTrue(checked(0) && checked(1) && checked(2));
        assertEquals("(3300)", total());

        // Tapping the second clears it and every one after it, back to the frozen first at (1050).
        tap(1);
        assertTrue(checked(0));
        assertFalse(checked(1) || checked(2));
        assertEquals("(1050)", total());
    }

    @Test
    public void eachPullLoadsAgainOnBothLists() throws Exception {
        open("101");
        // One request so far, from open()'s pull; each further pull adds exactly one.
        assertEquals(1, session.server.requestCount());

        pull(R.id.list_feepaiddetails);
        assertEquals(2, session.server.requestCount());
        assertEquals("(1050)", total());

        ((RadioGroup) activity.findViewById(R.id.paymenttype_group)).check(R.id.transport);
        // Runs the main-thread work queued by the switch before the transport list is dragged.
        shadowOf(Looper.getMainLooper()).idle();
        pull(R.id.transport_feepaiddetails);
        assertEquals(3, session.server.requestCount());
        pull(R.id.transport_feepaiddetails);
        assertEquals(4, session.server.requestCount());

        // Without network the pull sends nothing and still ends.
        setNetwork(false);
        ShadowToast.reset();
        // isRefreshing is already false right after the release, so no wait is needed, and the
        // count stays at 4.
        assertFalse(drag(R.id.transport_feepaiddetails).isRefreshing());
        assertEquals("Check your Network Connection", ShadowToast.getTextOfLatestToast());
        assertEquals(4, session.server.requestCount());
    }

    @Test
    public void proceedNeedsAnInstallmentAndTheBranchTerms() throws Exception {
        open("102");
        // Student 102's first installment is not frozen: one tap gives (1200), a second tap
        // empties the total.
        tap(0);
        assertEquals("(1200)", total());
        tap(0);
        assertEquals("", total());

        proceed();
        assertEquals("Please select installment to pay", alertMessage());

        // Branch 4 has no payment settings.
        ShadowAlertDialog.reset();
        tap(0);
        proceed();
        assertEquals("Something went wrong, please try again", alertMessage());
    }

    @Test
    public void termsDialogGatesThePaymentScreen() throws Exception {
        open("101");
        tap(2);
        proceed();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        assertEquals("Fees once paid are not refundable.",
                ((TextView) terms.findViewById(R.id.txv_note_text)).getText().toString().trim());
        TextView continueButton = terms.findViewById(R.id.btn_continue);
        // Until the box is checked, the continue button is dark gray and a click on it only
        // toasts, leaving the dialog open.
        assertEquals(ContextCompat.getColor(activity, R.color.dark_gray), ((ColorDrawable) continueButton.getBackground()).getColor());

        continueButton.performClick();
        assertEquals("Please accept terms and conditions", ShadowToast.getTextOfLatestToast());
        assertTrue(terms.isShowing());

        // The accept text opens the terms in a browser, with a scheme put before the address.
        IntentFilter browsable = new IntentFilter(Intent.ACTION_VIEW);
        browsable.addDataScheme("http");
        browsable.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // A browser activity is registered for http views so that the intent resolves and
        // Robolectric records it as started.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, browsable);
        terms.findViewById(R.id.txv_accept_terms_conditions).performClick();
        assertEquals("http://school.example/terms", shadowOf(activity).getNextStartedActivity().getDataString());

        terms.findViewById(R.id.btn_cancel).performClick();
        assertFalse(terms.isShowing());

        proceed();
        // The second proceed shows the same dialog object again.
        assertTrue(terms.isShowing());
        ((CheckBox) terms.findViewById(R.id.chk_accept_terms_conditions)).setChecked(true);
        // Checking the box turns the button to the primary color; continue then closes the dialog
        // and opens the payment screen.
        assertEquals(ContextCompat.getColor(activity, R.color.ColorPrimary), ((ColorDrawable) continueButton.getBackground()).getColor());
        continueButton.performClick();
        assertFalse(terms.isShowing());

        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPaymentGateWayActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("12", payment.getStringExtra("AcademicYearId"));
        // The amount passed on keeps its decimal, 3299.6, while the total on screen read (3300).
        assertEquals("3299.6", payment.getStringExtra("payingAmount"));

        JSONArray rows = new JSONArray(payment.getStringExtra("jsonarray"));
        // Five payment rows for four fee rows: the fourth is a GST entry of type 10 for 90, with
        // no fine, quantity 2 and fee type 21.
        assertEquals(5, rows.length());
        JSONObject term1 = rows.getJSONObject(0);
        assertEquals("1000", term1.getString("PaidAmount"));
        assertEquals("50", term1.getString("FineAmount"));
        assertEquals("1", term1.getString("PaymentTypeID"));
        JSONObject gst = rows.getJSONObject(3);
        assertEquals(10, gst.getInt("PaymentTypeID"));
        assertEquals(90.0, gst.getDouble("PaidAmount"), 1e-9);
        assertEquals(0, gst.getInt("FineAmount"));
        assertEquals(21, gst.getInt("AssignFeeTypeID"));
        assertEquals(2, gst.getInt("Quantity"));
        assertEquals("9003", gst.getString("FeeInstallmentID"));

        JSONArray summary = new JSONArray(payment.getStringExtra("array"));
        assertEquals(4, summary.length());
        // The summary keeps one entry per fee row; the balance comes as the text of a double,
        // 1050.0, and the Books row carries GST of 90, the same amount as the GST payment row.
        assertEquals("1050.0", summary.getJSONObject(0).getString("Balance"));
        assertEquals(0.0, summary.getJSONObject(0).getDouble("GST"), 1e-9);
        assertEquals("Books", summary.getJSONObject(2).getString("FeeType"));
        assertEquals(90.0, summary.getJSONObject(2).getDouble("GST"), 1e-9);
    }
}
