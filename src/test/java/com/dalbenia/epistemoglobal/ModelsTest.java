/*
 * Parses short JSON strings with a plain Gson and checks the getters, so a renamed server key
 * shows up as a wrong or missing value.
 */
package com.dalbenia.epistemoglobal;

import static org.junit.Assert.assertEquals;

import com.dalbenia.epistemoglobal.model.InstallmentWiseFeeDetailsModelClass;
import com.dalbenia.epistemoglobal.model.KitWiseModelClass;
import com.dalbenia.epistemoglobal.model.LanguageToChangeModel;
import com.google.gson.Gson;

import org.junit.Test;

/** The other screens' models read the server's JSON under the keys that their annotations name. */
public class ModelsTest {

    private final Gson gson = new Gson();

    @Test
    public void modelsReadTheirServerKeys() {
        // The amount comes from the key otherKitAmount, whose name differs from the getter's.
        KitWiseModelClass kit = gson.fromJson("{\"SchoolStoreItemGroupID\": 7, \"otherKitAmount\": 250.5}", KitWiseModelClass.class);
        assertEquals(7, kit.getKitId());
        assertEquals(250.5, kit.getKitAmount(), 0);

        LanguageToChangeModel language = gson.fromJson("{\"LanguageID\": 2, \"DisplayText\": \"Hindi\"}", LanguageToChangeModel.class);
        assertEquals("Hindi", language.toString());

        InstallmentWiseFeeDetailsModelClass installment = gson.fromJson(
                "{\"InstallmentName\": \"Term 1\", \"Balance\": 300, \"data\": [{}, {}]}", InstallmentWiseFeeDetailsModelClass.class);
        // Two empty objects under data still give two list items.
        assertEquals(2, installment.getFeeTypeWiseFeeDetails().size());
        assertEquals(300, installment.getBalance(), 0);
    }
}
