package app.ads;

/**
 * The app's small UI steps that other classes post by kind; target is the object that posted it.
 * Each kind's owner fills in its case.
 */
public final class UiStepTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiStepTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kinds without a case, such as 23 and 29, fall to default and do nothing.
        switch (kind) {
            // KIND 22 (wallet)
            case 22: {
                // Run on a new thread by GoogleWalletMain.onCreate: load the screen's first
                // interstitial when the user is unpaid.
                com.gallenex.malayalam.islamic.quiz.GoogleWalletMain g = (com.gallenex.malayalam.islamic.quiz.GoogleWalletMain) target;
                // The paid check runs on this background thread; only the interstitial load moves
                // to the UI thread.
                if (com.gallenex.malayalam.islamic.quiz.GoogleWalletMain.shouldShowAds(g)) {
                    g.runOnUiThread(g::prepareInterstitial);
                }
                break;
            }
            // KIND 23 (home, from MultiTypeAdapter)
            // KIND 24 (home ads)
            case 24: {
                // Posted by AdsInitRunnable once the user is found unpaid: the home interstitial
                // and native ads.
                com.gallenex.malayalam.islamic.quiz.HomeActivity h = ((app.ads.AdsInitRunnable) target).activity;
                // The lists are created only on the first run, so a second post keeps the native
                // ads already gathered.
                if (h.nativeAds == null) {
                    h.nativeAds = new java.util.ArrayList();
                    h.shownNativeAds = new java.util.ArrayList();
                }
                // Both loads start on every run, even when the lists already existed.
                h.loadInterstitialAd();
                h.loadNativeAds();
                break;
            }
            // KIND 27 (game over)
            case 27: {
                // Posted by TimeoutTicker kind 0 after the game-over delay: build and show the dialog.
                com.gallenex.malayalam.islamic.quiz.MainActivity a = ((app.ads.TimeoutTicker) target).activity;
                // The delay can outlast the screen; a finishing activity gets no dialog.
                if (!a.isFinishing()) {
                    a.isEnabled = false;
                    a.showGameOverDialog();
                }
                break;
            }
            // KIND 28 (present question)
            case 28: {
                // Presents the question that startNextQuestion loaded: views shown with their
                // normal background, no option answered yet, answers enabled, then the slide-in.
                com.gallenex.malayalam.islamic.quiz.MainActivity a = ((app.ads.NativeAdListener) target).activity;
                // A quiz that ended while the question was loading is not presented.
                if (a.gameOver) break;
                a.answered1 = a.answered2 = a.answered3 = a.answered4 = false;
                a.answerTextView1.setBackgroundResource(com.gallenex.malayalam.islamic.quiz.R.drawable.answer_default);
                a.answerTextView2.setBackgroundResource(com.gallenex.malayalam.islamic.quiz.R.drawable.answer_default);
                a.answerTextView3.setBackgroundResource(com.gallenex.malayalam.islamic.quiz.R.drawable.answer_default);
                a.answerTextView4.setBackgroundResource(com.gallenex.malayalam.islamic.quiz.R.drawable.answer_default);
                a.questionTextView.setVisibility(android.view.View.VISIBLE);
                a.showQuestionViews();
                com.gallenex.malayalam.islamic.quiz.MainActivity.onAnimationDone(a);
                a.slideInAnimation();
                break;
            }
            // KIND 29 (from app.purchase.AdRequestBuilder)
            default:
                break;
        }
    }
}
