package com.tornetec.besttimer.annotation_api;

public final class R {

    private R() {
    }
}
