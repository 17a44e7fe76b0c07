/*
 * A callback with two modes, chosen by $label and fixed by the constructor that built it. In mode
 * 0 it starts the media player, hands one preference write to PreferenceWriter, reports
 * $appVersion to $navigator and in a toast, clears two flags and rebinds the cells through
 * CellBinder. In mode 1 it starts the player and then either reports $appVersion, or decrypts the
 * string held by $appVersionRef, parses 47 '|'-separated fields, writes them all to shared
 * preferences and rebinds the cells. Both modes read and write state only through the Lazy holders
 * passed in, so the caller owns that state and sees every change.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.Base64;
import android.widget.Toast;

import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SettingsSaveTask implements Function0 {
    /**
     * Selects the branch in invoke. It is 0 when the Context constructor built the task and 1 when
     * the String constructor or create did. It is final, so one instance always runs the same
     * branch.
     */
    public final int $label;
    /**
     * Holds the MediaPlayer that both branches start first; getValue is cast to MediaPlayer, so it
     * must hold one.
     */
    public final Lazy $mediaPlayerRef$delegate;
    /**
     * Its prefs field is itself a Lazy whose value is cast to SharedPreferences. Both branches
     * open an editor on it, and it is the first argument to CellBinder.bind.
     */
    public final PrefsHolder $prefsHolder;
    /**
     * Called with one argument: $appVersion in mode 0 and in the non-import paths of mode 1, and
     * the String context after a successful import.
     */
    public final Function1 $navigator;
    /**
     * The string sent to $navigator and shown in mode 0's toast; mode 1 also writes it into
     * $appVersionRef when the field count is wrong.
     */
    public final String $appVersion;
    /**
     * Typed Object because the two constructors store different things here. Mode 0 stores a
     * Context, used for the toast. Mode 1 stores a String, passed to $navigator and $checkBoxRef.
     * invoke casts it back per branch, so a mismatched value fails there with ClassCastException.
     */
    public final Object $context;
    /**
     * Mode 0 stores Boolean.TRUE here. Mode 1 reads it as the String holding the encrypted
     * settings and, on a field-count mismatch, overwrites it with $appVersion.
     */
    public final Lazy $appVersionRef$delegate;
    /**
     * Mode 0 reads it as a Number for PreferenceWriter.putNumber. Mode 1 stores the decrypted
     * plaintext in it and then reads that text back to split it.
     */
    public final Lazy $editTextRef$delegate;
    /**
     * Set to false in mode 0; in mode 1 it receives the String context after a successful import.
     */
    public final Lazy $checkBoxRef$delegate;
    /**
     * From here to $progressBarRef49 the holders are mostly just forwarded to CellBinder.bind.
     * Mode 0 sets this first one to false and passes $progressBarRef1 through $progressBarRef49,
     * with $editTextRef inserted after $progressBarRef34. Mode 1 passes all fifty in order.
     */
    public final Lazy $progressBarRef$delegate;
    public final Lazy $progressBarRef1$delegate;
    public final Lazy $progressBarRef2$delegate;
    public final Lazy $progressBarRef3$delegate;
    public final Lazy $progressBarRef4$delegate;
    public final Lazy $progressBarRef5$delegate;
    public final Lazy $progressBarRef6$delegate;
    public final Lazy $progressBarRef7$delegate;
    public final Lazy $progressBarRef8$delegate;
    public final Lazy $progressBarRef9$delegate;
    public final Lazy $progressBarRef10$delegate;
    public final Lazy $progressBarRef11$delegate;
    public final Lazy $progressBarRef12$delegate;
    public final Lazy $progressBarRef13$delegate;
    public final Lazy $progressBarRef14$delegate;
    public final Lazy $progressBarRef15$delegate;
    public final Lazy $progressBarRef16$delegate;
    public final Lazy $progressBarRef17$delegate;
    public final Lazy $progressBarRef18$delegate;
    public final Lazy $progressBarRef19$delegate;
    public final Lazy $progressBarRef20$delegate;
    public final Lazy $progressBarRef21$delegate;
    public final Lazy $progressBarRef22$delegate;
    public final Lazy $progressBarRef23$delegate;
    public final Lazy $progressBarRef24$delegate;
    public final Lazy $progressBarRef25$delegate;
    public final Lazy $progressBarRef26$delegate;
    public final Lazy $progressBarRef27$delegate;
    public final Lazy $progressBarRef28$delegate;
    public final Lazy $progressBarRef29$delegate;
    public final Lazy $progressBarRef30$delegate;
    public final Lazy $progressBarRef31$delegate;
    public final Lazy $progressBarRef32$delegate;
    public final Lazy $progressBarRef33$delegate;
    public final Lazy $progressBarRef34$delegate;
    public final Lazy $progressBarRef35$delegate;
    public final Lazy $progressBarRef36$delegate;
    public final Lazy $progressBarRef37$delegate;
    public final Lazy $progressBarRef38$delegate;
    public final Lazy $progressBarRef39$delegate;
    public final Lazy $progressBarRef40$delegate;
    public final Lazy $progressBarRef41$delegate;
    public final Lazy $progressBarRef42$delegate;
    public final Lazy $progressBarRef43$delegate;
    public final Lazy $progressBarRef44$delegate;
    public final Lazy $progressBarRef45$delegate;
    public final Lazy $progressBarRef46$delegate;
    public final Lazy $progressBarRef47$delegate;
    public final Lazy $progressBarRef48$delegate;
    public final Lazy $progressBarRef49$delegate;

    /**
     * Builds a mode-0 task and stores the Context in $context. Its parameter order differs from
     * the String constructor's, with prefsHolder second.
     */
    public SettingsSaveTask(Lazy mediaPlayerRef, PrefsHolder prefsHolder, Function1 navigator, String appVersion, Context context,
            Lazy appVersionRef, Lazy editTextRef, Lazy checkBoxRef, Lazy progressBarRef, Lazy progressBarRef1, Lazy progressBarRef2,
            Lazy progressBarRef3, Lazy progressBarRef4, Lazy progressBarRef5, Lazy progressBarRef6, Lazy progressBarRef7,
            Lazy progressBarRef8, Lazy progressBarRef9, Lazy progressBarRef10, Lazy progressBarRef11, Lazy progressBarRef12,
            Lazy progressBarRef13, Lazy progressBarRef14, Lazy progressBarRef15, Lazy progressBarRef16, Lazy progressBarRef17,
            Lazy progressBarRef18, Lazy progressBarRef19, Lazy progressBarRef20, Lazy progressBarRef21, Lazy progressBarRef22,
            Lazy progressBarRef23, Lazy progressBarRef24, Lazy progressBarRef25, Lazy progressBarRef26, Lazy progressBarRef27,
            Lazy progressBarRef28, Lazy progressBarRef29, Lazy progressBarRef30, Lazy progressBarRef31, Lazy progressBarRef32,
            Lazy progressBarRef33, Lazy progressBarRef34, Lazy progressBarRef35, Lazy progressBarRef36, Lazy progressBarRef37,
            Lazy progressBarRef38, Lazy progressBarRef39, Lazy progressBarRef40, Lazy progressBarRef41, Lazy progressBarRef42,
            Lazy progressBarRef43, Lazy progressBarRef44, Lazy progressBarRef45, Lazy progressBarRef46, Lazy progressBarRef47,
            Lazy progressBarRef48, Lazy progressBarRef49) {
        $label = 0;
        $mediaPlayerRef$delegate = mediaPlayerRef;
        $prefsHolder = prefsHolder;
        $navigator = navigator;
        $appVersion = appVersion;
        $context = context;
        $appVersionRef$delegate = appVersionRef;
        $editTextRef$delegate = editTextRef;
        $checkBoxRef$delegate = checkBoxRef;
        $progressBarRef$delegate = progressBarRef;
        $progressBarRef1$delegate = progressBarRef1;
        $progressBarRef2$delegate = progressBarRef2;
        $progressBarRef3$delegate = progressBarRef3;
        $progressBarRef4$delegate = progressBarRef4;
        $progressBarRef5$delegate = progressBarRef5;
        $progressBarRef6$delegate = progressBarRef6;
        $progressBarRef7$delegate = progressBarRef7;
        $progressBarRef8$delegate = progressBarRef8;
        $progressBarRef9$delegate = progressBarRef9;
        $progressBarRef10$delegate = progressBarRef10;
        $progressBarRef11$delegate = progressBarRef11;
        $progressBarRef12$delegate = progressBarRef12;
        $progressBarRef13$delegate = progressBarRef13;
        $progressBarRef14$delegate = progressBarRef14;
        $progressBarRef15$delegate = progressBarRef15;
        $progressBarRef16$delegate = progressBarRef16;
        $progressBarRef17$delegate = progressBarRef17;
        $progressBarRef18$delegate = progressBarRef18;
        $progressBarRef19$delegate = progressBarRef19;
        $progressBarRef20$delegate = progressBarRef20;
        $progressBarRef21$delegate = progressBarRef21;
        $progressBarRef22$delegate = progressBarRef22;
        $progressBarRef23$delegate = progressBarRef23;
        $progressBarRef24$delegate = progressBarRef24;
        $progressBarRef25$delegate = progressBarRef25;
        $progressBarRef26$delegate = progressBarRef26;
        $progressBarRef27$delegate = progressBarRef27;
        $progressBarRef28$delegate = progressBarRef28;
        $progressBarRef29$delegate = progressBarRef29;
        $progressBarRef30$delegate = progressBarRef30;
        $progressBarRef31$delegate = progressBarRef31;
        $progressBarRef32$delegate = progressBarRef32;
        $progressBarRef33$delegate = progressBarRef33;
        $progressBarRef34$delegate = progressBarRef34;
        $progressBarRef35$delegate = progressBarRef35;
        $progressBarRef36$delegate = progressBarRef36;
        $progressBarRef37$delegate = progressBarRef37;
        $progressBarRef38$delegate = progressBarRef38;
        $progressBarRef39$delegate = progressBarRef39;
        $progressBarRef40$delegate = progressBarRef40;
        $progressBarRef41$delegate = progressBarRef41;
        $progressBarRef42$delegate = progressBarRef42;
        $progressBarRef43$delegate = progressBarRef43;
        $progressBarRef44$delegate = progressBarRef44;
        $progressBarRef45$delegate = progressBarRef45;
        $progressBarRef46$delegate = progressBarRef46;
        $progressBarRef47$delegate = progressBarRef47;
        $progressBarRef48$delegate = progressBarRef48;
        $progressBarRef49$delegate = progressBarRef49;
    }

    /**
     * Factory for a mode-1 task; it passes its arguments unchanged and in the same order to the
     * String constructor.
     */
    public static SettingsSaveTask create(Lazy mediaPlayerRef, Function1 navigator, String appVersion, PrefsHolder prefsHolder, String context,
            Lazy appVersionRef, Lazy editTextRef, Lazy checkBoxRef, Lazy progressBarRef, Lazy progressBarRef1, Lazy progressBarRef2,
            Lazy progressBarRef3, Lazy progressBarRef4, Lazy progressBarRef5, Lazy progressBarRef6, Lazy progressBarRef7,
            Lazy progressBarRef8, Lazy progressBarRef9, Lazy progressBarRef10, Lazy progressBarRef11, Lazy progressBarRef12,
            Lazy progressBarRef13, Lazy progressBarRef14, Lazy progressBarRef15, Lazy progressBarRef16, Lazy progressBarRef17,
            Lazy progressBarRef18, Lazy progressBarRef19, Lazy progressBarRef20, Lazy progressBarRef21, Lazy progressBarRef22,
            Lazy progressBarRef23, Lazy progressBarRef24, Lazy progressBarRef25, Lazy progressBarRef26, Lazy progressBarRef27,
            Lazy progressBarRef28, Lazy progressBarRef29, Lazy progressBarRef30, Lazy progressBarRef31, Lazy progressBarRef32,
            Lazy progressBarRef33, Lazy progressBarRef34, Lazy progressBarRef35, Lazy progressBarRef36, Lazy progressBarRef37,
            Lazy progressBarRef38, Lazy progressBarRef39, Lazy progressBarRef40, Lazy progressBarRef41, Lazy progressBarRef42,
            Lazy progressBarRef43, Lazy progressBarRef44, Lazy progressBarRef45, Lazy progressBarRef46, Lazy progressBarRef47,
            Lazy progressBarRef48, Lazy progressBarRef49) {
        return new SettingsSaveTask(mediaPlayerRef, navigator, appVersion, prefsHolder, context, appVersionRef, editTextRef, checkBoxRef,
                progressBarRef, progressBarRef1, progressBarRef2, progressBarRef3, progressBarRef4, progressBarRef5, progressBarRef6,
                progressBarRef7, progressBarRef8, progressBarRef9, progressBarRef10, progressBarRef11, progressBarRef12, progressBarRef13,
                progressBarRef14, progressBarRef15, progressBarRef16, progressBarRef17, progressBarRef18, progressBarRef19,
                progressBarRef20, progressBarRef21, progressBarRef22, progressBarRef23, progressBarRef24, progressBarRef25,
                progressBarRef26, progressBarRef27, progressBarRef28, progressBarRef29, progressBarRef30, progressBarRef31,
                progressBarRef32, progressBarRef33, progressBarRef34, progressBarRef35, progressBarRef36, progressBarRef37,
                progressBarRef38, progressBarRef39, progressBarRef40, progressBarRef41, progressBarRef42, progressBarRef43,
                progressBarRef44, progressBarRef45, progressBarRef46, progressBarRef47, progressBarRef48, progressBarRef49);
    }

    /**
     * Builds a mode-1 task. Here context is a String, which invoke passes to $navigator and stores
     * in $checkBoxRef after a successful import.
     */
    public SettingsSaveTask(Lazy mediaPlayerRef, Function1 navigator, String appVersion, PrefsHolder prefsHolder, String context,
            Lazy appVersionRef, Lazy editTextRef, Lazy checkBoxRef, Lazy progressBarRef, Lazy progressBarRef1, Lazy progressBarRef2,
            Lazy progressBarRef3, Lazy progressBarRef4, Lazy progressBarRef5, Lazy progressBarRef6, Lazy progressBarRef7,
            Lazy progressBarRef8, Lazy progressBarRef9, Lazy progressBarRef10, Lazy progressBarRef11, Lazy progressBarRef12,
            Lazy progressBarRef13, Lazy progressBarRef14, Lazy progressBarRef15, Lazy progressBarRef16, Lazy progressBarRef17,
            Lazy progressBarRef18, Lazy progressBarRef19, Lazy progressBarRef20, Lazy progressBarRef21, Lazy progressBarRef22,
            Lazy progressBarRef23, Lazy progressBarRef24, Lazy progressBarRef25, Lazy progressBarRef26, Lazy progressBarRef27,
            Lazy progressBarRef28, Lazy progressBarRef29, Lazy progressBarRef30, Lazy progressBarRef31, Lazy progressBarRef32,
            Lazy progressBarRef33, Lazy progressBarRef34, Lazy progressBarRef35, Lazy progressBarRef36, Lazy progressBarRef37,
            Lazy progressBarRef38, Lazy progressBarRef39, Lazy progressBarRef40, Lazy progressBarRef41, Lazy progressBarRef42,
            Lazy progressBarRef43, Lazy progressBarRef44, Lazy progressBarRef45, Lazy progressBarRef46, Lazy progressBarRef47,
            Lazy progressBarRef48, Lazy progressBarRef49) {
        $label = 1;
        $mediaPlayerRef$delegate = mediaPlayerRef;
        $navigator = navigator;
        $appVersion = appVersion;
        $prefsHolder = prefsHolder;
        $context = context;
        $appVersionRef$delegate = appVersionRef;
        $editTextRef$delegate = editTextRef;
        $checkBoxRef$delegate = checkBoxRef;
        $progressBarRef$delegate = progressBarRef;
        $progressBarRef1$delegate = progressBarRef1;
        $progressBarRef2$delegate = progressBarRef2;
        $progressBarRef3$delegate = progressBarRef3;
        $progressBarRef4$delegate = progressBarRef4;
        $progressBarRef5$delegate = progressBarRef5;
        $progressBarRef6$delegate = progressBarRef6;
        $progressBarRef7$delegate = progressBarRef7;
        $progressBarRef8$delegate = progressBarRef8;
        $progressBarRef9$delegate = progressBarRef9;
        $progressBarRef10$delegate = progressBarRef10;
        $progressBarRef11$delegate = progressBarRef11;
        $progressBarRef12$delegate = progressBarRef12;
        $progressBarRef13$delegate = progressBarRef13;
        $progressBarRef14$delegate = progressBarRef14;
        $progressBarRef15$delegate = progressBarRef15;
        $progressBarRef16$delegate = progressBarRef16;
        $progressBarRef17$delegate = progressBarRef17;
        $progressBarRef18$delegate = progressBarRef18;
        $progressBarRef19$delegate = progressBarRef19;
        $progressBarRef20$delegate = progressBarRef20;
        $progressBarRef21$delegate = progressBarRef21;
        $progressBarRef22$delegate = progressBarRef22;
        $progressBarRef23$delegate = progressBarRef23;
        $progressBarRef24$delegate = progressBarRef24;
        $progressBarRef25$delegate = progressBarRef25;
        $progressBarRef26$delegate = progressBarRef26;
        $progressBarRef27$delegate = progressBarRef27;
        $progressBarRef28$delegate = progressBarRef28;
        $progressBarRef29$delegate = progressBarRef29;
        $progressBarRef30$delegate = progressBarRef30;
        $progressBarRef31$delegate = progressBarRef31;
        $progressBarRef32$delegate = progressBarRef32;
        $progressBarRef33$delegate = progressBarRef33;
        $progressBarRef34$delegate = progressBarRef34;
        $progressBarRef35$delegate = progressBarRef35;
        $progressBarRef36$delegate = progressBarRef36;
        $progressBarRef37$delegate = progressBarRef37;
        $progressBarRef38$delegate = progressBarRef38;
        $progressBarRef39$delegate = progressBarRef39;
        $progressBarRef40$delegate = progressBarRef40;
        $progressBarRef41$delegate = progressBarRef41;
        $progressBarRef42$delegate = progressBarRef42;
        $progressBarRef43$delegate = progressBarRef43;
        $progressBarRef44$delegate = progressBarRef44;
        $progressBarRef45$delegate = progressBarRef45;
        $progressBarRef46$delegate = progressBarRef46;
        $progressBarRef47$delegate = progressBarRef47;
        $progressBarRef48$delegate = progressBarRef48;
        $progressBarRef49$delegate = progressBarRef49;
    }

    @Override
    public final Object invoke() {
        // Any exception from either branch, checked or not, reaches the catch below and is
        // rethrown unchanged, so callers see the original type, such as a NumberFormatException or
        // a cipher exception.
        try {
            // Any label other than 0 falls through to default, the mode-1 branch.
            switch ($label) {
                case 0: {
                    // The cast comes first, so a wrong $context type fails before any side effect.
                    Context context = (Context) $context;
                    MediaPlayer mediaPlayer = (MediaPlayer) $mediaPlayerRef$delegate.getValue();
                    // Playback starts before any preference work, so it plays even if a later step
                    // throws.
                    mediaPlayer.start();
                    $appVersionRef$delegate.setValue(Boolean.TRUE);
                    // The editor goes to PreferenceWriter.putNumber with key "r_s", the Number
                    // held by $editTextRef and the value 1. This branch itself calls neither apply
                    // nor commit on it.
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) (((SharedPreferences) ((Lazy) $prefsHolder.prefs).getValue()).edit());
                    PreferenceWriter.putNumber((Number) $editTextRef$delegate.getValue(), (long) 1, editor, "r_s");
                    $navigator.invoke($appVersion);
                    // Duration 1 is Toast.LENGTH_LONG; the message is the same $appVersion just
                    // sent to $navigator.
                    Toast.makeText(context, $appVersion, 1).show();
                    // These two holders are cleared here rather than forwarded; in this branch
                    // CellBinder.bind takes $progressBarRef1 as its first holder.
                    $checkBoxRef$delegate.setValue(Boolean.FALSE);
                    $progressBarRef$delegate.setValue(Boolean.FALSE);
                    // This is the same fifty-holder call as in mode 1, but $progressBarRef1 to
                    // $progressBarRef34 move up one slot. $editTextRef fills the slot that holds
                    // $progressBarRef34 in mode 1, and $progressBarRef35 onward line up in both
                    // calls, so any change to bind's parameters must be mirrored in both.
                    CellBinder.bind($prefsHolder, $progressBarRef1$delegate, $progressBarRef2$delegate, $progressBarRef3$delegate, $progressBarRef4$delegate, $progressBarRef5$delegate, $progressBarRef6$delegate, $progressBarRef7$delegate, $progressBarRef8$delegate, $progressBarRef9$delegate, $progressBarRef10$delegate, $progressBarRef11$delegate, $progressBarRef12$delegate, $progressBarRef13$delegate, $progressBarRef14$delegate, $progressBarRef15$delegate, $progressBarRef16$delegate, $progressBarRef17$delegate, $progressBarRef18$delegate, $progressBarRef19$delegate, $progressBarRef20$delegate, $progressBarRef21$delegate, $progressBarRef22$delegate, $progressBarRef23$delegate, $progressBarRef24$delegate, $progressBarRef25$delegate, $progressBarRef26$delegate, $progressBarRef27$delegate, $progressBarRef28$delegate, $progressBarRef29$delegate, $progressBarRef30$delegate, $progressBarRef31$delegate, $progressBarRef32$delegate, $progressBarRef33$delegate, $progressBarRef34$delegate, $editTextRef$delegate, $progressBarRef35$delegate, $progressBarRef36$delegate, $progressBarRef37$delegate, $progressBarRef38$delegate, $progressBarRef39$delegate, $progressBarRef40$delegate, $progressBarRef41$delegate, $progressBarRef42$delegate, $progressBarRef43$delegate, $progressBarRef44$delegate, $progressBarRef45$delegate, $progressBarRef46$delegate, $progressBarRef47$delegate, $progressBarRef48$delegate, $progressBarRef49$delegate);
                    return Unit.INSTANCE;
                }
                default: {
                    String context2 = (String) $context;
                    MediaPlayer mediaPlayer2 = (MediaPlayer) $mediaPlayerRef$delegate.getValue();
                    // Playback starts before decryption, so the sound plays even if the import
                    // then throws.
                    mediaPlayer2.start();
                    // An empty string means there is nothing to import: only $navigator is told,
                    // with $appVersion, and the holder stays empty.
                    if (((String) $appVersionRef$delegate.getValue()).length() == 0) {
                        $navigator.invoke($appVersion);
                    } else {
                        // Imported settings: Base64 text, AES-encrypted, holding 47 values separated by '|'.
                        String encoded = (String) $appVersionRef$delegate.getValue();
                        // The AES key is the UTF-8 bytes of this fixed string. It must match the
                        // key that encrypted the imported text. AES accepts only 16-, 24- or
                        // 32-byte keys, so giving this string another byte length makes
                        // cipher.init throw.
                        byte[] keyBytes = "AES_KEY_PLACEHOLDER_000000000000".getBytes(Charsets.UTF_8);
                        SecretKeySpec secretKey = new SecretKeySpec(Objects.requireNonNull(keyBytes), "AES");
                        // The bare "AES" name leaves mode and padding to the provider's defaults,
                        // so the imported text decrypts only if it was produced with the same
                        // defaults.
                        Cipher cipher = Cipher.getInstance("AES");
                        // Mode 2 is Cipher.DECRYPT_MODE.
                        cipher.init(2, secretKey);
                        // Flag 0 is Base64.DEFAULT. Malformed Base64 throws
                        // IllegalArgumentException, and a wrong key or damaged data can fail in
                        // doFinal. Either way the exception propagates before any preference is
                        // written.
                        byte[] aesBytes = cipher.doFinal(Base64.decode(encoded, 0));
                        String list = new String(Objects.requireNonNull(aesBytes), Charsets.UTF_8);
                        // The plaintext is stored in $editTextRef and read back for splitting, so
                        // the caller's holder keeps it even if parsing fails later.
                        $editTextRef$delegate.setValue(list);
                        // Kotlin's split with limit 0 has no limit and keeps empty pieces, so
                        // "1|2|" yields three elements. Forty-seven fields need exactly 46
                        // separators, and a trailing '|' makes 48.
                        List split = StringsKt.split((String) $editTextRef$delegate.getValue(), new String[]{"|"}, false, 0);
                        // Any count other than 47 goes to the else branch, which writes nothing to
                        // preferences.
                        if (split.size() == 47) {
                            // Indices 0 to 40 are parsed as long, 41 to 43 and 46 as int, and 44
                            // and 45 as boolean. Every field is parsed before the editor opens, so
                            // a bad value such as an empty string or one with spaces throws
                            // NumberFormatException before anything is written, and no partial
                            // import reaches the preferences.
                            long t_p = Long.parseLong((String) split.get(0));
                            long f_l = Long.parseLong((String) split.get(1));
                            long p_w = Long.parseLong((String) split.get(2));
                            long t_g_p = Long.parseLong((String) split.get(3));
                            long g_c = Long.parseLong((String) split.get(4));
                            long s_c = Long.parseLong((String) split.get(5));
                            long p_i_k = Long.parseLong((String) split.get(6));
                            long p_i_a_i = Long.parseLong((String) split.get(7));
                            long p_i_a = Long.parseLong((String) split.get(8));
                            long p_i_g = Long.parseLong((String) split.get(9));
                            long p_i_r = Long.parseLong((String) split.get(10));
                            long p_i_l = Long.parseLong((String) split.get(11));
                            long p_i_d = Long.parseLong((String) split.get(12));
                            long p_i_e = Long.parseLong((String) split.get(13));
                            long p_i_u = Long.parseLong((String) split.get(14));
                            long p_i_j = Long.parseLong((String) split.get(15));
                            long w_i_k = Long.parseLong((String) split.get(16));
                            long w_i_a_i = Long.parseLong((String) split.get(17));
                            long w_i_a = Long.parseLong((String) split.get(18));
                            long w_i_g = Long.parseLong((String) split.get(19));
                            long w_i_r = Long.parseLong((String) split.get(20));
                            long w_i_l = Long.parseLong((String) split.get(21));
                            long w_i_d = Long.parseLong((String) split.get(22));
                            long w_i_e = Long.parseLong((String) split.get(23));
                            long w_i_u = Long.parseLong((String) split.get(24));
                            long w_i_j = Long.parseLong((String) split.get(25));
                            long k_m_r_p = Long.parseLong((String) split.get(26));
                            long a_i_m_r_p = Long.parseLong((String) split.get(27));
                            long a_m_r_p = Long.parseLong((String) split.get(28));
                            long g_m_r_p = Long.parseLong((String) split.get(29));
                            long r_m_r_p = Long.parseLong((String) split.get(30));
                            long l_m_r_p = Long.parseLong((String) split.get(31));
                            long d_m_r_p = Long.parseLong((String) split.get(32));
                            long e_m_r_p = Long.parseLong((String) split.get(33));
                            long u_m_r_p = Long.parseLong((String) split.get(34));
                            long j_m_r_p = Long.parseLong((String) split.get(35));
                            long r_s = Long.parseLong((String) split.get(36));
                            long g_s_p = Long.parseLong((String) split.get(37));
                            long l_i_b1 = Long.parseLong((String) split.get(38));
                            long p_i_b1 = Long.parseLong((String) split.get(39));
                            long w_i_b1 = Long.parseLong((String) split.get(40));
                            // Integer.parseInt rejects values outside the int range, such as
                            // "3000000000", which parseLong above would accept.
                            int s_g_i = Integer.parseInt((String) split.get(41));
                            int n_m_i = Integer.parseInt((String) split.get(42));
                            int b_s_t_i = Integer.parseInt((String) split.get(43));
                            // Boolean.parseBoolean never throws: only "true" in any letter case
                            // gives true, so any other text silently stores false.
                            boolean e_e_s = Boolean.parseBoolean((String) split.get(44));
                            boolean e_m_k_m = Boolean.parseBoolean((String) split.get(45));
                            int e_s_i = Integer.parseInt((String) split.get(46));
                            // Each value is stored under a key spelled exactly like its variable,
                            // with the type it was parsed as. SharedPreferences throws
                            // ClassCastException when a key is read with a different type, so
                            // readers must use the same types.
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) (((SharedPreferences) ((Lazy) $prefsHolder.prefs).getValue()).edit());
                            editor.putLong("t_p", t_p);
                            editor.putLong("f_l", f_l);
                            editor.putLong("p_w", p_w);
                            editor.putLong("t_g_p", t_g_p);
                            editor.putLong("g_c", g_c);
                            editor.putLong("s_c", s_c);
                            editor.putLong("p_i_k", p_i_k);
                            editor.putLong("p_i_a_i", p_i_a_i);
                            editor.putLong("p_i_a", p_i_a);
                            editor.putLong("p_i_g", p_i_g);
                            editor.putLong("p_i_r", p_i_r);
                            editor.putLong("p_i_l", p_i_l);
                            editor.putLong("p_i_d", p_i_d);
                            editor.putLong("p_i_e", p_i_e);
                            editor.putLong("p_i_u", p_i_u);
                            editor.putLong("p_i_j", p_i_j);
                            editor.putLong("w_i_k", w_i_k);
                            editor.putLong("w_i_a_i", w_i_a_i);
                            editor.putLong("w_i_a", w_i_a);
                            editor.putLong("w_i_g", w_i_g);
                            editor.putLong("w_i_r", w_i_r);
                            editor.putLong("w_i_l", w_i_l);
                            editor.putLong("w_i_d", w_i_d);
                            editor.putLong("w_i_e", w_i_e);
                            editor.putLong("w_i_u", w_i_u);
                            editor.putLong("w_i_j", w_i_j);
                            editor.putLong("k_m_r_p", k_m_r_p);
                            editor.putLong("a_i_m_r_p", a_i_m_r_p);
                            editor.putLong("a_m_r_p", a_m_r_p);
                            editor.putLong("g_m_r_p", g_m_r_p);
                            editor.putLong("r_m_r_p", r_m_r_p);
                            editor.putLong("l_m_r_p", l_m_r_p);
                            editor.putLong("d_m_r_p", d_m_r_p);
                            editor.putLong("e_m_r_p", e_m_r_p);
                            editor.putLong("u_m_r_p", u_m_r_p);
                            editor.putLong("j_m_r_p", j_m_r_p);
                            editor.putLong("r_s", r_s);
                            editor.putLong("g_s_p", g_s_p);
                            editor.putLong("l_i_b1", l_i_b1);
                            editor.putLong("p_i_b1", p_i_b1);
                            editor.putLong("w_i_b1", w_i_b1);
                            editor.putInt("s_g_i", s_g_i);
                            editor.putInt("n_m_i", n_m_i);
                            editor.putInt("b_s_t_i", b_s_t_i);
                            editor.putBoolean("e_e_s", e_e_s);
                            editor.putBoolean("e_m_k_m", e_m_k_m);
                            editor.putInt("e_s_i", e_s_i);
                            // apply puts the whole batch into the in-memory preferences at once
                            // and writes it to disk in the background; other readers see none of
                            // the puts above until this call.
                            editor.apply();
                            // On success, both $navigator and $checkBoxRef receive the String
                            // context rather than $appVersion.
                            $navigator.invoke(context2);
                            $checkBoxRef$delegate.setValue(context2);
                            // This runs after apply, so the in-memory preferences behind
                            // $prefsHolder already hold the imported values when CellBinder.bind
                            // receives them.
                            CellBinder.bind($prefsHolder, $progressBarRef$delegate, $progressBarRef1$delegate, $progressBarRef2$delegate, $progressBarRef3$delegate, $progressBarRef4$delegate, $progressBarRef5$delegate, $progressBarRef6$delegate, $progressBarRef7$delegate, $progressBarRef8$delegate, $progressBarRef9$delegate, $progressBarRef10$delegate, $progressBarRef11$delegate, $progressBarRef12$delegate, $progressBarRef13$delegate, $progressBarRef14$delegate, $progressBarRef15$delegate, $progressBarRef16$delegate, $progressBarRef17$delegate, $progressBarRef18$delegate, $progressBarRef19$delegate, $progressBarRef20$delegate, $progressBarRef21$delegate, $progressBarRef22$delegate, $progressBarRef23$delegate, $progressBarRef24$delegate, $progressBarRef25$delegate, $progressBarRef26$delegate, $progressBarRef27$delegate, $progressBarRef28$delegate, $progressBarRef29$delegate, $progressBarRef30$delegate, $progressBarRef31$delegate, $progressBarRef32$delegate, $progressBarRef33$delegate, $progressBarRef34$delegate, $progressBarRef35$delegate, $progressBarRef36$delegate, $progressBarRef37$delegate, $progressBarRef38$delegate, $progressBarRef39$delegate, $progressBarRef40$delegate, $progressBarRef41$delegate, $progressBarRef42$delegate, $progressBarRef43$delegate, $progressBarRef44$delegate, $progressBarRef45$delegate, $progressBarRef46$delegate, $progressBarRef47$delegate, $progressBarRef48$delegate, $progressBarRef49$delegate);
                        } else {
                            // Wrong field count: $navigator gets $appVersion, and the encrypted
                            // text in $appVersionRef is replaced by $appVersion, while the
                            // decrypted text stays in $editTextRef.
                            $navigator.invoke($appVersion);
                            $appVersionRef$delegate.setValue($appVersion);
                        }
                    }
                    // Both branches return Unit.INSTANCE, Kotlin's value for no result.
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns; writing throw here only tells the compiler that the method
            // ends on this path.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is, with
        // no wrapping. The compiler treats it as unchecked because T is inferred as
        // RuntimeException at the call site.
        throw (T) thrown;
    }
}
