package b.h.b;

import android.app.RemoteInput;
import android.os.Bundle;

/** Stand-in for the support library's notification bundle helpers. */
public class m {
    public static Bundle[] a(RemoteInput[] inputs) {
        if (inputs == null) {
            return null;
        }
        Bundle[] bundles = new Bundle[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            bundles[i] = new Bundle();
            // Unlike the support library, allowed data types are not stored.
            bundles[i].putString("resultKey", inputs[i].getResultKey());
            bundles[i].putCharSequence("label", inputs[i].getLabel());
            bundles[i].putCharSequenceArray("choices", inputs[i].getChoices());
            bundles[i].putBoolean("allowFreeFormInput", inputs[i].getAllowFreeFormInput());
            bundles[i].putBundle("extras", inputs[i].getExtras());
        }
        return bundles;
    }
}
