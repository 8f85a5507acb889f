package com.prinevia.masterapp.server;

import android.support.v4.app.Fragment;

/**
 * One drawer entry. An entry without a fragment runs an action of HomeActivity instead.
 */
public class GetHomeModel {
    private String title;
    private int icon;
    private boolean selected;
    private Fragment fragment;

    /**
     * The second flag is passed false by every caller and read by nothing.
     */
    public GetHomeModel(String title, int icon, boolean selected, boolean unused, Fragment fragment) {
        this.title = title;
        this.icon = icon;
        this.selected = selected;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
