package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.InputStream;

/**
 * Four untyped slots whose meaning depends on mode. Each case casts them, so wrong argument types
 * fail with ClassCastException.
 */
public final class DeferredAction implements bp0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int mode;
    public DeferredAction(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int type) {
        mode = type;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        fourth = fourthArg;
    }

    @Override
    public final Object b(Object value) {
        Object unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0: {
                y31 fieldState = (y31) first;
                as2 inputService = (as2) second;
                ur2 textValue = (ur2) third;
                ev0 options = (ev0) fourth;
                e90 inputScope = (e90) value;
                if (fieldState.b()) {
                    af1 processor = fieldState.d;
                    b00 str = fieldState.v;
                    b00 cursor = fieldState.w;

                    // The callback receives this holder before the session exists; hold.h is
                    // filled only after the session is built.
                    r42 hold = new r42(0);

                    ac callback = new ac(processor, str, hold, 11);

                    ty1 platformService = inputService.a;

                    platformService.b(textValue, options, callback, cursor);

                    // The same session is stored in inputService.b, in the holder and in
                    // fieldState.e, so all three refer to one object.
                    ds2 session = new ds2(inputService, platformService);
                    inputService.b.set(session);
                    hold.h = session;


                    fieldState.e = session;
                }
                return new ha(1);
            }
            case 1: {
                o42 lastValue = (o42) first;
                ib2 scrollScope = (ib2) second;
                o42 velocity = (o42) third;
                v40 owner = (v40) fourth;
                dd scope = (dd) value;
                // Delta is measured against the last value seen, not the last value consumed, so
                // an unconsumed part is never retried.
                float delta = ((Number) scope.e.getValue()).floatValue() - lastValue.h;
                float consumed = scrollScope.a(delta);
                lastValue.h = ((Number) scope.e.getValue()).floatValue();
                velocity.h = ((Number) scope.a.b.b(scope.f)).floatValue();
                // More than half a unit left unconsumed ends the animation.
                if (Math.abs(delta - consumed) > 0.5f) {
                    scope.i.setValue(false);
                    scope.d.invoke();
                }
                owner.getClass();

                return unit;
            }
            case 2: {
                cm1 bmpState = (cm1) first;
                cm1 bplState = (cm1) second;
                cm1 titleState = (cm1) third;
                cm1 pathState = (cm1) fourth;
                InputStream inputStream = (InputStream) value;
                inputStream.getClass();
                byte[] imageBytes = v20.Q(inputStream);

                BitmapFactory.Options options = new BitmapFactory.Options();
                // First pass reads only the dimensions, without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);


                int maxSize = 4000;
                int scale = 1;
                // Doubles the sample size until both sides fit 4000. For 9000x3000 this gives 1,
                // then 2 (4500 still too wide), then 4 (2250x750). An unreadable image leaves the
                // bounds negative, so the loop never runs.
                while (options.outWidth/scale > maxSize || options.outHeight/scale > maxSize) {
                    scale *= 2;
                }

                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = scale;
                decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // This is null when the bytes cannot be decoded, and that null is stored as is.
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, decodeOptions);


                bmpState.setValue(bitmap);
                bplState.setValue(null);
                titleState.setValue("");
                pathState.setValue("");
                return unit;
            }
            case 3: {
                ks0 indexState = (ks0) first;
                cm1 fileState = (cm1) second;
                cm1 loadingState = (cm1) third;
                cm1 errorState = (cm1) fourth;

                String path = (String) value;
                path.getClass();
                fileState.setValue(path);
                loadingState.setValue(true);
                errorState.setValue("");

                // The index is reset to 0 last, after the new path and loading flag are set.
                indexState.a(0);

                return unit;
            }
            case 4: {
                o42 lastValue = (o42) first;
                v70 decaySpec = (v70) second;
                kb2 controller = (kb2) third;
                i endHandler = (i) fourth;
                dd animationScope = (dd) value;

                pv1 x = animationScope.e;
                Function0 modifierColor = animationScope.d;
                pv1 y = animationScope.i;

                float delta = ((Number) x.getValue()).floatValue() - lastValue.h;
                if (!wz0.g(delta)) {
                    float consumed = decaySpec.c(controller, delta);
                    // Stop when the scroll did not take the whole delta
                    if (!wz0.g(delta - consumed)) {
                        y.setValue(false);
                        modifierColor.invoke();
                        return unit;
                    } else {
                        // The last value only advances when the whole delta was consumed.
                        lastValue.h += delta;
                    }
                }
                if (((Boolean) endHandler.b(lastValue.h)).booleanValue()) {
                    y.setValue(false);
                    modifierColor.invoke();
                }
                return unit;
            }
            default: {
                n42 handled = (n42) first;
                mn1 minSDK = (mn1) second;
                un1 minSdkVersion = (un1) third;
                Bundle bundle = (Bundle) fourth;
                cn1 entry = (cn1) value;
                entry.getClass();
                // This is marked handled before the call, so it stays true even if minSDK.a
                // throws.
                handled.h = true;
                minSDK.a(minSdkVersion, bundle, entry, ge0.h);
                return unit;
            }
        }
    }
}
