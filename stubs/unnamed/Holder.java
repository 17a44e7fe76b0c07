package unnamed;

/** Replaces kotlinx.coroutines' IncompleteStateBox (not public; {@link CoroutineJob} hands states on unboxed). */
public final class Holder {
    public final IncompleteState value;

    public Holder(IncompleteState value) { this.value = value; }
}
