package com.dalbenia.epistemoglobal.services;

import com.dalbenia.epistemoglobal.model.MakePaymentBranchSettingsModel;
import com.dalbenia.epistemoglobal.model.SchoolFeeInstallmentsDatum;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The school API's calls of the fee-dues screen. Each sends the school's API key in the ApiKey
 * header.
 */
public interface ApiInterface {

    /**
     * The installments of a student's fees, each with its fee rows. The fee-dues screen sends 0 as
     * the type.
     */
    @GET("api/FeeDues/GetFeeDueInstallmentDetails")
    Call<ArrayList<SchoolFeeInstallmentsDatum>> GetFeeDueInstallmentDetails(
            @Query("StudentEnrollmentID") int studentEnrollmentId,
            @Query("AcademicYearID") int academicYearId,
            @Query("AcademicClassID") int academicClassId,
            @Query("Type") int type,
            @Header("ApiKey") String apiKey);

    @GET("api/BranchSettings/GetTermsAndConditions")
    Call<ArrayList<MakePaymentBranchSettingsModel>> getTermsAndConditions(
            @Query("BranchID") int branchId,
            @Header("ApiKey") String apiKey);
}
