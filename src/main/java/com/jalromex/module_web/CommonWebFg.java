package com.jalromex.module_web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalromex.module_network.util.LiveDataBus;

/**
 * The web page behind the fragment route /module_web/CommonWeb: loads the "parameter" argument,
 * and loads it again on each "webReload" message (the notice tab sends one when it is shown).
 */
public class CommonWebFg extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = WebAc.newWebView(requireContext(), requireArguments().getString("parameter"));
        LiveDataBus.get().with("webReload").observe(getViewLifecycleOwner(), value -> webView.reload());
        return webView;
    }
}
