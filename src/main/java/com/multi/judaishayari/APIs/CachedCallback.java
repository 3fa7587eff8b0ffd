package com.multi.judaishayari.APIs;

import android.app.Activity;

import com.google.gson.Gson;
import com.multi.judaishayari.utils.DialogAsync;
import com.multi.judaishayari.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows DialogAsync while the call runs. A response is written as JSON to the cache file
 * fileName (read back by Utility.readFromFile) and handed to onData; when the call fails, the
 * cached copy is handed on instead, or "Records not available." is toasted when there is none.
 */
public abstract class CachedCallback<T> implements Callback<T> {

    private Activity activity;
    private String fileName;
    private Class<T> type;

    public CachedCallback(Activity activity, String fileName, Class<T> type) {
        this.activity = activity;
        this.fileName = fileName;
        this.type = type;
    }

    public abstract void onData(T data);

    public void enqueue(Call<T> call) {
        DialogAsync.getInstance(activity).show();
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        DialogAsync.getInstance(activity).dismiss();
        if (response.isSuccessful() && response.body() != null) {
            Utility.writeToFile(activity, fileName, new Gson().toJson(response.body()));
            onData(response.body());
        } else {
            loadCache();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        DialogAsync.getInstance(activity).dismiss();
        loadCache();
    }

    private void loadCache() {
        String response = Utility.readFromFile(activity, fileName);
        if (response.isEmpty()) {
            Utility.toast(activity, "Records not available.");
        } else {
            onData(new Gson().fromJson(response, type));
        }
    }
}
