// Stand-in for the ad service's request: it carries nothing and is never sent.
package com.google.ads;

/**
 * Empty here; the real request holds keywords and test settings.
 */
public class AdRequest {
}
