/*
 * Gson fills results from the JSON results array, and each bean's q and a by key name; MasterApp
 * stores the whole object back as JSON text.
 */
package com.prinevia.masterapp.info.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The info list: question and answer entries.
 */
public class InfoModel {
    private ArrayList<ResultsBean> results;

    public ArrayList<ResultsBean> getResults() {
        return results;
    }

    /**
     * Serializable so that one entry can travel in an Intent extra.
     */
    public static class ResultsBean implements Serializable {
        private String q;
        private String a;

        public String getQ() {
            return q;
        }

        public String getA() {
            return a;
        }
    }
}
