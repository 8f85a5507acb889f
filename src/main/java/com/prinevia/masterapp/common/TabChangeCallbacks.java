package com.prinevia.masterapp.common;

/**
 * Asks the dashboard to show one of its tabs.
 */
public interface TabChangeCallbacks {
    void onChangeTab(int tabNumber);
}
