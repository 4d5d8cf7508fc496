/*
 * Pairs a title with a list of PlanData and a selection flag, with no Gson annotations on any
 * field.
 */
package com.customer.sdpay.Model;

import java.util.List;

public class PlanTitleModel {
    private List<PlanData> planData;
    /**
     * title and isSelected are public, so code can write them directly and bypass the setters.
     */
    public  String title;
    public boolean isSelected;

    public PlanTitleModel() {
        // Sets false explicitly, matching the boolean default, while planData and title stay null.
        this.isSelected = false;
    }

    public PlanTitleModel(List<PlanData> planData, String title, boolean isSelected) {
        this.planData = planData;
        this.title = title;
        this.isSelected = isSelected;
    }

    public List<PlanData> getPlanData() {
        return planData;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setPlanData(List<PlanData> planData) {
        this.planData = planData;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
