/*
 * Plain holder for one installment's fee-type line and its tax: an id, installment and fee-type
 * names, a balance as text, a tax name and a GST amount as a double. It has no Gson annotations,
 * so values arrive through the setters or through plain reflection.
 */
package com.dalbenia.epistemoglobal.model;

public class JsonModelClass {
    private int FeeInstallmentID;
    private String InstallmentName;
    /**
     * Balance is a String while gstAmount is a double, so combining them means parsing the balance
     * first.
     */
    private String FeeType, Balance, taxName;
    private double gstAmount;

    public double getGstAmount() {
        return gstAmount;
    }

    public void setGstAmount(double gstAmount) {
        this.gstAmount = gstAmount;
    }

    public int getFeeInstallmentID() {
        return FeeInstallmentID;
    }

    /**
     * The field starts with a capital letter and the parameter with a lowercase one, so the
     * unqualified assignment writes the field; Java's case sensitivity keeps the two names
     * distinct.
     */
    public void setFeeInstallmentID(int feeInstallmentID) {
        FeeInstallmentID = feeInstallmentID;
    }

    public String getInstallmentName() {
        return InstallmentName;
    }

    public void setInstallmentName(String installmentName) {
        InstallmentName = installmentName;
    }

    public String getFeeType() {
        return FeeType;
    }

    public void setFeeType(String feeType) {
        FeeType = feeType;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }
}
