/*
 * Function0 whose mode picks one of four actions. Its Object fields and three Lazy states mean
 * different things in each mode, and each branch casts them to what it needs. The default branch,
 * reached by mode 3 from the Map constructor, renders the title state into a bitmap. Mode 2
 * launches a profile backup on IO when three strings are filled in, or else reports a message.
 * Mode 1 formats three read numbers into a labelled text for a callback. Mode 0 writes preferences
 * and starts a MediaPlayer.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import androidx.compose.runtime.State;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextBitmapTask implements Function0 {
    /**
     * Set once in a constructor: 1 by the string constructor, 3 by the Map constructor, and the
     * caller's value by the general constructor. Any value other than 0, 1 or 2 goes to the bitmap
     * branch.
     */
    public final int mode;
    /**
     * The next five fields hold different types per mode. For example, source is a Map for mode 3,
     * a CoroutineScope for mode 2, a String for mode 1 and a PrefsHolder for mode 0.
     */
    public final Object host;
    public final Object text;
    public final Object source;
    public final Object sizeSpec;
    public final Object colorSpec;
    public final Lazy titleState;
    public final Lazy bgColorKeyState;
    public final Lazy textColorKeyState;

    /**
     * Fixes mode 1, storing the callback in host and the four strings in text, source, sizeSpec
     * and colorSpec in that order.
     */
    public TextBitmapTask(final Function1 context, final String text, final String dateText, final String timeText, final String rawText, final Lazy titleState, final Lazy bgColorKeyState, final Lazy textColorKeyState) {
        this.mode = 1;
        this.host = context;
        this.text = text;
        this.source = dateText;
        this.sizeSpec = timeText;
        this.colorSpec = rawText;
        this.titleState = titleState;
        this.bgColorKeyState = bgColorKeyState;
        this.textColorKeyState = textColorKeyState;
    }

    public static TextBitmapTask create(final Function1 context, final String text, final String dateText, final String timeText, final String rawText, final Lazy titleState, final Lazy bgColorKeyState, final Lazy textColorKeyState) {
        return new TextBitmapTask(context, text, dateText, timeText, rawText, titleState, bgColorKeyState, textColorKeyState);
    }

    /**
     * Every branch returns Unit, so results come back only through the states, callbacks,
     * preferences or launched work each branch touches.
     */
    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final Lazy textColorKeyState = this.textColorKeyState;
        final Lazy bgColorKeyState = this.bgColorKeyState;
        final Lazy titleState = this.titleState;
        final Object a = Unit.INSTANCE;
        final Object text = this.text;
        final Object host = this.host;
        final Object colorSpec = this.colorSpec;
        final Object sizeSpec = this.sizeSpec;
        final Object source = this.source;
        switch (mode) {
            default: {
                // Renders the title text into a bitmap with the chosen colors and size
                final Map map = (Map)source;
                // In this branch sizeSpec holds the font size text, colorSpec the width, host the
                // height, and text receives the finished bitmap.
                final State sizeState = (Lazy)sizeSpec;
                final State widthState = (Lazy)colorSpec;
                final State heightState = (Lazy)host;
                final Lazy bitmapState = (Lazy)text;
                // A blank title leaves bitmapState untouched.
                if (!StringsKt.isBlank((String)titleState.getValue())) {
                    final Paint paint = new Paint();
                    long textColor;
                    // The text-to-image screen passes its text colour as bgColorKeyState and its
                    // background colour as textColorKeyState, so the paint takes the text colour and
                    // the canvas fill the background colour; a missing key falls back to DefaultColors.
                    final ColorValue colorValue = (ColorValue)map.get((String)bgColorKeyState.getValue());
                    if (colorValue != null) {
                        textColor = colorValue.value;
                    }
                    else {
                        textColor = DefaultColors.fallbackForeground;
                    }
                    long backgroundColor;
                    final ColorValue colorValue2 = (ColorValue)map.get((String)textColorKeyState.getValue());
                    if (colorValue2 != null) {
                        backgroundColor = colorValue2.value;
                    }
                    else {
                        backgroundColor = DefaultColors.fallbackBackground;
                    }
                    // Each colour component is multiplied by 255 and truncated to an int before
                    // being given to Color.argb.
                    paint.setColor(Color.argb((int)(ColorValue.alpha(textColor) * 255.0f), (int)(ColorValue.red(textColor) * 255.0f), (int)(ColorValue.green(textColor) * 255.0f), (int)(ColorValue.blue(textColor) * 255.0f)));
                    paint.setAntiAlias(true);
                    final String sizeText = (String)sizeState.getValue();
                    Float parsedSize = null;
                    try {
                        // parseFloat runs only after toFloatOrNull succeeds, so the catch only
                        // keeps parsedSize null.
                        if (StringsKt.toFloatOrNull(sizeText) != null) {
                            parsedSize = Float.parseFloat(sizeText);
                        }
                    }
                    catch (final NumberFormatException ex) {}
                    float textSize;
                    // A parsed size under 10 is raised to 10, and an unparseable one becomes 60.
                    // For example "8" gives 10 and "abc" gives 60.
                    if (parsedSize != null) {
                        textSize = parsedSize;
                        if (textSize < 10.0f) {
                            textSize = 10.0f;
                        }
                    }
                    else {
                        textSize = 60.0f;
                    }
                    final Integer parsedWidth = StringsKt.toIntOrNull((String)widthState.getValue());
                    int width;
                    // A parsed width under 100 is raised to 100. With no number, the width is the
                    // title measured at the default paint size plus 20.
                    if (parsedWidth != null) {
                        width = parsedWidth;
                        if (width < 100) {
                            width = 100;
                        }
                    }
                    else {
                        width = (int)(paint.measureText((String)titleState.getValue()) + 20.0f);
                    }
                    final Integer parsedHeight = StringsKt.toIntOrNull((String)heightState.getValue());
                    int height;
                    // A parsed height under 50 is raised to 50. With no number, the height is
                    // textSize + 20, for example 80 for size 60.
                    if (parsedHeight != null) {
                        height = parsedHeight;
                        if (height < 50) {
                            height = 50;
                        }
                    }
                    else {
                        height = (int)(20.0f + textSize);
                    }
                    paint.setTextSize(textSize);
                    final float measureText = paint.measureText((String)titleState.getValue());
                    final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                    // The size is only ever shrunk, never enlarged, to fit both width and line
                    // height. For example, width 200 with a title measuring 400 at size 60 gives a
                    // factor of min(0.5, …, 1) = 0.5, so the size becomes 30.
                    paint.setTextSize(Math.min(width / measureText, Math.min(height / (fontMetrics.bottom - fontMetrics.top), 1.0f)) * textSize);
                    final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(bitmap);
                    canvas.drawColor(Color.argb((int)(ColorValue.alpha(backgroundColor) * 255.0f), (int)(ColorValue.red(backgroundColor) * 255.0f), (int)(ColorValue.green(backgroundColor) * 255.0f), (int)(ColorValue.blue(backgroundColor) * 255.0f)));
                    // Drawn at x 10, with the baseline at the scaled size minus the negative font
                    // top, so the glyph tops stay inside the bitmap.
                    canvas.drawText((String)titleState.getValue(), 10.0f, paint.getTextSize() - paint.getFontMetrics().top, paint);
                    bitmapState.setValue(bitmap);
                }
                break;
            }
            case 2: {
                // In mode 2, source is the scope for the launch, host reports a message, and
                // sizeSpec and colorSpec are the states given to ProfileBackupTask.
                final CoroutineScope navController = (CoroutineScope)source;
                final Function1 contextHolder = (Function1)host;
                final String message = (String)text;
                final Lazy backupState = (Lazy)sizeSpec;
                final Lazy resultState = (Lazy)colorSpec;
                // All three of the title, bgColorKey and textColorKey strings must be non-blank
                // for the backup to launch. It returns right away, and the message callback is not
                // called.
                if (!StringsKt.isBlank((String)titleState.getValue())) {
                    if (!StringsKt.isBlank((String)bgColorKeyState.getValue())) {
                        if (!StringsKt.isBlank((String)textColorKeyState.getValue())) {
                            BuildersKt.launch(navController, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProfileBackupTask(titleState, bgColorKeyState, textColorKeyState, backupState, resultState, null));
                            return a;
                        }
                    }
                }
                // Reached when any of the three strings is blank, and passes the stored message to
                // the callback.
                contextHolder.invoke(message);
                break;
            }
            case 1: {
                final Function1 contextHolder2 = (Function1)host;
                final String durationLabel = (String)text;
                final String countLabel = (String)source;
                final String scalePrefix = (String)sizeSpec;
                final String scaleLabel = (String)colorSpec;
                // The title and text-colour states are read with longOf and the bg state with
                // readCount. The result is "<text> <n1>", a newline, the joined count part, a
                // newline, and then "<sizeSpec> <colorSpec> <n3>!".
                final long readDuration = CellBinder.longOf(titleState);
                final long readCount = CellBinder.readCount(bgColorKeyState);
                final long readScale = CellBinder.longOf(textColorKeyState);
                final StringBuilder sb = new StringBuilder();
                sb.append(durationLabel);
                sb.append(" ");
                sb.append(readDuration);
                sb.append("\n");
                Strings.appendJoined(sb, countLabel, " ", readCount);
                sb.append("\n");
                sb.append(scalePrefix);
                sb.append(" ");
                sb.append(scaleLabel);
                sb.append(" ");
                sb.append(readScale);
                sb.append("!");
                contextHolder2.invoke(sb.toString());
                break;
            }
            case 0: {
                final PrefsHolder prefsHolder = (PrefsHolder)source;
                final Function1 contextHolder3 = (Function1)host;
                final String name = (String)text;
                final State timeState = (Lazy)sizeSpec;
                final Lazy playerState = (Lazy)colorSpec;
                // 40 is written to bgColorKeyState before the preference write reads it back as a
                // Number.
                bgColorKeyState.setValue(40);
                final Object prefs = ((Lazy)prefsHolder.prefs).getValue();
                final SharedPreferences.Editor edit = ((SharedPreferences)prefs).edit();
                // The value stored under "s_g_n" is whatever writeIndex returns. It gets the index
                // number, the editor, the key "s_g_i" and textColorKeyState.
                edit.putString("s_g_n", (String)PreferenceWriter.writeIndex((Number)bgColorKeyState.getValue(), edit, "s_g_i", textColorKeyState));
                // The time value is passed to putTime together with the long constant and the key
                // "t_p".
                PreferenceWriter.putTime((Number)timeState.getValue(), 40000000000000L, edit, "t_p");
                ((MediaPlayer)PreferenceWriter.createPlayer(contextHolder3, name, playerState, name, titleState)).start();
                break;
            }
        }
        return a;
    }

    /**
     * General constructor: the caller picks the mode, and all eight payload fields are stored as
     * given.
     */
    public TextBitmapTask(final Object source, final Function1 host, final String text, final Lazy titleState, final Lazy bgColorKeyState, final Lazy textColorKeyState, final Lazy sizeSpec, final Lazy colorSpec, final int mode) {
        this.mode = mode;
        this.source = source;
        this.host = host;
        this.text = text;
        this.titleState = titleState;
        this.bgColorKeyState = bgColorKeyState;
        this.textColorKeyState = textColorKeyState;
        this.sizeSpec = sizeSpec;
        this.colorSpec = colorSpec;
    }

    /**
     * Fixes mode 3, which goes to the bitmap branch. Its argument order matches that branch's
     * casts: a Map of colours, the title and two colour-key states, then the size, width, height
     * and bitmap states.
     */
    public TextBitmapTask(final Map source, final Lazy titleState, final Lazy bgColorKeyState, final Lazy textColorKeyState, final Lazy sizeSpec, final Lazy colorSpec, final Lazy host, final Lazy text) {
        this.mode = 3;
        this.source = source;
        this.titleState = titleState;
        this.bgColorKeyState = bgColorKeyState;
        this.textColorKeyState = textColorKeyState;
        this.sizeSpec = sizeSpec;
        this.colorSpec = colorSpec;
        this.host = host;
        this.text = text;
    }
}
