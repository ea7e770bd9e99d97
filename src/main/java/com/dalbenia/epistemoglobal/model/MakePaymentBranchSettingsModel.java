package com.dalbenia.epistemoglobal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a branch's payment settings: the terms shown before payment, as HTML, and the
 * address of the full terms.
 */
public class MakePaymentBranchSettingsModel {

    @Expose
    @SerializedName("TermsAndConditions")
    private String termsAndConditions;
    @Expose
    @SerializedName("TermsAndConditionsURL")
    private String termsAndConditionsURL;

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getTermsAndConditionsURL() {
        return termsAndConditionsURL;
    }
}
