// Stand-in for the Google Mobile Ads PublisherPrivacyPersonalizationState.
package adconfig;

public enum PrivacyState {
    DEFAULT
}
