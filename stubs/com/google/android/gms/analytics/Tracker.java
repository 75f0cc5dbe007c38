package com.google.android.gms.analytics;

/** Stand-in for the analytics library's tracker. */
public class Tracker {
}
