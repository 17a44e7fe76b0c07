/*
 * No-argument callback whose action code picks one operation on a shared MutableState, often
 * followed by a command to the global player in PlayerHolder. Player commands run only when
 * PlayerHolder.instance is non-null, so with no player the state may still change but nothing is
 * sent. Some actions toggle or cycle the state and some set a fixed value. Others read the state
 * and wrap a derived value in a new mutable state, and the rest return the state's Session value.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerControlAction implements Function0 {
    /**
     * Selects the operation; codes 0 and 4 and any code without its own case all return the
     * Session value in the same way.
     */
    public final int action;
    public final MutableState state;

    public PlayerControlAction(MutableState state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int id;
        Unit unit = Unit.INSTANCE;
        switch(this.action) {
            case 0: {
                Session result = null;
                // A null session leads to Failures.fail with a message and then a Logger.d call;
                // if control comes back, null is returned.
                Session value = (Session) this.state.getValue();
                if(value != null) {
                    result = value;
                }
                else {
                    Failures.fail("Required value was null.");
                    Logger.d();
                }
                return result;
            }
            case 1: {
                // The state is read, not changed: true clears play-when-ready on the player, false
                // sets it.
                if((Boolean) this.state.getValue()) {
                    if(PlayerHolder.instance != null) {
                        ((PlayerImpl) PlayerHolder.requirePlayer()).setPlayWhenReady(false);
                    }
                }
                else if(PlayerHolder.instance != null) {
                    ((PlayerImpl) PlayerHolder.requirePlayer()).setPlayWhenReady(true);
                }

                return unit;
            }
            case 2: {
                // The flag is flipped first and the new value read back, so a new false turns
                // playlist mode on and a new true turns it off.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue())));
                if(!((Boolean) this.state.getValue())) {
                    if(PlayerHolder.instance != null) {
                        ((PlayerImpl) PlayerHolder.requirePlayer()).setPlaylistMode(true);
                    }
                }
                else if(PlayerHolder.instance != null) {
                    // The uri is taken before playlist mode is turned off. The seek then goes to
                    // that uri's index in PlayerHolder.playlist at the player's current position,
                    // and a null uri or an index of -1 skips the seek.
                    Uri uri = PlayerHolder.currentUri();
                    ((PlayerImpl) PlayerHolder.requirePlayer()).setPlaylistMode(false);
                    if(uri != null) {
                        int index = PlayerHolder.playlist.indexOf(uri);
                        if(index >= 0) {
                            ExoPlayer player = PlayerHolder.requirePlayer();
                            long position = ((PlayerImpl) PlayerHolder.requirePlayer()).getCurrentPosition();
                            ((PlayerImpl) player).seekTo(index, position, false);
                        }
                    }
                }

                return unit;
            }
            case 3: {
                // Cycles 0, 1, 2, 0: a state of 2 becomes 3, is reset to 0, and repeat mode 0 is
                // sent. The resulting state number is passed unchanged as the repeat mode.
                this.state.setValue(Integer.valueOf(((Number) this.state.getValue()).intValue() + 1));
                if(((Number) this.state.getValue()).intValue() > 2) {
                    this.state.setValue(Integer.valueOf(0));
                }

                id = ((Number) this.state.getValue()).intValue();
                if(id != 0) {
                    if(id != 1) {
                        if(id == 2 && PlayerHolder.instance != null) {
                            ((PlayerImpl) PlayerHolder.requirePlayer()).setRepeatMode(2);
                        }
                    }
                    else if(PlayerHolder.instance != null) {
                        ((PlayerImpl) PlayerHolder.requirePlayer()).setRepeatMode(1);
                    }
                }
                else if(PlayerHolder.instance != null) {
                    ((PlayerImpl) PlayerHolder.requirePlayer()).setRepeatMode(0);
                }

                return unit;
            }
            case 4: {
                Session result = null;
                Session value = (Session) this.state.getValue();
                if(value != null) {
                    result = value;
                }
                else {
                    Failures.fail("Required value was null.");
                    Logger.d();
                }
                return result;
            }
            case 5: {
                // Returns the raw state value, null included.
                return this.state.getValue();
            }
            case 6: {
                this.state.setValue(Boolean.TRUE);
                return unit;
            }
            case 7: {
                this.state.setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                long size;
                // A count from 2 to 50 maps to four times the count, so 7 gives 28; any other
                // count, including 0, 1 or 51, gives 4. The size is wrapped in a new mutable state
                // and the shared state is not written.
                switch(CellBinder.readCount(this.state)) {
                    case 2:
                        size = 8L;
                        break;
                    case 3:
                        size = 12L;
                        break;
                    case 4:
                        size = 16L;
                        break;
                    case 5:
                        size = 20L;
                        break;
                    case 6:
                        size = 24L;
                        break;
                    case 7:
                        size = 28L;
                        break;
                    case 8:
                        size = 32L;
                        break;
                    case 9:
                        size = 36L;
                        break;
                    case 10:
                        size = 40L;
                        break;
                    case 11:
                        size = 44L;
                        break;
                    case 12:
                        size = 48L;
                        break;
                    case 13:
                        size = 52L;
                        break;
                    case 14:
                        size = 56L;
                        break;
                    case 15:
                        size = 60L;
                        break;
                    case 16:
                        size = 64L;
                        break;
                    case 17:
                        size = 68L;
                        break;
                    case 18:
                        size = 72L;
                        break;
                    case 19:
                        size = 76L;
                        break;
                    case 20:
                        size = 80L;
                        break;
                    case 21:
                        size = 84L;
                        break;
                    case 22:
                        size = 88L;
                        break;
                    case 23:
                        size = 92L;
                        break;
                    case 24:
                        size = 96L;
                        break;
                    case 25:
                        size = 100L;
                        break;
                    case 26:
                        size = 104L;
                        break;
                    case 27:
                        size = 108L;
                        break;
                    case 28:
                        size = 112L;
                        break;
                    case 29:
                        size = 116L;
                        break;
                    case 30:
                        size = 120L;
                        break;
                    case 31:
                        size = 124L;
                        break;
                    case 32:
                        size = 128L;
                        break;
                    case 33:
                        size = 132L;
                        break;
                    case 34:
                        size = 136L;
                        break;
                    case 35:
                        size = 140L;
                        break;
                    case 36:
                        size = 144L;
                        break;
                    case 37:
                        size = 148L;
                        break;
                    case 38:
                        size = 152L;
                        break;
                    case 39:
                        size = 156L;
                        break;
                    case 40:
                        size = 160L;
                        break;
                    case 41:
                        size = 164L;
                        break;
                    case 42:
                        size = 168L;
                        break;
                    case 43:
                        size = 172L;
                        break;
                    case 44:
                        size = 176L;
                        break;
                    case 45:
                        size = 180L;
                        break;
                    case 46:
                        size = 184L;
                        break;
                    case 47:
                        size = 188L;
                        break;
                    case 48:
                        size = 192L;
                        break;
                    case 49:
                        size = 196L;
                        break;
                    case 50:
                        size = 200L;
                        break;
                    default:
                        size = 4L;
                        break;
                }

                return StateFactory.mutableStateOf(size);
            }
            case 9: {
                this.state.setValue("b");
                return unit;
            }
            case 10: {
                this.state.setValue("r");
                return unit;
            }
            case 11: {
                // String.valueOf turns a null state value into the text "null", so the new state
                // never holds null.
                return StateFactory.mutableStateOf(String.valueOf(this.state.getValue()));
            }
            case 12: {
                return StateFactory.mutableStateOf(String.valueOf(this.state.getValue()));
            }
            case 13: {
                return StateFactory.mutableStateOf(String.valueOf(this.state.getValue()));
            }
            default: {
                // Same path as codes 0 and 4, taken by every code that has no case of its own.
                Session result = null;
                Session value = (Session) this.state.getValue();
                if(value != null) {
                    result = value;
                }
                else {
                    Failures.fail("Required value was null.");
                    Logger.d();
                }

                return result;
            }
        }
    }
}
