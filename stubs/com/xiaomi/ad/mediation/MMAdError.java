// Stand-in for Xiaomi's ad mediation SDK: an ad error, its code and, when an ad network answered,
// that network's code as text (null for a local or network failure).
package com.xiaomi.ad.mediation;

public class MMAdError {

    public final int errorCode;
    public final String externalErrorCode;

    public MMAdError(int errorCode) {
        this(errorCode, null);
    }

    public MMAdError(int errorCode, String externalErrorCode) {
        this.errorCode = errorCode;
        this.externalErrorCode = externalErrorCode;
    }

    @Override
    public String toString() {
        return "MMAdError{errorCode=" + errorCode + ", externalErrorCode=" + externalErrorCode + "}";
    }
}
