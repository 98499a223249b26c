package com.gallenex.malayalam.islamic.quiz;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.adapter.MultiTypeAdapter;

import adcontent.NativeAdContent;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.ads.tn;
import com.google.android.gms.internal.ads.ua0;
import com.google.android.gms.internal.ads.un;

import app.ads.AdDismissCallback;
import app.ads.AnimationEndListener;
import app.ads.DialogButtonListener;
import app.ads.HomeAnimationListener;
import app.ads.ItemList;
import app.ads.MainButtonListener;
import app.ads.NativeAdDialogShowListener;
import game.QuizEntry;
import app.ads.TimeoutTicker;

import interstitial.InterstitialAdLoader;

import java.util.ArrayList;

import signin.PlayerSignInClient;

import state.QuizState;

import validation.ArgumentChecks;

import video.VideoController;

public class MainActivity extends Activity
{
	public static MainActivity instance;
	public static InterstitialAdLoader interstitialAd;
	public static boolean adsAllowed;
	public static int rotationRadius = 500;
	public static int pendingBonus;
	public static boolean isInForeground;
	public MalayalamTextView questionTextView;
	public MalayalamTextView answerTextView1;
	public Runnable pendingHideTask;
	public MalayalamTextView answerTextView2;
	public MalayalamTextView answerTextView3;
	public MalayalamTextView answerTextView4;
	public AdView adView;
	public LinearLayout adContainer = null;
	public boolean isPaused = false;
	public boolean isQuestionReady = false;
	public long lastInterstitialTime = 0L;
	public ArrayList answerList = null;
	public ArrayList answerTokensB = null;
	public boolean isAnswered = false;
	public int questionIndex2 = 0;
	public String currentTickSound = "time_ticks/speed_01";
	public final ArrayList tickList = new ArrayList<>();
	public final ArrayList correctAnswers = new ArrayList<>();
	public MediaPlayer sfxPlayer1 = null;
	public MediaPlayer extraSound1Player = null;
	public MediaPlayer effectPlayer = null;
	public boolean isAnimating = false;
	public boolean animating = false;
	public final ArrayList stageHistory = new ArrayList<>();
	public final ArrayList completedStages = new ArrayList<>();
	public int rotationIndex = 1;
	public final int totalLives;
	public int roundCount;
	public int livesLost;
	public boolean isEnabled;
	public boolean isGameOverShown;
	public boolean isDialogShowing;
	public final String answerLabel;
	public final ArrayList questionList;
	public final int maxQuestions;
	public Runnable delayedTask;
	public final int lastLevelNumber;
	public int streak3;
	public int hintCount;
	public int skipCount;
	public int streak6;
	public int bonusCount;
	public int comboCount;
	public int streak9;
	public int lastScore;
	public int pauseCount;
	public int score;
	public int correctAnswer;
	public int stageIndex;
	public int questionIndex;
	public boolean gameOver;
	public final int maxTimeSeconds;
	public boolean gameWon;
	public int elapsedTicks;
	public int bonusCounter;
	public boolean isTickSpeed1;
	public boolean isTickSpeed2;
	public boolean isTickSpeed3;
	public boolean isTickSpeed4;
	public int difficultyLevel;
	public final int[] optionColors1;
	public final int[] optionColors2;
	public final int[] optionColors3;
	public final int[] optionColors4;
	public final int[] rotationFrames7;
	public final int[] rightColors;
	public final int[] bonusSoundIds;
	public final int[] bonusColors;
	public boolean isChoice0Done;
	public boolean isChoice1Done;
	public boolean isChoice2Done;
	public boolean isChoice3Done;
	public final ArrayList askedQuestions;
	public Dialog exitDialog;
	public boolean isTimeUp;
	public final ArrayList questionPool;
	public final int[] plateCounts;
	public final String prefsName;
	public final String[] prefKeys;
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	public boolean isDataLoaded;
	public int topScore;
	public int bonusCount2;
	public final String prefsFileName;
	public final String topScoreKey;
	public final String cupsKey;

	public static void enableAnswerViews(MainActivity activity)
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

	public static void saveTopScore(MainActivity activity)
	{
		// commit() writes synchronously, so both values are stored before this returns.
		final SharedPreferences.Editor editor = activity.getSharedPreferences(activity.prefsFileName, 0).edit();
		editor.putInt(activity.topScoreKey, activity.topScore);
		editor.putInt(activity.cupsKey, activity.bonusCount2);
		editor.commit();
	}

	// Fills in the ad views with the content of a native ad.
	public static void populateNativeAd(MainActivity activity, Dialog dialog, NativeAdContent nativeAd)
	{
		Log.e("NtvAd", "populateAndDisplayNativeAd()");

		// Fetch references to the ad views in the dialog and show them
		NativeAdView adView = dialog.getWindow().findViewById(R.id.nativeAdView);

		adView.setVisibility(View.VISIBLE);
		adView.findViewById(R.id.ad_attribution).setVisibility(View.VISIBLE);
		dialog.getWindow().findViewById(R.id.native_add_border1).setVisibility(View.VISIBLE);
		dialog.getWindow().findViewById(R.id.native_add_border2).setVisibility(View.VISIBLE);

		MediaView mediaView = adView.findViewById(R.id.ad_media);

		mediaView.setMediaContent(nativeAd.getMediaContent());

		// Limit the media height to 210dp
		ViewGroup.LayoutParams params;

		// Video media keeps its layout height unless it exceeds 210dp. Other media is always set
		// to exactly 210dp.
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

		tn icon = ((un)nativeAd).c;

		if(icon == null) adView.getIconView().setVisibility(View.GONE);
		else
		{
			((ImageView)adView.getIconView()).setImageDrawable(
			icon.b);
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		// An empty price leaves the view's visibility as it was. Only null hides it. Store follows
		// the same rule.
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

		if(vc.hasVideoContent())
		{
			vc.setVideoLifecycleCallbacks(new ua0(activity, 2));
		}
		// The native ad is bound last, after every asset view is registered and filled.
		adView.setNativeAd(nativeAd);
	}

	public final void resetRoundState()
	{
		// This clears only the per-round counters and the asked list. Score and lives are kept.
		bonusCounter = 0;
		roundCount = 0;
		askedQuestions.clear();
	}

	public final void showBonusText(String text)
	{
		final Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);

		fadeOut.setDuration(600L);
		fadeOut.setFillAfter(true);
		final TextView bonusTextView = findViewById(R.id.bonus_textview);
		// Text colour is reset on each call because the fade ends at full transparency and the
		// fill keeps that state.
		bonusTextView.setTextColor(-1);
		bonusTextView.setText(text);
		bonusTextView.startAnimation(fadeOut);
		fadeOut.setAnimationListener(new AnimationEndListener(this, bonusTextView, 4));
	}

	public final void showGameOverDialog()
	{
		// isEnabled is set once the dialog is built. A second call then only schedules the 5000 ms
		// task, and isGameOverShown keeps it to one schedule.
		if(isEnabled)
		{
			if(isGameOverShown) return;

			QuizState.runDelayed(5000, new TimeoutTicker(this, 0));
			isGameOverShown = true;
		}
		else
		{
			// Any open exit dialog is closed first so it does not stack over the game over dialog.
			if(exitDialog != null) exitDialog.dismiss();

			// The status refresh comes before the message text is chosen because it can set
			// isDataLoaded and raise topScore.
			updateStatusViews();

			final Dialog dialog = new Dialog(MainActivity.this, R.style.Custom_Dialog);

			dialog.setContentView(R.layout.game_over_dialog);
			dialog.setCancelable(false);

			final TextView messageView = dialog.getWindow().findViewById(R.id.gameover_message_textview);
			final TextView scoreView = dialog.getWindow().findViewById(R.id.gameover_score_status_textview);
			final TextView playAgainView = dialog.getWindow().findViewById(R.id.gameover_play_again_textview);
			final TextView mainMenuView = dialog.getWindow().findViewById(R.id.gameover_main_menu_textview);
			final TextView socialView = dialog.getWindow().findViewById(R.id.gameover_social_scores_textview);

			messageView.setText(isDataLoaded ? "Local Top Score!" : "Could not break the Local Top Score!");
			scoreView.setText("Local Top Score: " + topScore + "\nYour Score: " + score);

			playAgainView.setOnClickListener(new DialogButtonListener(this, dialog, 0));
			mainMenuView.setOnClickListener(new DialogButtonListener(this, dialog, 1));
			socialView.setOnClickListener(new MainButtonListener(this, 0));

			// SocialActivity reads these static fields. The flags are cleared for this game before
			// sign-in starts.
			SocialActivity.score = score;
			SocialActivity.hasCups = false;
			SocialActivity.hasAchievementGrade = false;
			signInIfOnline();
			isEnabled = true;
			dialog.setOnShowListener(new NativeAdDialogShowListener(this, dialog));
			dialog.show();
		}
	}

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
					interstitialAd.show(this);
					showToast(getString(R.string.remove_ads_toast_suggestion));
					// A new interstitial is requested right after showing one, and also when none
					// was ready, so the next attempt can have one.
					if(instance != null) instance.prepareInterstitial2();
				}
				else
				{
					Log.d("TAG", "The interstitial ad wasn't ready yet.");
					if(instance != null) instance.prepareInterstitial2();
				}
		}
	}

	public final void showToast(String toastMessage)
	{
		// Toasts are shown only while a static instance is set.
		if(instance != null)
			Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
	}

	public final void startQuestionDelayTimer2()
	{
		Log.e("MainActivity: ", "startQuestionDelayTimer()...");
		// The returned task is kept in pendingHideTask so it can be referred to after the 1000 ms
		// delay is set.
		pendingHideTask = QuizState.runDelayed(1000, new TimeoutTicker(this, 1));
	}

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

	public final void slideInAnimation()
	{
		Log.e("MainActivity: ", "traslateAnimTopLefRight()");
		// animating is cleared and the tick sound stopped before the slide, so no tick plays
		// during the 700 ms move.
		animating = false;
		stopTickSound();
		playSound2("sliding_03");

		// The answer views slide in from the left and right, and the question slides in from
		// above. All of them move rotationRadius pixels over 700 ms and keep their end position.
		final TranslateAnimation translateAnim1 = new TranslateAnimation(-rotationRadius, 0.0F, 0.0F, 0.0F);
		final TranslateAnimation translateAnim2 = new TranslateAnimation(rotationRadius, 0.0F, 0.0F, 0.0F);
		final TranslateAnimation translateAnim3 = new TranslateAnimation(0.0F, 0.0F, -rotationRadius, 0.0F);

		translateAnim1.setDuration(700L);
		translateAnim1.setFillAfter(true);
		// The end listener is on the first animation, which answer views 1 and 3 share.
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

	public final void slideOutAnimation()
	{
		Log.e("MainActivity: ", "traslateAnimTopLefRightDisappear()");
		animating = false;
		stopTickSound();
		playSound2("sliding_03");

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

		// Hidden answer views are not animated out, so they stay where they are.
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

	public final void updateStatusViews()
	{
		final ArrayList pool = questionPool;
		final TextView questionStatusView = findViewById(R.id.question_status_textview);
		final TextView lifeStatusView = findViewById(R.id.life_status_textview);
		final TextView stageStatusView = findViewById(R.id.stage_status_textview);
		final TextView timerStatusView = findViewById(R.id.timer_status_textview);
		final TextView topScoreView = findViewById(R.id.topscore_textview);
		final TextView yourScoreView = findViewById(R.id.yourscore_textview);

		try
		{
			// Stage indexes 10 and up skip these labels. A missing stage or list is caught, so the
			// rest of the status still updates.
			if(stageIndex < 10)
				questionStatusView.setText("Question: " + (questionIndex + 1) + "/" + ((ItemList)pool.get(stageIndex)).items.size());
		}
		catch(IndexOutOfBoundsException | NullPointerException ioobe)
		{
			ioobe.printStackTrace();
		}

		int color;

		if(livesLost < 1) color = -16711936;
		else if(livesLost < 3) color = -20992;
		else if(livesLost < 5) color = -955392;
		else color = -65536;

		// The colour span starts at index 5, the space after "Life:", and covers the number.
		final String lifeText = "Life: " + (totalLives - livesLost);
		final SpannableStringBuilder textSpan = new SpannableStringBuilder(lifeText);

		textSpan.setSpan(new ForegroundColorSpan(color), 5, lifeText.length(), 33);
		lifeStatusView.setText(textSpan);

		if(stageIndex < 10) stageStatusView.setText("Stage: " + (stageIndex + 1) + "/" + pool.size());

		// Remaining time, capped at 40; the tick sound speeds up as it runs out
		int timeLeft = maxTimeSeconds - elapsedTicks;
		if(timeLeft >= 40) timeLeft = 40;

		int timerColor;

		// The bands are above 30, 21 to 30, 11 to 20, and 10 or less. The last band includes zero
		// and negative values.
		if(timeLeft > 30)
		{
			// The speed flags make a tick sound start only when timeLeft crosses into a new band,
			// not on every refresh.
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

		// isDataLoaded becomes true once this session's score passes the stored top. "Top!" is
		// therefore shown once per session, and only if an earlier non-zero top existed.
		if(topScore < score)
		{
			if(!isDataLoaded && topScore != 0)
			{
				queueSound("top_score_01");
				showBonusText("Top!");
			}

			isDataLoaded = true;
			topScore = score;
		}

		topScoreView.setText("Top Score: " + topScore);
		yourScoreView.setText("Your score: " + score);
	}

	public final void signInIfOnline()
	{
		// scoresPendingSubmit is true only while a network is connected or connecting. Offline it
		// is false, and no sign-in is tried.
		SocialActivity.scoresSubmitted = false;

		final NetworkInfo activeNetworkInfo = ((ConnectivityManager)getSystemService("connectivity")).getActiveNetworkInfo();
		final boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

		if(connected)
		{
			SocialActivity.scoresPendingSubmit = true;

			final GoogleSignInOptions gso = GoogleSignInOptions.u;

			// This stops before the client is built if the sign-in options are null.
			ArgumentChecks.checkNotNull(gso);
			(new PlayerSignInClient(this, gso)).silentSignIn().addOnCompleteListener(this, new MultiTypeAdapter(22, this));
		}
		else SocialActivity.scoresPendingSubmit = false;
	}

	/**
	 * Nine counters rise together on each call with false, and the checks run from the longest run
	 * down, so only the first match pays out. A bonus resets its own counter and every shorter one
	 * but leaves the longer ones running. For example, three calls pay +1 and clear streak3 while
	 * hintCount stays at 3. The fourth call then pays +2 through hintCount.
	 */
	public final void updateStreakCounters(boolean reset)
	{
		// Passing true clears every counter with no score change, which restarts all runs from
		// zero.
		if(reset)
		{
			pauseCount = 0;
			lastScore = 0;
			streak9 = 0;
			comboCount = 0;
			bonusCount = 0;
			streak6 = 0;
			skipCount = 0;
			hintCount = 0;
			streak3 = 0;
		}
		else
		{
			++pauseCount;
			++lastScore;
			++streak9;
			++comboCount;
			++bonusCount;
			++streak6;
			++skipCount;
			++hintCount;
			++streak3;

			// Each bonus also lowers livesLost by one. Nothing here stops it going below zero, so
			// the shown lives can exceed totalLives.
			if(pauseCount == 11)
			{
				score += 9;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+9");
				pauseCount = 0;
				lastScore = 0;
				streak9 = 0;
				comboCount = 0;
				bonusCount = 0;
				streak6 = 0;
				skipCount = 0;
				hintCount = 0;
				streak3 = 0;
			}
			else if(lastScore == 10)
			{
				score += 8;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+8");
				lastScore = 0;
				streak9 = 0;
				comboCount = 0;
				bonusCount = 0;
				streak6 = 0;
				skipCount = 0;
				hintCount = 0;
				streak3 = 0;
			}
			else if(streak9 == 9)
			{
				score += 7;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+7");
				streak9 = 0;
				comboCount = 0;
				bonusCount = 0;
				streak6 = 0;
				skipCount = 0;
				hintCount = 0;
				streak3 = 0;
			}
			else if(comboCount == 8)
			{
				score += 6;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+6");
				comboCount = 0;
				bonusCount = 0;
				streak6 = 0;
				skipCount = 0;
				hintCount = 0;
				streak3 = 0;
			}
			else if(bonusCount == 7)
			{
				score += 5;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+5");
				bonusCount = 0;
				streak6 = 0;
				skipCount = 0;
				hintCount = 0;
				streak3 = 0;
			}
			else if(streak6 == 6)
			{
				score += 4;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+4");
				streak6 = 0;
				skipCount = 0;
				hintCount = 0;
				streak3 = 0;
			}
			else if(skipCount == 5)
			{
				score += 3;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+3");
				skipCount = 0;
				hintCount = 0;
				streak3 = 0;
			}
			else if(hintCount == 4)
			{
				score += 2;
				--livesLost;
				queueSound("bonus_01");
				showBonusText("+2");
				hintCount = 0;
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

	public final void loadCurrentQuestion()
	{
		final MalayalamTextView questionView = questionTextView;
		final ArrayList pool = questionPool;

		// stageIndex and questionIndex must both be within range, otherwise get() throws.
		// correctAnswer is taken from the same entry as the displayed text.
		questionView.setQuestionText(this, ((QuizEntry)((ItemList)pool.get(stageIndex)).items.get(questionIndex)).question);
		answerTextView1.setOption1Text(this, ((QuizEntry)((ItemList)pool.get(stageIndex)).items.get(questionIndex)).option1);
		answerTextView2.setOption2Text(this, ((QuizEntry)((ItemList)pool.get(stageIndex)).items.get(questionIndex)).option2);
		answerTextView3.setOption3Text(this, ((QuizEntry)((ItemList)pool.get(stageIndex)).items.get(questionIndex)).option3);
		answerTextView4.setOption4Text(this, ((QuizEntry)((ItemList)pool.get(stageIndex)).items.get(questionIndex)).option4);
		correctAnswer = ((QuizEntry)((ItemList)pool.get(stageIndex)).items.get(questionIndex)).correctOption;
	}

	public final void showQuestionViews()
	{
		answerTextView1.setVisibility(View.VISIBLE);
		answerTextView2.setVisibility(View.VISIBLE);
		answerTextView3.setVisibility(View.VISIBLE);
		answerTextView4.setVisibility(View.VISIBLE);
		// The shown text comes from the static QuizState fields, not from questionPool.
		questionTextView.setText(QuizState.questionText);
		answerTextView1.setText(QuizState.option1Text);
		answerTextView2.setText(QuizState.option2Text);
		answerTextView3.setText(QuizState.option3Text);
		answerTextView4.setText(QuizState.option4Text);
	}
}
