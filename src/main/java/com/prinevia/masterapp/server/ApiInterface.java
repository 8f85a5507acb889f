package com.prinevia.masterapp.server;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The backend's calls.
 */
public interface ApiInterface {
    @GET("getDailyTask")
    Call<GetDailyTaskResponse> getDailyTask();

    /**
     * Reports the seconds spent out of the app after an ad click, for the stored task code.
     */
    @FormUrlEncoded
    @POST("completeTask")
    Call<GetDailyTaskResponse> completeTask(@Field("code") String code, @Field("seconds") int seconds);
}
