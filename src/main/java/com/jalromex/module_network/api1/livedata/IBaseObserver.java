package com.jalromex.module_network.api1.livedata;

import androidx.lifecycle.Observer;

/**
 * An Observer that a lambda can be cast to.
 */
public interface IBaseObserver<T> extends Observer<T> {
}
