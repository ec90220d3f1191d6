package com.seldalor.float_window.ui;

/**
 * FloatView's touch events: onMove on each drag step, onMoveEnd on every release, onClick on a tap.
 */
public interface FloatViewListener {

    void onMoveStart();

    void onClick();

    void onMoveEnd();

    void onMove();
}
