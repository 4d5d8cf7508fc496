/*
 * A read-only holder whose fields are fixed at construction. Image is a nullable drawable Integer,
 * and ViewUtils shows no illustration when it is null.
 */
package com.payu.ui.model.models;

/**
 * Content of a tooltip: title, description and an optional illustration drawable.
 */
public class ToolTipModel {

    private final String title;
    private final String description;
    private final Integer image;

    public ToolTipModel(String title, String description, Integer image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Integer getImage() {
        return image;
    }
}
