/*
 * Shows a student's fee dues as one card per installment, lets the user select installments in
 * order, totals what they owe and, once the branch's terms are accepted, opens the payment gateway
 * screen with the chosen rows as JSON. onActivityCreated reads the student's ids from shared
 * preferences, wires the views and dialog in setUpIds, then calls loadFeeDetails, which checks the
 * network and fetches installments through Retrofit. The response is flattened into the static
 * mFeeDetailsList, which addFeeDuesToView renders; check taps change selection flags on that list,
 * and getFinalAmount recomputes the total into payingAmount. The school Proceed button fills the
 * jsonarray and array fields, then getTermsAndConditions fetches the terms and shows the dialog
 * whose Continue button passes those fields on. onResume reloads the dues unless the terms dialog
 * is showing.
 */
package com.dalbenia.epistemoglobal.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalbenia.epistemoglobal.DB.MyClassBoardDB;
import com.dalbenia.epistemoglobal.activity.R;
import com.dalbenia.epistemoglobal.activity.SelectPaymentGateWayActivity;
import com.dalbenia.epistemoglobal.adapter.FeeDuesAdapter;
import com.dalbenia.epistemoglobal.model.FeeDueDetailsModelClass;
import com.dalbenia.epistemoglobal.model.FeeDueInstallmentModelClass;
import com.dalbenia.epistemoglobal.model.InstallmentsDetailsDatum;
import com.dalbenia.epistemoglobal.model.MakePaymentBranchSettingsModel;
import com.dalbenia.epistemoglobal.model.SchoolFeeInstallmentsDatum;
import com.dalbenia.epistemoglobal.services.ApiClient;
import com.dalbenia.epistemoglobal.services.ApiInterface;
import com.dalbenia.epistemoglobal.utils.Constants;
import com.dalbenia.epistemoglobal.utils.TransparentProgressDialog;
import com.dalbenia.epistemoglobal.utils.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeeDueDetailsFragment extends Fragment {

    Context context;
    Activity activity;
    private static final String TAG = FeeDueDetailsFragment.class.getName();
    /**
     * Last instance whose onActivityCreated ran; getFinalAmount writes the total through it, so it
     * must be set before any card is rendered.
     */
    public static FeeDueDetailsFragment feeDuesFragment;
    LinearLayout mFeeDues;
    /**
     * Static, so the font is shared by every instance and reloaded from assets on each
     * onActivityCreated.
     */
    public static Typeface mRobotoFont;
    private FeeDuesAdapter mFeeDueAdapter;

    /**
     * School installments, cleared and rebuilt on each successful load. Static, so the list
     * outlives this fragment; each item also carries its selection flag and the check image view
     * of its card.
     */
    public static ArrayList<FeeDueInstallmentModelClass> mFeeDetailsList = new ArrayList<FeeDueInstallmentModelClass>();
    /**
     * Installments read by the transport Proceed button; when empty, that button returns without
     * any message.
     */
    public static ArrayList<FeeDueInstallmentModelClass> mFeetransportList = new ArrayList<FeeDueInstallmentModelClass>();

    private TransparentProgressDialog mProgressbar;

    PullToRefreshListView mPullToRefreshListView, mPullToRefreshListViewTrans;
    TextView mShowNodataText, mShowNodataTextTrans;

    SharedPreferences.Editor mEditor;
    SharedPreferences mSharedPref;
    TextView payingTotalAmount_tv,payingTransTotalAmount_tv;
    /**
     * Set only by a pull-down, so endRefresh calls onRefreshComplete just for loads a pull
     * started.
     */
    private boolean isRefresh;
    /**
     * Read from preferences in onActivityCreated; the enrollment id and branch id must be integer
     * strings, because the requests pass them through Integer.parseInt.
     */
    String mUserId, mStudentEnrollmentID,studentEnrollmentCode;
    String branchId, organisationId;
    String username;
    int mClassId;
    int mAcademicYearId;
    ArrayList<FeeDueDetailsModelClass> selectedFeeDetailsArrayList,selectedTransportDetailsArrayList;
    ArrayList<FeeDueDetailsModelClass> balArrayList,balTransportArrayList;
    ArrayList<FeeDueDetailsModelClass> payingFeeDuesArrayList;
    /**
     * Source for getFeeDetailsBalArray, which copies each item's bal into a new model.
     */
    ArrayList<ListItem> payingFeeDuesBalArrayList;

    /**
     * Returns null until some instance has reached onActivityCreated.
     */
    public static FeeDueDetailsFragment getInstance() {
        return feeDuesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; views are looked up later in setUpIds, once getView()
        // returns this layout.
        return inflater.inflate(R.layout.fragment_fee_due_details, container, false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The application context serves preferences, system services and resources; the activity
        // is kept for dialogs, alerts and the payment intent.
        context = getActivity().getApplicationContext();
        activity = getActivity();
        // The static instance must be set before loading, because getInstance() is used to write
        // the pay amount while rows are built.
        feeDuesFragment = this;

        // The same preferences file that onResume reads the user name from.
        mSharedPref = context.getSharedPreferences("", Context.MODE_PRIVATE);
        mEditor = mSharedPref.edit();

        selectedFeeDetailsArrayList = new ArrayList<FeeDueDetailsModelClass>();
        balArrayList = new ArrayList<FeeDueDetailsModelClass>();
        selectedTransportDetailsArrayList = new ArrayList<FeeDueDetailsModelClass>();
        balTransportArrayList = new ArrayList<FeeDueDetailsModelClass>();



        // Each read falls back to the field's current value, which is null or 0 on a new instance,
        // so a missing key leaves the field unset.
        mUserId = mSharedPref.getString("UseridKey", mUserId);
        mStudentEnrollmentID = mSharedPref.getString("studentEnrollmentIdKey", mStudentEnrollmentID);
        studentEnrollmentCode = mSharedPref.getString("EnrollmentCode", studentEnrollmentCode);
        branchId = mSharedPref.getString("BranchIdKey", branchId);
        organisationId = mSharedPref.getString("orgnizationIdKey", organisationId);
        mClassId = mSharedPref.getInt("AcademicClassId", mClassId);
        mAcademicYearId = mSharedPref.getInt("AcademicYearId", mAcademicYearId);
        mProgressbar = new TransparentProgressDialog(activity, R.drawable.spinner_loading_imag);
        mRobotoFont = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");

        // Must run before loadFeeDetails, which uses the list views and no-data texts found here.
        setUpIds();

        db = new MyClassBoardDB( context );

        // onResume, which follows, also loads while the terms dialog is not showing.
        loadFeeDetails();

    }

    LinearLayout schoolLayout,transportLayout;
    TextView proceedToPay;
    TextView transportProceedToPay;
    RadioGroup radioGroup;
    int paymentTypeid = 1;
    /**
     * Finds the views, builds the terms dialog once and attaches every listener. It needs
     * getView() to return the inflated layout, so it runs only from onActivityCreated.
     */
    private void setUpIds(){
        schoolLayout = getView().findViewById(R.id.school_fee);
        transportLayout = getView().findViewById(R.id.transport_fee);

        payingTotalAmount_tv = getView().findViewById(R.id.payingTotalAmount_tv);
        payingTransTotalAmount_tv = getView().findViewById(R.id.payingTotalAmount_tv_transport);
        mFeeDues = getView().findViewById(R.id.ll_fee_dues);
        mPullToRefreshListView = getView().findViewById(R.id.list_feepaiddetails);
        mPullToRefreshListViewTrans = getView().findViewById(R.id.transport_feepaiddetails);
        proceedToPay = getView().findViewById(R.id.proceed_pay_tv);

        // Terms and conditions
        mTermsConditionsDialog = new Dialog(getActivity());
        // The dialog is reused for each payment; getTermsAndConditionsFromBranchSettings fills its
        // text and url before each showing. Not cancelable, so only Cancel or an accepted Continue
        // closes it.
        mTermsConditionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mTermsConditionsDialog.setContentView(R.layout.dialog_fee_terms_conditions);
        mTermsConditionsDialog.setCancelable(false);

        mTermsNoteTv = mTermsConditionsDialog.findViewById(R.id.txv_note_text);
        mAcceptChk = mTermsConditionsDialog.findViewById(R.id.chk_accept_terms_conditions);
        mAccept = mTermsConditionsDialog.findViewById(R.id.txv_accept_terms_conditions);
        mCancel = mTermsConditionsDialog.findViewById(R.id.btn_cancel);
        mContinue = mTermsConditionsDialog.findViewById(R.id.btn_continue);

        // Continue starts gray; the color only signals the state, as the click handler checks the
        // box again itself.
        mAcceptChk.setChecked(false);
        mContinue.setBackgroundColor(ContextCompat.getColor(context, (R.color.dark_gray)));

        mAcceptChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked){
                    mContinue.setBackgroundColor(ContextCompat.getColor(context, (R.color.ColorPrimary)));
                }else {
                    mContinue.setBackgroundColor(ContextCompat.getColor(context, (R.color.dark_gray)));
                }
            }
        });

        mAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (url != null && url.length() > 0 && !url.equalsIgnoreCase("null")){

                    Uri uri = Uri.parse(url);
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        uri = Uri.parse("http://" + url);
                    Intent websiteIntent = new Intent(Intent.ACTION_VIEW,
                            uri);
                    // With no app to handle the view intent nothing starts, which avoids
                    // ActivityNotFoundException.
                    if (websiteIntent.resolveActivity(context.getPackageManager()) != null) {
                        websiteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(websiteIntent);
                    }

                }
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTermsConditionsDialog != null && mTermsConditionsDialog.isShowing()){
                    mTermsConditionsDialog.dismiss();
                }
            }
        });

        // Continue needs the box checked. It sends the year id as a string, jsonarray as the
        // payment lines, array as the per-row summary and payingAmount as the total string, all
        // taken from the fields as they stand.
        mContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAcceptChk.isChecked()){
                    if (mTermsConditionsDialog != null && mTermsConditionsDialog.isShowing()){
                        mTermsConditionsDialog.dismiss();
                    }
                    Intent i = new Intent(activity, SelectPaymentGateWayActivity.class);
                    i.putExtra("AcademicYearId",String.valueOf(mAcademicYearId));
                    i.putExtra("jsonarray",jsonarray.toString());
                    i.putExtra("array",array.toString());
                    i.putExtra("payingAmount",payingAmount);
                    startActivity(i);
                }else {
                    Toast.makeText(context,"Please accept terms and conditions",Toast.LENGTH_SHORT).show();
                }
            }
        });

        transportProceedToPay = getView().findViewById(R.id.proceed_pay_tv_transport);

        mProgressbar = new TransparentProgressDialog(activity, R.drawable.spinner_loading_imag);
        mShowNodataText = getView().findViewById(R.id.alert_message_text);
        mShowNodataText.setText("No Data Available");
        mShowNodataText.setVisibility(View.GONE);
        mShowNodataText.setTypeface(mRobotoFont);
        payingTotalAmount_tv.setTypeface(mRobotoFont);
        proceedToPay.setTypeface(mRobotoFont);

        mShowNodataTextTrans = getView().findViewById(R.id.alert_message_text1);
        mShowNodataTextTrans.setText("No Data Available");
        mShowNodataTextTrans.setVisibility(View.GONE);
        mShowNodataTextTrans.setTypeface(mRobotoFont);
        payingTransTotalAmount_tv.setTypeface(mRobotoFont);
        transportProceedToPay.setTypeface(mRobotoFont);


        // A pull on the school list stamps the time label, blanks the total and reloads; one
        // request serves both lists.
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(context, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                isRefresh = true;
                // Blanks the total at once; getFinalAmount rewrites it when the new cards render.
                payingTotalAmount_tv.setText(" ");
                loadFeeDetails();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        mPullToRefreshListView.setVisibility(View.VISIBLE);




        // Same reload as the school list, since both lists are filled from the same request.
        mPullToRefreshListViewTrans.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(context, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                isRefresh = true;
                payingTransTotalAmount_tv.setText("");
                loadFeeDetails();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        mPullToRefreshListViewTrans.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        mPullToRefreshListViewTrans.setVisibility(View.VISIBLE);



        // School Proceed: builds the payment lines and the summary from every selected
        // installment, then fetches the terms. It returns silently when no installments are
        // loaded.
        proceedToPay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only while the adapter singleton exists are the selected and balance lists
                // refreshed; they are not used in building the JSON below.
                if (FeeDuesAdapter.getInstance() != null) {
                    selectedFeeDetailsArrayList = getFeeDetailsArray();
                    balArrayList = getFeeDetailsBalArray();
                }

                if (mFeeDetailsList.size() == 0) {
                    return;
                } else if (mFeeDetailsList != null && mFeeDetailsList.size() > 0) {

                    // Fresh arrays on each tap, so earlier selections never linger; Continue reads
                    // these fields.
                    jsonarray = new JSONArray();
                    array = new JSONArray();

                    for (int i = 0; i < mFeeDetailsList.size(); i++) {

                        // Each selected installment adds one payment object per fee row, and
                        // isInstallmentChecked records that at least one was selected.
                        if (mFeeDetailsList.get(i).isSelected()) {
                            isInstallmentChecked = true;
                               for (int j = 0; j < mFeeDetailsList.get(i).getFeeDuesDetails().size(); j++) {
                                JSONObject obj = null;
                                try {
                                    obj = new JSONObject();
                                    FeeDueDetailsModelClass feeDetailsModelClass;
                                    feeDetailsModelClass = mFeeDetailsList.get(i).getFeeDuesDetails().get(j);
                                    // PaidAmount is the balance without the fine, which travels
                                    // separately in FineAmount; Quantity and IsGroupWise are fixed
                                    // at 0 for the fee line.
                                    obj.put("FeeAccountID", feeDetailsModelClass.getFeeAccountId());
                                    obj.put("FineAmount", feeDetailsModelClass.getFineAmount());
                                    obj.put("PaymentTypeID", feeDetailsModelClass.getPaymentTypeId());
                                    obj.put("AssignFeeTypeID", feeDetailsModelClass.getAssignFeeTypeId());
                                    obj.put("FeeInstallmentID", feeDetailsModelClass.getFeeInstallmentStudentID());
                                    obj.put("PaidAmount", feeDetailsModelClass.getBalance());
                                    obj.put("Quantity", 0);
                                    obj.put("IsGroupWise", 0);
                                    obj.put("StudentMiscFeeDetailsID", feeDetailsModelClass.getFeePlanFeeTypeID());
                                    jsonarray.put(obj);

                                    // GST is balance times percentage over 100; a balance of
                                    // "1000" at 18 gives 180.0. A balance that is not a number
                                    // throws here after the fee line was added, so only the GST
                                    // line is skipped.
                                    double gstAmount = Double.valueOf(feeDetailsModelClass.getBalance()) * (feeDetailsModelClass.getGstPercentage() / 100.0);


                                    // Only a positive GST adds a second line: PaymentTypeID 10,
                                    // the fee type id instead of the assigned id, pType in
                                    // Quantity and a zero fine.
                                    if (gstAmount > 0){

                                        obj = new JSONObject();
                                        obj.put("FeeAccountID", feeDetailsModelClass.getFeeAccountId());
                                        obj.put("FineAmount",0);
                                        obj.put("PaymentTypeID", 10);
                                        obj.put("AssignFeeTypeID", feeDetailsModelClass.getFeeTypeId());
                                        obj.put("FeeInstallmentID", feeDetailsModelClass.getFeeInstallmentStudentID());
                                        obj.put("PaidAmount", gstAmount);
                                        obj.put("Quantity", feeDetailsModelClass.getpType());
                                        obj.put("IsGroupWise", 0);
                                        obj.put("StudentMiscFeeDetailsID", feeDetailsModelClass.getFeePlanFeeTypeID());
                                        jsonarray.put(obj);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    // Reset before the second pass so the next tap of either Proceed button
                    // recomputes it; the flag is shared by both.
                    if (isInstallmentChecked){
                        isInstallmentChecked = false;
                        for (int i = 0; i < mFeeDetailsList.size(); i++) {

                            if (mFeeDetailsList.get(i).isSelected()) {
                                for (int j = 0; j < mFeeDetailsList.get(i).getFeeDuesDetails().size(); j++) {
                                    try {
                                        JSONObject obj = new JSONObject();
                                        FeeDueDetailsModelClass feeDetailsModelClass;
                                        feeDetailsModelClass = mFeeDetailsList.get(i).getFeeDuesDetails().get(j);
                                        obj.put("FeeType", feeDetailsModelClass.getFeeType());
                                        obj.put("InstallmentName", feeDetailsModelClass.getInstallmentName());

                                        // The summary's Balance includes the fine: "500" and "50"
                                        // give "550.0", since String.valueOf prints a double.
                                        double bal = Double.parseDouble(feeDetailsModelClass.getBalance()) + Double.parseDouble(feeDetailsModelClass.getFineAmount());
                                        obj.put("Balance", String.valueOf(bal));

                                        obj.put("FeeInstallmentID", feeDetailsModelClass.getFeeInstallmentStudentID());

                                        // Same GST as in the first pass, on the balance alone with
                                        // the fine left out.
                                        double gstAmount = Double.valueOf(feeDetailsModelClass.getBalance()) * (feeDetailsModelClass.getGstPercentage() / 100.0);

                                        obj.put("GST", gstAmount);
                                        array.put(obj);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        // Payment itself starts only from the terms dialog's Continue button.
                        getTermsAndConditions();

                    }else {

                        Constants.showAlertDialog(activity, "Payment", "Please select installment to pay");

                    }

                } else {

                    Constants.showAlertDialog(activity, "Payment", "Please select installment to pay");

                }


            }
        });



        // Transport Proceed: the same two passes over mFeetransportList, but with no GST lines, no
        // Quantity or IsGroupWise, and with Balance taken as the balance alone.
        transportProceedToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty transport list returns silently with no alert.
                if (mFeetransportList.size() == 0) {
                    return;
                } else if (mFeetransportList != null && mFeetransportList.size() > 0) {

                    JSONArray jsonarray = new JSONArray();
                    JSONArray array = new JSONArray();

                    for (int i = 0; i < mFeetransportList.size(); i++) {

                        if (mFeetransportList.get(i).isSelected()) {
                            isInstallmentChecked = true;
                            for (int j = 0; j < mFeetransportList.get(i).getFeeDuesDetails().size(); j++) {
                                try {
                                    JSONObject obj = new JSONObject();

                                    obj.put("FeeAccountID", mFeetransportList.get(i).getFeeDuesDetails().get(j).getFeeAccountId());
                                    obj.put("FineAmount", mFeetransportList.get(i).getFeeDuesDetails().get(j).getFineAmount());
                                    obj.put("PaymentTypeID", mFeetransportList.get(i).getFeeDuesDetails().get(j).getPaymentTypeId());
                                    obj.put("AssignFeeTypeID", mFeetransportList.get(i).getFeeDuesDetails().get(j).getAssignFeeTypeId());
                                    obj.put("FeeInstallmentID", mFeetransportList.get(i).getFeeDuesDetails().get(j).getFeeInstallmentStudentID());
                                    obj.put("PaidAmount", mFeetransportList.get(i).getFeeDuesDetails().get(j).getBalance());
                                    jsonarray.put(obj);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                    // The shared flag is cleared here too, so a later tap of either button starts
                    // unset.
                    if (isInstallmentChecked){
                        isInstallmentChecked = false;
                        for (int i = 0; i < mFeetransportList.size(); i++) {

                            if (mFeetransportList.get(i).isSelected()) {
                                for (int j = 0; j < mFeetransportList.get(i).getFeeDuesDetails().size(); j++) {
                                    try {
                                        JSONObject obj = new JSONObject();

                                        obj.put("FeeType", mFeetransportList.get(i).getFeeDuesDetails().get(j).getFeeType());
                                        obj.put("InstallmentName", mFeetransportList.get(i).getFeeDuesDetails().get(j).getInstallmentName());
                                        obj.put("Balance", mFeetransportList.get(i).getFeeDuesDetails().get(j).getBalance());
                                        obj.put("FeeInstallmentID", mFeetransportList.get(i).getFeeDuesDetails().get(j).getFeeInstallmentStudentID());
                                        array.put(obj);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        getTermsAndConditions();
                    }else {

                        Constants.showAlertDialog(activity, "Payment", "Please select installment to pay");

                    }




                } else {

                    Constants.showAlertDialog(activity, "Payment", "Please select installment to pay");

                }
            }
        });

        // Any checked id other than school shows the transport tab.
        radioGroup = getView().findViewById(R.id.paymenttype_group);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.school){

                    schoolLayout.setVisibility(View.VISIBLE);
                    transportLayout.setVisibility(View.GONE);

                }else {

                    schoolLayout.setVisibility(View.GONE);
                    transportLayout.setVisibility(View.VISIBLE);

                }

            }
        });

    }


    /**
     * Shows both lists and hides both no-data texts before fetching, clearing an earlier empty
     * state.
     */
    private void loadFeeDetails() {
        mPullToRefreshListView.setVisibility(View.VISIBLE);
        mShowNodataText.setVisibility(View.GONE);

        mPullToRefreshListViewTrans.setVisibility(View.VISIBLE);
        mShowNodataTextTrans.setVisibility(View.GONE);

        conMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active connected network, no request is made. The current list stays, a toast is
        // shown and a pull's refresh ends.
        if (conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isAvailable()
                && conMgr.getActiveNetworkInfo().isConnected()) {

            getStudentFeeDueDetails();

        } else {
            Toast.makeText(context, "Check your Network Connection", Toast.LENGTH_SHORT).show();
            endRefresh();
        }
    }

    /**
     * Shows the spinner unless it is already up, then asks for the student's installments with
     * enrollment id, year id, class id, 0 and the school API key. Retrofit runs the callback on
     * the main thread, so the views can be touched there.
     */
    private void getStudentFeeDueDetails() {
        if (mProgressbar != null && !mProgressbar.isShowing()) {
            mProgressbar.show();
        }

        ApiInterface apiService =
                ApiClient.getClient(context).create(ApiInterface.class);


        // Integer.parseInt throws here when the stored enrollment id is null or not a number.
        Call<ArrayList<SchoolFeeInstallmentsDatum>> call = apiService.GetFeeDueInstallmentDetails(
                Integer.parseInt(mStudentEnrollmentID), mAcademicYearId, mClassId, 0, Utility.getSchoolApiKey(context));

        call.enqueue(new Callback<ArrayList<SchoolFeeInstallmentsDatum>>() {
            @Override
            public void onResponse(Call<ArrayList<SchoolFeeInstallmentsDatum>> call, Response<ArrayList<SchoolFeeInstallmentsDatum>> response) {
                // Spinner and pull state are ended first on both paths, so neither stays up
                // whatever the result.
                if (mProgressbar != null && mProgressbar.isShowing()) {
                    mProgressbar.dismiss();
                }
                endRefresh();

                // A null body, as on an error status, counts as no data: an alert, the school list
                // hidden and its no-data text shown.
                if (response != null && response.body() != null) {
                    ArrayList<SchoolFeeInstallmentsDatum>  feeDetails = response.body();
                    // Clearing drops earlier selection flags; after a reload only frozen
                    // installments start selected.
                    mFeeDetailsList.clear();

                    for (SchoolFeeInstallmentsDatum schoolFeeInstallmentsDatum: feeDetails){
                        String instName = schoolFeeInstallmentsDatum.getInstallmentName();
                        String dueDateStr = schoolFeeInstallmentsDatum.getDueDate1();
                        int freezBitInt = schoolFeeInstallmentsDatum.getFreezebit();

                        FeeDueInstallmentModelClass feeDueInstallmentModelClass = new FeeDueInstallmentModelClass();

                        feeDueInstallmentModelClass.setDueDate1(dueDateStr);
                        feeDueInstallmentModelClass.setInstallmentName(instName);
                        feeDueInstallmentModelClass.setFreezeBit(freezBitInt);

                        ArrayList<InstallmentsDetailsDatum>  installmentsData = schoolFeeInstallmentsDatum .getInstallmentsDetailsData();
                        ArrayList<FeeDueDetailsModelClass> feeDueDetails = new ArrayList<>();
                        // Both values carry across rows: each row overwrites effectStartDate, and
                        // pType only when present and not "null", so a row without it reuses the
                        // previous row's, starting from 0.
                        String effectStartDate = "";
                        int effectpType = 0;
                        for (InstallmentsDetailsDatum installmentsDetailsModel: installmentsData){

                            String feeType = installmentsDetailsModel.getFeeType();
                            String dueDate = installmentsDetailsModel.getDueDate();
                            String installmentName1 = installmentsDetailsModel.getInstallmentName();
                            String feeAccountID = installmentsDetailsModel.getFeeAccountID();
                            String balance = installmentsDetailsModel.getBalance();
                            String fineAmount = installmentsDetailsModel.getFineAmount();
                            String assignFeeTypeID = installmentsDetailsModel.getAssignFeeTypeID();
                            String installmentID = installmentsDetailsModel.getInstallmentID();
                            String feeTypeAmmount = installmentsDetailsModel.getFeeTypeAmmount();
                            String concession = installmentsDetailsModel.getConcession();
                            String paid = installmentsDetailsModel.getPaid();
                            String feePlanFeeTypeID = installmentsDetailsModel.getFeePlanFeeTypeID();
                            String feeInstallmentStudentID = installmentsDetailsModel.getFeeInstallmentStudentID();
                            String occuranceID = installmentsDetailsModel.getOccuranceID();
                            String postponedDate = installmentsDetailsModel.getPostponedDate();
                            String fineStatus = installmentsDetailsModel.getFineStatus();
                            String feeAccountName = installmentsDetailsModel.getFeeAccountName();
                            effectStartDate = installmentsDetailsModel.getEffectStartDate();
                            // A pType that is present but not an integer makes parseInt throw
                            // inside the callback.
                            if (installmentsDetailsModel.getPType() != null && !installmentsDetailsModel.getPType().equalsIgnoreCase("null")) {
                                effectpType = Integer.parseInt(installmentsDetailsModel.getPType());
                            }

                            int isTransportFee = 0;
                            // Only the text "true", in any case, marks a transport fee; anything
                            // else, null included, gives 0.
                            if (installmentsDetailsModel.getIsTransportFee() != null && installmentsDetailsModel.getIsTransportFee().equalsIgnoreCase("true")){
                                isTransportFee = 1;
                            }

                            //setting into modelclass
                            FeeDueDetailsModelClass feeDueDetailsModelClass = new FeeDueDetailsModelClass();
                            // This due date is replaced below by effectStartDate.
                            feeDueDetailsModelClass.setDueDate(dueDate);
                            feeDueDetailsModelClass.setFeeType(feeType);
                            feeDueDetailsModelClass.setInstallmentName(installmentName1);
                            feeDueDetailsModelClass.setFeeAccountId(feeAccountID);
                            feeDueDetailsModelClass.setBalance(balance);
                            feeDueDetailsModelClass.setFineAmount(fineAmount);
                            feeDueDetailsModelClass.setAssignFeeTypeId(assignFeeTypeID);
                            feeDueDetailsModelClass.setInstallmentId(installmentID);
                            // The running pType, as a string, becomes the PaymentTypeID of the fee
                            // line.
                            feeDueDetailsModelClass.setPaymentTypeId(String.valueOf(effectpType));
                            feeDueDetailsModelClass.setAmountToBePaid(feeTypeAmmount);
                            feeDueDetailsModelClass.setDiscount(concession);
                            feeDueDetailsModelClass.setAmountPaid(paid);
                            feeDueDetailsModelClass.setFeePlanFeeTypeID(feePlanFeeTypeID);
                            feeDueDetailsModelClass.setFeeInstallmentStudentID(feeInstallmentStudentID);
                            feeDueDetailsModelClass.setOccuranceID(occuranceID);
                            feeDueDetailsModelClass.setFineStatus(fineStatus);
                            feeDueDetailsModelClass.setPostponedDate(postponedDate);
                            feeDueDetailsModelClass.setFeeAccountName(feeAccountName);
                            feeDueDetailsModelClass.setpType(effectpType);
                            feeDueDetailsModelClass.setIsTransportFee(isTransportFee);
                            // A missing GST percentage becomes 0, so the GST math sees a number
                            // and adds no GST line.
                            feeDueDetailsModelClass.setGstPercentage(installmentsDetailsModel.getGSTPercentage() == null ? 0 : installmentsDetailsModel.getGSTPercentage());
                            feeDueDetailsModelClass.setFeeTypeId(installmentsDetailsModel.getFeeTypeID());
                            feeDueDetailsModelClass.setDueDate(effectStartDate);

                            feeDueDetails.add(feeDueDetailsModelClass);

                        }
                        // The card's due date becomes the last row's effect start date, or "" when
                        // the installment has no rows.
                        feeDueInstallmentModelClass.setDueDate1(effectStartDate);

                        feeDueInstallmentModelClass.setFeeDuesDetails(feeDueDetails);
                        mFeeDetailsList.add(feeDueInstallmentModelClass);
                    }

                    addFeeDuesToView();

                } else {
                    Utility.showAlertDialog(activity);
                    mPullToRefreshListView.setVisibility(View.GONE);
                    mShowNodataText.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onFailure(Call<ArrayList<SchoolFeeInstallmentsDatum>> call, Throwable t) {
                if (mProgressbar != null && mProgressbar.isShowing()) {
                    mProgressbar.dismiss();
                }
                endRefresh();
                // On failure the cards on screen stay as they were.
                Utility.showAlertDialog(activity);


            }
        });
    }

    /**
     * Ends a pull's refresh once the load has answered or could not be sent, so that the lists
     * take the next pull.
     */
    private void endRefresh() {
        if (isRefresh) {
            isRefresh = false;
            // Both lists are completed, since a pull on either starts the same load.
            mPullToRefreshListView.onRefreshComplete();
            mPullToRefreshListViewTrans.onRefreshComplete();
        }
    }

    /**
     * Empties the card container, then inflates one card per installment with a check image and a
     * two-column table of fee and amount, applies freeze and selection, and recomputes the total.
     * With no installments it shows the school no-data text.
     */
    private void addFeeDuesToView() {

        mFeeDues.removeAllViews();
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        TextView feeDueTypeTv;
        ImageView feeDueCheckCb;


        if (mFeeDetailsList.size() > 0) {

            mShowNodataText.setVisibility(View.GONE);
            for (int i = 0; i < mFeeDetailsList.size(); i++) {
                // Inflated with a null parent, so the root's layout params are ignored and addView
                // supplies defaults.
                View v = mInflater.inflate(R.layout.list_item_fee_dues, null);

                final ArrayList<FeeDueDetailsModelClass> clist = mFeeDetailsList.get(i).getFeeDuesDetails();

                feeDueCheckCb = v.findViewById(R.id.feeDueCheck_cb);

                // Selecting an installment selects all earlier ones; deselecting clears all later ones
                feeDueCheckCb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The tag is the card index. With four cards, tapping unselected card 2
                        // selects cards 0, 1 and 2; tapping selected card 1 clears cards 1, 2 and
                        // 3.
                        int tag = (Integer) v.getTag();

                        if (mFeeDetailsList.get(tag).isSelected()) {
                            for (int i = tag; i < mFeeDetailsList.size(); i++) {
                                mFeeDetailsList.get(i).setSelected(false);
                                // The image is stored on each card at render, so it is null only
                                // for items not yet rendered.
                                if (mFeeDetailsList.get(i).getCheckboxImg()!=null){
                                    mFeeDetailsList.get(i).getCheckboxImg().setImageDrawable(context.getResources().getDrawable(R.drawable.uncheck));
                                }
                            }
                        } else {

                            for (int i = tag; i >=0; i--) {
                                mFeeDetailsList.get(i).setSelected(true);
                                if (mFeeDetailsList.get(i).getCheckboxImg()!=null){
                                    mFeeDetailsList.get(i).getCheckboxImg().setImageDrawable(context.getResources().getDrawable(R.drawable.check));
                                }
                            }
                        }

                        // The total is recomputed after every tap.
                        getFinalAmount();

                    }
                });

                feeDueTypeTv = v.findViewById(R.id.feeDueType_tv);

                TableLayout mTableLayoutInstallments = v.findViewById(R.id.installments);

                feeDueTypeTv.setTypeface(mRobotoFont);


                feeDueCheckCb.setTag(i);
                feeDueTypeTv.setText(mFeeDetailsList.get(i).getInstallmentName());
                mTableLayoutInstallments.removeAllViews();
                // Kept on the model so taps on other cards can repaint this card's check image.
                mFeeDetailsList.get(i).setCheckboxImg(feeDueCheckCb);

                for (int j = 0; j < clist.size(); j++) {

                    String MonthFees = clist.get(j).getAmountToBePaid();
                    String Discount = clist.get(j).getDiscount();
                    String ActualFees = clist.get(j).getAmountPaid();


                    // These three values must be numeric strings, or parseFloat throws and the
                    // render stops.
                    float MonthFees_float = Float.parseFloat(MonthFees);
                    float Discount_float = Float.parseFloat(Discount);
                    float ActualFees_float = Float.parseFloat(ActualFees);

                    // The pattern prints at most one decimal and no grouping: 1250.75 shows
                    // "1250.8".
                    DecimalFormat decimalFormat = new DecimalFormat();
                    decimalFormat.applyPattern("###.#");

                    String feeType = clist.get(j).getFeeType();
                    // Amount shown is balance plus fine: "500" and "50" show "550".
                    float amountPaid = Float.parseFloat(clist.get(j).getBalance()) + Float.parseFloat(clist.get(j).getFineAmount());

                    TableRow row = new TableRow(context);
                    // Both cells have width 0 and weight 2, so each takes half the row.
                    row.setPadding(40, 0, 40, 0);
                    TextView col2 = getElementTextView(feeType, 2);
                    TextView col4 = getElementAmountTextView(decimalFormat.format(amountPaid), 2);
                    col2.setGravity(Gravity.LEFT);
                    col4.setGravity(Gravity.RIGHT);
                    row.addView(col2);
                    row.addView(col4);


                    mTableLayoutInstallments.addView(row);
                }

                // A frozen installment is forced selected and its check disabled, so it cannot be
                // untapped and always counts in the total.
                if (mFeeDetailsList.get(i).getFreezeBit() == 1){
                    mFeeDetailsList.get(i).setSelected(true);
                    feeDueCheckCb.setImageDrawable(context.getResources().getDrawable(R.drawable.check));
                    feeDueCheckCb.setEnabled(false);
                }else {

                    // Otherwise the image mirrors the flag, so earlier taps survive a re-render of
                    // the same list.
                    if (mFeeDetailsList.get(i).isSelected()){

                        feeDueCheckCb.setImageDrawable(context.getResources().getDrawable(R.drawable.check));

                    }else {

                        feeDueCheckCb.setImageDrawable(context.getResources().getDrawable(R.drawable.uncheck));

                    }
                }

                // Called per card, so the total is complete once the last card is added.
                getFinalAmount();

                mFeeDues.addView(v);


            }
        } else {
            mShowNodataText.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Sums balance plus fine over every row of each selected installment; two selected cards with
     * rows (1000, 0) and (500, 50) give 1550.0. GST is not included. The total goes through
     * getInstance(), the most recently created fragment.
     */
    private void getFinalAmount(){
        Double balance = 0.0;
        for (int i = 0; i < mFeeDetailsList.size(); i++) {


            if (mFeeDetailsList.get(i).isSelected()) {

                for (int j = 0; j < mFeeDetailsList.get(i).getFeeDuesDetails().size(); j++) {
                    FeeDueDetailsModelClass feeDueDetailsModelClass;
                    feeDueDetailsModelClass = mFeeDetailsList.get(i).getFeeDuesDetails().get(j);

                    balance = balance + Double.valueOf(feeDueDetailsModelClass.getBalance()) + (Double.valueOf(feeDueDetailsModelClass.getFineAmount()));

                }


            }
        }

        getInstance().setPayAmount(balance);
    }

    /**
     * Returns the list field as it stands.
     */
    public ArrayList<FeeDueDetailsModelClass> getFeeDetailsArray() {


        return payingFeeDuesArrayList;
    }

    /**
     * Appends one balance-only model per item to balArrayList without clearing it, so repeated
     * calls keep adding entries.
     */
    public ArrayList<FeeDueDetailsModelClass> getFeeDetailsBalArray() {


        for (int i = 0; i < payingFeeDuesBalArrayList.size(); i++) {
            FeeDueDetailsModelClass feeDueDetailsModelClass = new FeeDueDetailsModelClass();

            feeDueDetailsModelClass.setBalance(payingFeeDuesBalArrayList.get(i).bal);

            balArrayList.add(feeDueDetailsModelClass);
        }

        return balArrayList;
    }

    /**
     * Builds one table cell; width 0 with weight wt lets the row's cells share its width by
     * weight.
     */
    TextView getElementTextView(String str, float wt) {
        TextView t = new TextView(context);
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, wt);
        t.setLayoutParams(params);
        t.setText(str);
        t.setTextSize(16);
        t.setTypeface(mRobotoFont);
        t.setTextColor(context.getResources().getColor(R.color.black));
        t.setGravity(Gravity.CENTER);
        t.setPadding(10, 5, 10, 5);
        return t;
    }

    /**
     * Same cell setup as getElementTextView; the caller then sets the gravity.
     */
    TextView getElementAmountTextView(String str, float wt) {
        TextView t = new TextView(context);
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, wt);
        t.setLayoutParams(params);
        t.setText(str);
        t.setTextSize(16);
        t.setTypeface(mRobotoFont);
        t.setTextColor(context.getResources().getColor(R.color.black));
        t.setGravity(Gravity.CENTER);
        t.setPadding(10, 5, 10, 5);
        return t;
    }

    /**
     * Keeps the unrounded total as a string for the gateway, such as "1550.0", and shows it
     * rounded in parentheses: 1250.5 shows "(1251)". Zero blanks the label.
     */
    public void setPayAmount(Double payAmount) {
        payingAmount = "" + payAmount;
        if (payAmount == 0.0){
            payingTotalAmount_tv.setText("");
        }else {
            payingTotalAmount_tv.setText("(" + (int) Math.round(payAmount) + ")");
        }

    }

    /**
     * Transport counterpart of setPayAmount, storing into transportPayingAmount and the transport
     * label.
     */
    public void setTransportPayAmount(Double payAmount) {
        transportPayingAmount = "" + payAmount;
        if (payAmount == 0.0){
            payingTransTotalAmount_tv.setText("");
        }else {
            payingTransTotalAmount_tv.setText("(" + (int) Math.round(payAmount) + ")");
        }

    }

    /**
     * "0" until a total has been computed.
     */
    public String getPayAmount() {

        // Final amount to be paid
        return payingAmount;
    }


    public String getTransportPayAmount() {

        // Final transport amount to be paid
        return transportPayingAmount;
    }

    MyClassBoardDB db = null ;

    /**
     * Holds one balance string; as an inner class, each instance needs an enclosing fragment.
     */
    public class ListItem {
        public String bal;

    }

    /**
     * Filled by the school Proceed handler and read by Continue; starting empty keeps their
     * toString calls valid before any tap.
     */
    JSONArray jsonarray = new JSONArray();
    JSONArray array = new JSONArray();
    private double amount = 0;
    Dialog mTermsConditionsDialog;
    CheckBox mAcceptChk;
    TextView mAccept, mCancel, mContinue, mTermsNoteTv;
    private ConnectivityManager conMgr;
    String payingAmount = "0";
    /**
     * Terms url from the last branch settings fetch, possibly null.
     */
    String url = "";
    String transportPayingAmount = "0";
    /**
     * Shared by both Proceed handlers and cleared by each before fetching the terms.
     */
    private boolean isInstallmentChecked;

    @Override
    public void onPause() {
        // Hides the spinner when the screen leaves; the callbacks check isShowing before
        // dismissing, so a later response does not fail on it.
        if(mProgressbar.isShowing()){
            mProgressbar.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs the screen to Firebase Analytics with the stored user name, or "" when none is
        // stored.
        SharedPreferences sharedPref = getContext().getSharedPreferences("", Context.MODE_PRIVATE);
        String Username = sharedPref.getString("usernamekey", "");

        String screenName = "PAGE_FEE_DUES";
        Bundle bundle = new Bundle();
        bundle.putString("user_name",Username);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        firebaseAnalytics.logEvent(screenName, bundle);


        // Reloads on each return, such as from the gateway screen, but not while the terms dialog
        // is showing, so the arrays it will send are kept.
        if (mTermsConditionsDialog != null && (!mTermsConditionsDialog.isShowing())){

            payingTotalAmount_tv.setText("");
            payingTransTotalAmount_tv.setText("");
            loadFeeDetails();
        }

    }

    /**
     * Same network check as loadFeeDetails; without a connection only a toast is shown and no
     * dialog opens.
     */
    private void getTermsAndConditions() {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr.getActiveNetworkInfo() != null
                && conMgr.getActiveNetworkInfo().isAvailable()
                && conMgr.getActiveNetworkInfo().isConnected()) {

            getTermsAndConditionsFromBranchSettings();

        } else {
            Toast.makeText(context, "Check your Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the branch's payment settings and uses the first entry's terms text and url to fill
     * and show the dialog.
     */
    private void getTermsAndConditionsFromBranchSettings(){
        if (mProgressbar != null && !mProgressbar.isShowing()) {
            mProgressbar.show();
        }
        ApiInterface apiService =
                ApiClient.getClient(context).create(ApiInterface.class);

        Call<ArrayList<MakePaymentBranchSettingsModel>> call = apiService.getTermsAndConditions(Integer.parseInt(branchId), Utility.getSchoolApiKey(context));

        call.enqueue(new Callback<ArrayList<MakePaymentBranchSettingsModel>>() {
            @Override
            public void onResponse(Call<ArrayList<MakePaymentBranchSettingsModel>> call, Response<ArrayList<MakePaymentBranchSettingsModel>> response) {
                if (mProgressbar != null && mProgressbar.isShowing()) {
                    mProgressbar.dismiss();
                }

                if (response != null && response.body() != null) {
                    ArrayList<MakePaymentBranchSettingsModel> paymentBranchSettingsModels = response.body();
                    // An empty settings list gives a generic alert and no dialog, so payment
                    // cannot go on.
                    if (paymentBranchSettingsModels.size() > 0){
                        MakePaymentBranchSettingsModel paymentBranchSettingsModel = paymentBranchSettingsModels.get(0);
                        String terms = paymentBranchSettingsModel.getTermsAndConditions();
                        // Stored even when null; the Accept click checks it before opening
                        // anything.
                        url = paymentBranchSettingsModel.getTermsAndConditionsURL();
                        // Terms are rendered as HTML, compact mode from Android N on; a null or
                        // "null" text leaves the previous text in place.
                        if (terms != null && !terms.equalsIgnoreCase("null") ){
                            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                                mTermsNoteTv.setText(Html.fromHtml(terms,Html.FROM_HTML_MODE_COMPACT));
                            }else{
                                mTermsNoteTv.setText(Html.fromHtml(terms));
                            }
                        }

                        // The box is unchecked on every showing, so acceptance applies to the
                        // current payment only.
                        mAcceptChk.setChecked(false);
                        mContinue.setBackgroundColor(ContextCompat.getColor(context, (R.color.dark_gray)));

                        if (mTermsConditionsDialog != null && (!mTermsConditionsDialog.isShowing())){
                            mTermsConditionsDialog.show();
                        }
                    }else {
                        Constants.showAlertDialog(activity);
                    }

                } else {
                    Utility.showAlertDialog(activity);
                }
            }

            @Override
            public void onFailure(Call<ArrayList<MakePaymentBranchSettingsModel>> call, Throwable t) {
                if (mProgressbar != null && mProgressbar.isShowing()) {
                    mProgressbar.dismiss();
                }

                Utility.showAlertDialog(activity);
            }
        });

    }
}
