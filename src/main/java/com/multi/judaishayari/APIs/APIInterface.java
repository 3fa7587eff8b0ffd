/*
 * Retrofit endpoint declarations; each GET method returns a Call whose response body is typed as
 * the named model.
 */
package com.multi.judaishayari.APIs;

import com.multi.judaishayari.models.AppsModel;
import com.multi.judaishayari.models.CategoryModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    @GET("/apps/api/apps.php")
    Call<AppsModel> doGetApps();

    //status api
    @GET("/apis/amulti_apps/judai_shayari/select_status.php")
    Call<CategoryModel> doGetStatus();
}
