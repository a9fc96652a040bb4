package com.jalromex.module_base.loadsir;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.jalromex.module_base.R;

/**
 * The state layer of one base screen (BaseMvvmAc, BaseMvvmFg).
 * <ul>
 * <li>showLoading(target) hides the target view and puts the loading state view in its place,
 * in the same parent with a copy of its layout params; show(state) swaps in another state view;
 * showSuccess() removes the state view and shows the target again. Before any showLoading there
 * is no target, and show(state) does nothing.</li>
 * <li>A view with id state_retry in a state layout runs the retry action.</li>
 * <li>showDialog(boolean) shows or hides the screen's loading dialog, driven by the view model's
 * onShowLoading()/onHideLoading().</li>
 * </ul>
 * The target's parent must lay out every child it holds (LinearLayout, FrameLayout,
 * ConstraintLayout…); a refresh layout that lays out only its content child should be the target
 * itself, or hold the target inside such a parent.
 */
public class StateLayer {

    private final Context context;

    private final Runnable retry;

    private View target;

    private View stateView;

    private Dialog loadingDialog;

    public StateLayer(Context context, Runnable retry) {
        this.context = context;
        this.retry = retry;
    }

    public void showLoading(View target) {
        if (this.target != target) {
            showSuccess();
        }
        this.target = target;
        show(LoadingCallback.class);
    }

    public void show(Class<? extends Callback> state) {
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        Callback callback;
        try {
            callback = state.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create state " + state.getName(), e);
        }
        removeStateView();
        ViewGroup parent = (ViewGroup) target.getParent();
        stateView = LayoutInflater.from(target.getContext()).inflate(callback.onCreateView(), parent, false);
        View retryView = stateView.findViewById(R.id.state_retry);
        if (retryView != null) {
            retryView.setOnClickListener(v -> retry.run());
        }
        parent.addView(stateView, parent.indexOfChild(target), copyOf(target.getLayoutParams()));
        target.setVisibility(View.GONE);
    }

    public void showSuccess() {
        removeStateView();
        if (target != null) {
            target.setVisibility(View.VISIBLE);
        }
    }

    public void showDialog(boolean show) {
        if (show) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new Dialog(context);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.dialog_loading);
                loadingDialog.setCancelable(false);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void removeStateView() {
        if (stateView != null && stateView.getParent() instanceof ViewGroup) {
            ((ViewGroup) stateView.getParent()).removeView(stateView);
        }
        stateView = null;
    }

    /**
     * Layout params hold per-view state in some parents (ConstraintLayout), so the state view gets
     * its own copy, made with the most specific copy constructor of the params' class.
     */
    private static ViewGroup.LayoutParams copyOf(ViewGroup.LayoutParams params) {
        for (Class<?> c = params.getClass(); ViewGroup.LayoutParams.class.isAssignableFrom(c); c = c.getSuperclass()) {
            try {
                return (ViewGroup.LayoutParams) params.getClass().getConstructor(c).newInstance(params);
            } catch (ReflectiveOperationException ignored) {
                // no copy constructor taking this class: try its superclass
            }
        }
        return new ViewGroup.LayoutParams(params);
    }
}
