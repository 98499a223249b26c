/*
 * Runs a ten-stage, four-option quiz with lives, streak bonuses and a countdown whose tick sound
 * speeds up, and sets up banner, native and interstitial ads only when the app is not licensed.
 * onCreate picks an unused question plate for each stage with assignPlate, reads those plates'
 * lines from questions.txt into questionPool, then loads the first question and starts a
 * one-second ticker. Answer clicks go to countRightAnswer or countWrongAnswer, which change score,
 * livesLost and the streak counters and then move on through checkStageComplete, startNextQuestion
 * and loadCurrentQuestion, or end in a win or game-over dialog. Three MediaPlayers share the
 * sounds: sfxPlayer1 for one-shot effects, extraSound1Player for the tick loop chosen by
 * updateStatusViews, and effectPlayer for names queued in messageQueue. The lifecycle methods mute
 * or release these players and cancel the QuizState tasks, and onRestart starts the ticker again.
 */
package com.gallenex.malayalam.islamic.quiz;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.MultiTypeAdapter;
import app.purchase.AdRequestBuilder;
import app.quiz.ui.ContactClickListener;

import common.AdLog;

import adcontent.NativeAdContent;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.ads.tn;
import com.google.android.gms.internal.ads.ch;
import app.ads.NativeVideoCallbacks;
import com.google.android.gms.internal.play_billing.x_2;

import app.ads.AdDismissCallback;
import app.ads.AdLoadCallback;
import app.ads.AnimationEndListener;
import app.ads.CompletionListener;
import app.ads.DialogButtonListener;
import app.ads.DialogShowListener;
import app.ads.HomeAnimationListener;
import app.ads.ItemList;
import app.ads.MainButtonListener;
import app.ads.NativeAdAdapter;
import app.ads.NativeAdDialogShowListener;
import app.ads.NativeAdListener;
import app.ads.PreparedListener;
import game.QuizEntry;
import app.ads.TimeoutTicker;

import adsapi.AdLoaderBuilder;
import adsapi.AdLoaderHandle;
import adsapi.VideoConfig;

import adclient.VideoOptions;

import adcore.AdLoadRequest;

import app.adclient.RequestSpec;

import client.AdRequestData;

import interstitial.InterstitialAdLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

import signinclient.AccountSignInClient;

import state.QuizState;

import tasks.UiRunnable;

import checks.Checks;

import video.VideoController;

/**
 * The listener and runnable objects created here, such as TimeoutTicker, UiRunnable and
 * AnimationEndListener, receive the activity itself together with a small mode number.
 */
public class MainActivity extends Activity
{
	/* Variables BEGIN */
	public static MainActivity instance;
	/**
	 * maybeShowInterstitial shows this ad only when it is non-null and the one-minute gap has
	 * passed.
	 */
	public static InterstitialAdLoader interstitialAd;
	// When set, sound effects are skipped
	public static boolean soundsMuted;
	/**
	 * Pixel distance used as the travel of the slide animations and as the pivot offset of the
	 * rotations in animateAway.
	 */
	public static int rotationRadius = 500;
	// Plate number chosen for the current stage
	public static int plateNumber;
	public static boolean malayalamFix;
	public MalayalamTextView questionTextView;
	public MalayalamTextView answerTextView1;
	/**
	 * Handle of the one-second ticker from startQuestionDelayTimer, kept so that onStop,
	 * onDestroy, a win and a game over can cancel it.
	 */
	public Runnable pendingHideTask;
	public MalayalamTextView answerTextView2;
	public MalayalamTextView answerTextView3;
	public MalayalamTextView answerTextView4;
	public AdView adView;
	public LinearLayout adContainer = null;
	/**
	 * Set by onStop when sfxPlayer1 exists and cleared by onRestart.
	 */
	public boolean isPaused = false;
	/**
	 * Set by onStop only when the tick player was playing; onRestart then replays currentTickSound
	 * and clears the flag.
	 */
	public boolean isQuestionReady = false;
	/**
	 * Wall-clock milliseconds of the last interstitial attempt, compared against a 60000 ms gap.
	 */
	public long lastInterstitialTime = 0L;
	/**
	 * Both lists start null and are created together by loadAds; onDestroy destroys every item in
	 * them.
	 */
	public ArrayList nativeAds = null;
	public ArrayList shownNativeAds = null;
	/**
	 * Filled by onStop from the tick player's position when it was playing.
	 */
	public boolean seekPending = false;
	public int seekPosition = 0;
	/**
	 * Asset name of the tick loop last started by updateStatusViews, without the sounds/ prefix
	 * and .mp3 suffix; onRestart replays it.
	 */
	public String currentTickSound = "time_ticks/speed_01";
	public final ArrayList tickList = new ArrayList<>();
	public final ArrayList correctAnswers = new ArrayList<>();
	// Sound variables - START
	public MediaPlayer sfxPlayer1 = null;
	/**
	 * Plays the countdown tick. playExtraSound1 resets and reloads it, and onStop releases it and
	 * sets it to null.
	 */
	public MediaPlayer extraSound1Player = null;
	/**
	 * Plays the names in messageQueue, oldest first. onStop releases it and sets it to null, and
	 * playExtraSound2 builds a new one when needed.
	 */
	public MediaPlayer effectPlayer = null;
	// Sound variables - END
	public boolean isAnimating = false;
	public boolean animating = false;
	public final ArrayList stageHistory = new ArrayList<>();
	public final ArrayList questionList = new ArrayList();
	/**
	 * Runs from 1 to 4 and picks the rotation pivot corner in animateAway, moving up one on each
	 * call.
	 */
	public int rotationIndex = 1;
	/**
	 * The life display is totalLives minus livesLost, and the game ends once livesLost reaches
	 * this value.
	 */
	public final int totalLives = 6;
	/**
	 * Wrong picks on the current question. It chooses the life penalty in countWrongAnswer, and
	 * while non-zero it keeps a right pick from extending the streaks; resetRoundState sets it
	 * back to 0.
	 */
	public int pendingCount = 0;
	/**
	 * Bonuses lower this value, so it can drop below zero; at -1 the status shows "Life: 7".
	 */
	public int livesLost;
	/**
	 * While true, showGameOverDialog only schedules a TimeoutTicker after 5000 and returns. The
	 * dialog itself is built on the false branch, which sets this back to true.
	 */
	public boolean isEnabled = true;
	/**
	 * Keeps repeated calls on the true branch from scheduling more than one delayed TimeoutTicker.
	 */
	public boolean isGameOverShown;
	public boolean isDialogShowing;
	public final String appPackageName = "com.example.malayalam.islamic.quiz";
	/**
	 * Sound names waiting for effectPlayer; queueSound appends and playExtraSound2 takes the head.
	 */
	public final ArrayList messageQueue = new ArrayList<>();
	public final int maxQuestions = 1000;
	/**
	 * Handle of the per-question delayed NativeAdListener from startNextQuestion; a win and
	 * onDestroy cancel it.
	 */
	public Runnable timeoutTask;
	/**
	 * Base of the countdown: updateStatusViews shows lastLevelNumber minus elapsedTicks, capped at
	 * 40.
	 */
	public final int lastLevelNumber = 44;
	/**
	 * Streak counters, one for each run length from 3 to 11; see updateStreakCounters.
	 */
	public int streak3;
	public int streak4;
	public int streak5;
	public int streak6;
	public int streak7;
	public int streak8;
	public int streak9;
	public int streak10;
	public int streak11;
	public int score;
	/**
	 * Index 0 to 3 of the right option of the shown question. loadCurrentQuestion sets it, and the
	 * click handlers and highlightCorrect compare against it.
	 */
	public int correctAnswer;
	/**
	 * 0-based stage number into questionPool; after the last stage it equals the pool size.
	 */
	public int stageIndex;
	/**
	 * 0-based position within the current stage's list. checkStageComplete raises it and sets it
	 * back to 0 on a new stage.
	 */
	public int questionIndex;
	/**
	 * Once true, countRightAnswer and countWrongAnswer return at once. It is set on a win, on a
	 * game over and in onDestroy.
	 */
	public boolean gameOver;
	/**
	 * Passed to QuizState.runDelayed as the delay of timeoutTask.
	 */
	public final int maxTimeSeconds = 3600;
	public boolean quizEnded;
	/**
	 * Starts at 3, giving 44 - 3 = 41, which the cap shows as 40. countRightAnswer sets -1 (45)
	 * and countWrongAnswer sets 2 (42) or 1 (43), so each answer brings the display back to 40.
	 */
	public int elapsedTicks = 3;
	/**
	 * Counts wrong picks alongside pendingCount and is cleared with it in resetRoundState.
	 */
	public int pendingCount2 = 0;
	/**
	 * After updateStatusViews at most one of these is true, recording which band's tick loop has
	 * started, so each loop starts once per band change; stopExtraSounds clears all four.
	 */
	public boolean isTickSpeed1;
	public boolean isTickSpeed2;
	public boolean isTickSpeed3;
	public boolean isTickSpeed4;
	/**
	 * Runs from 1 to 8 and picks which optionOrder array cycleFrames passes to
	 * highlightWrongAnswer, then moves on and wraps back to 1.
	 */
	public int difficultyLevel = 1;
	/**
	 * Each array orders the four option indices 0 to 3; highlightWrongAnswer walks it to find a
	 * wrong option to remove.
	 */
	public final int[] optionOrder1 = {3, 0, 1, 2};
	public final int[] optionOrder2 = {0, 2, 1, 3};
	public final int[] optionOrder3 = {1, 2, 3, 0};
	public final int[] optionOrder4 = {1, 0, 3, 2};
	public final int[] optionOrder5 = {2, 3, 1, 0};
	public final int[] optionOrder6 = {1, 3, 2, 0};
	public final int[] optionOrder7 = {2, 0, 3, 1};
	public final int[] optionOrder8 = {3, 1, 0, 2};
	// Has option X been selected
	public boolean answered1;
	public boolean answered2;
	public boolean answered3;
	public boolean answered4;
	/**
	 * Option indices, boxed as Integer, that were picked wrong or removed on this question.
	 * highlightWrongAnswer skips them and resetRoundState clears the list.
	 */
	public final ArrayList selectedAnswers = new ArrayList<>();
	/**
	 * Built on the first back-key press and reused after that; other dialogs dismiss it before
	 * they open.
	 */
	public Dialog exitDialog;
	/**
	 * Set in onStop and cleared in onRestart.
	 */
	public boolean isStopped;
	/**
	 * One ItemList per stage, in stage order, filled by loadQuestions; the list object stays fixed
	 * and only its contents change.
	 */
	public final ArrayList questionPool;
	/**
	 * Plate counts for the ten stages. assignPlate draws a plate from 0 to one below the count, so
	 * stage 10 has plates 0 to 43.
	 */
	public final int[] plateCounts = {36, 36, 36, 36, 36, 36, 36, 36, 36, 44};
	/**
	 * Preference file holding the plates already used for each stage.
	 */
	public final String prefsName = "com.example.malayalam.islamic.quizrepeatPreventerSharefName";
	/**
	 * One key per stage, looked up by stage index in assignPlate; onCreate passes stages 0 to 9
	 * only, so the last key is never read there.
	 */
	public final String[] prefKeys = {
			"com.example.malayalam.islamic.quizrepeatPreventerSharefKey_00",
			"com.example.malayalam.islamic.quizrepeatPreventerSharefKey_01",
			"com.example.malayalam.islamic.quizrepeatPreventerSharefKey_02",
			"com.example.malayalam.islamic.quizrepeatPreventerSharefKey_03",
			"com.example.malayalam.islamic.quizrepeatPreventerSharefKey_04",
			"com.example.malayalam.islamic.quizrepeatPreventerSharefKey_05",
			"com.example.malayalam.islamic.quizrepeatPreventerSharefKey_06",
			"com.example.malayalam.islamic.quizrepeatPreventerSharefKey_07",
			"com.example.malayalam.islamic.quizrepeatPreventerSharefKey_08",
			"com.example.malayalam.islamic.quizrepeatPreventerSharefKey_09",
			"com.example.malayalam.islamic.quizrepeatPreventerSharefKey_10"
	};
	/**
	 * Created on first use in assignPlate and reused for the later stages.
	 */
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	/**
	 * Becomes true the first time score passes topScore in updateStatusViews, and picks the
	 * game-over message.
	 */
	public boolean topScoreBroken;
	/**
	 * Loaded in onCreate with a default of 0, and raised to score by updateStatusViews once it is
	 * passed.
	 */
	public int topScore;
	/**
	 * Cups won. It is loaded in onCreate and raised by one on each win in checkStageComplete.
	 */
	public int cups;
	// Leader-board variables.
	public final String prefsFileName = "com.example.malayalam.islamic.quizprefQuizData";
	/**
	 * saveTopScore writes topScore and cups under these keys, and onCreate reads them back.
	 */
	public final String topScoreKey = "com.example.malayalam.islamic.quizkeyTopScore";
	public final String cupsKey = "com.example.malayalam.islamic.quizkeyNoOfCups";
	/* Variables END */

	public MainActivity() {
		// questionPool is final, so it gets its empty list here, before onCreate fills it.
		questionPool = new ArrayList<>();
	}

	/**
	 * Reverses disableAnswerViews by making all four answers clickable and enabled again.
	 */
	public static void onAnimationDone(MainActivity activity)
	{
		activity.answerTextView1.setClickable(true);
		activity.answerTextView2.setClickable(true);
		activity.answerTextView3.setClickable(true);
		activity.answerTextView4.setClickable(true);
		activity.answerTextView1.setEnabled(true);
		activity.answerTextView2.setEnabled(true);
		activity.answerTextView3.setEnabled(true);
		activity.answerTextView4.setEnabled(true);
	}

	/**
	 * commit writes synchronously and overwrites both stored values with the in-memory ones.
	 */
	public static void saveTopScore(MainActivity activity)
	{
		final SharedPreferences.Editor editor = activity.getSharedPreferences(activity.prefsFileName, MODE_PRIVATE).edit();
		editor.putInt(activity.topScoreKey, activity.topScore);
		editor.putInt(activity.cupsKey, activity.cups);
		editor.commit();
	}

	// Fills in the ad views with the content of a native ad.
	public static void populateNativeAd(MainActivity activity, Dialog dialog, NativeAdContent nativeAd)
	{
		Log.e("NtvAd", "populateAndDisplayNativeAd()");

		// Fetch references to the ad views in the dialog and show them
		NativeAdView adView = dialog.getWindow().findViewById(R.id.nativeAdView);

		// The attribution label and both border views are shown together with the ad.
		adView.setVisibility(View.VISIBLE);
		adView.findViewById(R.id.ad_attribution).setVisibility(View.VISIBLE);
		dialog.getWindow().findViewById(R.id.native_add_border1).setVisibility(View.VISIBLE);
		dialog.getWindow().findViewById(R.id.native_add_border2).setVisibility(View.VISIBLE);

		MediaView mediaView = adView.findViewById(R.id.ad_media);

		mediaView.setMediaContent(nativeAd.getMediaContent());

		// Limit the media height to 210dp
		ViewGroup.LayoutParams params;

		// A video keeps its layout height unless that is over 210dp, while any other media is set
		// to exactly 210dp. A 300dp video frame becomes 210dp, and a 120dp image frame grows to
		// 210dp.
		if(nativeAd.getMediaContent().hasVideoContent())
		{
			Log.d("NtvAd", "Native Ad has video content()");

			params = mediaView.getLayoutParams();

			Log.d("NtvAd", "Native Ad Height: " + params.height);
			Log.d("NtvAd", "Native Ad Measured Height: " + mediaView.getMeasuredHeight());

			if(params.height > QuizState.dpToPx(210)) params.height = QuizState.dpToPx(210);
		}
		else
		{
			Log.d("NtvAd", "Native Ad don't have video content()");

			params = mediaView.getLayoutParams();

			Log.d("NtvAd", "Native Ad Height: " + params.height);
			Log.d("NtvAd", "Native Ad Measured Height: " + mediaView.getMeasuredHeight());

			params.height = QuizState.dpToPx(210);
		}

		mediaView.setLayoutParams(params);
		// Each asset view is registered with the NativeAdView before it is filled, and setNativeAd
		// comes last, once every view is in place.
		adView.setMediaView(mediaView);
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		adView.setIconView(adView.findViewById(R.id.ad_app_icon));
		adView.setPriceView(adView.findViewById(R.id.ad_price));
		adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
		adView.setStoreView(adView.findViewById(R.id.ad_store));
		adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

		// Populate the Ad
		((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());

		// A null asset hides its view; otherwise the body and call-to-action views are shown and
		// filled.
		if(nativeAd.getBody() == null)
			adView.getBodyView().setVisibility(View.GONE);
		else
		{
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView)adView.getBodyView()).setText(nativeAd.getBody());
		}

		if(nativeAd.getCallToAction() == null)
			adView.getCallToActionView().setVisibility(View.GONE);
		else
		{
			adView.getCallToActionView().setVisibility(View.VISIBLE);
			((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}

		tn icon = nativeAd.c;

		if(icon == null) adView.getIconView().setVisibility(View.GONE);
		else
		{
			((ImageView)adView.getIconView()).setImageDrawable(
			icon.b);
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		// For price and store, null hides the view and a non-empty string shows it. An empty
		// string leaves the view as the layout set it.
		if(nativeAd.getPrice() == null)
			adView.getPriceView().setVisibility(View.GONE);
		else if(!nativeAd.getPrice().equals(""))
		{
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView)adView.getPriceView()).setText(nativeAd.getPrice());
		}

		if(nativeAd.getStore() == null)
			adView.getStoreView().setVisibility(View.GONE);
		else if(!nativeAd.getStore().equals(""))
		{
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView)adView.getStoreView()).setText(nativeAd.getStore());
		}

		if(nativeAd.getStarRating() == null)
			adView.getStarRatingView().setVisibility(View.GONE);
		else
		{
			((RatingBar)adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		if(nativeAd.getAdvertiser() == null)
			adView.getAdvertiserView().setVisibility(View.GONE);
		else
		{
			((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}

		VideoController vc = nativeAd.getMediaContent().getVideoController();

		// Lifecycle callbacks are attached only when the media holds a video.
		if(vc.hasVideoContent())
		{
			vc.setVideoLifecycleCallbacks(new NativeVideoCallbacks(activity, 2));
		}
		adView.setNativeAd(nativeAd);
	}

	/**
	 * Clears the per-question wrong-pick counts and the picked options; checkStageComplete calls
	 * it before the next question loads.
	 */
	public final void resetRoundState()
	{
		pendingCount2 = 0;
		pendingCount = 0;
		selectedAnswers.clear();
	}

	/**
	 * Shows the text at full opacity and fades it out over 600 ms; fill-after keeps it faded until
	 * the next call restarts the animation.
	 */
	public final void showBonusText(String text)
	{
		final Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);

		fadeOut.setDuration(600L);
		fadeOut.setFillAfter(true);
		final TextView bonusTextView = findViewById(R.id.bonus_textview);
		bonusTextView.setTextColor(-1);
		bonusTextView.setText(text);
		bonusTextView.startAnimation(fadeOut);
		fadeOut.setAnimationListener(new AnimationEndListener(this, bonusTextView, 4));
	}

	public final void showGameOverDialog()
	{
		if(isEnabled)
		{
			// Stops repeat calls from stacking more than one delayed TimeoutTicker.
			if(isGameOverShown) return;

			QuizState.runDelayed(5000, new TimeoutTicker(this, 0));
			isGameOverShown = true;
		}
		else
		{
			// Keeps a single dialog on screen by closing an open exit dialog first.
			if(exitDialog != null) exitDialog.dismiss();

			// The status refresh comes before the message text is chosen because it can set
			// topScoreBroken and raise topScore.
			updateStatusViews();

			final Dialog dialog = new Dialog(MainActivity.this, R.style.Custom_Dialog);

			dialog.setContentView(R.layout.game_over_dialog);
			dialog.setCancelable(false);

			final TextView messageView = dialog.getWindow().findViewById(R.id.gameover_message_textview);
			final TextView scoreView = dialog.getWindow().findViewById(R.id.gameover_score_status_textview);
			final TextView playAgainView = dialog.getWindow().findViewById(R.id.gameover_play_again_textview);
			final TextView mainMenuView = dialog.getWindow().findViewById(R.id.gameover_main_menu_textview);
			final TextView socialView = dialog.getWindow().findViewById(R.id.gameover_social_scores_textview);

			messageView.setText(topScoreBroken ? "Local Top Score!" : "Could not break the Local Top Score!");
			scoreView.setText("Local Top Score: " + topScore + "\nYour Score: " + score);

			playAgainView.setOnClickListener(new DialogButtonListener(this, dialog, 0));
			mainMenuView.setOnClickListener(new DialogButtonListener(this, dialog, 1));
			socialView.setOnClickListener(new MainButtonListener(this, 0));

			// Unlike the win path, a loss reports no cups and no achievement grade.
			SocialActivity.score = score;
			SocialActivity.hasCups = false;
			SocialActivity.hasAchievementGrade = false;
			// Resets the submission flags and, when a network is up, starts a silent sign-in.
			signInIfOnline();
			// Setting this back to true sends the next call to the delayed branch again.
			isEnabled = true;
			dialog.setOnShowListener(new NativeAdDialogShowListener(this, dialog));
			dialog.show();
		}
	}

	/**
	 * The gap runs from the last attempt, not from the last ad shown, because the timestamp is
	 * updated even when shouldShowAds is false or no ad is loaded. With an attempt at 0 s, one at
	 * 59 s is skipped and one at 61 s goes ahead.
	 */
	public final void maybeShowInterstitial()
	{
		Log.e("Ads:", "showInterstitialControlled()");

		// At most one interstitial per minute
		boolean skipAds = System.currentTimeMillis() - lastInterstitialTime < 60000L;

		if(skipAds)
		{
			Log.e("Ads:", "showInterstitial()-skipped-timeNotElapsed");
		}
		else
		{
			lastInterstitialTime = System.currentTimeMillis();
			Log.e("Ads: ", "showInterstitial()...MA");

			if(GoogleWalletMain.shouldShowAds(this))
				if(interstitialAd != null)
				{
					interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this, 2));
					// After showing, the next interstitial is requested at once so that one may be
					// ready for the next attempt.
					interstitialAd.show(this);
					showToast(getString(R.string.remove_ads_toast_suggestion));
					if(instance != null) instance.prepareInterstitial();
				}
				else
				{
					Log.d("TAG", "The interstitial ad wasn't ready yet.");
					if(instance != null) instance.prepareInterstitial();
				}
		}
	}

	/**
	 * Shows toasts only while instance is set, that is between onCreate and onDestroy.
	 */
	public final void showToast(String toastMessage)
	{
		if(instance != null)
			Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Called from onCreate and onRestart; the handle is kept in pendingHideTask so it can be
	 * cancelled.
	 */
	public final void startQuestionDelayTimer()
	{
		Log.e("MainActivity: ", "startQuestionDelayTimer()...");
		pendingHideTask = QuizState.runDelayed(1000, new TimeoutTicker(this, 1));
	}

	/**
	 * Locks all four answers; onAnimationDone undoes this.
	 */
	public final void disableAnswerViews()
	{
		answerTextView1.setClickable(false);
		answerTextView2.setClickable(false);
		answerTextView3.setClickable(false);
		answerTextView4.setClickable(false);
		answerTextView1.setEnabled(false);
		answerTextView2.setEnabled(false);
		answerTextView3.setEnabled(false);
		answerTextView4.setEnabled(false);
	}

	/**
	 * Answers 1 and 3 slide in from the left and answers 2 and 4 from the right, each side sharing
	 * one animation object, while the question drops in from above; all take 700 ms.
	 */
	public final void slideInAnimation()
	{
		Log.e("MainActivity: ", "traslateAnimTopLefRight()");
		animating = false;
		stopTickSound();
		playSound("sliding_03");

		final TranslateAnimation translateAnim1 = new TranslateAnimation(-rotationRadius, 0.0F, 0.0F, 0.0F);
		final TranslateAnimation translateAnim2 = new TranslateAnimation(rotationRadius, 0.0F, 0.0F, 0.0F);
		final TranslateAnimation translateAnim3 = new TranslateAnimation(0.0F, 0.0F, -rotationRadius, 0.0F);

		translateAnim1.setDuration(700L);
		translateAnim1.setFillAfter(true);
		// Only the left-hand animation, shared by answers 1 and 3, carries the
		// HomeAnimationListener.
		translateAnim1.setAnimationListener(new HomeAnimationListener(this, 2));
		translateAnim2.setDuration(700L);
		translateAnim2.setFillAfter(true);
		translateAnim3.setDuration(700L);
		translateAnim3.setFillAfter(true);
		answerTextView1.startAnimation(translateAnim1);
		answerTextView2.startAnimation(translateAnim2);
		answerTextView3.startAnimation(translateAnim1);
		answerTextView4.startAnimation(translateAnim2);
		questionTextView.startAnimation(translateAnim3);
	}

	/**
	 * Mirrors slideInAnimation, moving views out by rotationRadius. Answers already hidden, for
	 * example thrown away by animateAway, are not animated again.
	 */
	public final void slideOutAnimation()
	{
		Log.e("MainActivity: ", "traslateAnimTopLefRightDisappear()");
		animating = false;
		stopTickSound();
		playSound("sliding_03");

		final TranslateAnimation anim1, anim2, anim3;

		anim1 = new TranslateAnimation(0.0F, -rotationRadius, 0.0F, 0.0F);
		anim2 = new TranslateAnimation(0.0F, rotationRadius, 0.0F, 0.0F);
		anim3 = new TranslateAnimation(0.0F, 0.0F, 0.0F, -rotationRadius);
		anim1.setDuration(700L);
		anim1.setFillAfter(true);
		anim2.setDuration(700L);
		anim2.setFillAfter(true);
		anim3.setDuration(700L);
		anim3.setFillAfter(true);

		if(answerTextView1.getVisibility() == View.VISIBLE)
			answerTextView1.startAnimation(anim1);
		if(answerTextView2.getVisibility() == View.VISIBLE)
			answerTextView2.startAnimation(anim2);
		if(answerTextView3.getVisibility() == View.VISIBLE)
			answerTextView3.startAnimation(anim1);
		if(answerTextView4.getVisibility() == View.VISIBLE)
			answerTextView4.startAnimation(anim2);

		questionTextView.startAnimation(anim3);
	}

	/**
	 * Refreshes the question, life, stage, timer and score texts. Along the way it switches the
	 * tick loop when the countdown enters a new band and records a broken top score.
	 */
	public final void updateStatusViews()
	{
		final ArrayList pool = questionPool;
		final TextView questionStatusView = findViewById(R.id.question_status_textview);
		final TextView lifeStatusView = findViewById(R.id.life_status_textview);
		final TextView stageStatusView = findViewById(R.id.stage_status_textview);
		final TextView timerStatusView = findViewById(R.id.timer_status_textview);
		final TextView topScoreView = findViewById(R.id.topscore_textview);
		final TextView yourScoreView = findViewById(R.id.yourscore_textview);

		// After the last stage, stageIndex equals the pool size, so the guard stops the question
		// line from reading past the list; any bad index is logged, not thrown.
		try
		{
			if(stageIndex < 10)
				questionStatusView.setText("Question: " + (questionIndex + 1) + "/" + ((ItemList)pool.get(stageIndex)).items.size());
		}
		catch(IndexOutOfBoundsException | NullPointerException ioobe)
		{
			ioobe.printStackTrace();
		}

		int color;

		// Four colour bands by lives lost: none, 1 to 2, 3 to 4, and 5 or more. A negative count
		// from bonuses falls in the first band.
		if(livesLost < 1) color = -16711936;
		else if(livesLost < 3) color = -20992;
		else if(livesLost < 5) color = -955392;
		else color = -65536;

		final String lifeText = "Life: " + (totalLives - livesLost);
		final SpannableStringBuilder textSpan = new SpannableStringBuilder(lifeText);

		// The span starts at index 5, the space after "Life:", so only the number part takes the
		// colour.
		textSpan.setSpan(new ForegroundColorSpan(color), 5, lifeText.length(), 33);
		lifeStatusView.setText(textSpan);

		if(stageIndex < 10) stageStatusView.setText("Stage: " + (stageIndex + 1) + "/" + pool.size());

		// Remaining time, capped at 40; the tick sound speeds up as it runs out
		int timeLeft = lastLevelNumber - elapsedTicks;
		if(timeLeft >= 40) timeLeft = 40;

		int timerColor;

		// The bands are 31 to 40, 21 to 30, 11 to 20, and 10 or less. The first band starts its
		// loop only below 40, so at the capped value of 40 no tick plays. At 25, for example,
		// speed_02 starts and the second colour is used.
		if(timeLeft > 30)
		{
			if(timeLeft < 40 && !isTickSpeed1)
			{
				isTickSpeed1 = true;
				isTickSpeed2 = false;
				isTickSpeed3 = false;
				isTickSpeed4 = false;
				playExtraSound1("time_ticks/speed_01");
				currentTickSound = "time_ticks/speed_01";
			}

			timerColor = -16711936;
		}
		else if(timeLeft > 20)
		{
			// Each band starts its loop once, guarded by its own flag, and clears the other flags
			// so a later band change can start a loop again.
			if(!isTickSpeed2)
			{
				isTickSpeed2 = true;
				isTickSpeed1 = false;
				isTickSpeed3 = false;
				isTickSpeed4 = false;
				playExtraSound1("time_ticks/speed_02");
				currentTickSound = "time_ticks/speed_02";
			}

			timerColor = -20992;
		}
		else if(timeLeft > 10)
		{
			if(!isTickSpeed3)
			{
				isTickSpeed3 = true;
				isTickSpeed1 = false;
				isTickSpeed2 = false;
				isTickSpeed4 = false;
				playExtraSound1("time_ticks/speed_03");
				currentTickSound = "time_ticks/speed_03";
			}

			timerColor = -955392;
		}
		else
		{
			if(!isTickSpeed4)
			{
				isTickSpeed4 = true;
				isTickSpeed1 = false;
				isTickSpeed2 = false;
				isTickSpeed3 = false;
				playExtraSound1("time_ticks/speed_04");
				currentTickSound = "time_ticks/speed_04";
			}

			timerColor = -65536;
		}

		timerStatusView.setTextColor(timerColor);
		timerStatusView.setText(String.valueOf(timeLeft));

		// topScoreBroken becomes true once this session's score passes the stored top. "Top!" is
		// therefore shown once per session, and only if an earlier non-zero top existed.
		if(topScore < score)
		{
			if(!topScoreBroken && topScore != 0)
			{
				queueSound("top_score_01");
				showBonusText("Top!");
			}

			topScoreBroken = true;
			topScore = score;
		}

		topScoreView.setText("Top Score: " + topScore);
		yourScoreView.setText("Your score: " + score);
	}

	/**
	 * Marks scores as not yet submitted. Submission is marked pending and a silent sign-in started
	 * only when a network is connected or connecting; the result goes to a MultiTypeAdapter
	 * listener on this activity.
	 */
	public final void signInIfOnline()
	{
		SocialActivity.scoresSubmitted = false;

		final NetworkInfo activeNetworkInfo = ((ConnectivityManager)getSystemService("connectivity")).getActiveNetworkInfo();
		final boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

		if(connected)
		{
			SocialActivity.scoresPendingSubmit = true;

			final GoogleSignInOptions gso = GoogleSignInOptions.u;

			Checks.checkNotNull(gso);
			(new AccountSignInClient(this, gso)).silentSignIn().addCompletionListener(this, new MultiTypeAdapter(22, this));
		}
		else SocialActivity.scoresPendingSubmit = false;
	}

	/**
	 * Nine counters rise together on each call with false, and the checks run from the longest run
	 * down, so only the first match pays out. A bonus resets its own counter and every shorter one
	 * but leaves the longer ones running. For example, three calls pay +1 and clear streak3 while
	 * streak4 stays at 3. The fourth call then pays +2 through streak4.
	 */
	public final void updateStreakCounters(boolean reset)
	{
		// A wrong pick clears every counter, so each bonus needs that many right answers in a row.
		if(reset)
		{
			streak11 = 0;
			streak10 = 0;
			streak9 = 0;
			streak8 = 0;
			streak7 = 0;
			streak6 = 0;
			streak5 = 0;
			streak4 = 0;
			streak3 = 0;
		}
		else
		{
			++streak11;
			++streak10;
			++streak9;
			++streak8;
			++streak7;
			++streak6;
			++streak5;
			++streak4;
			++streak3;

			if(streak11 == 11)
			{
				// Each bonus also gives back one life by lowering livesLost. The points are two
				// less than the run length, so 11 in a row gives +9.
				score += 9;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+9");
				streak11 = 0;
				streak10 = 0;
				streak9 = 0;
				streak8 = 0;
				streak7 = 0;
				streak6 = 0;
				streak5 = 0;
				streak4 = 0;
				streak3 = 0;
			}
			else if(streak10 == 10)
			{
				score += 8;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+8");
				streak10 = 0;
				streak9 = 0;
				streak8 = 0;
				streak7 = 0;
				streak6 = 0;
				streak5 = 0;
				streak4 = 0;
				streak3 = 0;
			}
			else if(streak9 == 9)
			{
				score += 7;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+7");
				streak9 = 0;
				streak8 = 0;
				streak7 = 0;
				streak6 = 0;
				streak5 = 0;
				streak4 = 0;
				streak3 = 0;
			}
			else if(streak8 == 8)
			{
				score += 6;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+6");
				streak8 = 0;
				streak7 = 0;
				streak6 = 0;
				streak5 = 0;
				streak4 = 0;
				streak3 = 0;
			}
			else if(streak7 == 7)
			{
				score += 5;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+5");
				streak7 = 0;
				streak6 = 0;
				streak5 = 0;
				streak4 = 0;
				streak3 = 0;
			}
			else if(streak6 == 6)
			{
				score += 4;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+4");
				streak6 = 0;
				streak5 = 0;
				streak4 = 0;
				streak3 = 0;
			}
			else if(streak5 == 5)
			{
				score += 3;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+3");
				streak5 = 0;
				streak4 = 0;
				streak3 = 0;
			}
			else if(streak4 == 4)
			{
				score += 2;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+2");
				streak4 = 0;
				streak3 = 0;
			}
			else if(streak3 == 3)
			{
				++score;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+1");
				streak3 = 0;
			}
		}
	}

	/**
	 * Copies the QuizEntry at stageIndex and questionIndex into the five text views and sets
	 * correctAnswer. An index past either list, such as a stage with no entries, throws
	 * IndexOutOfBoundsException here.
	 */
	public final void loadCurrentQuestion()
	{
		final MalayalamTextView questionView = questionTextView;
		final ArrayList pool = questionPool;

		questionView.setQuestionText(this, ((QuizEntry)((ItemList)pool.get(stageIndex)).items.get(questionIndex)).question);
		answerTextView1.setOption1Text(this, ((QuizEntry)((ItemList)pool.get(stageIndex)).items.get(questionIndex)).option1);
		answerTextView2.setOption2Text(this, ((QuizEntry)((ItemList)pool.get(stageIndex)).items.get(questionIndex)).option2);
		answerTextView3.setOption3Text(this, ((QuizEntry)((ItemList)pool.get(stageIndex)).items.get(questionIndex)).option3);
		answerTextView4.setOption4Text(this, ((QuizEntry)((ItemList)pool.get(stageIndex)).items.get(questionIndex)).option4);
		correctAnswer = ((QuizEntry)((ItemList)pool.get(stageIndex)).items.get(questionIndex)).correctOption;
	}

	/**
	 * Makes all answers visible and fills the views from the static texts in QuizState, not from
	 * questionPool.
	 */
	public final void showQuestionViews()
	{
		answerTextView1.setVisibility(View.VISIBLE);
		answerTextView2.setVisibility(View.VISIBLE);
		answerTextView3.setVisibility(View.VISIBLE);
		answerTextView4.setVisibility(View.VISIBLE);
		questionTextView.setText(QuizState.questionText);
		answerTextView1.setText(QuizState.option1Text);
		answerTextView2.setText(QuizState.option2Text);
		answerTextView3.setText(QuizState.option3Text);
		answerTextView4.setText(QuizState.option4Text);
	}

	/**
	 * Steps questionIndex. At the end of a stage it either ends the game with a win or moves to
	 * the next stage with a bonus. In every case except the win, the round state is cleared and
	 * the next question loaded.
	 */
	public final void checkStageComplete()
	{
		questionIndex++;

		// If all questions in the current stage are finished
		if (questionIndex == ((ItemList) questionPool.get(stageIndex)).items.size())
		{
			showToast("End of Current Stage!");
			stageIndex++;
			// Reaching the end of a stage also counts as one streak step, which can pay a streak
			// bonus on top of the stage bonus.
			updateStreakCounters(false);

			// If all stages are completed, the game is over.  End.
			if (stageIndex == questionPool.size())
			{
				// The win path cancels both timers, shows the win dialog, adds a cup and returns
				// before another question would load.
				gameOver = true;

				QuizState.cancel(pendingHideTask);
				QuizState.cancel(timeoutTask);

				if (exitDialog != null)
					exitDialog.dismiss();

				updateStatusViews();

				Dialog dialog = new Dialog(MainActivity.this, R.style.Custom_Dialog);
				dialog.setContentView(R.layout.you_win_dialog);

				dialog.setCancelable(false);

				TextView scoreStatusTextView = (TextView) dialog.getWindow()
						.findViewById(R.id.youwin_score_status_textview);
				TextView playAgainTextView = (TextView) dialog.getWindow()
						.findViewById(R.id.youwin_play_again_button);
				TextView mainMenuTextView = (TextView) dialog.getWindow().findViewById(R.id.youwin_main_menu_button);
				TextView infoTextView = (TextView) dialog.getWindow().findViewById(R.id.youwin_social_scores_textview);

				scoreStatusTextView.setText("Local Top Score: " + topScore + "\nYour Score: " + score);

				playAgainTextView.setOnClickListener(new DialogButtonListener(this, dialog, 2));
				mainMenuTextView.setOnClickListener(new DialogButtonListener(this, dialog, 3));
				infoTextView.setOnClickListener(new MainButtonListener(this, 1));

				++cups;

				// The win reports cups and an achievement grade, which the game-over dialog does
				// not.
				SocialActivity.score = score;
				SocialActivity.cups = cups;
				SocialActivity.hasAchievementGrade = true;
				SocialActivity.hasCups = true;

				signInIfOnline();

				dialog.show();

				scheduleSound(2000, "anumodanangal");

				// Disable further interaction

				gameOver = true;
				quizEnded = true;
				return;
			} // end if(stageIndex == questionPool.size())

			else
			{
				showToast("Starting... Stage " + (stageIndex + 1));
				scheduleSound(5000, "audtha_stage");

				// The stage bonus is stageIndex + 1 points and one life: entering stage 2
				// (stageIndex 1) gives +2, and entering stage 10 gives +10.
				switch (stageIndex)
				{
					case 1:
						score += 2;
						livesLost--;
						showBonusText("+2");
						break;
					case 2:
						score += 3;
						livesLost--;
						showBonusText("+3");
						break;
					case 3:
						score += 4;
						livesLost--;
						showBonusText("+4");
						break;
					case 4:
						score += 5;
						livesLost--;
						showBonusText("+5");
						break;
					case 5:
						score += 6;
						livesLost--;
						showBonusText("+6");
						break;
					case 6:
						score += 7;
						livesLost--;
						showBonusText("+7");
						break;
					case 7:
						score += 8;
						livesLost--;
						showBonusText("+8");
						break;
					case 8:
						score += 9;
						livesLost--;
						showBonusText("+9");
						break;
					case 9:
						score += 10;
						livesLost--;
						showBonusText("+10");
						break;
				}

				queueSound("bonus_01");

				// questionIndex restarts only for a new stage; otherwise it keeps the value raised
				// above.
				questionIndex = 0;
			}

		} // end if (questionIndex == ((ItemList)
		// questionPool.get(stageIndex)).items.size())

		resetRoundState();
		startNextQuestion();
		isAnimating = true; // Enable animation for next question
	} // end checkStageComplete();

	/**
	 * stopExtraSounds clears the band flags, so the next updateStatusViews starts a tick loop
	 * again. Each call stores a new timeoutTask handle over the previous one.
	 */
	public final void startNextQuestion()
	{

		stopExtraSounds();
		loadCurrentQuestion(); // Method to load the next question

		timeoutTask = QuizState
				.runDelayed(maxTimeSeconds, new NativeAdListener(this));
	}

	/**
	 * Removes one wrong option per call through highlightWrongAnswer, using a different order each
	 * time. With difficultyLevel 1, correctAnswer 3 and nothing picked yet, optionOrder1 {3, 0, 1,
	 * 2} skips 3 and removes option 0; the next call uses optionOrder2.
	 */
	public final void cycleFrames()
	{

		switch (difficultyLevel)
		{
			case 1:
				highlightWrongAnswer(optionOrder1);
				break;
			case 2:
				highlightWrongAnswer(optionOrder2);
				break;
			case 3:
				highlightWrongAnswer(optionOrder3);
				break;
			case 4:
				highlightWrongAnswer(optionOrder4);
				break;
			case 5:
				highlightWrongAnswer(optionOrder5);
				break;
			case 6:
				highlightWrongAnswer(optionOrder6);
				break;
			case 7:
				highlightWrongAnswer(optionOrder7);
				break;
			case 8:
				highlightWrongAnswer(optionOrder8);
				break;
		}

		difficultyLevel++;

		// Wrap around after the last pattern
		if (difficultyLevel > 8)
		{
			difficultyLevel = 1; // Reset to the start
		}
	}

	/**
	 * Hides the view and rotates it 90 degrees about a corner that changes with each call. The
	 * pivot lies rotationRadius pixels from the view's origin, so four calls in turn use
	 * (-500,-500), (-500,500), (500,-500) and (500,500). The listener mode is rotationIndex minus
	 * one.
	 */
	public final void animateAway(TextView textView)
	{
		stopTickSound();

		playSound("throw_away_01");
		textView.setVisibility(View.INVISIBLE);

		if (rotationIndex == 1)
		{
			RotateAnimation anim = new RotateAnimation(0, 90, -rotationRadius, -rotationRadius);
			anim.setDuration(700);
			anim.setFillAfter(true); // Keeps the view in the final position
			textView.startAnimation(anim);

			anim.setAnimationListener(new AnimationEndListener(this, textView, 0));
		} else if (rotationIndex == 2)
		{
			RotateAnimation anim = new RotateAnimation(0, 90, -rotationRadius, rotationRadius);
			anim.setDuration(700);
			anim.setFillAfter(true); // Keeps the view in the final position
			textView.startAnimation(anim);

			anim.setAnimationListener(new AnimationEndListener(this, textView, 1));
		} else if (rotationIndex == 3)
		{
			RotateAnimation anim = new RotateAnimation(0, 90, rotationRadius, -rotationRadius);
			anim.setDuration(700);
			anim.setFillAfter(true); // Keeps the view in the final position
			textView.startAnimation(anim);

			anim.setAnimationListener(new AnimationEndListener(this, textView, 2));
		} else if (rotationIndex == 4)
		{
			RotateAnimation anim = new RotateAnimation(0, 90, rotationRadius, rotationRadius);
			anim.setDuration(700);
			anim.setFillAfter(true); // Keeps the view in the final position
			textView.startAnimation(anim);

			anim.setAnimationListener(new AnimationEndListener(this, textView, 3));
		}

		rotationIndex++;
		if (rotationIndex > 4)
		{
			rotationIndex = 1;
		}
	}

	/**
	 * Maps correctAnswer 0 to 3 onto the four answer views; any other value paints nothing.
	 */
	public final void highlightCorrect()
	{
		TextView correctView = null;
		switch (correctAnswer)
		{
			case 0:
				correctView = (TextView) findViewById(R.id.textview_1);
				break;
			case 1:
				correctView = (TextView) findViewById(R.id.textview_2);
				break;
			case 2:
				correctView = (TextView) findViewById(R.id.textview_3);
				break;
			case 3:
				correctView = (TextView) findViewById(R.id.textview_4);
				break;
		}
		if (correctView != null)
		{
			setGreenBackground(correctView);
		}
	}

	/**
	 * Picks a plate for one stage that is not in that stage's stored list, then appends it. The
	 * list is stored as numbers each followed by a colon, such as "4:17:". split drops the
	 * trailing empty piece, giving ["4", "17"], and after a fresh draw X, "4:17:X:" is written
	 * back. The pick goes to plateNumber.
	 */
	public final void assignPlate(int stageIndex)
	{
		if (prefs == null)
		{
			prefs = getSharedPreferences(prefsName, MODE_PRIVATE);
		}
		String stringMemory = prefs.getString(prefKeys[stageIndex], "");

		int randomPlateNumber;
		ArrayList usedPlateList = new ArrayList();

		String[] values = stringMemory.isEmpty() ? new String[0] : stringMemory.split(":");
		for (int i = 0; i < values.length; i++)
		{
			usedPlateList.add(values[i]);
		}

		// If the assigned plate numbers are zero for the current stage
		if (values.length == 0)
		{
			Random random = new Random();
			randomPlateNumber = random.nextInt(plateCounts[stageIndex]); // Random plate below the stage's plate count

			// Assigning the value to global variable
			plateNumber = randomPlateNumber;

			// Add the plate number to the list
			String strpn = String.valueOf(randomPlateNumber);
			usedPlateList.add(strpn);
		} // end (if(values.length == 0))
		else // There are already some consumed question list. Find a new one that is not in the
		// consumend list
		{
			Random random = new Random();
			randomPlateNumber = random.nextInt(plateCounts[stageIndex]); // Random plate below the stage's plate count

			if (values.length >= plateCounts[stageIndex]) // All the plate value has been used. Clear and reset
			{
				// Assigning the value to global variable
				plateNumber = randomPlateNumber;

				usedPlateList.clear();
				String strpn = String.valueOf(plateNumber);
				usedPlateList.add(strpn);

				Log.e("MainActivity: ", "!!!!! Clearing Obfus Ints of Stage: " + (stageIndex + 1));
			} else
			{

				// A free plate exists because fewer than plateCounts entries are stored, so the
				// redraws can reach one; each redraw is checked against the whole list again.
				for (int i = 0; i < values.length; i++)
				{
					// Check random number is already used. if so, re-randomize the variable until it is un-used
					if (values[i].equals(String.valueOf(randomPlateNumber)))
					{
						Log.e("MainActivity: ",
								"Avoiding used Question plate of  Stage: " + (stageIndex + 1) + ", Plate number: "
										+ randomPlateNumber);

						randomPlateNumber = random.nextInt(plateCounts[stageIndex]);

						// Generate a new random number
						i = -1; // Restart the loop to check against all values again
					} // end if (values[i].equals(String.valueOf(randomPlateNumber)))
				} // end for (int i = 0; i < values.length; i++)
				plateNumber = randomPlateNumber;
				String strpn = String.valueOf(plateNumber);
				usedPlateList.add(strpn);
			} // end else

		} // end else

		int k;
		String strPlate = "";
		for (k = 0; k < usedPlateList.size(); k++)
		{
			strPlate = strPlate + usedPlateList.get(k) + ":";
		}
		if (prefsEditor == null)
			prefsEditor = prefs.edit();
		prefsEditor.putString(prefKeys[stageIndex], strPlate);
		// commit writes synchronously, before the next stage reads the same preference file.
		prefsEditor.commit();
		Log.e("MainActivity: ", "Stage: " + (stageIndex + 1) + " ObfuInt = " + plateNumber);

	}

	// Reads the chosen plate of each stage from assets/questions.txt into questionPool. Each line
	// holds the stage, the plate, the right option (0 to 3), the question and its four options,
	// separated by tabs.
	public final void loadQuestions(int[] plates)
	{
		// One empty list per stage is added first, so lines can be placed by stage index in any
		// order.
		for (int stage = 0; stage < plates.length; stage++)
			questionPool.add(new ItemList());
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("questions.txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null)
			{
				// A line needs at least eight tab-separated fields. A shorter line, a non-numeric
				// number field or a stage number beyond plates throws, since only IOException is
				// caught.
				String[] parts = line.split("\t");
				int stage = Integer.parseInt(parts[0]);
				// Lines for plates not chosen for their stage are skipped.
				if (Integer.parseInt(parts[1]) == plates[stage])
					((ItemList) questionPool.get(stage)).items.add(new QuizEntry(parts[3], parts[4], parts[5], parts[6], parts[7], Integer.parseInt(parts[2])));
			}
			reader.close();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Plays the right-answer frame animation on the answer area background and the right-answer
	 * sound, and stops the tick loop.
	 */
	public final void startBackgroundAnim()
	{
		// Start any animations and handle logic when answering correctly
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.anim_linear_layout);
		// Setting 0 first matters because setBackgroundResource ignores a call with the id already
		// set, so without it the animation drawable would not be reloaded. The cast needs
		// drawable_anim_02 to be an AnimationDrawable.
		linearLayout.setBackgroundResource(0); // Reset the background
		linearLayout.setBackgroundResource(R.drawable.drawable_anim_02);
		AnimationDrawable animation = (AnimationDrawable) linearLayout.getBackground();
		animation.start();

		animating = false; // Stop the animation after correct answer

		stopTickSound(); // Stop the ticking sound if it's playing
		playSound("uttaram_shariyanu_02"); // Play the right-answer sound
		stopExtraSounds(); // Stop all sounds
	}

	public final void setGreenBackground(TextView tv)
	{

		tv.setBackground(getResources().getDrawable(R.drawable.green));
	}

	/* Loading Streaming Ads - START */
	public final void loadAds()
	{
		// Builds a native ad loader with muted video and requests ads. Failures to set the options
		// or to load are only logged, and the lists are created on the first call.
		if (nativeAds == null)
		{
			nativeAds = new ArrayList();
			shownNativeAds = new ArrayList();
		}
		AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adLoaderBuilder.forNativeAd(new NativeAdListener(this));
		adLoaderBuilder.withAdListener(new NativeAdAdapter(this, 1));
		VideoConfig videoConfigBuilder = new VideoConfig(0);
		videoConfigBuilder.keepMuted = true;
		videoConfigBuilder.startMuted = true;
		VideoConfig videoConfig = new VideoConfig(videoConfigBuilder);
		try
		{
			adLoaderBuilder.builderDelegate.setNativeAdOptions(
					new ch(4, false, -1, false, 1, new VideoOptions(videoConfig), false, 0, 0, false, 0));
		} catch (RemoteException e)
		{
			AdLog.warn("Failed to specify native ad options", e);
		}
		AdLoaderHandle adLoader = adLoaderBuilder.build();
		AdRequestBuilder adRequestBuilder = new AdRequestBuilder(11);
		AdRequestData adRequest = new AdRequestData((RequestSpec) adRequestBuilder.target);
		try
		{
			adLoader.loaderDelegate.loadAds(x_2.b(adLoader.context, adRequest), 2);
		} catch (RemoteException e)
		{
			AdLog.error("Failed to load ads.", e);
		}
	}
	/* Loading Streaming Ads - END */

	public final void queueSound(String str)
	{
		// Appends the name and at once plays the head of the queue, so with several names queued
		// the oldest plays first.
		messageQueue.add(str);
		playExtraSound2();
	}

	public final void scheduleSound(int resId, final String str)
	{
		// The first argument is the delay given to runDelayed, not a resource id; the sound name
		// goes to UiRunnable mode 12.
		QuizState.runDelayed(resId, new UiRunnable(this, 12, str));
	}

	public final void playSound(String str)
	{

		// Loads sounds/<name>.mp3 into sfxPlayer1 and prepares it asynchronously, leaving playback
		// to its prepared listener. setDataSource needs an idle player: a new one is idle, and
		// every caller in this class first calls stopTickSound, which resets sfxPlayer1. Without
		// that reset, the IllegalStateException branch logs and returns with no sound.
		Log.e("MainActivity: ", "playSound()");

		if (soundsMuted)
		{
			Log.e("MainActivity: ", "playSound().Bounced..!");
			return;
		}

		if (sfxPlayer1 == null)
		{
			sfxPlayer1 = new MediaPlayer();
			sfxPlayer1.setOnPreparedListener(new PreparedListener(this, 1));
			sfxPlayer1.setOnCompletionListener(new CompletionListener(this, 2));
		}

		// The descriptor may be closed once setDataSource returns, and try-with-resources does so.
		try (AssetFileDescriptor afd = getAssets().openFd("sounds/" + str + ".mp3"))
		{
			sfxPlayer1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		} catch (IllegalArgumentException e)
		{

			Log.e("HomeActivity: ", "Could play the media");
			e.printStackTrace();
			return;
		} catch (IllegalStateException e)
		{

			Log.e("HomeActivity: ", "Could play the media");
			e.printStackTrace();
			return;
		} catch (IOException e)
		{

			Log.e("HomeActivity: ", "Could play the media");
			e.printStackTrace();
			return;
		}

		try
		{
			sfxPlayer1.prepareAsync();
		} catch (IllegalStateException e)
		{

			Log.e("HomeActivity: ", "Could play the media - Ileegal State");
			e.printStackTrace();
		}


	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Log.e("MainActivity: ", "onCreate()");

		// setContentView has to come before every findViewById below.
		setContentView(R.layout.activity_main);
		// instance is set before prepareInterstitial further down, which returns at once while
		// instance is null.
		instance = this;

		adContainer = (LinearLayout) findViewById(R.id.root_linearlayout);
		QuizState.rootTag = (String) adContainer.getTag();
		// Keeps the display awake while the quiz is on screen.
		adContainer.setKeepScreenOn(true);

		questionTextView = (MalayalamTextView) findViewById(R.id.textview_question);
		answerTextView1 = (MalayalamTextView) findViewById(R.id.textview_1);
		answerTextView2 = (MalayalamTextView) findViewById(R.id.textview_2);
		answerTextView3 = (MalayalamTextView) findViewById(R.id.textview_3);
		answerTextView4 = (MalayalamTextView) findViewById(R.id.textview_4);

		// The question and the answers start hidden.
		questionTextView.setVisibility(View.INVISIBLE);
		answerTextView1.setVisibility(View.INVISIBLE);
		answerTextView2.setVisibility(View.INVISIBLE);
		answerTextView3.setVisibility(View.INVISIBLE);
		answerTextView4.setVisibility(View.INVISIBLE);

		SharedPreferences aSet = getSharedPreferences(prefsFileName, MODE_PRIVATE);
		// Both values default to 0 on a first run.
		topScore = aSet.getInt(topScoreKey, 0);

		cups = aSet.getInt(cupsKey, 0);

		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.wooden_bar_002));

		// The licence flag is read from preferences once per process and then cached in
		// GoogleWalletMain.
		if (!GoogleWalletMain.licenseChecked)
		{
			GoogleWalletMain.licensed = getSharedPreferences(
					"ns.licensed.pref", MODE_PRIVATE).getBoolean("ns.licensed.key", false);
			GoogleWalletMain.licenseChecked = true;
		}

		// The banner, interstitial and native ads are set up only when not licensed. Any exception
		// there is logged, and the quiz still starts.
		if (!GoogleWalletMain.licensed)
		{
			try
			{
				adView = (AdView) findViewById(R.id.adview);
				adView.setVisibility(View.VISIBLE);

				AdRequestBuilder adRequestBuilder = new AdRequestBuilder(11);
				AdLoadRequest adRequest = new AdLoadRequest(adRequestBuilder);
				adView.b(adRequest);

				prepareInterstitial();
				loadAds();
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		soundsMuted = false;

		// Each stage gets a plate not used before, and that plate's questions make up the stage.
		int[] plates = new int[plateCounts.length];
		for (int stage = 0; stage < plateCounts.length; stage++)
		{
			assignPlate(stage);
			plates[stage] = plateNumber;
		}
		loadQuestions(plates);

		// The first question is loaded and presented like every later one, and the one ticker is
		// started here; every tick re-arms itself.
		startNextQuestion();
		startQuestionDelayTimer();
	} // END onCreate().

	/**
	 * Back opens the exit dialog instead of leaving, and returning true consumes the key; other
	 * keys get the default handling.
	 */
	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (exitDialog == null)
			{
				exitDialog = new Dialog(MainActivity.this, R.style.Custom_Dialog);
				exitDialog
						.setContentView(R.layout.exit_dialog);
				exitDialog.setCancelable(true);
				TextView playAgainTextView = (TextView) exitDialog.getWindow()
						.findViewById(R.id.exitdialog_play_again_textview);
				TextView mainMenuTextView = (TextView) exitDialog.getWindow()
						.findViewById(R.id.exitdialog_main_menu_textview);

				playAgainTextView.setOnClickListener(new MainButtonListener(this, 2));

				mainMenuTextView.setOnClickListener(new MainButtonListener(this, 3));
				exitDialog.setOnShowListener(new DialogShowListener(this));
			}

			exitDialog.show();

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		int itemId = item.getItemId();
		if (itemId == R.id.action_settings)
		{
			startActivity(new Intent(MainActivity.this,
					SettingsActivity.class));
			return true;
		} else if (itemId == R.id.action_about)
		{
			// The about dialog closes the exit dialog first, so only one dialog is open.
			if (exitDialog != null)
				exitDialog.dismiss();

			Dialog aboutDialog = new Dialog(MainActivity.this, R.style.Custom_Dialog);
			aboutDialog.setContentView(R.layout.about);
			TextView loginTextView = (TextView) aboutDialog.getWindow().findViewById(R.id.about_content_textview);
			loginTextView.setText(Html.fromHtml(getString(R.string.about_cdata)));
			TextView okTextView = (TextView) aboutDialog.getWindow().findViewById(R.id.about_ok_textview);

			okTextView.setOnClickListener(new DialogButtonListener(this, aboutDialog, 4));
			aboutDialog.show();

			return true;
		} else if (itemId == R.id.action_share)
		{
			// The share text is plain text ending with a store link built from appPackageName.
			String text = getString(R.string.app_name) + "\n\n" + "An interactive Quiz Game" + "\n\n"
					+ "Play it now - FREE!" + "\nhttps://play.google.com/store/apps/details?id=" + appPackageName + "\n";

			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
			startActivity(sharingIntent);
			return true;
		} else if (itemId == R.id.action_report_an_issue)
		{
			// Offers two report choices, which ContactClickListener mode 3 handles.
			AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
			builderSingle.setTitle("Report an Issue");
			ArrayList<String> arrayList = new ArrayList<String>();
			arrayList.add("Report Wrong Answer");
			arrayList.add("Contact Developer");

			builderSingle.setItems(new String[]{arrayList.get(0), arrayList.get(1)}, new ContactClickListener(3, this));

			builderSingle.show();
			return true;
		} else
			return super.onOptionsItemSelected(item);

	}


	@Override
	public final void onRestart()
	{
		super.onRestart();

		Log.e("MainActivity: ", "onRestart()");

		// isStopped is set in onStop, so this branch runs only when the activity is returning from
		// the background.
		if (isStopped)
		{
			isStopped = false;
			startQuestionDelayTimer();
			if (isQuestionReady)
			{
				isQuestionReady = false;
				playExtraSound1(currentTickSound);
			}
		}
		// The volumes lowered to 0 in onStop return to full. effectPlayer was released in onStop,
		// so it is non-null here only if it was built again since.
		if (effectPlayer != null)

			effectPlayer.setVolume(1, 1);

		isPaused = false;

		if (sfxPlayer1 != null)
		{
			sfxPlayer1.setVolume(1, 1);
		}

		if (exitDialog != null)
			exitDialog.dismiss();
		// Turns back on the sound methods, which return early while soundsMuted is set.
		soundsMuted = false;

	}


	@Override
	public final void onStop()
	{
		super.onStop();

		Log.e("MainActivity: ", "onStop()");

		isStopped = true;

		if (extraSound1Player != null)
		{
			try
			{
				// isPlaying can throw IllegalStateException in some player states. That case is
				// ignored, and the player is still released below.
				if (extraSound1Player.isPlaying())
				{
					isQuestionReady = true;

					seekPosition = extraSound1Player.getCurrentPosition();
					seekPending = true;
				}
			} catch (IllegalStateException e)
			{
			}


			// The tick player is released and set to null, so playExtraSound1 builds a new one
			// after return.
			extraSound1Player.reset();
			extraSound1Player.release();
			extraSound1Player = null;
		}

		if (effectPlayer != null)
		{
			effectPlayer.setVolume(0, 0);
			effectPlayer.reset();
			effectPlayer.release();
			effectPlayer = null;
		}

		// sfxPlayer1 is kept and only muted; onRestart restores its volume.
		if (sfxPlayer1 != null)
		{
			sfxPlayer1.setVolume(0, 0);
			isPaused = true;
		}

		// Cancel the pending task when the user takes the app to the background.
		if (pendingHideTask != null)
		{
			QuizState.cancel(pendingHideTask);
		}
	}

	/**
	 * The four handlers differ only in index. A repeat pick toasts; a right pick runs the success
	 * path; a wrong pick records the index, locks the answers, flashes the view red and charges
	 * lives.
	 */
	public void onTextView1Clicked(View v)
	{
		if (answered1)
		{
			showToast("Invalid selection!");
		} else if (correctAnswer == 0)
		{
			// The animation and highlight run before countRightAnswer, which may load the next
			// question.
			startBackgroundAnim();
			highlightCorrect();
			countRightAnswer();
		} else
		{
			// Recording the index lets highlightWrongAnswer skip this option later.
			answered1 = true;
			selectedAnswers.add(Integer.valueOf(0));
			startAnimation();
			flashRedDelayed((TextView) findViewById(R.id.textview_1));
			countWrongAnswer();
		}
	}

	public void onTextView2Clicked(View v)
	{
		if (answered2)
		{
			showToast("Invalid selection!");
		} else if (correctAnswer == 1)
		{
			startBackgroundAnim();
			highlightCorrect();
			countRightAnswer();
		} else
		{
			answered2 = true;
			selectedAnswers.add(Integer.valueOf(1));
			startAnimation();
			flashRedDelayed((TextView) findViewById(R.id.textview_2));
			countWrongAnswer();
		}
	}

	public void onTextView3Clicked(View v)
	{
		if (answered3)
		{
			showToast("Invalid selection!");
		} else if (correctAnswer == 2)
		{
			startBackgroundAnim();
			highlightCorrect();
			countRightAnswer();
		} else
		{
			answered3 = true;
			selectedAnswers.add(Integer.valueOf(2));
			startAnimation();
			flashRedDelayed((TextView) findViewById(R.id.textview_3));
			countWrongAnswer();
		}
	}

	public void onTextView4Clicked(View v)
	{
		if (answered4)
		{
			showToast("Invalid selection!");
		} else if (correctAnswer == 3)
		{
			startBackgroundAnim();
			highlightCorrect();
			countRightAnswer();
		} else
		{
			answered4 = true;
			selectedAnswers.add(Integer.valueOf(3));
			startAnimation();
			flashRedDelayed((TextView) findViewById(R.id.textview_4));
			countWrongAnswer();
		}
	}

	/**
	 * Takes the head of messageQueue into effectPlayer and prepares it. The queue must not be
	 * empty, since get(0) is unguarded; queueSound always adds before calling.
	 */
	public final void playExtraSound2() {
		Log.e("MainActivity: ", "playSound_Extra_02()");

		// While soundsMuted is set, no extra sound starts and the queue is left untouched.
		if (soundsMuted) {
			Log.e("MainActivity: ", "playSound_Extra_02().Bounced..!");
			return;
		}

		if (effectPlayer == null) {
			effectPlayer = new MediaPlayer();
			effectPlayer.setOnPreparedListener(new PreparedListener(this, 0));
			effectPlayer.setOnCompletionListener(new CompletionListener(this, 1));
		}

		ArrayList alist = messageQueue;

		// With only the new name queued, the player is reset so that setDataSource can be called;
		// with more queued, it is not reset here.
		if (alist.size() == 1)
			effectPlayer.reset();

		try (AssetFileDescriptor assetChoice = getAssets().openFd("sounds/" + alist.get(0) + ".mp3")) {
			// The head is removed before setDataSource, so a name whose setup fails is dropped,
			// not retried.
			alist.remove(0);

			effectPlayer.setDataSource(assetChoice.getFileDescriptor(),
					assetChoice.getStartOffset(), assetChoice.getLength());
		} catch (IllegalArgumentException | IllegalStateException | IOException e) {
			Log.e("HomeActivity: ", "Could play the media_Extra_02");
			e.printStackTrace();
			return;
		}

		try {
			effectPlayer.prepareAsync();
		} catch (IllegalStateException e) {
			Log.e("HomeActivity: ", "Could play the media_Extra_02 - Ileegal State");
			e.printStackTrace();
		}
	}

	/**
	 * Resets and reloads the tick player with the new loop on each call, so only one tick sound
	 * plays at a time.
	 */
	public final void playExtraSound1(String param) {
		Log.e("MainActivity: ", "playSound_Extra_01()");

		if (soundsMuted) {
			Log.e("MainActivity: ", "playSound_Extra_01().Bounced..!");
			return;
		}

		if (extraSound1Player == null) {
			extraSound1Player = new MediaPlayer();
			extraSound1Player.setOnPreparedListener(new PreparedListener(this, 2));
			extraSound1Player.setOnCompletionListener(new CompletionListener(this, 0));
		} else {
			extraSound1Player.reset();
		}

		try (AssetFileDescriptor assetChoice = getAssets().openFd("sounds/" + param + ".mp3")) {
			extraSound1Player.setDataSource(assetChoice.getFileDescriptor(),
					assetChoice.getStartOffset(), assetChoice.getLength());
		} catch (IllegalArgumentException | IllegalStateException | IOException e) {
			Log.e("HomeActivity: ", "Could play the media_Extra_01");
			e.printStackTrace();
			return;
		}

		try {
			extraSound1Player.prepareAsync();
		} catch (IllegalStateException e) {
			Log.e("HomeActivity: ", "Could play the media_Extra_01 - Ileegal State");
			e.printStackTrace();
		}
	}

	/**
	 * Requests a new interstitial; the result goes to AdLoadCallback mode 2.
	 */
	public final void prepareInterstitial() {
		Log.e("Ads:", "prepareInterstitial()");

		if (instance == null)
			return;

		AdRequestBuilder requestBuilder = new AdRequestBuilder(11);

		InterstitialAdLoader.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
				new AdLoadRequest(requestBuilder), new AdLoadCallback(2));
	}

	/**
	 * With no wrong pick or timeout before it on this question (pendingCount 0), a right pick
	 * extends the streak counters; then all four answers are locked.
	 */
	public final void countRightAnswer() {
		if (gameOver) return;
		if (pendingCount == 0)
			updateStreakCounters(false);

		answered1 = answered2 = answered3 = answered4 = true;

		// Every right pick adds one point, whether or not it came on the first try.
		score += 1;

		// elapsedTicks is set to -1 here, while countWrongAnswer sets 2 or 1; checkStageComplete reads
		// it afterwards, so the order matters.
		elapsedTicks = -1;

		checkStageComplete();
	}

	/**
	 * Each call raises pendingCount; livesLost grows by 1, 2 and 3 on the first three calls, so
	 * three calls lose 6, which equals totalLives and ends the quiz.
	 */
	public final void countWrongAnswer() {
		if (gameOver) return;
		pendingCount++;
		pendingCount2++;

		updateStreakCounters(true);

		elapsedTicks = 2;

		// Starting from livesLost 2 on a new question, the first wrong pick makes 3, the second 5
		// and the third 8, which reaches 6 and ends the game. A third wrong pick that leaves
		// livesLost under 6 shows the right answer and moves on.
		switch (pendingCount) {
			case 1:
				livesLost += 1;
				break;
			case 2:
				livesLost += 2;
				break;
			case 3:
				// All four answers are locked, and the right one is painted green before the next
				// question loads.
				answered1 = answered2 = answered3 = answered4 = true;

				highlightCorrect();

				livesLost += 3;
				if (livesLost >= totalLives) {
					QuizState.cancel(pendingHideTask);
					gameOver = true;
					quizEnded = true;
					scheduleSound(2000, "quiz_over");
					highlightCorrect();
					showGameOverDialog();
					return;
				}
				elapsedTicks = 1;
				checkStageComplete();
				break;
		}

		// Covers totals reaching totalLives on the first or second call, e.g. when livesLost
		// was already raised before this round.
		if (livesLost >= totalLives) {
			QuizState.cancel(pendingHideTask);
			gameOver = true;
			quizEnded = true;
			scheduleSound(2000, "quiz_over");
			highlightCorrect();
			showGameOverDialog();
		}
	}

	/**
	 * Wrong-answer counterpart of startBackgroundAnim: plays frame animation drawable_anim_01 and
	 * the wrong-answer sound, and stops the tick loop. Background id 0 is set first for the same
	 * reload reason.
	 */
	public final void startAnimation() {
		LinearLayout layout = (LinearLayout) findViewById(R.id.anim_linear_layout);
		layout.setBackgroundResource(0);
		layout.setBackgroundResource(R.drawable.drawable_anim_01);
		AnimationDrawable frameAnimation = (AnimationDrawable) layout.getBackground();
		frameAnimation.start();
		stopTickSound();
		playSound("utharam_thettanu");
		isAnimating = false;
		animating = false;
		stopExtraSounds();
	}

	/**
	 * Paints the given wrong answer red and animates it away after disabling all answers.
	 */
	public final void markWrongAnswer(MalayalamTextView lastWrongView) {
		// Locking all answers keeps another option from being picked while the red one animates
		// away.
		disableAnswerViews();

		lastWrongView.setBackground(getResources().getDrawable(R.drawable.red));
		animateAway(lastWrongView);
	}

	/**
	 * Marks at most one option: the first entry that is neither the correct answer nor already in
	 * selectedAnswers, then returns. Repeated calls therefore remove wrong options one at a time
	 * in the array's order.
	 */
	public final void highlightWrongAnswer(int[] correctListParam) {
		Log.e("MainActivity: ", "redSetAndRemoveTheLastWrongAnswer()...");

		for (int i = 0; i < correctListParam.length; i++) {
			// correctAnswer and the list entries are compared as boxed Integer values, so equals
			// and contains match by value.
			if (Integer.valueOf(correctAnswer).equals(correctListParam[i]) || selectedAnswers.contains(correctListParam[i]))
				continue;

			selectedAnswers.add(correctListParam[i]);
			Log.e("MainActivity: ", "redSetAndDisableLastWrongAnswer()...");

			switch (correctListParam[i]) {
				case 0 -> {
					markWrongAnswer(answerTextView1);
					answered1 = true;
				}
				case 1 -> {
					markWrongAnswer(answerTextView2);
					answered2 = true;
				}
				case 2 -> {
					markWrongAnswer(answerTextView3);
					answered3 = true;
				}
				case 3 -> {
					markWrongAnswer(answerTextView4);
					answered4 = true;
				}
			}
			return;
		}
	}

	/**
	 * Locks the answers, paints the view red and after 1500 hands it to UiRunnable mode 11.
	 */
	public final void flashRedDelayed(TextView view) {
		disableAnswerViews();
		view.setBackground(getResources().getDrawable(R.drawable.red));
		QuizState.runDelayed(1500, new UiRunnable(this, 11, view));
	}

	/**
	 * Resets sfxPlayer1, the one-shot effect player, and leaves the tick loop player alone; an
	 * exception from reset is only logged.
	 */
	public final void stopTickSound() {
		if (sfxPlayer1 != null) {
			try {
				sfxPlayer1.reset();
			} catch (IllegalStateException | NullPointerException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Also clears the tick-speed flags, so the next band change starts its tick sound again.
	 */
	public final void stopExtraSounds() {
		if (extraSound1Player != null)
			extraSound1Player.reset();
		isTickSpeed1 = false;
		isTickSpeed2 = false;
		isTickSpeed3 = false;
		isTickSpeed4 = false;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		Log.e("MainActivity: ", "onDestroy()");
		// Clearing instance makes prepareInterstitial return early once the activity is gone;
		// gameOver stops countWrongAnswer from changing state.
		instance = null;
		gameOver = true;
		// Each player is reset before it is released.
		if (sfxPlayer1 != null) { stopTickSound(); sfxPlayer1.release(); }
		if (extraSound1Player != null) { extraSound1Player.reset(); extraSound1Player.release(); }
		if (effectPlayer != null) { effectPlayer.reset(); effectPlayer.release(); }

		if (pendingHideTask != null)
			QuizState.cancel(pendingHideTask);

		if (timeoutTask != null) QuizState.cancel(timeoutTask);

		AdView bannerView = adView;
		if (bannerView != null) {
			bannerView.destroy();
		}
		// Native ads in both the shown and the waiting list are destroyed.
		if (shownNativeAds != null) for (Object ad : shownNativeAds) ((NativeAdContent) ad).destroy();
		if (nativeAds != null) for (Object ad : nativeAds) ((NativeAdContent) ad).destroy();
	}

	/**
	 * The banner ad is paused here and resumed in onResume.
	 */
	@Override
	public final void onPause() {
		super.onPause();

		Log.e("MainActivity: ", "onPause()");

		AdView bannerView = adView;
		if (bannerView != null) {
			bannerView.pause();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();

		Log.e("MainActivity: ", "onResume()");

		AdView bannerView = adView;
		if (bannerView != null) {
			bannerView.resume();
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * A press-down that reaches the activity is reported as handled; other actions get the default
	 * handling.
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent motionEvent) {
		Log.e("MainActivity: ", "onTouchEvent()");
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			Log.e("MainActivity: ", "onTouchEvent()_ACTION_DOWN");
			return true;
		}
		return super.onTouchEvent(motionEvent);
	}
} // end MainActivity
