/*
 * Each screen shares one StateLayer, which draws the loading dialog and the loading, empty and
 * success state views; its retry button calls onRetryBtnClick. The view model drives the screen
 * through three LiveData events: loading, failed request and back. The top-bar helpers do nothing
 * when the layout has no top_bar, because its view fields stay null. Permission requests go
 * through requestPermissions and end in exactly one of getPermissionSuccess or
 * getPermissionFailure. Subclasses fill in their screen in initViews and initData, which run last,
 * after binding, top bar and observers are ready.
 */
package com.jalromex.module_base.base_ac;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jalromex.module_base.R;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.constant.C;
import com.jalromex.module_base.loadsir.Callback;
import com.jalromex.module_base.loadsir.StateLayer;
import com.jalromex.module_base.viewmodel.BaseViewModel;

/**
 * Base of the MVVM screens. onCreate sets the layout of initContentView as a data binding, creates
 * the view model named by the second type argument (activity scope), binds it to initVariableId
 * (0: not bound), finds the top_bar views (null without one), follows the view model's loading
 * and back events, then calls initViews() and initData().
 */
public abstract class BaseMvvmAc<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    /**
     * The request code that lets onRequestPermissionsResult tell this class's own requests apart
     * from the others.
     */
    private static final int PERMISSION_REQUEST = 100;

    /**
     * Milliseconds allowed between two back presses, compared against SystemClock.elapsedRealtime.
     */
    private static final long EXIT_INTERVAL = 2000;

    protected B binding;

    protected VM viewModel;

    protected Context context;

    protected View topBar;

    protected TextView tvTitle;

    protected ImageView ivRight;

    private TextView ivLeft;

    private StateLayer stateLayer;

    /**
     * 0 means back has not been pressed yet; elapsedRealtime counts from boot, so a first press
     * never falls inside the window.
     */
    private long lastBackPress;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initContentView runs before the view model exists, so a subclass must not touch
        // viewModel there.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        Class<BaseViewModel> vmClass = (Class<BaseViewModel>) BaseViewModel.typeArgument(getClass(), BaseMvvmAc.class, 1, BaseViewModel.class);
        // ViewModelProvider(this) scopes the model to this activity, so the same instance outlives
        // a configuration change; when no class is found, a plain BaseViewModel is created.
        viewModel = (VM) new ViewModelProvider(this).get(vmClass == null ? BaseViewModel.class : vmClass);
        int variableId = initVariableId();
        if (variableId != 0) {
            binding.setVariable(variableId, viewModel);
        }
        // Makes the LiveData used in the layout expressions update only while this activity is
        // active.
        binding.setLifecycleOwner(this);
        context = this;
        stateLayer = new StateLayer(this, this::onRetryBtnClick);
        findTopBar();
        observeViewModel();
        applyStatusBar();
        if (isDoubleClickExit()) {
            // Registered with this activity as owner and enabled, so it catches every back press,
            // including those sent by the uiBackPressed event.
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    long now = SystemClock.elapsedRealtime();
                    // Example: a first press at 10000 ms records the time and shows the hint; a
                    // press at 11500 ms is 1500 ms later, under 2000, so the screen finishes; a
                    // press at 12500 ms would instead show the hint again and record the new time.
                    if (lastBackPress != 0 && now - lastBackPress < EXIT_INTERVAL) {
                        finish();
                    } else {
                        lastBackPress = now;
                        MyToast.makeText(context, getString(R.string.base_exit_hint)).show();
                    }
                }
            });
        }
        initViews();
        initData();
    }

    private void findTopBar() {
        // Without the tv_top_title view, topBar, ivRight and ivLeft all stay null as well.
        tvTitle = findViewById(R.id.tv_top_title);
        if (tvTitle == null) {
            return;
        }
        // The title's parent view is taken to be the top bar root, and the right and left views
        // are looked up inside it.
        topBar = (View) tvTitle.getParent();
        ivRight = topBar.findViewById(R.id.iv_top_right);
        ivLeft = topBar.findViewById(R.id.iv_left);
        ivLeft.setOnClickListener(v -> finish());
    }

    private void observeViewModel() {
        BaseViewModel<?> vm = viewModel;
        // A null value counts as false, so the dialog is hidden.
        vm.uiLoading.observe(this, show -> stateLayer.showDialog(Boolean.TRUE.equals(show)));
        vm.uiRequestFailed.observe(this, failed -> {
            if (failed != null) {
                // Cleared to null so the event is not handled a second time when LiveData sends
                // its last value to an observer that becomes active again.
                vm.uiRequestFailed.setValue(null);
                stateLayer.showDialog(false);
            }
        });
        vm.uiBackPressed.observe(this, back -> {
            if (back != null) {
                vm.uiBackPressed.setValue(null);
                // Goes through the dispatcher, so the double-click-exit callback, if one is
                // registered, sees this back as well.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    /**
     * Light status-bar icons over the dark top bar colour, dark ones over white.
     */
    private void applyStatusBar() {
        Window window = getWindow();
        // statusBarDarkFont true gives a white bar with dark icons; false gives the base_top_bar
        // colour with light icons.
        window.setStatusBarColor(statusBarDarkFont() ? Color.WHITE : ContextCompat.getColor(this, R.color.base_top_bar));
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(statusBarDarkFont());
    }

    @Override
    protected void onDestroy() {
        // Hides any loading dialog before the activity goes away.
        stateLayer.showDialog(false);
        super.onDestroy();
    }

    protected abstract int initContentView(Bundle savedInstanceState);

    protected abstract int initVariableId();

    public void initViews() {
    }

    public void initData() {
    }

    protected boolean statusBarDarkFont() {
        return false;
    }

    /**
     * True: back leaves the screen only when pressed twice within two seconds.
     */
    public boolean isDoubleClickExit() {
        return false;
    }

    /**
     * Swipe-back is not part of this base; the hook only records whether a screen allows it.
     */
    protected boolean canSwipeBack() {
        return true;
    }

    /**
     * Asks for the permissions not yet granted, then calls getPermissionSuccess() when all are
     * granted and getPermissionFailure() otherwise.
     */
    public void requestPermissions(String... permissions) {
        // If even one permission is missing, the whole list is requested again; when all are
        // granted, or the list is empty, success is called at once without a dialog.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
                return;
            }
        }
        getPermissionSuccess();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        // An empty result array counts as a failure, since the loop below cannot set granted back
        // to true.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // Example: results GRANTED then DENIED give true and false, so getPermissionFailure
            // runs.
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            getPermissionSuccess();
        } else {
            getPermissionFailure();
        }
    }

    public void getPermissionSuccess() {
    }

    public void getPermissionFailure() {
    }

    /**
     * Opens the customer-service chat for the given code.
     */
    public void startChat(String kefuCode) {
        // The customer-service code is added to the end of the C.KEFUCODE prefix, and the result
        // is opened as a web page.
        RouterUtil.launchWeb(C.KEFUCODE + kefuCode);
    }

    public void setAcTitle(String title) {
        // With a BaseTopBarViewModel the title goes through its bound titleText; otherwise it is
        // set on the view directly, and with neither nothing happens.
        if (viewModel instanceof BaseTopBarViewModel) {
            ((BaseTopBarViewModel<?>) viewModel).setTitleText(title);
        } else if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setRightImg(@DrawableRes int resId) {
        if (ivRight != null) {
            ivRight.setImageResource(resId);
            ivRight.setVisibility(View.VISIBLE);
        }
    }

    public void setOnRightImgClickListener(View.OnClickListener listener) {
        if (ivRight != null) {
            ivRight.setOnClickListener(listener);
        }
    }

    /**
     * White top bar with dark title and back button.
     */
    public void setWhiteTopBar() {
        // Checking topBar is enough for tvTitle, because findTopBar sets topBar only after it has
        // found the title view.
        if (topBar != null) {
            int dark = ContextCompat.getColor(this, R.color.base_text_dark);
            topBar.setBackgroundColor(Color.WHITE);
            tvTitle.setTextColor(dark);
            ivLeft.setTextColor(dark);
        }
    }

    /**
     * The three helpers below only forward to the shared StateLayer; showEmpty shows whichever
     * Callback state class it is given.
     */
    protected void showLoading(View target) {
        stateLayer.showLoading(target);
    }

    protected void showEmpty(Class<? extends Callback> state) {
        stateLayer.show(state);
    }

    protected void showSuccess() {
        stateLayer.showSuccess();
    }

    /**
     * Called by the retry button of a state view.
     */
    public void onRetryBtnClick() {
    }
}
