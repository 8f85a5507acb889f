/*
 * Gson fills it from the reply JSON by field name, and both backend calls return it. saveKeywords
 * copies every setting here into preferences but reads neither status nor code, and completeTask
 * logs only status.
 */
package com.prinevia.masterapp.server;

import com.prinevia.masterapp.info.model.InfoModel;

/**
 * The daily task: its code and the settings that come with it.
 */
public class GetDailyTaskResponse {
    private boolean status;
    private String code;
    private boolean loadAds;
    private String googleAds;
    private String topBannerAdId;
    private String bottomBannerAdId;
    private String topFBBannerAdId;
    private String bottomFBBannerAdId;
    private String youtubeLink;
    private String telegramLink;
    /**
     * Null when the reply omits it; saveKeywords then stores "" instead of JSON.
     */
    private InfoModel info;

    public boolean isStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public boolean isLoadAds() {
        return loadAds;
    }

    public String getGoogleAds() {
        return googleAds;
    }

    public String getTopBannerAdId() {
        return topBannerAdId;
    }

    public String getBottomBannerAdId() {
        return bottomBannerAdId;
    }

    public String getTopFBBannerAdId() {
        return topFBBannerAdId;
    }

    public String getBottomFBBannerAdId() {
        return bottomFBBannerAdId;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public InfoModel getInfo() {
        return info;
    }
}
