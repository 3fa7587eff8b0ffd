package com.multi.judaishayari.APIs;

import android.content.Context;

import com.multi.judaishayari.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the web API; its root is the string resource base_url.
 */
public class APIClient {

    private static Retrofit retrofit;

    public static APIInterface getApi(Context context) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(APIInterface.class);
    }
}
