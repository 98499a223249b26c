// Stand-in for the Google Mobile Ads AdError given as a load error's cause.
package adsdk;

public class AdErrorCause {
}
