/*
 * Toggles a feature between pinned and unpinned launcher shortcut and keeps the feature's key in a
 * shared list, then saves that list. When enable is true it disables the shortcut whose id is the
 * feature key and drops the key from the list. Otherwise it requests a pinned shortcut, if the
 * launcher supports that, and appends the key. Both paths finish by writing the list as
 * comma-joined text under "home_features" and returning TRUE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import com.garrozo.omnix.MainActivity;
import com.garrozo.omnix.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureShortcutUpdater implements Function0 {
    public final boolean enable;
    public final Context context;
    public final Feature feature;
    public final SharedPreferences preferences;
    public final MutableValue featureList;

    public FeatureShortcutUpdater(boolean enable, Context context, Feature feature, SharedPreferences sharedPreferences, MutableValue featureList) {
        this.enable = enable;
        this.context = context;
        this.feature = feature;
        this.preferences = sharedPreferences;
        this.featureList = featureList;
    }

    @Override
    public final Object invoke() {
        String key = this.feature.key;
        boolean enable = this.enable;
        Context context = this.context;
        MutableValue featureList = this.featureList;
        if (enable) {
            context.getSystemService(ShortcutManager.class).disableShortcuts(CollectionsKt.listOf(key));
            Iterable current = (List) featureList.getValue();
            ArrayList remaining = new ArrayList<>();
            // Every entry equal to the key is removed, so duplicates disappear as well.
            for (Object item : current) {
                if (!Intrinsics.areEqual((String) item, key)) {
                    remaining.add(item);
                }
            }
            featureList.setValue(remaining);
        } else {
            String string = context.getString(this.feature.titleRes);
            string.getClass();
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            // When pin requests are unsupported, no shortcut is requested, but the key is still
            // appended below.
            if (shortcutManager.isRequestPinShortcutSupported()) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setAction("android.intent.action.VIEW");
                // The shortcut id equals the feature key, which is the same id the enable branch
                // later disables. The intent hands the key to MainActivity under the "feature"
                // extra.
                intent.putExtra("feature", key);
                ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, key).setShortLabel("Omnix's ".concat(string)).setIcon(Icon.createWithResource(context, R.mipmap.garrozo_suryavs_icon)).setIntent(intent).build();
                shortcutInfo.getClass();
                shortcutManager.requestPinShortcut(shortcutInfo, null);
            }
            // plus returns a new list with the key appended, so running this branch twice for the
            // same feature leaves the key in the list twice.
            featureList.setValue(CollectionsKt.plus((Collection) featureList.getValue(), key));
        }
        SharedPreferences sharedPreferences = this.preferences;
        sharedPreferences.getClass();
        List value = (List) featureList.getValue();
        // The list is read back after the update, so the stored text matches the new state; for
        // example, [a, b] is written as comma-joined "a,b". apply writes in the background without
        // blocking.
        sharedPreferences.edit().putString("home_features", CollectionUtils.joinToString(value, ",", null, null, null, 62)).apply();
        return Boolean.TRUE;
    }
}
