/*
 * Holds Compose UI helpers: a focus-target lookup over a layout node's modifier chain, two
 * composables that emit layout nodes by hand, a text context menu builder, a view-tree walk for a
 * ViewModelStoreOwner, a span check, a saved-state error and a coroutine start routine. The
 * composables share one pattern: open a restart group, skip when the dirty bits allow, remember
 * values keyed on the EMPTY sentinel, create or reuse a node and apply its policy, locals, key
 * hash and modifier, then register a restarter that reruns the call with the same arguments. The
 * other helpers keep no shared state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.core.viewtree.ViewTree;
import androidx.lifecycle.ViewModelStoreOwner;

import com.garrozo.omnix.R;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class UiFunctions {
    /**
     * Walks the chain from its head for the first FocusTargetNode among nodes whose kind set has
     * bit 8, and wraps that target's node with the layout node, the flag and the collapsed
     * semantics; with no target, requireNonNull throws NullPointerException.
     */
    public static final FocusTargetHolder nearestFocusNode(LayoutNode currentNode, boolean isDeactivated) {
        ModifierNode node = (ModifierNode) currentNode.nodes.head;

        ModifierNode found = null;
        // depth-first search for the first focus target, delegates included
        if ((node.aggregateChildKindSet & 8) != 0) {
            search:
            for (; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    ModifierNode currentChild = node;
                    NodeVector contentToVisit = null;
                    // currentChild is the node under inspection; contentToVisit is a stack of
                    // delegates still to check, created lazily with room for 16.
                    while (currentChild != null) {
                        if (currentChild instanceof FocusTargetNode) {
                            found = currentChild;
                            break search;
                        }
                        if ((currentChild.kindSet & 8) != 0 && currentChild instanceof DelegatingNode) {
                            int count = 0;
                            ModifierNode child = ((DelegatingNode) currentChild).delegate;
                            // A single matching delegate replaces currentChild directly; from the
                            // second match on, the one held in currentChild and each further match
                            // are pushed, so with delegates A and B both qualifying, A and B land
                            // on the stack and currentChild becomes null.
                            for (; child != null; child = child.child) {
                                if ((child.kindSet & 8) != 0) {
                                    count++;
                                    if (count == 1) {
                                        currentChild = child;
                                    } else {
                                        if (contentToVisit == null) {
                                            contentToVisit = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (currentChild != null) {
                                            contentToVisit.add(currentChild);
                                            currentChild = null;
                                        }
                                        contentToVisit.add(child);
                                    }
                                }
                            }
                            // Exactly one match continues with that delegate without touching the
                            // stack; zero or several matches fall through to take the next node
                            // from the stack.
                            if (count == 1) {
                                continue;
                            }
                        }

                        currentChild = FlowFactory.pop(contentToVisit);
                    }
                }

                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }

        Objects.requireNonNull(found);

        ModifierNode focusNode = found.node;
        SemanticsConfiguration holder = currentNode.getCollapsedSemantics();
        // With no collapsed semantics an empty configuration is used, so the holder never gets
        // null.
        SemanticsConfiguration resolvedHolder = holder == null ? new SemanticsConfiguration() : holder;

        return new FocusTargetHolder(focusNode, isDeactivated, currentNode, resolvedHolder);
    }

    public static final void ContentContainer(Modifier modifier, ComposeLambda content, Composer composer, int $changed) {
        composer.startRestartGroup(-1854833411);
        // Bit 4 marks modifier as changed and bit 2 as unchanged, joined with the caller's bits.
        int $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;

        // Mask 0x13 keeps bits 1, 2 and 16; a value of 18 (modifier unchanged plus bit 16 from
        // $changed) lets shouldExecute skip the body, and any other value asks for it to run.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            // EMPTY means nothing was remembered yet, so the default policy is stored once and
            // reused on later passes.
            if (remembered == ComposerConstants.EMPTY) {
                remembered = MeasurePolicies.DEFAULT;
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;

            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composer.getCompositionContext();
            Modifier resolvedModifier = LazyFactory.materialize(composer, modifier);

            ComposeUiNodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = ComposeUiNode.CONSTRUCTOR;
            // When inserting, a fresh node is built from the constructor; on recomposition the
            // existing node is reused.
            composer.createNode();
            if (composer.inserting)
                composer.createNodeWith(constructor);
            else
                composer.useNode();

            // Policy, locals and key hash are applied before INIT and the modifier after it;
            // content then emits its children into this node before end(true) closes it.
            Updater.set(composer, ComposeUiNode.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composer, ComposeUiNode.SET_LOCALS, compositionLocalMap);
            Updater.setInt(composer, compositeKeyHash, ComposeUiNode.SET_KEY_HASH);
            Updater.init(composer, ComposeUiNode.INIT);
            Updater.set(composer, ComposeUiNode.SET_MODIFIER, resolvedModifier);
            content.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null)
            endRestartGroup.block = new ContainerRestarter(modifier, content, $changed);

    }

    /**
     * Builds a scrolling form that collects text, two colour names, a font size and image width
     * and height, followed by a generate button, a preview with a save button once a bitmap
     * exists, and a back button.
     */
    public static final void TextToImageScreen(Function0 onBack, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(1950490036);

        // onBack adds 4 when changed or 2 when not, and modifier adds 32 or 16; an unchanged
        // onBack and modifier give 2 | 16 = 18, which the next check treats as skippable.
        int $dirty = $changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            Object it_1 = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (it_1 == empty) {
                it_1 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(it_1);
            }
            MutableState imageBytesState = (MutableState) it_1;

            byte[] imageBytes = (byte[]) imageBytesState.getValue();
            Function1 imageCallback;
            // The save callback exists only once image bytes have been stored; each branch has its
            // own replace group key so the slot layouts of the two cases stay apart.
            if (imageBytes == null) {
                composer.startReplaceGroup(436326251);
                composer.end(false);
                imageCallback = null;
            } else {
                composer.startReplaceGroup(436326252);
                imageCallback = FlowFactory.rememberImageCallback(imageBytes, composer);
                composer.end(false);
            }

            Object it_2 = composer.rememberedValue();
            if (it_2 == empty) {
                it_2 = new InitialValueProducer(24);
                composer.updateRememberedValue(it_2);
            }
            // Six saveable states follow, each seeded by an InitialValueProducer with its own code
            // and no key inputs, so they survive saved-state restores, while imgState and
            // imageBytesState are only remembered.
            MutableState text = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) it_2, composer, 48);

            Object it_3 = composer.rememberedValue();
            if (it_3 == empty) {
                it_3 = new InitialValueProducer(27);
                composer.updateRememberedValue(it_3);
            }
            MutableState textColor = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) it_3, composer, 48);

            Object it_4 = composer.rememberedValue();
            if (it_4 == empty) {
                it_4 = new InitialValueProducer(28);
                composer.updateRememberedValue(it_4);
            }
            MutableState backgroundColor = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) it_4, composer, 48);

            Object it_5 = composer.rememberedValue();
            if (it_5 == empty) {
                it_5 = new InitialValueProducer(29);
                composer.updateRememberedValue(it_5);
            }
            MutableState fontSizeString = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) it_5, composer, 48);

            Object it_6 = composer.rememberedValue();
            if (it_6 == empty) {
                it_6 = new InitialValueProducer(25);
                composer.updateRememberedValue(it_6);
            }
            MutableState imgWidth = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) it_6, composer, 48);

            Object it_7 = composer.rememberedValue();
            if (it_7 == empty) {
                it_7 = new InitialValueProducer(26);
                composer.updateRememberedValue(it_7);
            }
            MutableState imgHeight = (MutableState) SaveableState.rememberSaveable(new Object[0], (Function0) it_7, composer, 48);

            Object it_8 = composer.rememberedValue();
            if (it_8 == empty) {
                it_8 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(it_8);
            }
            MutableState imgState = (MutableState) it_8;

            // The map keeps the five names in insertion order, and colorNames copies its keys in
            // that order for both dropdowns.
            Map colorOptions = MapsKt.mapOf(new Pair[] {
                    new Pair("Black", new ColorValue(Colors.BLACK)),
                    new Pair("White", new ColorValue(Colors.WHITE)),
                    new Pair("Red", new ColorValue(Colors.RED)),
                    new Pair("Green", new ColorValue(Colors.GREEN)),
                    new Pair("Blue", new ColorValue(Colors.BLUE))
            });

            List colorNames = CollectionsKt.toList((Iterable) colorOptions.keySet());
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();

            // The column scrolls vertically over the caller's modifier, aligns children to the
            // start and stacks them from the top.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(modifier, ScrollModifiers.rememberScrollState(composer), true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composer.getCompositionContext();
            Modifier resolvedModifier = LazyFactory.materialize(composer, scrollModifier);

            ComposeUiNodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = ComposeUiNode.CONSTRUCTOR;
            composer.createNode();

            if (composer.inserting) composer.createNodeWith(constructor);
            else composer.useNode();

            Updater.set(composer, ComposeUiNode.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(composer, ComposeUiNode.SET_LOCALS, compositionLocalMap);
            Updater.setInt(composer, compositeKeyHash, ComposeUiNode.SET_KEY_HASH);
            Updater.init(composer, ComposeUiNode.INIT);
            Updater.set(composer, ComposeUiNode.SET_MODIFIER, resolvedModifier);

            Labels.heading(StringResources.stringResource(R.string.feature10TextToImageConverter, composer), null, 0, 0, null, composer, 0, 62);
            Labels.heading(StringResources.stringResource(R.string.enterText_input, composer), null, 0, 0, null, composer, 0, 62);

            String staticText = StringResources.stringResource(R.string.enterText_input, composer);
            String inputText = (String) text.getValue();
            boolean changedText = composer.changed(text);
            Object it_11 = composer.rememberedValue();
            // Each setter lambda is rebuilt only when its state object changes or nothing is
            // remembered yet.
            if (changedText || it_11 == empty) {
                it_11 = new StateSetter(text, 2);
                composer.updateRememberedValue(it_11);
            }
            InputFields.inputField(staticText, null, inputText, (Function1) it_11, null, false, false, 0, 5, 1, 0, 0, 0, null, composer, 196608, 54, 62418);

            String boxLabel = StringResources.stringResource(R.string.selectTextColor_input, composer);
            String staticText_1 = (String) textColor.getValue();
            boolean changedTextColor = composer.changed(textColor);
            Object it_12 = composer.rememberedValue();
            if (changedTextColor || it_12 == empty) {
                it_12 = new StateSetter(textColor, 3);
                composer.updateRememberedValue(it_12);
            }
            Dropdowns.dropdown(boxLabel, colorNames, staticText_1, (Function1) it_12, false, composer, 0);

            String label2 = StringResources.stringResource(R.string.selectBackgroundColor_input, composer);
            String value1 = (String) backgroundColor.getValue();
            boolean changedBackground = composer.changed(backgroundColor);
            Object it_13 = composer.rememberedValue();
            if (changedBackground || it_13 == empty) {
                it_13 = new StateSetter(backgroundColor, 4);
                composer.updateRememberedValue(it_13);
            }
            Dropdowns.dropdown(label2, colorNames, value1, (Function1) it_13, false, composer, 0);

            Labels.heading(StringResources.stringResource(R.string.fontSize_input, composer), null, 0, 0, null, composer, 0, 62);

            String value2 = StringResources.stringResource(R.string.fontSize_input, composer);
            String value3 = (String) fontSizeString.getValue();
            boolean changedFontSize = composer.changed(fontSizeString);
            Object it_14 = composer.rememberedValue();
            if (changedFontSize || it_14 == empty) {
                it_14 = new StateSetter(fontSizeString, 5);
                composer.updateRememberedValue(it_14);
            }
            InputFields.inputField(value2, null, value3, (Function1) it_14, null, true, false, 0, 0, 3, 0, 0, 0, null, composer, 196608, 48, 63442);

            Labels.heading(StringResources.stringResource(R.string.imageWidth_input, composer), null, 0, 0, null, composer, 0, 62);

            String value4 = StringResources.stringResource(R.string.imageWidth_input, composer);
            String widthValue = (String) imgWidth.getValue();
            boolean changedWidth = composer.changed(imgWidth);
            Object it_15 = composer.rememberedValue();
            if (changedWidth || it_15 == empty) {
                it_15 = new StateSetter(imgWidth, 6);
                composer.updateRememberedValue(it_15);
            }
            InputFields.inputField(value4, null, widthValue, (Function1) it_15, null, true, false, 0, 0, 3, 0, 0, 0, null, composer, 196608, 48, 63442);

            Labels.heading(StringResources.stringResource(R.string.imageHeight_input, composer), null, 0, 0, null, composer, 0, 62);

            String value6 = StringResources.stringResource(R.string.imageHeight_input, composer);
            String heightValue = (String) imgHeight.getValue();
            boolean changedHeight = composer.changed(imgHeight);
            Object it_16 = composer.rememberedValue();
            if (changedHeight || it_16 == empty) {
                it_16 = new StateSetter(imgHeight, 7);
                composer.updateRememberedValue(it_16);
            }
            InputFields.inputField(value6, null, heightValue, (Function1) it_16, null, true, false, 0, 0, 3, 0, 0, 0, null, composer, 196608, 48, 63442);

            String btnLabel = StringResources.stringResource(R.string.generate_btn, composer);
            // The non-short-circuit | runs every changed call each time so the composer reads the
            // same slots on every pass; any change rebuilds the task around the map and all seven
            // states.
            boolean inputsChanged = composer.changed(text) | composer.changed(colorOptions) |
                    composer.changed(textColor) |
                    composer.changed(backgroundColor) |
                    composer.changed(fontSizeString) |
                    composer.changed(imgWidth) |
                    composer.changed(imgHeight);

            Object it_17 = composer.rememberedValue();
            if (inputsChanged || it_17 == empty) {
                it_17 = new TextBitmapTask(colorOptions, (Lazy) text, (Lazy) textColor, (Lazy) backgroundColor, (Lazy) fontSizeString, (Lazy) imgWidth, (Lazy) imgHeight, (Lazy) imgState);
                composer.updateRememberedValue(it_17);
            }
            Buttons.button(btnLabel, true, null, (Function0) it_17, null, null, 0, 0, 0, null, composer, 48, 1012);

            // The preview and save button appear only while imgState holds a bitmap, again under
            // two distinct replace group keys.
            Bitmap imgToShow = (Bitmap) imgState.getValue();
            if (imgToShow == null) {
                composer.startReplaceGroup(-866489170);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-866489169);
                ImagePainter painter = new ImagePainter(new BitmapImage(imgToShow));
                ImageViews.image(StringResources.stringResource(R.string.newImg_text, composer), null, painter, null, null, 0.0F, null, composer, 512);
                String saveLabel = StringResources.stringResource(R.string.save_btn, composer);
                boolean changedImage = composer.changedInstance(imgToShow) | composer.changed(imageCallback);
                Object it_18 = composer.rememberedValue();
                if (changedImage || it_18 == empty) {
                    // The save action captures the bitmap, the callback (null until bytes exist)
                    // and the bytes state, and is rebuilt when either the bitmap or the callback
                    // changes.
                    it_18 = new SaveImageAction(imgToShow, imageCallback, imageBytesState, 2);
                    composer.updateRememberedValue(it_18);
                }
                Buttons.button(saveLabel, true, null, (Function0) it_18, null, null, 0, 0, 0, null, composer, 48, 1012);
                composer.end(false);
            }

            String backLabel = StringResources.stringResource(R.string.back_btn, composer);
            // Masking with 0xe reads onBack's bits; 4 means changedInstance reported a change, so
            // the back action is rebuilt around the new callback.
            boolean backChanged = ($dirty & 0xe) == 4;
            Object it_19 = composer.rememberedValue();
            if (backChanged || it_19 == empty) {
                it_19 = new ProducerInvoker(onBack, 22);
                composer.updateRememberedValue(it_19);
            }
            Buttons.button(backLabel, true, null, (Function0) it_19, null, null, 0, 0, 0, null, composer, 48, 1012);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null)
            endRestartGroup.block = new ScreenRestarter(onBack, modifier, $changed, 10);
    }


    /**
     * Gathers menu items and filters from a traversal of root keyed by TraversalKey, then returns
     * the items that pass every filter with separators tidied.
     */
    public static final TextContextMenuData buildFilterList(DelegatableNode root) {
        FilterHolder holder = new FilterHolder();

        MethodReference addFilter = new MethodReference(1, holder, FilterHolder.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 0, 3);
        ChainedFunction applyFn = new ChainedFunction(2, holder);
        ChainedFunction readFn = new ChainedFunction(applyFn, addFilter);
        // readFn chains an apply step on the holder with a reference to its addFilter method, and
        // the traversal hands nodes to it.
        NodeTraversal.traverse(root, TraversalKey.INSTANCE, readFn);

        GrowableList builder = new GrowableList();
        GrowableList collector = holder.items;
        Object[] data = collector.content;
        int size = collector.size;
        TextContextMenuSeparator separator = TextContextMenuSeparator.INSTANCE;

        // separators are dropped at the start and when repeated; other items must pass every filter
        boolean first = true;
        TextContextMenuComponent previous = null;
        for (int index = 0; index < size; index++) {
            TextContextMenuComponent item = (TextContextMenuComponent) data[index];
            if (first && item == separator) {
                continue;
            }

            if (item == separator && previous == separator) {
                first = false;
                continue;
            }

            if (item != separator) {
                GrowableList filters = holder.filters;
                Object[] callables = filters.content;
                int callableSize = filters.size;

                boolean allowed = true;
                for (int f = 0; f < callableSize; f++) {
                    // Filters run in order and the first false rejects the item; separators never
                    // go through filters, and an empty filter list lets every item through.
                    if (!(Boolean) ((Function1) callables[f]).invoke(item)) {
                        allowed = false;
                        break;
                    }
                }

                if (!allowed) {
                    continue;
                }
            }

            builder.add(item);
            first = false;
            previous = item;
        }

        // a trailing separator is dropped too
        Object last = !builder.isEmpty() ? builder.content[builder.size - 1] : null;
        if ((TextContextMenuComponent) last == separator) {
            builder.removeAt(builder.size - 1);
        }

        // The list's read-only view is created on first use and stored on the builder.
        ListWrapper set = builder.listView;
        if (set == null) {
            set = new ListWrapper(0, builder);
            builder.listView = set;
        }
        return new TextContextMenuData(set);
    }



    /**
     * Returns the first ViewModelStoreOwner tagged on the view or an ancestor, following disjoint
     * parents as well, or null once the walk leaves the views without one; a null view returns
     * null at once.
     */
    public static final ViewModelStoreOwner findViewModelStoreOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            ViewModelStoreOwner vmOwner = tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : null;

            if (vmOwner != null) {
                return vmOwner;
            }

            // A parent that is not a View, such as the one above the root view, ends the walk.
            ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(view);
            view = parent instanceof View ? (View) parent : null;
        }

        return null;
    }




    public static final boolean hasSpanOfType(Spanned $this$hasSpanOfType, Class type) {
        // nextSpanTransition returns the limit when no span of the type starts or ends after the
        // start offset up to it; starting from -1 lets a span at offset 0 count, so any other
        // result means such a span exists.
        return $this$hasSpanOfType.nextSpanTransition(-1, $this$hasSpanOfType.length(), type) != $this$hasSpanOfType.length();
    }


    public static final void throwMissingSavedState(String key) {
        // Always throws, naming the key in the message; it never returns normally.
        throw new IllegalArgumentException(Strings.concat("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Starts block with receiver and coroutine as its completion, then settles the coroutine: a
     * suspended start or a completion still waiting on children returns COROUTINE_SUSPENDED, and
     * otherwise the final state is returned or its exception thrown.
     */
    public static final Object resumeSuspend(CoroutineJob coroutine, boolean strict,
                                             CoroutineJob receiver, Function2 block) {
        try {
            Object result;
            try {
                if (false) {
                    throw (DispatchFailure) null;
                }
                // A block that is not a BaseContinuationImpl goes through startDirect; otherwise
                // it is checked to take two arguments and invoked directly.
                if (!(block instanceof BaseContinuationImpl)) {
                    result = CoroutineCalls.startDirect(block, receiver, coroutine);
                } else {
                    FlowFactory.checkFunctionArity(2, block);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (DispatchFailure exception) {
                // The cause is recorded as the coroutine's failure, retrying while updateState
                // returns COMPLETING_RETRY and finishing unless completion is already under way,
                // then rethrown; thrown from a catch clause, it skips the sibling Throwable
                // handler and reaches the outer one.
                Throwable originalCause = exception.cause;
                Failure failure = new Failure(originalCause, false);

                while (true) {
                    Object afterActivate = coroutine.updateState(ContinuationState.STATE.get(coroutine), failure);
                    if (afterActivate != LazyFactory.COMPLETING_ALREADY && afterActivate != LazyFactory.COMPLETING_WAITING_CHILDREN) {
                        if (afterActivate == LazyFactory.COMPLETING_RETRY) {
                            continue;
                        }
                        coroutine.finish(afterActivate);
                    }
                    throw originalCause;
                }
            } catch (Throwable error) {
                // Any other exception from the start becomes a Failure result instead of escaping.
                result = new Failure(error, false);
            }

            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (result != coroutineSuspended) {
                Object afterActivate = coroutine.afterResume(result);

                // While children are still completing the method reports suspension; otherwise
                // cleanup runs before the outcome is read.
                if (afterActivate != LazyFactory.COMPLETING_WAITING_CHILDREN) {
                    coroutine.cleanup();
                    if (afterActivate instanceof Failure) {
                        // Without strict, a timeout raised for this same coroutine is not
                        // rethrown; the block's own result is returned, or its exception thrown if
                        // the block itself failed.
                        if (!strict) {
                            Throwable exception = ((Failure) afterActivate).exception;
                            if (exception instanceof TimeoutCancellationException && ((TimeoutCancellationException) exception).coroutine == coroutine) {
                                if (result instanceof Failure) {
                                    throw ((Failure) result).exception;
                                }
                                return result;
                            }
                        }
                        throw ((Failure) afterActivate).exception;
                    }

                    // A Holder is unwrapped to its value when that value is non-null; otherwise
                    // the state is returned as is.
                    Holder holder = afterActivate instanceof Holder
                            ? (Holder) afterActivate : null;
                    if (holder != null) {
                        IncompleteState value = holder.value;
                        if (value != null) {
                            return value;
                        }
                    }
                    return afterActivate;
                }
            }
            return coroutineSuspended;
        } catch (Throwable undeclared) {
            // Everything caught here, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so the throwable leaves as is without a throws clause; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
