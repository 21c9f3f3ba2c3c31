/*
 * Wraps a history reply whose "data" is a nested list and map structure that ends in lists of
 * ResHistory.Actions.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ResCumulativeHistory extends ResBase {
    /**
     * The structure is a list of maps from string keys to lists of maps, whose values map string
     * keys to lists of Actions. Gson follows the full generic type, so the leaves are real Actions
     * objects rather than generic maps.
     */
    @Expose
    @SerializedName("data")
    private List<Map<String, List<Map<String, Map<String, List<ResHistory.Actions>>>>>> commonHistoryMapList;

    public List<Map<String, List<Map<String, Map<String, List<ResHistory.Actions>>>>>> getData() {
        return this.commonHistoryMapList;
    }

    public void setData(List<Map<String, List<Map<String, Map<String, List<ResHistory.Actions>>>>>> data) {
        this.commonHistoryMapList = data;
    }
}
