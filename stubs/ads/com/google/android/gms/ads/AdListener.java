// Stand-in for Google Mobile Ads (an ad service, not served here): ad events, which never come.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
