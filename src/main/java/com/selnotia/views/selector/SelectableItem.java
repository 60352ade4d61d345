package com.selnotia.views.selector;

import com.selnotia.base.model.KeyValue;

/**
 * A KeyValue item that also carries a checked flag for multi-selection.
 */
public interface SelectableItem extends KeyValue {
    void setChecked(boolean isChecked);

    boolean isChecked();

}
