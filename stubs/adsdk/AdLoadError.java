// Stand-in for the Google Mobile Ads LoadAdError as an AdListener receives it.
package adsdk;

public class AdLoadError {
    public int code;
    public String message;
    public String domain;
    public AdErrorCause cause;
    public Object responseInfo;
}
