package com.jalromex.module_base.base_fg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.jalromex.module_base.R;
import com.jalromex.module_base.loadsir.Callback;
import com.jalromex.module_base.loadsir.StateLayer;
import com.jalromex.module_base.viewmodel.BaseViewModel;

/**
 * Base of the MVVM fragments. onCreateView inflates initContentView as a data binding and creates
 * the view model named by the second type argument in this fragment's own scope, bound to
 * initVariableId (0: not bound); onViewCreated follows the view model's loading, failure and back
 * events and calls initViews().
 */
public abstract class BaseMvvmFg<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected B binding;

    protected VM viewModel;

    protected Context context;

    private StateLayer stateLayer;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        Class<BaseViewModel> vmClass = (Class<BaseViewModel>) BaseViewModel.typeArgument(getClass(), BaseMvvmFg.class, 1, BaseViewModel.class);
        viewModel = (VM) new ViewModelProvider(this).get(vmClass == null ? BaseViewModel.class : vmClass);
        int variableId = initVariableId();
        if (variableId != 0) {
            binding.setVariable(variableId, viewModel);
        }
        binding.setLifecycleOwner(getViewLifecycleOwner());
        context = getActivity();
        stateLayer = new StateLayer(context, this::onRetryBtnClick);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseViewModel<?> vm = viewModel;
        LifecycleOwner owner = getViewLifecycleOwner();
        vm.uiLoading.observe(owner, show -> stateLayer.showDialog(Boolean.TRUE.equals(show)));
        vm.uiRequestFailed.observe(owner, failed -> {
            if (failed != null) {
                vm.uiRequestFailed.setValue(null);
                requestFailed();
            }
        });
        vm.uiBackPressed.observe(owner, back -> {
            if (back != null) {
                vm.uiBackPressed.setValue(null);
                getActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        });
        initViews();
    }

    @Override
    public void onDestroyView() {
        stateLayer.showDialog(false);
        super.onDestroyView();
    }

    protected abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract int initVariableId();

    protected void initViews() {
    }

    /**
     * True: the fragment draws under a transparent status bar (initImmersionBar).
     */
    protected boolean immersionBar() {
        return false;
    }

    protected boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Applies this fragment's status bar to its activity's window; fragments call it when they
     * are shown.
     */
    protected void initImmersionBar() {
        Window window = getActivity().getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, !immersionBar());
        if (immersionBar()) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(statusBarDarkFont() ? Color.WHITE : ContextCompat.getColor(context, R.color.base_top_bar));
        }
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(statusBarDarkFont());
    }

    /**
     * Called when the view model reports a failed request (onRequestFailed); closes the loading
     * dialog.
     */
    protected void requestFailed() {
        stateLayer.showDialog(false);
    }

    /**
     * Called by the retry button of a state view.
     */
    public void onRetryBtnClick() {
    }

    protected void showLoading(View target) {
        stateLayer.showLoading(target);
    }

    protected void showEmpty(Class<? extends Callback> state) {
        stateLayer.show(state);
    }

    protected void showSuccess() {
        stateLayer.showSuccess();
    }
}
