// Stand-in for Xiaomi's ad mediation SDK: an ad error, its code and the external code as text.
package com.xiaomi.ad.mediation;

public class MMAdError {

    public final int errorCode;
    public String externalErrorCode;

    public MMAdError(int errorCode) {
        this.errorCode = errorCode;
        this.externalErrorCode = String.valueOf(errorCode);
    }

    @Override
    public String toString() {
        return "MMAdError{errorCode=" + errorCode + ", externalErrorCode=" + externalErrorCode + "}";
    }
}
