/*
 * A BaseDispatcher whose dispatch() does nothing; INSTANCE is one shared copy built with kind 2.
 */
package unnamed;

public final class NoOpDispatcher extends BaseDispatcher {

	public static final NoOpDispatcher INSTANCE = new NoOpDispatcher(2);

	@Override public final void dispatch() {
		// no-op
	}

    public NoOpDispatcher(int kind) {
        super(kind);
    }

}
