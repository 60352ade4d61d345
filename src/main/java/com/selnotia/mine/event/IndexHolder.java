/*
 * Wraps one int list position, set by the constructor and read-only afterwards.
 */
package com.selnotia.mine.event;

public class IndexHolder {
    int position = -1;

    public IndexHolder(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
