package com.dalbenia.epistemoglobal.model;

import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One installment on the fee-dues screen: its fee rows, whether it is selected for payment, and
 * the check image of its row, so that a tap on one row can redraw the others.
 */
public class FeeDueInstallmentModelClass {
    private String installmentName, dueDate1;
    private int freezeBit;
    private boolean selected;
    private ImageView checkboxImg;
    private ArrayList<FeeDueDetailsModelClass> feeDuesDetails;

    public String getInstallmentName() {
        return installmentName;
    }

    public void setInstallmentName(String installmentName) {
        this.installmentName = installmentName;
    }

    public void setDueDate1(String dueDate1) {
        this.dueDate1 = dueDate1;
    }

    public int getFreezeBit() {
        return freezeBit;
    }

    public void setFreezeBit(int freezeBit) {
        this.freezeBit = freezeBit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ImageView getCheckboxImg() {
        return checkboxImg;
    }

    public void setCheckboxImg(ImageView checkboxImg) {
        this.checkboxImg = checkboxImg;
    }

    public ArrayList<FeeDueDetailsModelClass> getFeeDuesDetails() {
        return feeDuesDetails;
    }

    public void setFeeDuesDetails(ArrayList<FeeDueDetailsModelClass> feeDuesDetails) {
        this.feeDuesDetails = feeDuesDetails;
    }
}
