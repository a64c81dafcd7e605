// Stands in for MultiTypeFilePicker's com.vincent.filepicker.filter.entity.NormalFile (library not served): a file of
// any kind (TYPE_FILE) with its mime type.
package com.vincent.filepicker.filter.entity;

public class NormalFile extends BaseFile {
    private String mimeType;

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
