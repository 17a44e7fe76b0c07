/*
 * Plays one of thirty raw sound resources through a MediaPlayer taken from a Lazy, packaged as a
 * Kotlin Function0 so a caller can fire it as a no-argument callback. The constructor only stores
 * the player holder, the context and an index, and invoke() does all the work. Each invoke() first
 * asks the player whether it is playing and, if so, pauses it and returns. Otherwise it opens the
 * resource chosen by the index from the context's Resources, stops and resets the player, passes
 * the descriptor to PreferenceWriter.setDataSource, then prepares and starts the player. Any
 * failure on the way leaves invoke() through sneakyThrow as the original exception.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.garrozo.omnix.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds one sound index, one player and one context, all fixed at construction. Each invoke() call
 * either pauses the player or restarts it with this instance's sound.
 */
public final class SoundEffectPlayer
implements Function0 {
	/**
	 * Fixed for the life of the instance. 0 to 28 each select one raw sound in invoke(), and every
	 * other value selects shoot29.
	 */
	public final int soundIndex;
	/**
	 * Holder for the player. invoke() never keeps the player in a local; every step calls
	 * getValue() and casts the result. A value of any other type therefore fails with
	 * ClassCastException at the isPlaying() check, before any resource is opened.
	 */
	public final Lazy player;
	/**
	 * Typed as Context, but the reload path in invoke() casts it to Activity. With any other
	 * Context, only the calls that would load a sound fail, because the pause path never touches
	 * it.
	 */
	public final Context context;

	/**
	 * n becomes soundIndex. Nothing is checked or opened here, so a wrong context or index
	 * surfaces only when invoke() takes the reload path.
	 */
	public SoundEffectPlayer(Lazy player2, Context context, int n) {
		// These are plain field stores with no copying or validation. The parameter order (player,
		// context, index) differs from the field declaration order, so the index is the last
		// argument.
		this.soundIndex = n;
		this.player = player2;
		this.context = context;
	}

	// Toggles playback: pauses when playing, otherwise restarts the player with the selected raw sound.
	@Override
	public Object invoke() {
		// Every Throwable from the body, including the checked IOException that prepare() can
		// throw, goes to sneakyThrow and leaves invoke() unwrapped. Callers that catch only
		// RuntimeException will not catch it.
		try {
			// The fields are final, so these locals hold the same values as the fields for the
			// whole call. The switch and every branch read only the locals.
			int which = soundIndex;
			Unit unit = Unit.INSTANCE;
			Context context2 = context;
			Lazy lazyPlayer = player;
			// Selects one of thirty branches by soundIndex. The branches differ only in the raw
			// resource they open, and the index is not the number in the resource name: index 0
			// opens shoot6, index 6 opens shoot1 and index 18 opens shoot2.
			switch (which) {
				case 0: {
					// The branch is chosen by player state, not by argument. A call while the
					// sound is playing pauses it, and the next call finds isPlaying() false and
					// reloads the resource from the start instead of resuming. So three calls in a
					// row give play, pause, then play from the beginning. A sound that has
					// finished also reports false, so the next call replays it.
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						// Leaving here skips the reload, so the pause path never casts the context
						// and never opens a resource.
						break;
					}
					// The resource is opened before stop() and reset(). A
					// Resources.NotFoundException for a missing id, or a ClassCastException from a
					// context that is not an Activity, is therefore thrown while the player is
					// still in its earlier state.
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot6);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					// MediaPlayer accepts a data source only after reset() has returned it to the
					// Idle state, and start() is valid only after prepare(). The order stop,
					// reset, set source, prepare, start keeps to both rules. prepare() is
					// synchronous, so invoke() blocks its calling thread until the sound is ready.
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					// Control leaves the switch here and reaches the shared return. No branch
					// falls through into the next case.
					break;
				}
				// Index 1 opens shoot7. The steps match case 0 exactly, so a change to the load
				// sequence has to be made in all thirty branches.
				case 1: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot7);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 2 opens shoot8, the last of three consecutive indexes (0 to 2) that open
				// shoot6 through shoot8.
				case 2: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot8);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 3 opens car2, the first of the three car resources, which sit at indexes
				// 3, 11 and 19.
				case 3: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.car2);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 4 opens shoot9, continuing the shoot numbering after the car2 entry at
				// index 3.
				case 4: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot9);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 5 opens shoot10, so indexes 4 and 5 open shoot9 and shoot10.
				case 5: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot10);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 6 opens shoot1, the lowest shoot number used. shoot1 and shoot2 are
				// reached only from indexes 6 and 18.
				case 6: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot1);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 7 opens shoot11, so the shoot numbers resume at 11 after the shoot1 entry.
				case 7: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot11);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Indexes 7 to 10 open shoot11 to shoot14, so within that run the resource number
				// is the index plus 4. Index 8 gives 8 + 4 = 12 and opens shoot12.
				case 8: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot12);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 9 opens shoot13 (9 + 4).
				case 9: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot13);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 10 opens shoot14, the last index in the run where the resource number is
				// the index plus 4.
				case 10: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot14);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 11 opens car3, the second car resource. It breaks the shoot run, so from
				// index 12 on the offset drops from 4 to 3.
				case 11: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.car3);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Indexes 12 to 17 open shoot15 to shoot20, so the resource number is the index
				// plus 3. Index 12 gives 12 + 3 = 15 and opens shoot15.
				case 12: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot15);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 13 opens shoot16 (13 + 3).
				case 13: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot16);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 14 opens shoot17 (14 + 3).
				case 14: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot17);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 15 opens shoot18 (15 + 3).
				case 15: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot18);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 16 opens shoot19 (16 + 3).
				case 16: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot19);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 17 opens shoot20 (17 + 3), the end of that run.
				case 17: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot20);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 18 opens shoot2, not shoot21, so the index-plus-3 pattern does not carry
				// past index 17.
				case 18: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot2);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 19 opens car4, the third and last car resource.
				case 19: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.car4);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Indexes 20 to 22 open shoot21 to shoot23, so the resource number is the index
				// plus 1. Index 20 opens shoot21.
				case 20: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot21);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 21 opens shoot22 (21 + 1).
				case 21: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot22);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 22 opens shoot23 (22 + 1).
				case 22: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot23);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 23 opens wfs, the only resource here whose name is neither shoot nor car.
				case 23: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.wfs);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 24 opens shoot24. From here through index 28 the resource number equals
				// the index.
				case 24: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot24);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 25 opens shoot25.
				case 25: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot25);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 26 opens shoot26.
				case 26: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot26);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 27 opens shoot27.
				case 27: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot27);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Index 28 opens shoot28, the highest explicit case. Every index above it, and
				// every negative index, goes to the default branch.
				case 28: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot28);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
				// Reached for any soundIndex outside 0 to 28, such as -1, 29 or Integer.MAX_VALUE.
				// All of these share shoot29, so an out-of-range index plays a sound instead of
				// failing.
				default: {
					if (((MediaPlayer) lazyPlayer.getValue()).isPlaying()) {
						((MediaPlayer) lazyPlayer.getValue()).pause();
						break;
					}
					AssetFileDescriptor assetFileDescriptor = ((Activity) context2).getResources().openRawResourceFd(R.raw.shoot29);
					((MediaPlayer) lazyPlayer.getValue()).stop();
					((MediaPlayer) lazyPlayer.getValue()).reset();
					PreferenceWriter.setDataSource(assetFileDescriptor, (MediaPlayer) lazyPlayer.getValue(), assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset());
					((MediaPlayer) lazyPlayer.getValue()).prepare();
					((MediaPlayer) lazyPlayer.getValue()).start();
					break;
				}
			}
			// The same Unit.INSTANCE is returned whether the call paused or restarted
			// playback. The result does not tell the caller which one happened.
			return unit;
		} catch (Throwable thrown) {
			// sneakyThrow never returns. The throw keyword here only lets the compiler see this
			// path end, so invoke() compiles without a second return and without declaring checked
			// exceptions.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions (e.g. from prepare()) without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T is inferred as RuntimeException, so invoke() needs no throws clause.
		// The cast is erased at runtime, so the original Throwable object, with its own type and
		// stack trace, is what propagates.
		throw (T) thrown;
	}
}
