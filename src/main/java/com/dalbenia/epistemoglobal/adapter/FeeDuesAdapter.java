package com.dalbenia.epistemoglobal.adapter;

/**
 * The fee-dues list adapter. Nothing in this part of the app creates it, so getInstance() returns
 * null and the fragment keeps its own selection lists.
 */
public class FeeDuesAdapter {

    private static FeeDuesAdapter feeDuesAdapter;

    public static FeeDuesAdapter getInstance() {
        return feeDuesAdapter;
    }
}
