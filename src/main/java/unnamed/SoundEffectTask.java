/*
 * Acts as a no-argument callback that performs one side effect and returns Unit. classId is fixed
 * at construction and picks a single branch of invoke(), while the holder's contents can change
 * between calls and decide which text or player is used. The media branches all follow one
 * pattern: pause a playing player, otherwise load the chosen raw resource into it and start it.
 * Any Throwable raised along the way, checked or not, leaves invoke() unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import androidx.compose.runtime.State;

import com.garrozo.omnix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one action chosen by classId against the value in holder. Id 0 passes the stored String to
 * ContextActions. Every other id, including any outside 1..28, toggles a MediaPlayer kept in
 * holder on one raw sound. The result is always Unit.INSTANCE.
 */
public final class SoundEffectTask implements Function0 {
   /**
    * Chooses the branch in invoke(); the two-argument constructor sets it to 0.
    */
   public final int classId;
   /**
    * The media branches read only getResources() from it.
    */
   public final Context context;
   /**
    * invoke() reads the holder's value again at every step, so whatever it holds at call time decides
    * what is used.
    */
   public final MutableState holder;

   /**
    * For any id other than 0, the holder must contain a MediaPlayer and context must be an
    * Activity, or invoke() fails with a ClassCastException.
    */
   public SoundEffectTask(MutableState holder, Context context, int classId) {
      this.classId = classId;
      this.holder = holder;
      this.context = context;
   }

   /**
    * Shortcut for id 0. Its parameters come in the order context, holder, which is the reverse of
    * the three-argument constructor, so swapping constructors means reordering the arguments.
    */
   public SoundEffectTask(Context context, MutableState holder) {
      this.classId = 0;
      this.context = context;
      this.holder = holder;
   }

   /**
    * Each case returns immediately after its work, so no case falls through into the next. Every
    * normal path returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke() {
      // The try covers the whole switch. A ClassCastException from a cast, an
      // IllegalStateException from the player, an IOException from prepare() and a
      // missing-resource error from openRawResourceFd all pass through the catch below.
      try {
         int i = this.classId;
         Unit unit = Unit.INSTANCE;
         Context context = this.context;
         // The holder is viewed through the State interface because only getValue() is needed
         // below.
         State source = this.holder;
         // Case 0 hands the stored text to the context; every other case toggles playback of one raw sound.
         switch (i) {
            case 0:
               // A value of any other type throws ClassCastException here. A null value passes the
               // cast and reaches ContextActions.handle as null.
               ContextActions.handle(context, (String) source.getValue());
               return unit;
            case 1:
               // Toggle rule: a playing player is only paused. A paused player is never resumed
               // later, because the next call finds isPlaying() false and reloads the sound from
               // its beginning.
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  // openRawResourceFd yields a descriptor plus a start offset inside the app
                  // package rather than a standalone file, which is why both the descriptor and
                  // the offset are passed below.
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.bs21);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  // stop() and reset() come first because reset() returns the player to its idle
                  // state, the only state in which a new data source may be set. prepare() then
                  // runs synchronously before start(), so playback begins only once the sound is
                  // ready.
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               // invoke() returns while the sound keeps playing in the player held by the holder.
               return unit;
            // Id 2 repeats the id 1 steps with R.raw.bs22. If tasks with other ids share this
            // holder and another sound is playing, the first call only pauses it, and a second
            // call is needed to hear bs22.
            case 2:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.bs22);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 3 loads R.raw.bs23. The same player object is reused for every load, so only one
            // sound plays through a given holder at a time.
            case 3:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.bs23);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 4 loads R.raw.bs24. Every branch from 1 to 28 differs only in the resource it
            // opens, so a change to the toggle steps has to be repeated in each one.
            case 4:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.bs24);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 5 loads R.raw.bs25.
            case 5:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  // The resource is opened before stop() runs, so a failing open leaves the
                  // current player state as it was.
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.bs25);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 6 loads R.raw.bs3.
            case 6:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.bs3);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 7 loads R.raw.bs4.
            case 7:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.bs4);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 8 loads R.raw.bs5.
            case 8:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.bs5);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 9 loads R.raw.shoot34. Ids 9 through 28 use shoot resources, except 18 and 25.
            case 9:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot34);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 10 loads R.raw.shoot35.
            case 10:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot35);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 11 loads R.raw.shoot36.
            case 11:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot36);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 12 loads R.raw.shoot37.
            case 12:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot37);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 13 loads R.raw.shoot38.
            case 13:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot38);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 14 loads R.raw.shoot39.
            case 14:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot39);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 15 loads R.raw.shoot40.
            case 15:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot40);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 16 loads R.raw.shoot4, not a shoot resource in the 40s; the numbering of ids and
            // resource names does not line up.
            case 16:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot4);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 17 loads R.raw.shoot41.
            case 17:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot41);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 18 loads R.raw.h3, one of the two ids between 9 and 28 that does not use a shoot
            // resource.
            case 18:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.h3);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 19 loads R.raw.shoot42.
            case 19:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot42);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 20 loads R.raw.shoot43.
            case 20:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot43);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 21 loads R.raw.shoot44.
            case 21:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot44);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 22 loads R.raw.shoot45.
            case 22:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot45);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 23 loads R.raw.shoot46.
            case 23:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot46);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 24 loads R.raw.shoot47.
            case 24:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot47);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 25 loads R.raw.car1, the other id between 9 and 28 without a shoot resource.
            case 25:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.car1);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 26 loads R.raw.shoot48.
            case 26:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot48);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 27 loads R.raw.shoot49.
            case 27:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot49);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // Id 28 loads R.raw.shoot50, the last id with its own case.
            case 28:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot50);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
            // For example, classId 29 or -3 matches no case and toggles R.raw.shoot5 with the same
            // pause-or-reload steps.
            default:
               if (((MediaPlayer) source.getValue()).isPlaying()) {
                  ((MediaPlayer) source.getValue()).pause();
               } else {
                  AssetFileDescriptor afd = ((Activity) context).getResources().openRawResourceFd(R.raw.shoot5);
                  ((MediaPlayer) source.getValue()).stop();
                  ((MediaPlayer) source.getValue()).reset();
                  PreferenceWriter.setDataSource(afd, (MediaPlayer) source.getValue(), afd.getFileDescriptor(),
                        afd.getStartOffset());
                  ((MediaPlayer) source.getValue()).prepare();
                  ((MediaPlayer) source.getValue()).start();
               }
               return unit;
         }
      } catch (Throwable thrown) {
         // Throwing the returned value satisfies the compiler that invoke() ends on every path.
         // sneakyThrow itself throws before it could return.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from MediaPlayer.prepare()) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable leaves with its own type and
      // stack trace instead of being wrapped.
      throw (T) thrown;
   }
}
