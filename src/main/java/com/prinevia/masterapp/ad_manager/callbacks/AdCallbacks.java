package com.prinevia.masterapp.ad_manager.callbacks;

/**
 * Told when a click on a banner takes the user out of the app.
 */
public interface AdCallbacks {
    void onAdLeftApplication();
}
