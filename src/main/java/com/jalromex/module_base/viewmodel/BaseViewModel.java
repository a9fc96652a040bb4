package com.jalromex.module_base.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_ac.BaseModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every view model. Its repository (`model`) is created from the subclass's type argument
 * in this constructor, so a subclass can use it in its own constructor; with no such argument
 * (the raw type) it stays null.
 * <p>
 * onShowLoading/onHideLoading/onRequestFailed/onBackPressed reach the owning screen (BaseMvvmAc,
 * BaseMvvmFg) through the LiveData below. Values are set on the main thread in call order, so a
 * hide right after a show is never lost.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    protected M model;

    /**
     * True while the screen shows its loading dialog.
     */
    public final MutableLiveData<Boolean> uiLoading = new MutableLiveData<>();

    /**
     * One-shot events: true when raised, set back to null by the screen once handled.
     */
    public final MutableLiveData<Boolean> uiRequestFailed = new MutableLiveData<>();

    public final MutableLiveData<Boolean> uiBackPressed = new MutableLiveData<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseViewModel(@NonNull Application application) {
        super(application);
        model = createModel();
    }

    @SuppressWarnings("unchecked")
    private M createModel() {
        Class<?> modelClass = typeArgument(getClass(), BaseViewModel.class, 0, BaseModel.class);
        if (modelClass == null) {
            return null;
        }
        try {
            return (M) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + modelClass, e);
        }
    }

    /**
     * The class given as type argument {@code index} in the nearest generic superclass of
     * {@code cls} below {@code base}, if it is a subtype of {@code bound}; else null (raw type or
     * type variable).
     */
    public static Class<?> typeArgument(Class<?> cls, Class<?> base, int index, Class<?> bound) {
        for (Class<?> c = cls; c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            Type arg = args.length > index ? args[index] : null;
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class && bound.isAssignableFrom((Class<?>) arg)) {
                return (Class<?>) arg;
            }
        }
        return null;
    }

    public void onShowLoading() {
        set(uiLoading, true);
    }

    public void onHideLoading() {
        set(uiLoading, false);
    }

    public void onRequestFailed() {
        set(uiRequestFailed, true);
    }

    public void onBackPressed() {
        set(uiBackPressed, true);
    }

    private void set(MutableLiveData<Boolean> data, Boolean value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            mainHandler.post(() -> data.setValue(value));
        }
    }
}
