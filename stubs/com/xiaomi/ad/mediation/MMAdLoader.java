// Part of the stand-in for Xiaomi's ad mediation SDK: what its four ad loaders share. A load
// answers on the main thread with one ad, unless a test set the next answer of its kind.
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public abstract class MMAdLoader {

    private static final Object NULL_AD = new Object();
    private static final Map<Class<?>, Object> nextAnswers = new HashMap<>();

    protected final Context context;

    /**
     * tagId is ignored, so every tag gets the same ad, whereas Xiaomi's SDK loads ads for that
     * tag's slot.
     */
    protected MMAdLoader(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    /** For tests only: the next load of this kind answers this error, or a null ad if it is null. */
    public static void answerNextLoad(Class<? extends MMAdLoader> kind, MMAdError error) {
        nextAnswers.put(kind, error == null ? NULL_AD : error);
    }

    protected <A> void answer(A ad, Consumer<A> loaded, Consumer<MMAdError> failed) {
        Object next = nextAnswers.remove(getClass());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (next instanceof MMAdError) {
                failed.accept((MMAdError) next);
            } else {
                loaded.accept(next == NULL_AD ? null : ad);
            }
        });
    }
}
