// Stands in for MultiTypeFilePicker's com.vincent.filepicker.filter.entity.BaseFile (library not served): one file
// found by the picker's loader.
package com.vincent.filepicker.filter.entity;

public class BaseFile {
    private long id;
    private String name;
    private String path;
    private long size;
    private String bucketId;
    private String bucketName;
    private long date;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    /** Last-modified time in milliseconds. */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        // In this stub a BaseFile with a null path equals only itself and hashes to 0, whereas the
        // library's BaseFile calls path.equals and path.hashCode directly and throws
        // NullPointerException.
        return this == o || (o instanceof BaseFile && path != null && path.equals(((BaseFile) o).path));
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + path + ", " + size + "}";
    }
}
