/*
 * Serializable holder for one file to view: remote url, local path, FileType, display name and
 * second. It has getters for three of these, and toString prints all five with strings quoted.
 */
package app.picture.viewer;

import java.io.Serializable;

import app.picture.FileType;

public class FileViewerParam<T> implements Serializable {

    public String url;

    public String path;

    public FileType type;

    public String name;

    public long second;


    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public FileType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "FileViewerParam{" +
                "url='" + url + '\'' +
                ", path='" + path + '\'' +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", second=" + second +
                '}';
    }
}
