/*
 * One row of NET_LOCAL_FILE_MAPPING, pairing a url with a local path. id stays null until the DAO
 * inserts the row, then holds its row id.
 */
package com.selnotia.database.dao;

/**
 * Entity mapped to table "NET_LOCAL_FILE_MAPPING".
 */
public class NetLocalFileMapping {
    /**
     * Boxed, so null can mean not yet inserted; SQLite assigns the key on insert.
     */
    private Long id;
    private String url;
    private String path;

    public NetLocalFileMapping() {
    }

    /**
     * Argument order matches the table's column order, which is how readEntity fills it.
     */
    public NetLocalFileMapping(Long id, String url, String path) {
        this.id = id;
        this.url = url;
        this.path = path;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
