package unnamed;

public final class a01 extends qz {
    @Override
    public final Object q(Object result) {
        d4.y(result);
        return result;
    }

    public a01(pz continuation, s00 context) {
        super(continuation, context);
    }
}
