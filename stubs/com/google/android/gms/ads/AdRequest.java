// Stand-in for the ads SDK's AdRequest (the SDK is not served here): there is no ad server, so the
// targeting that callers set goes nowhere.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int GENDER_FEMALE = 2;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        /**
         * The gender is ignored here, while the SDK's builder keeps it on the request.
         */
        public Builder setGender(int gender) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
