/*
 * Android entry activity whose behavior all comes from Capacitor's BridgeActivity.
 */
package com.melmevik.app;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so nothing is overridden.
 */
public class MainActivity extends BridgeActivity {}
