/*
 * Empty subclass that inherits all of PActivity's shared screen behaviour.
 */
package com.veldavik.mobile.activity;

public class CardUpdateActivity extends PActivity {
}
