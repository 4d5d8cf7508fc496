// BrideLia gateway's image download service, written from its callers: fetches each image URL into the app's files as <name>.png, the file GatewayUtils.loadCachedImage reads.
package com.bridelia.gateway.android.sdk.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageDownloaderService extends Service {
    /** 1 while a download run is going on, else 0. */
    public static int d;
    public final OkHttpClient a = new OkHttpClient();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Downloads urls from index on, one after the other, into <names[i]>.png, then stops the service. */
    public final void a(int index, ArrayList urls, ArrayList names, OkHttpClient client) {
        d = 1;
        for (int i = index; i < urls.size() && i < names.size(); i++) {
            Request request = new Request.Builder().url((String) urls.get(i)).build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    try (FileOutputStream out = new FileOutputStream(new File(getFilesDir(), names.get(i) + ".png"))) {
                        out.write(response.body().bytes());
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                Log.d("BRIDELIA", ": ImageDownloaderService download of " + urls.get(i) + " failed: " + e.getMessage());
            }
        }
        d = 0;
        stopSelf();
    }
}
