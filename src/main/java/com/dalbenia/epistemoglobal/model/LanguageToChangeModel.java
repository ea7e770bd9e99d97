/*
 * Holds one selectable language, its id and display text, as Gson reads them from JSON.
 */
package com.dalbenia.epistemoglobal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageToChangeModel {

    @Expose
    @SerializedName("LanguageID")
    private int languageId;
    @Expose
    @SerializedName("DisplayText")
    private String language;

    /**
     * Anything that formats this object through toString shows the display text; the method
     * returns null when DisplayText was absent.
     */
    @Override
    public String toString(){
        return language;
    }

    public int getLanguageId() {
        return languageId;
    }

    public String getLanguage() {
        return language;
    }

}
