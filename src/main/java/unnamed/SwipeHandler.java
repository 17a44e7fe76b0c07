package unnamed;

/**
 * Mode 0 composes a box node around content with a remembered handler and control action. Any
 * other mode sorts a drag offset into one of four swipes.
 */
public final class SwipeHandler implements PairFunction {
    public final int mode;
    public final Object capturedA;
    public final Object capturedB;
    public final Action action;
    public final Object capturedC;


    public SwipeHandler(Object capturedA,
            Object capturedB,
            Action action,
            Object capturedC,
            int mode) {
        this.mode = mode;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.action = action;
        this.capturedC = capturedC;

    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                ElementModifier modifier = (ElementModifier) this.capturedA;
                Lazy state = (Lazy) this.capturedB;
                ContentLambda content = (ContentLambda) this.action;
                ActionContent actionContent = (ActionContent) this.capturedC;
                UiComposer composer = (UiComposer) p0;
                int changed = (Integer) p1;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Object handler = composer.rememberedValue();
                    Object empty = ComposerConstants.EMPTY;
                    // The handler is created once and remembered, so later passes reuse the same
                    // instance.
                    if (handler == empty) {
                        handler = new StateCallback(state, 2);
                        composer.updateRememberedValue(handler);
                    }
                    ElementModifier handledModifier = RandomUtils.withHandler(modifier, (ContextHolder) handler);
                    LayoutPolicy policy = BoxLayouts.policy(Alignments.DEFAULT, true);
                    int keyHash = Long.hashCode(composer.compositeKey);
                    LocalsMap locals = composer.currentLocals();
                    ElementModifier materialized = LazyFactory.materialize(composer, handledModifier);
                    NodeFactory factory = NodeOps.factory;
                    composer.startNode();
                    // A new node is created only while inserting; otherwise the existing one is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, NodeOps.policySetter, policy);
                    NodeUpdates.set(composer, NodeOps.localsSetter, locals);
                    NodeUpdates.setKeyHash(composer, keyHash, NodeOps.keyHashSetter);
                    NodeUpdates.run(composer, NodeOps.refresher);
                    NodeUpdates.set(composer, NodeOps.modifierSetter, materialized);


                    // Content is emitted before the control action, so it comes first inside the
                    // node.
                    content.invoke(composer, 0);

                    Object controlAction = composer.rememberedValue();
                    // Like the handler, the control action is created once and reused on later
                    // passes.
                    if (controlAction == empty) {
                        controlAction = new PlayerControlAction(state, 4);
                        composer.updateRememberedValue(controlAction);
                    }
                    actionContent.render((Producer) controlAction, composer, 6);

                    composer.endNode(true);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }

            default: {
                Producer swipeRight = (Producer) this.capturedA;
                Producer swipeLeft = (Producer) this.capturedB;
                Producer swipeDown = (Producer) this.action;
                Producer swipeUp = (Producer) this.capturedC;

                PointerChange change = (PointerChange) p0;
                DeltaMathKt delta = (DeltaMathKt) p1;

                // the offset packs x in the high and y in the low 32 bits
                float xPx = Float.intBitsToFloat((int) (delta.packedValue >> 32));
                float yPx = Float.intBitsToFloat((int) (delta.packedValue & 0xffffffffL));


                // The longer axis must win and exceed 50 px; equal axes or shorter drags fire
                // nothing. An offset of (60, 30) fires right, and (40, -45) fires nothing.
                if (Math.abs(xPx) > Math.abs(yPx) && xPx > 50.0F) {
                    swipeRight.call();
                } else if (Math.abs(xPx) > Math.abs(yPx) && xPx < -50.0F) {
                    swipeLeft.call();
                } else if (Math.abs(yPx) > Math.abs(xPx) && yPx > 50.0F) {
                    swipeDown.call();
                } else if (Math.abs(yPx) > Math.abs(xPx) && yPx < -50.0F) {
                    swipeUp.call();
                }
                // The change is consumed whether or not a swipe fired.
                change.consume();

                return UnitValue.INSTANCE;
            }
        }
    }
}
