/*
 * Describes one store kit sale record from JSON. Gson maps server keys onto fields whose Java
 * names differ from the keys, such as SchoolStoreItemGroupID into kitId and ItemGroupName into
 * kitName. Ids, counts and flags are primitive ints and the amount is a double, so absent keys
 * read as 0, while text fields read as null. Each field has a matching getter and setter.
 */
package com.dalbenia.epistemoglobal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KitWiseModelClass {

    @Expose
    @SerializedName("SchoolStoreSaleID")
    private int schoolStoreSaleId;
    @Expose
    @SerializedName("SchoolStoreItemGroupID")
    private int kitId;
    @Expose
    @SerializedName("SaleDate")
    private String date;
    @Expose
    @SerializedName("PaymentModeID")
    private int paymentModeId;
    /**
     * The key AssignedLeval must stay spelled as sent; any other spelling leaves assignedLevel at
     * 0.
     */
    @Expose
    @SerializedName("AssignedLeval")
    private int assignedLevel;
    /**
     * IsPurchased is an int flag, so 0 stands both for a sent 0 and for a missing key.
     */
    @Expose
    @SerializedName("IsPurchased")
    private int isPurchased;
    @Expose
    @SerializedName("ItemGroupName")
    private String kitName;
    @Expose
    @SerializedName("totalItems")
    private int totalItems;
    @Expose
    @SerializedName("kitwiseItemQuantity")
    private int itemQuantity;
    /**
     * An absent otherKitAmount reads as 0.0, and sums of several doubles can carry rounding error:
     * 0.1 + 0.2 gives 0.30000000000000004.
     */
    @Expose
    @SerializedName("otherKitAmount")
    private double kitAmount;
    @Expose
    @SerializedName("MCBTransactionID")
    private String transactionId;
    @Expose
    @SerializedName("KitDescription")
    private String kitDesc;

    public String getKitDesc() {
        return kitDesc;
    }

    public void setKitDesc(String kitDesc) {
        this.kitDesc = kitDesc;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSchoolStoreSaleId() {
        return schoolStoreSaleId;
    }

    public void setSchoolStoreSaleId(int schoolStoreSaleId) {
        this.schoolStoreSaleId = schoolStoreSaleId;
    }

    public int getPaymentModeId() {
        return paymentModeId;
    }

    public void setPaymentModeId(int paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public int getAssignedLevel() {
        return assignedLevel;
    }

    public void setAssignedLevel(int assignedLevel) {
        this.assignedLevel = assignedLevel;
    }

    public int getKitId() {
        return kitId;
    }

    public void setKitId(int kitId) {
        this.kitId = kitId;
    }

    public String getKitName() {
        return kitName;
    }

    public void setKitName(String kitName) {
        this.kitName = kitName;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public int getItemQuantity() {
        return itemQuantity;
    }

    public void setItemQuantity(int itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public double getKitAmount() {
        return kitAmount;
    }

    public void setKitAmount(double kitAmount) {
        this.kitAmount = kitAmount;
    }
}
