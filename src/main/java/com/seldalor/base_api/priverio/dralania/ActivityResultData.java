/*
 * Bundles the request code, result code and returned Intent of one Activity result. All three are
 * set once in the constructor and held in private fields.
 */
package com.seldalor.base_api.priverio.dralania;

import android.content.Intent;

public final class ActivityResultData {
    private int requestCode;
    private int resultCode;
    private Intent data;

    public ActivityResultData(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
