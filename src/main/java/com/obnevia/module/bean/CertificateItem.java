/*
 * Holds one label and value pair of a recognised card and joins them into the text that is copied.
 */
package com.obnevia.module.bean;

/**
 * One row of a scanned card: the field's label (desc) and its recognised value (content).
 */
public class CertificateItem {
    private String desc;
    private String content;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The row as copied: label and value.
     */
    public String getData() {
        // A null value becomes empty, so a field with no value reads as the label and the
        // full-width colon; desc is not checked, and concatenation turns a null one into the text
        // null.
        return desc + "：" + (content == null ? "" : content);
    }
}
