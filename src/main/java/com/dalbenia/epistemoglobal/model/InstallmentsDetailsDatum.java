/*
 * Models one row of a student's installment fee data as Gson reads it from JSON, joining student,
 * parent, fee plan, fee type, installment, fine and tax fields in one flat object. Most values,
 * including money amounts, dates and flags, are kept as Strings, so callers parse them before
 * arithmetic or comparison. Tax and fee-type ids use boxed types that stay null when the key is
 * absent. Every field has a plain getter and setter pair, so a deserialized row can also be edited
 * or built by hand.
 */
package com.dalbenia.epistemoglobal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstallmentsDetailsDatum {

    /**
     * Ids here are Strings even when the JSON carries numbers: Gson's String adapter turns a JSON
     * number such as 42 into the text "42".
     */
    @Expose
    @SerializedName("AssignFeeTypeID")
    private String assignFeeTypeID;
    /**
     * Balance, like Concession, Paid, FineAmount and FeeTypeAmmount, is text; summing them needs
     * parsing, and a missing key leaves null, which Double.parseDouble rejects with a
     * NullPointerException.
     */
    @Expose
    @SerializedName("Balance")
    private String balance;
    @Expose
    @SerializedName("chk1")
    private String chk1;
    @Expose
    @SerializedName("Concession")
    private String concession;
    /**
     * DueDate and DueDate1 are two separate keys stored as unparsed text; this class applies no
     * date format, so any ordering or comparison depends on the caller parsing the server's
     * format.
     */
    @Expose
    @SerializedName("DueDate")
    private String dueDate;
    @Expose
    @SerializedName("DueDate1")
    private String dueDate1;
    @Expose
    @SerializedName("EffectEndDate")
    private String effectEndDate;
    @Expose
    @SerializedName("EffectStartDate")
    private String effectStartDate;
    /**
     * Contact fields are copied straight from the response as plain Strings, with no check of
     * their format.
     */
    @Expose
    @SerializedName("FatherName")
    private String fatherName;
    @Expose
    @SerializedName("FatherPhone")
    private String fatherPhone;
    @Expose
    @SerializedName("FeeAccountID")
    private String feeAccountID;
    @Expose
    @SerializedName("FeeAccountName")
    private String feeAccountName;
    @Expose
    @SerializedName("FeeInstallmentStudentID")
    private String feeInstallmentStudentID;
    @Expose
    @SerializedName("FeePlanFeeTypeID")
    private String feePlanFeeTypeID;
    @Expose
    @SerializedName("FeePlanName")
    private String feePlanName;
    @Expose
    @SerializedName("FeeType")
    private String feeType;
    @Expose
    @SerializedName("FeeTypeAmmount")
    private String feeTypeAmmount;
    @Expose
    @SerializedName("FineAmount")
    private String fineAmount;
    /**
     * FineStatus is text rather than a boolean, so callers compare its string value; nothing here
     * ties it to FineAmount.
     */
    @Expose
    @SerializedName("FineStatus")
    private String fineStatus;
    @Expose
    @SerializedName("FromDate")
    private String fromDate;
    @Expose
    @SerializedName("InstallmentID")
    private String installmentID;
    @Expose
    @SerializedName("InstallmentName")
    private String installmentName;
    /**
     * The Is* flags in this row are Strings, so a JSON true arrives as "true" and a JSON 1 as "1";
     * code testing them must match the form the server sends.
     */
    @Expose
    @SerializedName("IsAllowPartialPayment")
    private String isAllowPartialPayment;
    @Expose
    @SerializedName("IsServiceBased")
    private String isServiceBased;
    @Expose
    @SerializedName("IsTransportFee")
    private String isTransportFee;
    @Expose
    @SerializedName("OccuranceID")
    private String occuranceID;
    @Expose
    @SerializedName("PType")
    private String pType;
    @Expose
    @SerializedName("Paid")
    private String paid;
    @Expose
    @SerializedName("PostponedDate")
    private String postponedDate;
    /**
     * Priority is text, so sorting rows by it as strings puts "10" before "2"; numeric order needs
     * parsing first.
     */
    @Expose
    @SerializedName("Priority")
    private String priority;
    @Expose
    @SerializedName("SalStatus")
    private String salStatus;
    @Expose
    @SerializedName("Sno")
    private String sno;
    @Expose
    @SerializedName("StudentEnrollmentCode")
    private String studentEnrollmentCode;
    @Expose
    @SerializedName("StudentEnrollmentID")
    private String studentEnrollmentID;
    @Expose
    @SerializedName("StudentName")
    private String studentName;
    @Expose
    @SerializedName("ToDate")
    private String toDate;
    /**
     * A boxed Double keeps an absent GST_Percentage as null rather than 0.0, so callers can tell a
     * sent 0 from a missing value; unboxing it while null throws a NullPointerException.
     */
    @Expose
    @SerializedName("GST_Percentage")
    private Double gSTPercentage;
    /**
     * The Integer fields behave the same way: null when absent, and Gson reads a JSON 5 or "5" as
     * 5.
     */
    @Expose
    @SerializedName("GSTCodeSettingID")
    private Integer gSTCodeSettingID;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string stays a String, a
     * number becomes a Double (9992 reads as 9992.0), an object becomes a map and null stays null;
     * callers must check the type before use.
     */
    @Expose
    @SerializedName("HSN_SAC_Code")
    private Object hSNSACCode;
    /**
     * IsHSN is an Integer flag, unlike the String flags above, so it compares numerically and may
     * be null.
     */
    @Expose
    @SerializedName("IsHSN")
    private Integer isHSN;
    /**
     * FeeTypeID is numeric while FeePlanFeeTypeID and AssignFeeTypeID are Strings, so joining rows
     * by these ids needs a conversion on one side.
     */
    @Expose
    @SerializedName("FeeTypeID")
    private Integer feeTypeID;

    /**
     * The getters and setters below only read and write their own field; none converts, validates
     * or derives a value from another field.
     */
    public String getStudentEnrollmentID() {
        return studentEnrollmentID;
    }

    public void setStudentEnrollmentID(String studentEnrollmentID) {
        this.studentEnrollmentID = studentEnrollmentID;
    }

    public String getStudentEnrollmentCode() {
        return studentEnrollmentCode;
    }

    public void setStudentEnrollmentCode(String studentEnrollmentCode) {
        this.studentEnrollmentCode = studentEnrollmentCode;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getAssignFeeTypeID() {
        return assignFeeTypeID;
    }

    public void setAssignFeeTypeID(String assignFeeTypeID) {
        this.assignFeeTypeID = assignFeeTypeID;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getInstallmentName() {
        return installmentName;
    }

    public void setInstallmentName(String installmentName) {
        this.installmentName = installmentName;
    }

    public String getFeeInstallmentStudentID() {
        return feeInstallmentStudentID;
    }

    public void setFeeInstallmentStudentID(String feeInstallmentStudentID) {
        this.feeInstallmentStudentID = feeInstallmentStudentID;
    }

    public String getFeePlanFeeTypeID() {
        return feePlanFeeTypeID;
    }

    public void setFeePlanFeeTypeID(String feePlanFeeTypeID) {
        this.feePlanFeeTypeID = feePlanFeeTypeID;
    }

    public String getFeeTypeAmmount() {
        return feeTypeAmmount;
    }

    public void setFeeTypeAmmount(String feeTypeAmmount) {
        this.feeTypeAmmount = feeTypeAmmount;
    }

    public String getOccuranceID() {
        return occuranceID;
    }

    public void setOccuranceID(String occuranceID) {
        this.occuranceID = occuranceID;
    }

    public String getConcession() {
        return concession;
    }

    public void setConcession(String concession) {
        this.concession = concession;
    }

    /**
     * Returns the raw text; for a JSON 2500 this is "2500", which the caller must parse before
     * comparing it with getBalance.
     */
    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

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

    public String getFineStatus() {
        return fineStatus;
    }

    public void setFineStatus(String fineStatus) {
        this.fineStatus = fineStatus;
    }

    public String getFeeAccountID() {
        return feeAccountID;
    }

    public void setFeeAccountID(String feeAccountID) {
        this.feeAccountID = feeAccountID;
    }

    public String getPostponedDate() {
        return postponedDate;
    }

    public void setPostponedDate(String postponedDate) {
        this.postponedDate = postponedDate;
    }

    public String getFeeAccountName() {
        return feeAccountName;
    }

    public void setFeeAccountName(String feeAccountName) {
        this.feeAccountName = feeAccountName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getSalStatus() {
        return salStatus;
    }

    public void setSalStatus(String salStatus) {
        this.salStatus = salStatus;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getInstallmentID() {
        return installmentID;
    }

    public void setInstallmentID(String installmentID) {
        this.installmentID = installmentID;
    }

    public String getDueDate1() {
        return dueDate1;
    }

    public void setDueDate1(String dueDate1) {
        this.dueDate1 = dueDate1;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getFatherPhone() {
        return fatherPhone;
    }

    public void setFatherPhone(String fatherPhone) {
        this.fatherPhone = fatherPhone;
    }

    public String getIsServiceBased() {
        return isServiceBased;
    }

    public void setIsServiceBased(String isServiceBased) {
        this.isServiceBased = isServiceBased;
    }

    public String getIsAllowPartialPayment() {
        return isAllowPartialPayment;
    }

    public void setIsAllowPartialPayment(String isAllowPartialPayment) {
        this.isAllowPartialPayment = isAllowPartialPayment;
    }

    public String getFeePlanName() {
        return feePlanName;
    }

    public void setFeePlanName(String feePlanName) {
        this.feePlanName = feePlanName;
    }

    public String getEffectStartDate() {
        return effectStartDate;
    }

    public void setEffectStartDate(String effectStartDate) {
        this.effectStartDate = effectStartDate;
    }

    public String getEffectEndDate() {
        return effectEndDate;
    }

    public void setEffectEndDate(String effectEndDate) {
        this.effectEndDate = effectEndDate;
    }

    public String getIsTransportFee() {
        return isTransportFee;
    }

    public void setIsTransportFee(String isTransportFee) {
        this.isTransportFee = isTransportFee;
    }

    public String getChk1() {
        return chk1;
    }

    public void setChk1(String chk1) {
        this.chk1 = chk1;
    }

    public String getPType() {
        return pType;
    }

    public void setPType(String pType) {
        this.pType = pType;
    }

    /**
     * May return null; auto-unboxing the result, as in double rate = getGSTPercentage(), then
     * throws a NullPointerException.
     */
    public Double getGSTPercentage() {
        return gSTPercentage;
    }

    public void setGSTPercentage(Double gSTPercentage) {
        this.gSTPercentage = gSTPercentage;
    }

    public Integer getGSTCodeSettingID() {
        return gSTCodeSettingID;
    }

    public void setGSTCodeSettingID(Integer gSTCodeSettingID) {
        this.gSTCodeSettingID = gSTCodeSettingID;
    }

    /**
     * Returns whatever type Gson chose at parse time, or whatever a caller stored, since the
     * setter accepts any Object.
     */
    public Object getHSNSACCode() {
        return hSNSACCode;
    }

    public void setHSNSACCode(Object hSNSACCode) {
        this.hSNSACCode = hSNSACCode;
    }

    public Integer getIsHSN() {
        return isHSN;
    }

    public void setIsHSN(Integer isHSN) {
        this.isHSN = isHSN;
    }

    public Integer getFeeTypeID() {
        return feeTypeID;
    }

    public void setFeeTypeID(Integer feeTypeID) {
        this.feeTypeID = feeTypeID;
    }
}
