package com.google.android.gms.analytics;

/** Stand-in for the analytics tracker. */
public class Tracker {
}
