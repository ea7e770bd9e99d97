/*
 * Holds one installment's fee summary parsed from JSON: its name, the amount due, the amount paid
 * and the balance, plus a per-fee-type breakdown that Gson builds from the "data" array into
 * FeeTypeWiseFeeDetailsModelClass items.
 */
package com.dalbenia.epistemoglobal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InstallmentWiseFeeDetailsModelClass {

    @Expose
    @SerializedName("InstallmentName")
    private String installmentName;
    @Expose
    @SerializedName("AmountToBePaid")
    private double amountToBePaid;
    @Expose
    @SerializedName("Paid")
    private double paid;
    /**
     * Balance is stored as given and no setter recomputes it, so after setPaid(500) on a record
     * with 1000 due, 0 paid and 1000 balance, getBalance still returns 1000.
     */
    @Expose
    @SerializedName("Balance")
    private double balance;
    @Expose
    @SerializedName("data")
    private ArrayList<FeeTypeWiseFeeDetailsModelClass> feeTypeWiseFeeDetails;

    /**
     * Returns the held list itself, so changes a caller makes to it show up in this object; null
     * when the JSON had no "data" key.
     */
    public ArrayList<FeeTypeWiseFeeDetailsModelClass> getFeeTypeWiseFeeDetails() {
        return feeTypeWiseFeeDetails;
    }

    public void setFeeTypeWiseFeeDetails(ArrayList<FeeTypeWiseFeeDetailsModelClass> feeTypeWiseFeeDetails) {
        this.feeTypeWiseFeeDetails = feeTypeWiseFeeDetails;
    }

    public String getInstallmentName() {
        return installmentName;
    }

    public void setInstallmentName(String installmentName) {
        this.installmentName = installmentName;
    }

    public double getAmountToBePaid() {
        return amountToBePaid;
    }

    public void setAmountToBePaid(double amountToBePaid) {
        this.amountToBePaid = amountToBePaid;
    }

    public double getPaid() {
        return paid;
    }

    public void setPaid(double paid) {
        this.paid = paid;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
