package com.dalbenia.epistemoglobal.model;

/**
 * One item of the "data" list of InstallmentWiseFeeDetailsModelClass. No screen in this part of
 * the app reads its fields.
 */
public class FeeTypeWiseFeeDetailsModelClass {
}
