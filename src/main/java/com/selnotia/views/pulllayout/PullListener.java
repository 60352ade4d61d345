package com.selnotia.views.pulllayout;

/**
 * Told when the user pulls a SimplePullLayout down (refresh) or up (load more).
 */
public interface PullListener {
    void onRefresh();

    void onLoadMore();
}
