// Stands in for MultiTypeFilePicker's com.vincent.filepicker.filter.entity.Directory<T> (library not served): one
// folder and the files the loader found in it.
package com.vincent.filepicker.filter.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a folder's id, name, path and its files in the order they were added; equality and hash
 * use the id alone.
 */
public class Directory<T extends BaseFile> {
    private String id;
    private String name;
    private String path;
    private final List<T> files = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public List<T> getFiles() {
        return files;
    }

    public void addFile(T file) {
        files.add(file);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Directory && id != null && id.equals(((Directory<?>) o).id));
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
