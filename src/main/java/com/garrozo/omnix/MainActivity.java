/*
 * Sets up the Compose screen: onCreate turns on edge-to-edge drawing for the window and then hosts
 * a Compose tree whose screen is picked from the launching intent's "feature" string extra. The
 * order matters: the edge-to-edge helper is chosen and cached, a hidden holder view is added to
 * the decor view, ComposeSetup runs, and the helper is applied to the window, all before any
 * content is set. The helper lives in the static ComposeEnvironment.edgeToEdge and is shared with
 * later activity instances. onNewIntent only stores the newer intent.
 */
package com.garrozo.omnix;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import unnamed.ComposeEnvironment;
import unnamed.ComposeInitView;
import unnamed.ComposeLambda;
import unnamed.ComposeSetup;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeStyle;
import unnamed.LayoutDefaults;
import unnamed.ScreenSelection;
import unnamed.SystemBarStyle;

public final class MainActivity extends ComponentActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar style passes zero for both scrims, while the navigation bar style takes
        // its light and dark scrims from ComposeEnvironment.
        EdgeToEdgeStyle statusBarStyle = new EdgeToEdgeStyle(0, 0, new SystemBarStyle(0));
        EdgeToEdgeStyle navigationBarStyle = new EdgeToEdgeStyle(
                ComposeEnvironment.lightScrim,
                ComposeEnvironment.darkScrim,
                new SystemBarStyle(0)
        );
        View view = getWindow().getDecorView();
        // getClass() throws NullPointerException when the decor view is null, so it acts as a null
        // check before the cast to ViewGroup below.
        view.getClass();
        EdgeToEdgeBase impl = ComposeEnvironment.edgeToEdge;
        // The helper is built only when none is cached yet, and later onCreate calls reuse it.
        // Example: SDK 33 fails the 35 test and passes the 30 test, so EdgeToEdgeApi30 is used;
        // SDK 27 fails every test and gets EdgeToEdgeBase.
        if (impl == null) {
            int sdk_version = Build.VERSION.SDK_INT;
            if (sdk_version >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk_version >= 30) {
                impl = new EdgeToEdgeApi30();
            } else if (sdk_version >= 29) {
                impl = new EdgeToEdgeApi29();
            } else if (sdk_version >= 28) {
                impl = new EdgeToEdgeApi28();
            } else {
                impl = new EdgeToEdgeBase();
            }
            ComposeEnvironment.edgeToEdge = impl;
        }
        EdgeToEdgeBase finalImpl = impl;
        // The same helper instance goes into ComposeSetup and is later used as the holder view's
        // tag and applied to the window, so all three use one object.
        ComposeSetup det = new ComposeSetup(
                finalImpl,
                statusBarStyle,
                navigationBarStyle,
                this,
                view,
                2
        );
        ViewGroup viewGroup = (ViewGroup) view;
        // Adds the holder view only if no child is tagged with an edge-to-edge implementation yet
        findViewHolder:
        {
            for (int index = 0; index < viewGroup.getChildCount(); index++) {
                View child = viewGroup.getChildAt(index);
                // A null child inside the counted range is treated as an index error rather than
                // skipped.
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (child.getTag() instanceof EdgeToEdgeBase) {
                    break findViewHolder;
                }
            }
            // The holder is GONE and will not draw, so it takes no space and shows nothing. Its
            // tag is what the loop above looks for, so a second onCreate on the same decor view
            // adds no second holder.
            View view2 = new ComposeInitView(det, viewGroup.getContext());
            view2.setTag(finalImpl);
            view2.setVisibility(View.GONE);
            view2.setWillNotDraw(true);
            viewGroup.addView(view2);
        }
        // Runs after the holder check and before the helper is applied to the window.
        det.run();
        Window edgeToEdgeWindow = getWindow();
        edgeToEdgeWindow.getClass();
        finalImpl.applyTo(edgeToEdgeWindow);
        Intent intent = getIntent();
        // A null intent or a missing extra gives a null feature, which is passed to
        // ScreenSelection unchanged.
        String feature = intent != null ? intent.getStringExtra("feature") : null;
        ComposeLambda content = new ComposeLambda(-1283915038, new ScreenSelection(feature, 4), true);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.layoutParams;
        ViewGroup parentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View existingView = parentView.getChildAt(0);
        ComposeView existingCompose = existingView instanceof ComposeView ? (ComposeView) existingView : null;
        // When the content root already holds a ComposeView at index 0, only its content is
        // replaced and the method returns early, skipping the owner tags and setContentView below.
        if (existingCompose != null) {
            existingCompose.setParentCompositionContext(null);
            existingCompose.setContent(content);
            return;
        }
        ComposeView composeView2 = new ComposeView(this);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);
        View windowView = getWindow().getDecorView();
        // This activity is set as lifecycle, ViewModel store and saved-state owner on the decor
        // view only where none is set yet, so owners set earlier are kept. ComposeView reads these
        // owners from the view tree when it attaches.
        if (ViewTreeLifecycleOwner.get(windowView) == null) {
            windowView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(windowView) == null) {
            windowView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(windowView) == null) {
            windowView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView2, layoutParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newer intent. This class reads the feature extra
        // only in onCreate, so the screen already shown is not changed here.
        setIntent(intent);
    }
}
