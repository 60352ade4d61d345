package com.selnotia.supplierlive.models;

/**
 * Upload result: where the stored file can be fetched from.
 */
public class FileRes {

    private String src;

    public String getSrc() {
        return src;
    }
}
