package com.dalbenia.epistemoglobal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of one installment of a student's fee dues, with its fee rows under
 * InstallmentsDetailsData.
 */
public class SchoolFeeInstallmentsDatum {

    @Expose
    @SerializedName("InstallmentName")
    private String installmentName;
    @Expose
    @SerializedName("DueDate1")
    private String dueDate1;
    /**
     * 1 marks a frozen installment, which the screen keeps selected.
     */
    @Expose
    @SerializedName("Freezebit")
    private int freezebit;
    @Expose
    @SerializedName("InstallmentsDetailsData")
    private ArrayList<InstallmentsDetailsDatum> installmentsDetailsData;

    public String getInstallmentName() {
        return installmentName;
    }

    public String getDueDate1() {
        return dueDate1;
    }

    public int getFreezebit() {
        return freezebit;
    }

    public ArrayList<InstallmentsDetailsDatum> getInstallmentsDetailsData() {
        return installmentsDetailsData;
    }
}
