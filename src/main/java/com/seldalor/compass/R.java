package com.seldalor.compass;

public final class R {
    private R() {
    }
}
