/*
 * Holds the values of one fee row in plain private fields, filled by setters and read back by
 * getters; no accessor checks, converts or copies anything, so a getter returns exactly what the
 * last setter stored, and a field that was never set reads as null, 0 or 0.0 according to its
 * type.
 */
package com.dalbenia.epistemoglobal.model;

/**
 * One fee row of an installment, as the fee-dues screen builds it from an InstallmentsDetailsDatum.
 * Amounts stay the server's text; pType and the GST percentage are numbers.
 */
public class FeeDueDetailsModelClass {
    /**
     * Amounts and identifiers are kept as text, so a caller that sums or compares them has to
     * parse them first, and a value that was never set is null rather than zero.
     */
    private String feeType, installmentName, dueDate, feeAccountId, feeAccountName;
    private String balance, fineAmount, fineStatus, assignFeeTypeId, installmentId, paymentTypeId;
    private String amountToBePaid, discount, amountPaid, feePlanFeeTypeID, feeInstallmentStudentID;
    private String occuranceID, postponedDate;
    /**
     * Primitive ints, so an unset pType or transport flag reads as 0 and cannot be told apart from
     * a stored 0.
     */
    private int pType, isTransportFee;
    /**
     * Reads as 0.0 when no percentage was set.
     */
    private double gstPercentage;
    /**
     * Boxed, unlike pType: it stays null until setFeeTypeId is called, and a caller that unboxes
     * it before then gets a NullPointerException.
     */
    private Integer feeTypeId;

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getInstallmentName() {
        return installmentName;
    }

    public void setInstallmentName(String installmentName) {
        this.installmentName = installmentName;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getFeeAccountId() {
        return feeAccountId;
    }

    public void setFeeAccountId(String feeAccountId) {
        this.feeAccountId = feeAccountId;
    }

    public void setFeeAccountName(String feeAccountName) {
        this.feeAccountName = feeAccountName;
    }

    /**
     * Returns the stored text as it is; no fine or discount is folded into it here.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public void setFineAmount(String fineAmount) {
        this.fineAmount = fineAmount;
    }

    public void setFineStatus(String fineStatus) {
        this.fineStatus = fineStatus;
    }

    public String getAssignFeeTypeId() {
        return assignFeeTypeId;
    }

    public void setAssignFeeTypeId(String assignFeeTypeId) {
        this.assignFeeTypeId = assignFeeTypeId;
    }

    public void setInstallmentId(String installmentId) {
        this.installmentId = installmentId;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public String getAmountToBePaid() {
        return amountToBePaid;
    }

    public void setAmountToBePaid(String amountToBePaid) {
        this.amountToBePaid = amountToBePaid;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getFeePlanFeeTypeID() {
        return feePlanFeeTypeID;
    }

    public void setFeePlanFeeTypeID(String feePlanFeeTypeID) {
        this.feePlanFeeTypeID = feePlanFeeTypeID;
    }

    public String getFeeInstallmentStudentID() {
        return feeInstallmentStudentID;
    }

    public void setFeeInstallmentStudentID(String feeInstallmentStudentID) {
        this.feeInstallmentStudentID = feeInstallmentStudentID;
    }

    public void setOccuranceID(String occuranceID) {
        this.occuranceID = occuranceID;
    }

    public void setPostponedDate(String postponedDate) {
        this.postponedDate = postponedDate;
    }

    public int getpType() {
        return pType;
    }

    public void setpType(int pType) {
        this.pType = pType;
    }

    public void setIsTransportFee(int isTransportFee) {
        this.isTransportFee = isTransportFee;
    }

    public double getGstPercentage() {
        return gstPercentage;
    }

    public void setGstPercentage(double gstPercentage) {
        this.gstPercentage = gstPercentage;
    }

    /**
     * Returns null, not 0, when no id was set.
     */
    public Integer getFeeTypeId() {
        return feeTypeId;
    }

    /**
     * Accepts null, which clears an id stored earlier.
     */
    public void setFeeTypeId(Integer feeTypeId) {
        this.feeTypeId = feeTypeId;
    }
}
