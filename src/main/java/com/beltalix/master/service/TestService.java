/*
 * Declares an IntentService on worker thread "test" whose onHandleIntent ignores every intent it
 * receives.
 */
package com.beltalix.master.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

public class TestService extends IntentService {
    public TestService() {
        super("test");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
    }
}
