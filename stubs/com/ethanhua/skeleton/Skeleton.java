/*
 * Stand-in for Skeleton (com.ethanhua:skeleton), which no registry serves: while data loads, a
 * RecyclerView shows placeholder items (its item layout under a solid mask, with an optional
 * moving shine) until hide() puts the real adapter back. Only the members the program calls.
 */
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Entry point: bind a RecyclerView, configure the placeholders, show them.
 */
public final class Skeleton {
    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
