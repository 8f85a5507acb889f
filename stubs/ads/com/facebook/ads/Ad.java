/*
 * Stand-in for FB's Ad: what the listener's events are about.
 */
package com.facebook.ads;

public interface Ad {
}
